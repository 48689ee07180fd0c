package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ServiceConfig {
    // Rolling state used by the obfuscation checks
    private static int rollingState = 1;
    private static int rollingIndex;
    private static char cipherSeed = '\ue5ca';
    private static int cipherMask;
    private static long cipherSalt;
    private String url;
    private String name;
    private boolean enabled;
    private List<String> tags;
    private List<FieldInfo> items;
    private Map<String, ButtonConfig> buttons;
    private Map<String, DeclaredFunction> entries;

    public ServiceConfig(final String owner, String url, JSONObject json) {
        this.url = NameNormalizer.normalize(url);
        this.name = NameNormalizer.normalize(json.optString(decode((char) (Color.rgb(0, 0, 0) + 16807844), "",
                "\u0000\u0000\u0000\u0000", 929778050 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                "").intern()));
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        this.enabled = json.optBoolean(decode((char) (-1
                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                "", "\u0000\u0000\u0000\u0000", Color.alpha(0),
                "").intern());
        this.tags = orEmptyList(JsonUtils.mapJsonArray(json.optJSONArray(decode((char) TextUtils.getOffsetAfter("", 0),
                "", "\u0000\u0000\u0000\u0000", 1462295055 - (KeyEvent.getMaxKeyCode() >> 16),
                "").intern()), new JsonUtils.ArrayItemExtractor() {
            @Override
            public final Object extractItem(JSONArray array, int i) {
                return NameNormalizer.normalize(array.optString(i));
            }
        }));
        this.items = orEmptyList(JsonUtils.mapJsonArray(json.optJSONArray(decode((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 58443),
                "", "\u0000\u0000\u0000\u0000", -1424555414 - Color.alpha(0), "")
                .intern()), new JsonUtils.ArrayItemExtractor() {
            @Override
            public final Object extractItem(JSONArray array, int i) {
                return new FieldInfo(array.optJSONObject(i));
            }
        }));
        this.buttons = orEmptyMap(JsonUtils.mapJsonObject(json.optJSONObject(decode((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 57694),
                "", "\u0000\u0000\u0000\u0000", -1 - ExpandableListView.getPackedPositionChild(0L),
                "").intern()), new JsonUtils.ValueExtractor() {
            @Override
            public final Object extractValue(JSONObject object, String key) {
                return new ButtonConfig(object.optJSONObject(key));
            }
        }));
        char c = (char) Color.argb(0, 0, 0, 0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        this.entries = orEmptyMap(JsonUtils.mapJsonObject(json.optJSONObject(decode(c, "", "\u0000\u0000\u0000\u0000",
                -1175491250 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), "")
                .intern()), new JsonUtils.ValueExtractor() {
            @Override
            public final Object extractValue(JSONObject object, String key) {
                return new DeclaredFunction(owner, key, object.optJSONObject(key));
            }
        }));
    }

    private static <K, V> Map<K, V> orEmptyMap(Map<K, V> map) {
        int next = rollingIndex + 95;
        rollingState = next % 128;
        if (next % 2 == 0) {
            // throws ArithmeticException when reached
            int trap = 88 / 0;
            if (map != null) {
                return map;
            }
        } else if (map != null) {
            return map;
        }
        HashMap<K, V> empty = new HashMap<>();
        int step = rollingState + 33;
        rollingIndex = step % 128;
        if (step % 2 != 0) {
            int trap = 76 / 0;
        }
        return empty;
    }

    private static <T> List<T> orEmptyList(List<T> list) {
        int next = rollingState + 29;
        int index = next % 128;
        rollingIndex = index;
        if (next % 2 != 0) {
            // throws ArithmeticException when reached
            int trap = 62 / 0;
            if (list != null) {
                index += 107;
                rollingState = index % 128;
                return list;
            }
        } else if (list != null) {
            index += 107;
            rollingState = index % 128;
            return list;
        }
        return new ArrayList<>();
    }

    public final List<FieldInfo> getItems() {
        int state = rollingState;
        List<FieldInfo> list = this.items;
        int next = state + 31;
        rollingIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 22 / 0;
        }
        return list;
    }

    public final Map<String, ButtonConfig> getButtonMap() {
        int next = rollingIndex + 35;
        rollingState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return this.buttons;
    }

    public final boolean isEnabled() {
        int i = rollingIndex = (rollingState + 15) % 128;
        boolean enabled = this.enabled;
        rollingState = (i + 87) % 128;
        return enabled;
    }

    public final List<String> getTags() {
        int next = rollingState + 67;
        rollingIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return this.tags;
    }

    public final Map<String, DeclaredFunction> getEntryMap() {
        int next = rollingIndex + 91;
        rollingState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return this.entries;
    }

    public final String getUrl() {
        int index = rollingIndex;
        int next = index + 111;
        rollingState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        String value = this.url;
        index += 65;
        rollingState = index % 128;
        return value;
    }

    public final String getName() {
        int i = rollingState = (rollingIndex + 77) % 128;
        String name = this.name;
        rollingIndex = (i + 77) % 128;
        return name;
    }

    // Decodes an obfuscated string literal
    private static String decode(char key, String input, String carrySeed, int adjustment, String stateSeed) {
        char[] seed = stateSeed != null ? stateSeed.toCharArray() : null;
        char[] mix = carrySeed != null ? carrySeed.toCharArray() : null;
        char[] chars = input != null ? input.toCharArray() : null;
        synchronized (CipherState.lock) {
            char[] state = seed.clone();
            char[] carry = mix.clone();
            state[0] = (char) (key ^ state[0]);
            carry[2] += (char) adjustment;
            int length = chars.length;
            char[] output = new char[length];
            CipherState.position = 0;
            while (true) {
                int position = CipherState.position;
                if (position >= length) {
                    return new String(output);
                }
                int carryIndex = (position + 2) % 4;
                int targetIndex = (position + 3) % 4;
                int product = state[position % 4] * 32718;
                char carryValue = carry[carryIndex];
                char value = (char) ((product + carryValue) % 65535);
                CipherState.value = value;
                carry[targetIndex] = (char) ((state[targetIndex] * 32718 + carryValue) / 65535);
                state[targetIndex] = value;
                int current = CipherState.position;
                output[current] = (char) (value ^ chars[current] ^ cipherSalt ^ cipherMask ^ cipherSeed);
                CipherState.position = current + 1;
            }
        }
    }
}
