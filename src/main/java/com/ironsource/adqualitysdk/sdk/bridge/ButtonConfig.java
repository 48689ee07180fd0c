package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adapters.facebook.banner.TextCipher;

import org.json.JSONObject;

public final class ButtonConfig {
    // Rolling state used by the obfuscation checks
    private static int rollingState = 1;
    private static int rollingIndex;
    private static char gridSize = '\u0004';
    private static char[] alphabet = {};
    private boolean clickable;
    private boolean hidden;
    private String link;

    public ButtonConfig(JSONObject jSONObject) {
        int length = 9 - TextUtils.indexOf("", '0', 0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        this.clickable = jSONObject.optBoolean(decode(length,
                (byte) (27 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                "").intern());
        long uptimeMillis = SystemClock.uptimeMillis();
        this.hidden = jSONObject.optBoolean(decode((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 8,
                (byte) (View.MeasureSpec.getMode(0) + 100), "").intern());
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        this.link = NameNormalizer.normalize(jSONObject.optString(decode(7 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 49), "").intern()));
    }

    // Decodes an obfuscated string literal pair by pair through the character grid
    private static String decode(int length, byte shift, String str) {
        char[] chars = str != null ? str.toCharArray() : null;
        String result;
        synchronized (PairCipherState.lock) {
            char[] table = alphabet;
            char size = gridSize;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                PairCipherState.position = 0;
                while (true) {
                    int position = PairCipherState.position;
                    if (position >= length) {
                        break;
                    }
                    PairCipherState.first = chars[position];
                    PairCipherState.second = chars[PairCipherState.position + 1];
                    if (PairCipherState.first == PairCipherState.second) {
                        output[PairCipherState.position] = (char) (PairCipherState.first - shift);
                        output[PairCipherState.position + 1] = (char) (PairCipherState.second - shift);
                    } else {
                        PairCipherState.firstRow = PairCipherState.first / size;
                        PairCipherState.firstColumn = PairCipherState.first % size;
                        PairCipherState.secondRow = PairCipherState.second / size;
                        PairCipherState.secondColumn = PairCipherState.second % size;
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = TextCipher.wrap(PairCipherState.firstRow, size, 1, size);
                            PairCipherState.secondRow = TextCipher.wrap(PairCipherState.secondRow, size, 1, size);
                            int firstIndex = PairCipherState.firstRow * size + PairCipherState.firstColumn;
                            int secondIndex = PairCipherState.secondRow * size + PairCipherState.secondColumn;
                            int current = PairCipherState.position;
                            output[current] = table[firstIndex];
                            output[current + 1] = table[secondIndex];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = TextCipher.wrap(PairCipherState.firstColumn, size, 1, size);
                            PairCipherState.secondColumn = TextCipher.wrap(PairCipherState.secondColumn, size, 1, size);
                            int firstIndex = PairCipherState.firstRow * size + PairCipherState.firstColumn;
                            int secondIndex = PairCipherState.secondRow * size + PairCipherState.secondColumn;
                            int current = PairCipherState.position;
                            output[current] = table[firstIndex];
                            output[current + 1] = table[secondIndex];
                        } else {
                            int firstIndex = PairCipherState.firstRow * size + PairCipherState.secondColumn;
                            int secondIndex = PairCipherState.secondRow * size + PairCipherState.firstColumn;
                            int current = PairCipherState.position;
                            output[current] = table[firstIndex];
                            output[current + 1] = table[secondIndex];
                        }
                    }
                    PairCipherState.position += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }

    public final boolean isHidden() {
        int next = rollingIndex + 3;
        int state = next % 128;
        rollingState = state;
        if (next % 2 == 0) {
            throw null;
        }
        boolean z = this.hidden;
        state += 37;
        rollingIndex = state % 128;
        return z;
    }

    public final String getLink() {
        int next = rollingState + 43;
        rollingIndex = next % 128;
        String str;
        if (next % 2 != 0) {
            str = this.link;
            // throws ArithmeticException when reached
            int trap = 99 / 0;
        } else {
            str = this.link;
        }
        return str;
    }

    public final boolean isClickable() {
        int i = rollingState = (rollingIndex + 73) % 128;
        boolean z = this.clickable;
        int next = i + 93;
        rollingIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 6 / 0;
        }
        return z;
    }
}
