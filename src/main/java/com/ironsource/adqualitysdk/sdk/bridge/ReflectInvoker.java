package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Calls the methods of a class that a ClassRule picks: modifiers (flags required, mask excluded),
 * parameter classes, return class (exact when the rule's mode is set) and how far up the hierarchy to look.
 */
public final class ReflectInvoker {

    private static MethodQuery queryOf(ClassRule rule, int paramCount) {
        MethodQuery query = new MethodQuery();
        query.flags = rule.flags;
        query.mask = rule.mask;
        query.strict = rule.strict;
        query.limit = rule.limit;
        query.returnType = rule.getTargetClass();
        query.exactReturnType = rule.getMode() != 0;
        // An explicit parameter class list wins; only without one does the caller's parameter
        // count narrow the search.
        if (!rule.getClasses().isEmpty()) {
            query.paramTypes = rule.getClasses();
        } else {
            query.paramCount = paramCount;
        }
        return query;
    }

    private static Object call(Method method, Object instance, Object... args) {
        try {
            // Non-public methods may be called. A reflective failure is logged and gives null, so
            // null can mean failure or a null result.
            method.setAccessible(true);
            return method.invoke(instance, args);
        } catch (ReflectiveOperationException e) {
            Logger.errorAlways(ReflectInvoker.class.getSimpleName(), method.getName(), e);
            return null;
        }
    }

    /** Calls the first method the rule picks, with the payload as its one argument. */
    public static Object invoke(Class<?> type, Object instance, ClassRule rule, Object payload) {
        // A null class, a null rule or a disabled rule gives null without searching.
        if (type == null || rule == null || !rule.isEnabled()) {
            return null;
        }
        Method method = ClassLookup.findFirstMethod(type, queryOf(rule, 1));
        return method != null ? call(method, instance, payload) : null;
    }

    /** Calls every method without parameters that the rule picks, and gives back their results. */
    public static List<Object> invoke(Class<?> type, Object instance, ClassRule rule) {
        // Never null: the list is empty when nothing is searched or nothing matches.
        List<Object> results = new ArrayList<>();
        if (type != null && rule != null && rule.isEnabled()) {
            for (Method method : ClassLookup.findMethods(type, queryOf(rule, 0))) {
                results.add(call(method, instance));
            }
        }
        return results;
    }
}
