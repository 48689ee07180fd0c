package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A script function: a class descriptor's entry, named by its owner and label, with its definition.
 * A call binds the arguments in a new scope under the definition's parameter names. The function's
 * body comes from the script parser, which the build does not hold, so a call gives back null.
 */
public class DeclaredFunction implements ScriptFunction {
    private final String owner;
    private final String label;
    private final JSONObject definition;

    public DeclaredFunction(String owner, String label, JSONObject definition) {
        this.owner = owner;
        this.label = label;
        // A null definition becomes empty, so a call binds no parameters.
        this.definition = definition != null ? definition : new JSONObject();
    }

    public String getLabel() {
        return this.label;
    }

    @Override
    public JsonValue execute(VariableScope scope, BridgeContext context, List<Object> args) {
        // The bindings go into a new scope, not into the caller's.
        VariableScope local = new VariableScope(scope);
        JSONArray params = this.definition.optJSONArray("params");
        // Extra args are dropped and missing ones bind to null: params (a, b) with args (1) give a
        // = 1, b = null.
        for (int i = 0; params != null && i < params.length(); i++) {
            local.put(params.optString(i), i < args.size() ? args.get(i) : null);
        }
        // Always a null value, whatever was bound.
        return new JsonValue(null);
    }
}
