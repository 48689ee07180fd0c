package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adapters.facebook.banner.TextCipher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    // Counters that drive the guard branches below.
    private static int opCounter;
    private static char mask = '\u0006';
    private static int opSeed = 1;
    private static char[] emptyCharArray = {};

    public static void mergeJson(JSONObject target, JSONObject source, boolean removeSignature) {
        opCounter = (opSeed + 79) % 128;
        if (target != null && source != null) {
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    target.put(key, source.opt(key));
                } catch (JSONException e) {
                    // skip keys that cannot be copied
                }
            }
            if (removeSignature) {
                opCounter = (opSeed + 81) % 128;
                target.remove(ConstantKeys.SIGNATURE);
            }
        }
    }

    public static void mergeJsonAll(JSONObject target, JSONObject source) {
        opCounter = (opSeed + 37) % 128;
        mergeJson(target, source, false);
        opCounter = (opSeed + 33) % 128;
    }

    public static <T> List<T> mapJsonArray(JSONArray jsonArray, ArrayItemExtractor<T> itemExtractor) {
        if (jsonArray != null) {
            List<T> result = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                opCounter = (opSeed + 103) % 128;
                T item = itemExtractor.extractItem(jsonArray, i);
                if (item != null) {
                    int state = opSeed + 125;
                    opCounter = state % 128;
                    if (state % 2 != 0) {
                        result.add(item);
                        throw null;
                    }
                    result.add(item);
                }
            }
            return result;
        }
        int state = opCounter + 79;
        opSeed = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return null;
    }

    public static JSONObject copyJson(JSONObject json) {
        int state = opSeed + 59;
        opCounter = state % 128;
        return copyJsonStripped(json, false);
    }

    public static JSONObject copyJsonStripped(JSONObject json, boolean stripSignature) {
        int state = opSeed + 1;
        opCounter = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        if (json != null) {
            try {
                JSONObject copy = new JSONObject(json.toString());
                if (stripSignature) {
                    opSeed = (opCounter + 15) % 128;
                    copy.remove(ConstantKeys.SIGNATURE);
                }
                return copy;
            } catch (JSONException e) {
                // fall back to an empty object
            }
        }
        return new JSONObject();
    }

    public static List<String> getStringListOrDefault(JSONObject json, String name, List<String> defaultValue) {
        opSeed = (opCounter + 67) % 128;
        JSONArray array = json.optJSONArray(name);
        if (array == null) {
            int state = opCounter + 83;
            opSeed = state % 128;
            if (state % 2 == 0) {
                throw null;
            }
            return defaultValue;
        }
        List<String> stringList = toStringList(array);
        opCounter = (opSeed + 125) % 128;
        return stringList;
    }

    private static String decodeString(int size, byte rowDelta, String encoded) {
        char[] encryptedChars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (PlayfairState.LOCK) {
            char[] emptyCharArray = JsonUtils.emptyCharArray;
            char mask = JsonUtils.mask;
            char[] cArr = new char[size];
            if (size % 2 != 0) {
                size--;
                cArr[size] = (char) (encryptedChars[size] - rowDelta);
            }
            if (size > 1) {
                PlayfairState.index = 0;
                while (PlayfairState.index < size) {
                    PlayfairState.first = encryptedChars[PlayfairState.index];
                    PlayfairState.second = encryptedChars[PlayfairState.index + 1];
                    if (PlayfairState.first == PlayfairState.second) {
                        cArr[PlayfairState.index] = (char) (PlayfairState.first - rowDelta);
                        cArr[PlayfairState.index + 1] = (char) (PlayfairState.second - rowDelta);
                    } else {
                        PlayfairState.firstRow = PlayfairState.first / mask;
                        PlayfairState.firstCol = PlayfairState.first % mask;
                        PlayfairState.secondRow = PlayfairState.second / mask;
                        PlayfairState.secondCol = PlayfairState.second % mask;
                        if (PlayfairState.firstCol == PlayfairState.secondCol) {
                            PlayfairState.firstRow = TextCipher.wrap(PlayfairState.firstRow, mask, 1, mask);
                            PlayfairState.secondRow = TextCipher.wrap(PlayfairState.secondRow, mask, 1, mask);
                            int firstPos = (PlayfairState.firstRow * mask) + PlayfairState.firstCol;
                            int secondPos = (PlayfairState.secondRow * mask) + PlayfairState.secondCol;
                            int index = PlayfairState.index;
                            cArr[index] = emptyCharArray[firstPos];
                            cArr[index + 1] = emptyCharArray[secondPos];
                        } else if (PlayfairState.firstRow == PlayfairState.secondRow) {
                            PlayfairState.firstCol = TextCipher.wrap(PlayfairState.firstCol, mask, 1, mask);
                            PlayfairState.secondCol = TextCipher.wrap(PlayfairState.secondCol, mask, 1, mask);
                            int firstPos = (PlayfairState.firstRow * mask) + PlayfairState.firstCol;
                            int secondPos = (PlayfairState.secondRow * mask) + PlayfairState.secondCol;
                            int index = PlayfairState.index;
                            cArr[index] = emptyCharArray[firstPos];
                            cArr[index + 1] = emptyCharArray[secondPos];
                        } else {
                            int firstPos = (PlayfairState.firstRow * mask) + PlayfairState.secondCol;
                            int secondPos = (PlayfairState.secondRow * mask) + PlayfairState.firstCol;
                            int index = PlayfairState.index;
                            cArr[index] = emptyCharArray[firstPos];
                            cArr[index + 1] = emptyCharArray[secondPos];
                        }
                    }
                    PlayfairState.index += 2;
                }
            }
            result = new String(cArr);
        }
        return result;
    }

    public interface ArrayItemExtractor<T> {
        T extractItem(JSONArray jsonArray, int index);
    }

    public interface ValueExtractor<T> {
        T extractValue(JSONObject json, String key);
    }

    private static void truncateStringField(JSONObject json, String fieldName, int maxLength) throws JSONException {
        opSeed = (opCounter + 69) % 128;
        String truncated = truncateValue(json.opt(fieldName), maxLength);
        if (truncated != null) {
            int state = opSeed + 95;
            opCounter = state % 128;
            if (state % 2 != 0) {
                truncated.equals("");
                throw null;
            }
            json.put(fieldName, truncated.equals("") ? null : truncated);
        }
    }

    private static void truncateAllStrings(JSONObject json, int maxLength) {
        opSeed = (opCounter + 11) % 128;
        truncateStrings(json, maxLength, null);
        int state = opSeed + 53;
        opCounter = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
    }

    public static void truncateStrings(JSONObject json, int maxLength, List<String> ignoredFields) {
        try {
            JSONArray names = json.names();
            if (names != null) {
                for (int i = 0; i < names.length(); i++) {
                    String source = names.optString(i);
                    if (ignoredFields != null) {
                        int state = opCounter + 123;
                        opSeed = state % 128;
                        if (state % 2 == 0) {
                            ignoredFields.contains(source);
                            throw null;
                        }
                        if (ignoredFields.contains(source)) {
                            continue;
                        }
                    }
                    truncateStringField(json, source, maxLength);
                    opCounter = (opSeed + 7) % 128;
                }
            }
        } catch (JSONException e) {
            Logger.errorAlways(decodeString((ViewConfiguration.getTapTimeout() >> 16) + 9, (byte) (104 - Gravity.getAbsoluteGravity(0, 0)), "").intern(), decodeString(21 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (byte) (Color.blue(0) + 95), "").intern(), e);
        }
    }

    public static List<String> toStringList(JSONArray jsonArray) {
        int state = opCounter + 31;
        opSeed = state % 128;
        if (state % 2 == 0) {
            int trap = 79 / 0;
            if (jsonArray == null) {
                return null;
            }
        } else if (jsonArray == null) {
            return null;
        }
        List<String> arrayList = arrayToList(jsonArray);
        opSeed = (opCounter + 71) % 128;
        return arrayList;
    }

    public static <T> List<T> arrayToList(JSONArray jsonArray) {
        List<T> list = mapJsonArray(jsonArray, new ArrayItemExtractor<T>() {
            @Override
            public final T extractItem(JSONArray input, int position) {
                return (T) input.opt(position);
            }
        });
        opCounter = (opSeed + 17) % 128;
        return list;
    }

    private static void truncateArrayItem(JSONArray array, int position, int maxLength) throws JSONException {
        String truncated = truncateValue(array.opt(position), maxLength);
        if (truncated != null) {
            int state = opSeed + 117;
            opCounter = state % 128;
            int parity = state % 2;
            array.put(position, truncated);
            if (parity != 0) {
                throw null;
            }
        }
        opSeed = (opCounter + 113) % 128;
    }

    private static String truncateValue(Object value, int maxLength) throws JSONException {
        int state = (opSeed + 37) % 128;
        opCounter = state;
        if (value instanceof JSONObject) {
            truncateAllStrings((JSONObject) value, maxLength);
        } else if (value instanceof JSONArray) {
            state += 111;
            opSeed = state % 128;
            if (state % 2 == 0) {
                truncateArray((JSONArray) value, maxLength);
                throw null;
            }
            truncateArray((JSONArray) value, maxLength);
            opSeed = (opCounter + 105) % 128;
        } else if (value instanceof String) {
            String stringVal = (String) value;
            if (stringVal.length() > maxLength) {
                StringBuilder builder = new StringBuilder().append(stringVal.substring(0, maxLength));
                stringVal = TextCipher.join(decodeString(MotionEvent.axisFromString("") + 15, (byte) (96 - (ViewConfiguration.getWindowTouchSlop() >> 8)), ""), builder);
            }
            return stringVal;
        }
        return null;
    }

    private static void truncateArray(JSONArray array, int maxLength) throws JSONException {
        opSeed = (opCounter + 103) % 128;
        int i = 0;
        while (i < array.length()) {
            int state = opSeed + 97;
            opCounter = state % 128;
            if (state % 2 != 0) {
                truncateArrayItem(array, i, maxLength);
                i += 108;
            } else {
                truncateArrayItem(array, i, maxLength);
                i++;
            }
            opSeed = (opCounter + 21) % 128;
        }
        opCounter = (opSeed + 73) % 128;
    }

    public static Map<String, String> toStringMap(JSONObject source) {
        Map<String, String> mapJsonObject = mapJsonObject(source, new ValueExtractor<String>() {
            @Override
            public final String extractValue(JSONObject input, String key) {
                return input.optString(key, null);
            }
        });
        int state = opCounter + 87;
        opSeed = state % 128;
        if (state % 2 == 0) {
            int trap = 37 / 0;
        }
        return mapJsonObject;
    }

    public static <T> Map<String, T> mapJsonObject(JSONObject source, ValueExtractor<T> valueExtractor) {
        int state = opSeed + 123;
        opCounter = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        if (source != null) {
            Map<String, T> result = new HashMap<>();
            Iterator<String> sourceKeys = source.keys();
            while (sourceKeys.hasNext()) {
                int loopState = opCounter + 15;
                opSeed = loopState % 128;
                if (loopState % 2 == 0) {
                    String sourceKey = sourceKeys.next();
                    result.put(sourceKey, valueExtractor.extractValue(source, sourceKey));
                    int trap = 36 / 0;
                    continue;
                }
                String sourceKey = sourceKeys.next();
                result.put(sourceKey, valueExtractor.extractValue(source, sourceKey));
            }
            state = opCounter + 65;
            opSeed = state % 128;
            if (state % 2 == 0) {
                throw null;
            }
            return result;
        }
        return null;
    }

    public static JSONObject buildTimingJson(int ignoredCount, int responseCode, long apiExecuteTime, long apiResponseTime) {
        JSONObject json = new JSONObject();
        JSONException error;
        if (apiExecuteTime <= -1L) {
            try {
                json.put(decodeString((ViewConfiguration.getScrollDefaultDelay() >> 16) + 1, (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 97), "").intern(), -1);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                json.put(decodeString(1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), (byte) (TextUtils.indexOf("", "", 0) + 101), "").intern(), -1);
                json.put(decodeString(-ImageFormat.getBitsPerPixel(0), (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 63), "").intern(), -1);
                json.put(decodeString(1 - (ViewConfiguration.getJumpTapTimeout() >> 16), (byte) (Color.alpha(0) + 22), "").intern(), -1);
                opCounter = (opSeed + 93) % 128;
                return json;
            } catch (JSONException e) {
                error = e;
            }
        } else {
            opCounter = (opSeed + 107) % 128;
            try {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                json.put(decodeString(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1, (byte) (MotionEvent.axisFromString("") + 98), "").intern(), ignoredCount);
                json.put(decodeString((android.os.Process.myTid() >> 22) + 1, (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 101), "").intern(), responseCode);
                json.put(decodeString(-ExpandableListView.getPackedPositionChild(0L), (byte) (63 - View.MeasureSpec.getMode(0)), "").intern(), apiExecuteTime);
                json.put(decodeString(1 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (byte) (ExpandableListView.getPackedPositionGroup(0L) + 22), "").intern(), apiResponseTime);
                return json;
            } catch (JSONException e) {
                error = e;
            }
        }
        int tagSize = 9 - ExpandableListView.getPackedPositionGroup(0L);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        String tag = decodeString(tagSize, (byte) (105 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)), "").intern();
        float minVolume = AudioTrack.getMinVolume();
        long uptimeMillis = SystemClock.uptimeMillis();
        Logger.errorAlways(tag, decodeString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 29, (byte) (28 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), "").intern(), error);
        return json;
    }
}
