package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONTokener;

/**
 * Reads JSON values held as text.
 */
final class JsonMapping {

    static final class JsonValues {

        /** @return the JSON value the text holds, or the text itself when it holds none. */
        static Object parse(String text) {
            try {
                // Only the first value is read, so text after it is ignored: "1 2" gives 1.
                return new JSONTokener(text).nextValue();
            } catch (JSONException e) {
                return text;
            }
        }
    }
}
