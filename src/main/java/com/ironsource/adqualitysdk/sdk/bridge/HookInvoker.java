/*
 * Reads object fields by reflection for scripts and hands the values back as text or as holders.
 * Single reads and path walks go through findField and read, which turn any failure into null.
 * fetchFirst and fetchAll test a flat list of candidate holders against a fetcher. hook searches
 * level by level through the fields a provider gives. No state is kept between calls, so one
 * invoker serves every caller.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Reads fields by name, follows a path of field names, and searches an object's fields (and the
 * elements of a collection or map) for the values a fetcher accepts.
 */
public final class HookInvoker {

    /**
     * Walks up from the given type and stops at the first class that declares the name. If that
     * field can't be made accessible, the result is null without looking at the superclasses.
     */
    private static Field findField(Class<?> type, String name) {
        for (Class<?> current = type; current != null; current = current.getSuperclass()) {
            try {
                Field field = current.getDeclaredField(name);
                return field.trySetAccessible() ? field : null;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    /**
     * A null type, a missing field or an access failure all give null, so callers can't tell an
     * absent field from a null value.
     */
    private static Object read(Object target, Class<?> type, String name) {
        Field field = type != null ? findField(type, name) : null;
        try {
            return field != null ? field.get(target) : null;
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    /**
     * Passing null as the target reads a static field; an instance field read this way fails and
     * gives null.
     */
    public String getStatic(Class<?> type, String name) {
        Object value = read(null, type, name);
        return value != null ? String.valueOf(value) : null;
    }

    public String getField(Object subject, String name) {
        Object value = subject != null ? read(subject, subject.getClass(), name) : null;
        return value != null ? String.valueOf(value) : null;
    }

    /** Follows the path of field names from the subject and gives the last value as text. */
    public String invoke(Object subject, JSONArray path) {
        Object current = subject;
        // Each step reads a field of the previous value's runtime class, and the walk ends early
        // at the first null. For example, path ["a","b"] gives subject.a.b as text, or null if a
        // is null.
        for (int i = 0; current != null && i < path.length(); i++) {
            current = read(current, current.getClass(), path.optString(i));
        }
        return current != null ? String.valueOf(current) : null;
    }

    public <T> Holder<T> fetchFirst(Object subject, Fetcher<T> fetcher) {
        for (Holder<T> holder : this.<T>candidates(subject)) {
            if (fetcher.accepts(holder)) {
                return holder;
            }
        }
        return null;
    }

    public List<Holder> fetchAll(Object subject, Fetcher fetcher) {
        List<Holder> found = new ArrayList<>();
        for (Holder holder : candidates(subject)) {
            if (fetcher.accepts(holder)) {
                found.add(holder);
            }
        }
        return found;
    }

    private <T> List<Holder<T>> candidates(Object subject) {
        List<Holder<T>> holders = new ArrayList<>();
        // Elements of a collection and values of a map become holders with no field, and their
        // keys are not searched.
        if (subject instanceof Collection) {
            for (Object element : (Collection) subject) {
                holders.add(new FieldReference<T>((Collection) subject, element, null));
            }
        } else if (subject instanceof Map) {
            for (Object value : ((Map) subject).values()) {
                holders.add(new FieldReference<T>((Map) subject, value, null));
            }
        } else if (subject != null) {
            // Walks every class below Object and keeps the instance fields that can be opened;
            // static fields are skipped.
            for (Class<?> type = subject.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (!java.lang.reflect.Modifier.isStatic(field.getModifiers()) && field.trySetAccessible()) {
                        holders.add(new FieldReference<T>(field, subject, null));
                    }
                }
            }
        }
        return holders;
    }

    /**
     * @return the first field value that the filter accepts among the fields that the provider gives, searched
     * into the field values down to the given depth; null when none is accepted.
     */
    public <T> Holder<T> hook(Object subject, Fetcher filter, FieldProvider provider, List<String> stopClasses, int depth) {
        // Every field of this level is tested before any value is searched deeper. With depth 1
        // and fields a and b, a and b are tested first, then a's fields, then b's. Depth 0 tests
        // only the subject's own fields.
        List<Object> values = new ArrayList<>();
        for (Field field : provider.getFields(subject)) {
            Holder<T> holder = new FieldReference<T>(field, subject, null);
            if (filter.accepts(holder)) {
                return holder;
            }
            values.add(holder.getValue());
        }
        for (int i = 0; depth > 0 && i < values.size(); i++) {
            Object value = values.get(i);
            if (value != null) {
                Holder<T> holder = hook(value, filter, provider, stopClasses, depth - 1);
                if (holder != null) {
                    return holder;
                }
            }
        }
        return null;
    }
}
