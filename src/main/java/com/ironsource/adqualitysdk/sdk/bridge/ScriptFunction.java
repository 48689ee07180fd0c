package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * A function that scripts pass around and call; the hook engine uses it as its search condition.
 */
public interface ScriptFunction {

    JsonValue execute(VariableScope scope, BridgeContext context, List<Object> args);

    /** @return the fetcher that searches with the given condition of this function. */
    default <T> Fetcher<T> asFetcher(Fetcher<T> condition) {
        return condition;
    }

    /** A list of values and a count, as scripts build it. */
    final class Tuple {
        public final List<Object> values;
        /**
         * count is kept as given and is not checked against values.size().
         */
        public final int count;

        public Tuple(List<Object> values, int count) {
            this.values = values;
            this.count = count;
        }
    }
}
