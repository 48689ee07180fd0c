/*
 * Tests the JsonUtils helpers that merge and copy JSON objects, convert JSON arrays and objects
 * into Java lists and maps, and cut long strings. Merges and copies are checked through their
 * string output and key sets. Truncation is checked with a limit that cuts nothing, and the cases
 * that do cut are checked only for the exceptions they throw.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonUtilsTest {

    @Test
    public void mergesCopiesAndMaps() throws Exception {
        // Both objects carry the SIGNATURE key with different values; after mergeJson with true,
        // target holds only a and b.
        JSONObject target = new JSONObject().put("a", 1).put(ConstantKeys.SIGNATURE, "s");
        JSONObject source = new JSONObject().put("b", 2).put(ConstantKeys.SIGNATURE, "t");
        JsonUtils.mergeJson(target, source, true);
        assertEquals("{\"a\":1,\"b\":2}", target.toString());
        JsonUtils.mergeJsonAll(target, source);
        // The copy is a separate object: adding c to it leaves target unchanged, and passing true
        // leaves SIGNATURE out.
        JSONObject copy = JsonUtils.copyJsonStripped(target, true);
        copy.put("c", 3);
        assertFalse(target.has("c"));
        assertFalse(copy.has(ConstantKeys.SIGNATURE));

        JSONArray names = new JSONArray().put(" x ").put("y");
        // NormalizedItemExtractor trims " x " to "x", while getStringListOrDefault returns the raw
        // strings and uses the default only when the key is absent.
        assertEquals(List.of("x", "y"), JsonUtils.mapJsonArray(names, new NormalizedItemExtractor()));
        assertEquals(List.of("d"), JsonUtils.getStringListOrDefault(new JSONObject(), "k", List.of("d")));
        assertEquals(List.of(" x ", "y"), JsonUtils.getStringListOrDefault(new JSONObject().put("k", names), "k", null));
        // JsonValueExtractor parses a string holding JSON such as "[1,2]" into a JSONArray of
        // length 2 and keeps plain text as it is.
        Map<String, Object> parsed = JsonUtils.mapJsonObject(
                new JSONObject().put("n", "[1,2]").put("t", "text"), new JsonValueExtractor());
        assertEquals(2, ((JSONArray) parsed.get("n")).length());
        assertEquals("text", parsed.get("t"));
        // Non-string values come back as strings, so the int 1 becomes "1".
        assertEquals(Map.of("a", "1"), JsonUtils.toStringMap(new JSONObject().put("a", 1)));
    }

    @Test
    public void truncatesAndTimesUntilHiddenStrings() throws Exception {
        JSONObject json = new JSONObject().put("s", "ab").put("in", new JSONArray().put("cd"));
        // Limit 2 with strings exactly 2 characters long cuts nothing, including the item nested
        // inside the array.
        JsonUtils.truncateStrings(json, 2, null);
        assertEquals("{\"s\":\"ab\",\"in\":[\"cd\"]}", json.toString());
        // A cut string gets a suffix from an emptied table (JsonUtils:302 -> :143).
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> JsonUtils.truncateStrings(json, 1, List.of("s")));
        // The timing keys come from an emptied table (JsonUtils:392, :378 -> :138).
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> JsonUtils.buildTimingJson(0, 200, 5L, 9L));
    }
}
