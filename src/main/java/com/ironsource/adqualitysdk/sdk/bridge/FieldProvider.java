package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

/**
 * Gives the fields of an object that a hook search looks at.
 */
public interface FieldProvider {
    /**
     * HookInvoker.hook tests exactly these fields, in the order returned.
     */
    Field[] getFields(Object obj);
}
