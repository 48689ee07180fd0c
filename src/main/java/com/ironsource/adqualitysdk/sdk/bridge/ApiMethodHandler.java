package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * An object that scripts call by method name.
 */
public interface ApiMethodHandler {
    /**
     * name selects the method; args are positional.
     */
    Object invoke(String name, List<Object> args, AdContext context);
}
