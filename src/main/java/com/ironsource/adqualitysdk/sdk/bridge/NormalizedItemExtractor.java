/*
 * Converts the element at a given index of a JSON array into its optString form and passes that
 * through NameNormalizer.normalize, for use as a JsonUtils.ArrayItemExtractor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class NormalizedItemExtractor implements JsonUtils.ArrayItemExtractor {
    public NormalizedItemExtractor() {
    }

    @Override
    public final Object extractItem(JSONArray array, int index) {
        // optString yields an empty string for an index with no value, so normalize always
        // receives a non-null String.
        return NameNormalizer.normalize(array.optString(index));
    }
}
