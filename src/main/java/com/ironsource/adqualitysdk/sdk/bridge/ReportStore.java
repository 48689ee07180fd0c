package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * A key/value store in the app's shared preferences; every key is kept under the store's prefix.
 */
final class ReportStore {
    private final SharedPreferences preferences;
    private final String keyPrefix;

    ReportStore(Context context, String preferenceName, String keyPrefix) {
        this.preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        this.keyPrefix = keyPrefix;
    }

    final void put(String key, String value) {
        // commit blocks until the write finishes, so the value is stored before put returns.
        this.preferences.edit().putString(this.keyPrefix + key, value).commit();
    }

    final String valueOf(String key) {
        return this.preferences.getString(this.keyPrefix + key, null);
    }

    final void removeKey(String key) {
        this.preferences.edit().remove(this.keyPrefix + key).commit();
    }

    /** @return how many keys start with the given start. */
    final int count(String keyStart) {
        return values(keyStart, Integer.MAX_VALUE).size();
    }

    /** @return up to maxCount keys that start with the given start, with their values. */
    final HashMap<String, String> values(String keyStart, int maxCount) {
        HashMap<String, String> values = new HashMap<>();
        String start = this.keyPrefix + keyStart;
        for (Map.Entry<String, ?> entry : this.preferences.getAll().entrySet()) {
            // getAll has no set order, so with a limit the chosen keys are arbitrary; count passes
            // Integer.MAX_VALUE to see them all.
            if (values.size() >= maxCount) {
                break;
            }
            if (entry.getKey().startsWith(start) && entry.getValue() instanceof String) {
                // Keys come back without the store prefix: prefix "r_" and stored key "r_a1" give
                // "a1". Non-string values are skipped.
                values.put(entry.getKey().substring(this.keyPrefix.length()), (String) entry.getValue());
            }
        }
        return values;
    }
}
