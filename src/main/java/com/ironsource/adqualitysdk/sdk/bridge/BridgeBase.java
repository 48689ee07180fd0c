package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A script's bridge to one ad-network SDK: finds the SDK's classes by name, gives the handlers that scripts
 * call on the SDK's objects, tells the SDK's version and keeps the state that scripts set on it. The base
 * knows no classes and no handlers.
 */
public abstract class BridgeBase extends ArgumentBase {
    private final String name;
    /**
     * Starts empty, so getValue gives null for any key before setValue runs.
     */
    private JSONObject state = new JSONObject();

    public BridgeBase(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    /** @return whether the bridge leads to no SDK. */
    public boolean isTerminal() {
        // False in the base; a subclass overrides it when it leads to no SDK.
        return false;
    }

    public String getVersion() {
        return null;
    }

    /** @return the version number in the SDK's version. */
    public String parseVersion() {
        // Gives getVersion() unchanged unless a subclass overrides it.
        return getVersion();
    }

    /** @return the SDK's class of the given name, or null when the bridge knows none. */
    public Class resolveClass(String name) {
        return null;
    }

    /** @return the handlers that scripts call, by name. */
    public Map<String, ApiHandler> getHandlers() {
        // A new map on each call, so entries a caller adds to it are not kept.
        return new HashMap<>();
    }

    public Object getState() {
        return this.state;
    }

    /** Takes the state from its JSON text. */
    public void setValue(String value) {
        // A failed parse throws before the assignment, so the earlier state stays.
        try {
            this.state = new JSONObject(value);
        } catch (JSONException e) {
            // Wrapped as unchecked so callers need no throws clause.
            throw new IllegalArgumentException(e);
        }
    }

    /** @return the state's value under the key, or null. */
    static Object getValue(BridgeBase bridge, String key) {
        // opt gives null for a missing key instead of throwing.
        return bridge.state.opt(key);
    }

    /** @return what a handler gives back once the bridge took a call. */
    static Object successResult(BridgeBase bridge) {
        // Always TRUE; the bridge argument is not read.
        return Boolean.TRUE;
    }

    /**
     * Hands a call made on an SDK object that the bridge stands in for to the script function of the given
     * name, with the object first and then the call's arguments.
     */
    public void dispatch(Object self, AdContext context, String name, Object... args) {
        // Only a BridgeContext can find the script's function; any other context makes the call a
        // no-op.
        if (!(context instanceof BridgeContext)) {
            return;
        }
        BridgeContext bridgeContext = (BridgeContext) context;
        DeclaredFunction function = bridgeContext.findTracker(name);
        // With no function registered under the name, the call is dropped.
        if (function != null) {
            List<Object> callArgs = new ArrayList<>();
            // The object goes first: for args (a, b) the function gets (self, a, b).
            callArgs.add(self);
            callArgs.addAll(Arrays.asList(args));
            function.execute(bridgeContext.getVariableScope(), bridgeContext, callArgs);
        }
    }

    /** A call that scripts make through the bridge. */
    public interface ApiHandler {
        Object invoke(List<Object> args, AdContext context);
    }
}
