/*
 * Serves two purposes: static reflective method search, and a chain of configuration lookups held
 * by instances. The static search builds a fresh MethodFilter from a MethodQuery and gathers
 * candidate methods from a class. For a plain query these are the class's declared methods; for a
 * recursive query they also include public methods and superclass methods up to a depth. The
 * filter's accepted methods are kept in gathering order. Each instance wraps a ServiceConfig and
 * an optional parent: list getters join this level's entries with the parent's, and name lookups
 * walk upward, so a nearer level shadows its ancestors.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ClassLookup {
    /**
     * Supplies this level's URL, items, tags, entry map and button map; it is set only by the
     * two-argument constructor.
     */
    private ServiceConfig config;
    /**
     * Next level up the chain; null marks the root, where the list getters and lookups stop.
     */
    private ClassLookup parent;

    
    /**
     * Leaves config null, so the instance accessors below throw NullPointerException unless the
     * two-argument constructor is used instead.
     */
    public ClassLookup() {
    }
    
    /**
     * Returns every accepted method in gathering order, or an empty list; a skip count in the
     * query drops that many leading matches.
     */
    public static List<Method> findMethods(Class cls, MethodQuery query) {
        List<Method> methods = new ArrayList<>();
        addMatching(cls, query, methods);
        return methods;
    }

    /**
     * Returns the first method the filter accepts; with a skip of 2 that is the third match
     * overall, and null when nothing passes.
     */
    public static Method findFirstMethod(Class cls, MethodQuery query) {
        List<Method> methods = new ArrayList<>();
        addMatching(cls, query, methods);
        return !methods.isEmpty() ? methods.get(0) : null;
    }
    
    private static void addMatching(Class cls, MethodQuery query, List<Method> methods) {
        // A new filter per call resets the skip counter, so no skip state leaks between searches.
        MethodFilter filter = new MethodFilter((byte) 0);
        filter.setQuery(query);
        collectMatching(cls, filter, methods);
    }
    
    private static void collectMatching(Class aClass, MethodFilter filter, List<Method> methods) {
        Collection<Method> allMethods = getMethods(aClass, filter);
        for (Method method : allMethods) {
            if (filter.matches(method)) {
                methods.add(method);
            }
        }
    }

    private static Collection<Method> getMethods(Class aClass, MethodFilter filter) {
        Collection<Method> allMethods;
        MethodHierarchy methodHierarchy = filter.getQuery();
        // getMethodsUpTo is only reached when isRecursive is true, so its includeSuper argument is
        // always true from here.
        if (methodHierarchy != null && methodHierarchy.isRecursive()) {
            allMethods = getMethodsUpTo(aClass, methodHierarchy.isRecursive(),
                    methodHierarchy.getDepthLimit());
        } else {
            // A non-recursive or null query sees only methods declared directly on the class,
            // including private ones, and no inherited ones.
            allMethods = Arrays.asList(aClass.getDeclaredMethods());
        }
        return allMethods;
    }
    
    /**
     * Returns an empty list for a null class; otherwise it combines declared and public methods
     * through MethodArrays.merge, so the result's handling of duplicates depends on that merge.
     */
    private static List<Method> getMethodsUpTo(Class cls, boolean includeSuper, int limit) {
        Method[] mergeResult;
        if (cls != null) {
            mergeResult = MethodArrays.merge(cls.getDeclaredMethods(),
                    cls.getMethods());
            if (includeSuper) {
                Class currentClass = cls.getSuperclass();
                int level = 0;
                // The loop stops only when level equals limit, so a limit of 0 adds no superclass,
                // 2 adds two, and a negative limit walks to the top of the hierarchy.
                while (currentClass != null && level != limit) {
                    mergeResult = MethodArrays.merge(mergeResult, currentClass.getDeclaredMethods());
                    mergeResult = MethodArrays.merge(mergeResult, currentClass.getMethods());
                    currentClass = currentClass.getSuperclass();
                    level++;
                }
            }
        } else {
            mergeResult = new Method[0];
        }
        return Arrays.asList(mergeResult);
    }

    /**
     * Returns the config's URL value unchanged.
     */
    public final String getClassName() {
        return this.config.getUrl();
    }

    /**
     * Recursion appends ancestors after this level, giving nearest-first order; entries repeated
     * at several levels are kept.
     */
    public final List<FieldInfo> getFieldInfos() {
        List<FieldInfo> results = new ArrayList<>(this.config.getItems());
        if (this.parent != null) {
            results.addAll(this.parent.getFieldInfos());
        }
        return results;
    }

    public final List<String> getTagNames() {
        List<String> results = new ArrayList<>(this.config.getTags());
        if (this.parent != null) {
            results.addAll(this.parent.getTagNames());
        }
        return results;
    }

    /**
     * Walks from this level to the root and returns the first non-null entry under the name; a
     * value of another type in the map fails the cast with ClassCastException.
     */
    public final DeclaredFunction findPropertyInfo(final String name) {
        ClassLookup current = this;
        do {
            final DeclaredFunction propertyInfo = (DeclaredFunction) current.config.getEntryMap().get(name);
            if (propertyInfo != null) {
                return propertyInfo;
            }
            current = current.parent;
        } while (current != null);
        return null;
    }

    /**
     * Same upward walk as findPropertyInfo, over the button map, so a child's entry hides a
     * parent's entry of the same name.
     */
    public final ButtonConfig findMethodInfo(final String name) {
        ClassLookup current = this;
        do {
            final ButtonConfig methodInfo = (ButtonConfig) current.config.getButtonMap().get(name);
            if (methodInfo != null) {
                return methodInfo;
            }
            current = current.parent;
        } while (current != null);
        return null;
    }

    public final ClassLookup getParent() {
        return parent;
    }

    public ClassLookup(ServiceConfig config, ClassLookup parent) {
        this.config = config;
        this.parent = parent;
    }

    /**
     * Holds one query and the number of matches still to skip; matches is stateful, so a filter is
     * meant for a single search.
     */
    public static final class MethodFilter {
        private MethodQuery query;
        private int remaining;

        private MethodFilter() {
        }

        public final void setQuery(MethodQuery query) {
            this.query = query;
            // query must be non-null here, because getSkip is called on it at once.
            remaining = query.getSkip();
        }

        public final boolean matches(Method input) {
            boolean match = false;
            if (query != null) {
                // Every required modifier bit must be set; for example, with PUBLIC|STATIC
                // required, a public instance method fails.
                if ((input.getModifiers() & query.getRequiredModifiers()) == query.getRequiredModifiers()) {
                    // Any excluded modifier bit rejects the method.
                    if ((input.getModifiers() & query.getExcludedModifiers()) == 0) {
                        if (!query.getExcludedReturnTypes().contains(input.getReturnType())) {

                            final Class<?>[] arguments = input.getParameterTypes();
                            // A count of -1 accepts any arity; any other value must equal the
                            // parameter count exactly.
                            if (query.getParamCount() == -1 || query.getParamCount() == arguments.length) {
                                final List<Class> classTypes = query.getParamTypes();
                                // A null type list skips per-parameter checks; otherwise the list
                                // length must match the arity.
                                if (classTypes == null || classTypes.size() == arguments.length) {
                                    match = true;
                                    if (classTypes != null) {
                                        for (int i = 0; i < classTypes.size(); ++i) {
                                            // Parameter types are compared with equals, so a
                                            // declared Object parameter does not match a query
                                            // type of String.
                                            if (!classTypes.get(i).equals(arguments[i])) {
                                                match = false;
                                                break;
                                            }
                                        }
                                    }
                                    if (match) {
                                        match = false;
                                        // A null return type accepts any; exact mode needs equals,
                                        // and otherwise isAssignableFrom lets a query type of
                                        // Object accept a String return.
                                        if (query.getReturnType() == null) {
                                            match = true;
                                        } else if (query.isExactReturnType()) {
                                            if (input.getReturnType().equals(query.getReturnType())) {
                                                match = true;
                                            }
                                        } else if (query.getReturnType().isAssignableFrom(input.getReturnType())) {
                                            match = true;
                                        }
                                        if (match) {
                                            // Skips the first matches until the requested one is reached
                                            if (this.remaining == 0) {
                                                return true;
                                            }
                                            // Only full matches decrement the counter; after it
                                            // reaches zero, every further match returns true.
                                            this.remaining--;
                                        }
                                    }
                                    return false;
                                }
                            }
                            return false;
                        }
                    }
                }
                return false;
            }
            return false;
        }

        /**
         * The byte argument is ignored; it only exposes the private constructor to the enclosing
         * class.
         */
        public MethodFilter(byte b) {
            this();
        }

        public final MethodQuery getQuery() {
            return this.query;
        }
    }
}
