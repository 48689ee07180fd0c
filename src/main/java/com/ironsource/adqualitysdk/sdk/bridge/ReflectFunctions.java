/*
 * Exposes reflection helpers to scripts. Each public method unpacks a loosely typed argument list,
 * using its size and instanceof checks to decide which slot holds a class, an instance, a
 * ClassRule or a payload. It forwards these to ReflectInvoker or to the HookInvoker from
 * HookEngine. fetch and collect wrap a ScriptFunction and the trailing arguments in a condition
 * object so the invoker returns the first match or all matches. first and collectValues unwrap the
 * resulting Holders into plain values.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class ReflectFunctions extends ArgumentBase {

    /**
     * Pairs the list at args[0] with the Integer at args[1]. The Integer is unboxed into an int,
     * so a null there throws NullPointerException.
     */
    public static ScriptFunction.Tuple toTuple(List<Object> args) {
        List<Object> values = getArg(args, 0, List.class);
        int threshold = getArg(args, 1, Integer.class);

        return new ScriptFunction.Tuple(values, threshold);
    }

    public static Object reflectCall(List<Object> args) {
        Class<?> clazz = null;
        Object instance = null;
        ClassRule rule = null;
        Object payload = null;

        // Argument layouts by count: 2 is (class or instance, rule); 3 is (class, rule, payload),
        // (class, instance, rule) or (instance, rule, payload); 4 is (class, instance, rule,
        // payload). Any other count forwards all four values as null.
        switch (args.size()) {
            case 2:
                if (args.get(0) instanceof Class<?>) {
                    clazz = getArg(args, 0, Class.class);
                } else {
                    instance = getArg(args, 0, Object.class);
                    // A null instance in the two-argument form leaves clazz null instead of
                    // failing here.
                    if (instance != null) {
                        clazz = instance.getClass();
                    }
                }

                rule = getArg(args,1, ClassRule.class);
                break;
            case 3:
                if (args.get(0) instanceof Class<?>) {
                    clazz = getArg(args, 0, Class.class);

                    if (args.get(1) instanceof ClassRule) {
                        rule = getArg(args,1, ClassRule.class);
                        payload = getArg(args,2, Object.class);
                    } else {
                        instance = getArg(args, 1, Object.class);
                        rule = getArg(args,2, ClassRule.class);
                    }
                } else {
                    instance = getArg(args, 0, Object.class);
                    clazz = instance.getClass();

                    rule = getArg(args,1, ClassRule.class);
                    payload = getArg(args, 2, Object.class);
                }
                break;
            case 4:
                clazz = getArg(args, 0, Class.class);
                instance = getArg(args,1, Object.class);
                rule = getArg(args,2, ClassRule.class);
                payload = getArg(args,3, Object.class);
                break;
            default:
                break;
        }

        HookEngine.getInstance().getInvoker();

        return ReflectInvoker.invoke(clazz, instance, rule, payload);
    }

    /**
     * Picks one of four lookups from the shape of args. A Class at index 0 reads the static member
     * named by args[1]. Otherwise, a List at index 1 is wrapped in a JSONArray and a JSONArray is
     * used as is; both go to invoke on the subject. Anything else at index 1 is taken as a field
     * name.
     */
    public static String reflectString(List<Object> args) {
        if (args.get(0) instanceof Class<?>) {
            Class<?> clazz = getArg(args, 0, Class.class);
            String member = getArg(args, 1, String.class);

            return HookEngine.getInstance().getInvoker().getStatic(clazz, member);
        }

        Object subject = getArg(args, 0, Object.class);

        if (args.get(1) instanceof List) {
            List<Object> values = getArg(args, 1, List.class);

            JSONArray serialized = new JSONArray(values);

            return HookEngine.getInstance().getInvoker().invoke(subject, serialized);
        }

        if (args.get(1) instanceof JSONArray) {
            JSONArray serialized = getArg(args, 1, JSONArray.class);

            return HookEngine.getInstance().getInvoker().invoke(subject, serialized);
        }

        String member = getArg(args, 1, String.class);

        return HookEngine.getInstance().getInvoker().getField(subject, member);
    }

    /**
     * Uses the same slot rules as reflectCall but without a payload: 2 is (class or instance,
     * rule); 3 is (class, rule, unused), (class, instance, rule) or (instance, rule, unused).
     * Other counts pass nulls.
     */
    public static List<Object> reflectList(List<Object> args) {
        Class<?> clazz = null;
        Object instance = null;
        ClassRule rule = null;

        switch (args.size()) {
            case 2:
                if (args.get(0) instanceof Class<?>) {
                    clazz = getArg(args, 0, Class.class);
                } else {
                    instance = getArg(args,0, Object.class);
                    if (instance != null) {
                        clazz = instance.getClass();
                    }
                }

                rule = getArg(args,1, ClassRule.class);
                break;
            case 3:
                if (args.get(0) instanceof Class<?>) {
                    clazz = getArg(args, 0, Class.class);

                    if (args.get(1) instanceof ClassRule) {
                        rule = getArg(args, 1, ClassRule.class);
                    } else {
                        instance = getArg(args, 1, Object.class);
                        rule = getArg(args,2, ClassRule.class);
                    }
                } else {
                    instance = getArg(args,0, Object.class);
                    clazz = instance.getClass();
                    rule = getArg(args,1, ClassRule.class);
                }

                break;
            default:
                break;
        }

        HookEngine.getInstance().getInvoker();

        return ReflectInvoker.invoke(clazz, instance, rule);
    }

    /**
     * Never returns null. A null from collect, which happens when args[1] holds no ScriptFunction,
     * yields an empty list. Null holders are dropped, so the result can be shorter than the list
     * of holders.
     */
    public final List<Object> collectValues(VariableScope scope, BridgeContext context, List<Object> args) {
         List<Holder> holders = collect(scope, context, args);
         List<Object> values = new ArrayList<>();
         if (holders == null) {
             return values;
         }

         for (Holder holder : holders) {
             if (holder != null) {
                 values.add(holder.getValue());
             }
         }

         return values;
    }

    /**
     * args[0] is the object searched and args[1] is the ScriptFunction used as the match test.
     * Everything from index 2 on goes to that function as extra parameters through FetchCondition.
     * Without a function, it returns null and never queries the invoker.
     */
    public final <Payload> Holder<Payload> fetch(VariableScope scope, BridgeContext context, List<Object> args) {
        Object subject = getArg(args, 0, Object.class);
        ScriptFunction task = getArg(args,1, ScriptFunction.class);
        List<Object> params = argsFrom(args,2);

        if (task != null) {
            Fetcher<Payload> condition = task.asFetcher(new FetchCondition(task, scope, context, params));
            HookInvoker invoker = HookEngine.getInstance().getInvoker();

            return invoker.fetchFirst(subject, condition);
        }

        return null;
    }

    public final List<Holder> collect(VariableScope scope, BridgeContext context, List<Object> args) {
        Object subject = getArg(args, 0, Object.class);
        ScriptFunction task = getArg(args,1, ScriptFunction.class);
        List<Object> payload = argsFrom(args,2);

        if (task != null) {
            // Uses CollectCondition and fetchAll instead of FetchCondition and fetchFirst, so
            // every matching holder comes back, not just the first.
            Fetcher condition = task.asFetcher(new CollectCondition(task, scope, context, payload));
            HookInvoker invoker = HookEngine.getInstance().getInvoker();

            return invoker.fetchAll(subject, condition);
        }

        return null;
    }

    /**
     * Returns null whenever fetch yields no holder, including when no function was given.
     */
    public final Object first(VariableScope scope, BridgeContext context, List<Object> args){
        Holder<Object> holder = fetch(scope, context, args);

        if (holder != null) {
            return holder.getValue();
        }

        return null;
    }
}
