/*
 * Holds a settings record (session id, message, visibility, page URL, duration and an enabled
 * flag) and exposes it to a name-based bridge through invoke, which maps each incoming method name
 * to a setter, a getter, URL assembly or JSON export. The names that invoke compares against, and
 * the pieces of the URL, are produced at run time by two private decoders, each of which
 * serialises on a lock and static cursor fields owned by another class. toJson reads the same
 * fields the setters write, so its output reflects the most recent calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.ironsource.adapters.facebook.banner.TextCipher;

public class ConfigProvider extends ArgumentBase implements ApiMethodHandler {
    /**
     * Stays null until set, and toJson passes it to JSONObject.put as it stands.
     */
    private String sessionId;
    private String message = "";
    private boolean visible;
    private String pageUrl;

    /**
     * -1.0 means no duration has been set, and toJson leaves the duration key out unless the value
     * is above -1, so 0.0 is still written.
     */
    private double duration = -1.0;

    private static long wideSeed = -4811924291987677534L;
    private static char cipherKey = '\uc198';
    private static char cipherKey1 = '\u57ea';
    private static char cipherKey2 = '\u57b7';
    private static char cipherKey3 = '\u1cc7';

    public final void setSessionIdValue(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Unboxing a null Double here throws NullPointerException, so callers must pass a value.
     */
    public final void setDuration(Double duration) {
        this.duration = duration;
    }

    public final void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    private String sessionId() {
        return sessionId;
    }

    private String message() {
        return message;
    }

    // Decodes an obfuscated constant, two chars per block, keeping the first outputLength chars.
    private static String decryptPairs(String input, int outputLength) {
        char[] data = (input != null) ? input.toCharArray() : null;
        // The read cursor is a static field on BlockStringCodec, so the lock keeps concurrent
        // calls from moving each other's position.
        synchronized (BlockStringCodec.lock) {
            char[] output = new char[data.length];
            BlockStringCodec.index = 0;
            char[] temp = new char[2];

            // Reads two chars per block, so the input length must be even or data[index + 1] runs
            // past the array.
            while (BlockStringCodec.index < data.length) {
                temp[0] = data[BlockStringCodec.index];
                temp[1] = data[BlockStringCodec.index + 1];
                // Each block goes through 16 rounds. sum starts at 58224 and drops by 40503 after
                // every round, and the char arithmetic keeps only the low 16 bits. Each round
                // first adjusts the second char from the first, then the first from the updated
                // second.
                int sum = 58224;
                for (int i = 0; i < 16; i++) {
                    temp[1] -= ((temp[0] << 4) + cipherKey3) ^ (temp[0] + sum) ^ ((temp[0] >>> 5) + cipherKey1);
                    temp[0] -= ((temp[1] << 4) + cipherKey) ^ (temp[1] + sum) ^ ((temp[1] >>> 5) + cipherKey2);
                    sum -= 40503;
                }
                output[BlockStringCodec.index] = temp[0];
                output[BlockStringCodec.index + 1] = temp[1];
                BlockStringCodec.index += 2;
            }
            // Only the first outputLength chars are returned, so outputLength must not exceed the
            // input length.
            return new String(output, 0, outputLength);
        }
    }

    private String buildRequestUrl() {
        // Which decoded fragment is used depends on the visibility flag. The fragment then goes to
        // TextCipher.concat together with a decoded prefix and a builder holding another decoded
        // piece followed by the current message.
        final String pageUrlQueryParam = isVisible()
                ? decryptPairs("", 10 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern()
                : decryptPairs("", Gravity.getAbsoluteGravity(0, 0) + 6).intern();
        StringBuilder builder = new StringBuilder()
                .append(decryptPairs("", TextUtils.getCapsMode("", 0, 0) + 10).intern()).append(message());
        return TextCipher.concat(decryptPairs("", TextUtils.indexOf("", "", 0, 0) + 1), pageUrlQueryParam, builder);
    }

    // Decodes an obfuscated constant seeded with wideSeed; the first four chars act as the key.
    private static String decryptWide(String input, int outputLength) {
        char[] data = (input != null) ? input.toCharArray() : null;
        // Works the same way as decryptPairs, but shares its cursor and position through
        // StringCipher's lock.
        synchronized (StringCipher.lock) {
            char[] decrypted = StringCipher.prepare(wideSeed, data, outputLength);
            // The first four chars of the prepared array act as a key and are skipped. Each later
            // char is XORed with key char index % 4 and with wideSeed times its offset past the
            // key. For example, index 5 uses key char 1 and offset 1.
            StringCipher.index = 4;

            while (StringCipher.index < decrypted.length) {
                StringCipher.position = StringCipher.index - 4;
                decrypted[StringCipher.index] = (char) (decrypted[StringCipher.index] ^ decrypted[StringCipher.index % 4] ^ wideSeed * StringCipher.position);
                StringCipher.index++;
            }
            // Drops the four key chars, so the result is four chars shorter than the prepared
            // array.
            return new String(decrypted, 4, decrypted.length - 4);
        }
    }

    private String pageUrl() {
        return pageUrl;
    }

    private boolean isVisible() {
        return visible;
    }

    private Double duration() {
        return duration;
    }

    private void setVisible(boolean visible) {
        this.visible = visible;
    }

    private void setMessage(String message) {
        this.message = message;
    }

    private boolean enabled = false;

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    private boolean isEnabled() {
        return enabled;
    }

    /**
     * Builds a root object that holds at most one nested attributes object. A JSONException in the
     * first block stops the remaining puts but keeps any keys already added.
     */
    public final JSONObject toJson() {
        JSONObject root = new JSONObject();
        JSONObject attributes = new JSONObject();
        try {
            attributes.put(JsonKeys.SESSION_ID, sessionId());
            double duration = duration().doubleValue();
            if (duration > -1) {
                attributes.put(JsonKeys.DURATION, duration);
            }
            attributes.put(JsonKeys.PAGE_URL, pageUrl());

        } catch (JSONException ignored) {
        }
        try {
            // An attributes object with no keys is left out, so the result is then just {}. The
            // enabled key is written only when true, and only next to at least one other key.
            if (attributes.length() > 0) {
                if (enabled) {
                    attributes.put(JsonKeys.ENABLED, true);
                }
                root.put(JsonKeys.ATTRIBUTES, attributes);
            }
        } catch (JSONException ignored) {
        }
        return root;
    }

    // Dispatches a bridge call by its method name, matched by hash first.
    @Override
    public final Object invoke(String name, List<Object> args, AdContext context) {
        // The hashCode switch narrows each name to one candidate, and equals then confirms it
        // because different strings can share a hash. A name that does not match falls to -1.
        int action;
        switch (name.hashCode()) {
            case -2010356102:
                action = name.equals(decryptPairs("", 20 - TextUtils.indexOf("", '0')).intern()) ? 12 : -1;
                break;
            case -1679773410:
                action = name.equals(decryptPairs("", 62 - AndroidCharacter.getMirror('0')).intern()) ? 8 : -1;
                break;
            case -1457409854: {
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                action = name.equals(decryptWide("", packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1).intern()) ? 1 : -1;
                break;
            }
            case -1033133001:
                action = name.equals(decryptPairs("", 11 - TextUtils.indexOf("", '0', 0, 0)).intern()) ? 4 : -1;
                break;
            case -869156349:
                action = name.equals(decryptPairs("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6).intern()) ? 13 : -1;
                break;
            case -303276684:
                action = name.equals(decryptWide("", KeyEvent.keyCodeFromString("")).intern()) ? 3 : -1;
                break;
            case 91962794: {
                float length = PointF.length(0.0F, 0.0F);
                action = name.equals(decryptPairs("", (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 14).intern()) ? 9 : -1;
                break;
            }
            case 701278346:
                action = name.equals(decryptPairs("", 17 - (Process.myTid() >> 22)).intern()) ? 6 : -1;
                break;
            case 1006114614: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                action = name.equals(decryptPairs("", (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15).intern()) ? 0 : -1;
                break;
            }
            case 1009851624:
                action = name.equals(decryptPairs("", 21 - TextUtils.lastIndexOf("", '0')).intern()) ? 2 : -1;
                break;
            case 1314266045:
                action = name.equals(decryptPairs("", 11 - TextUtils.getOffsetAfter("", 0)).intern()) ? 10 : -1;
                break;
            case 1402845873:
                action = name.equals(decryptWide("", ViewConfiguration.getMinimumFlingVelocity() >> 16).intern()) ? 11 : -1;
                break;
            case 1641431166: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                action = name.equals(decryptPairs("", 18 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern()) ? 7 : -1;
                break;
            }
            case 1712841667:
                action = name.equals(decryptPairs("", (Process.myTid() >> 22) + 12).intern()) ? 5 : -1;
                break;
            default:
                action = -1;
                break;
        }
        // Setter actions break and return null. Getter actions return the current value, and any
        // unknown name returns null.
        switch (action) {
            case 0:
                // Argument 0 is fetched as a String through the inherited getArg.
                setSessionIdValue(getArg(args, 0, String.class));
                break;
            case 1:
                return sessionId();
            case 2:
                setMessage(getArg(args, 0, String.class));
                break;
            case 3:
                return message();
            case 4:
                setDuration(getArg(args, 0, Double.class));
                break;
            case 5:
                return duration();
            case 6:
                // A null Boolean argument throws NullPointerException when it is unboxed for
                // setVisible.
                setVisible(getArg(args, 0, Boolean.class));
                break;
            case 7:
                return isVisible();
            case 8:
                setPageUrl(getArg(args, 0, String.class));
                break;
            case 9:
                return pageUrl();
            case 10:
                // There is no break here, so setting the flag also returns its new value through
                // case 11.
                setEnabled(getArg(args, 0, Boolean.class));
                // falls through and returns the new value
            case 11:
                return isEnabled();
            case 12:
                // The URL depends on the visibility and message set through actions 6 and 2.
                return buildRequestUrl();
            case 13:
                return toJson();
            default:
                break;
        }
        return null;
    }

}
