/*
 * Holds a set of values (a URL, a page-info holder, a session id, a label, a duplicate-free tag
 * list and a JSON object of extra string fields) and exposes them through the single entry point
 * invoke. invoke turns the method name into an action number, then runs the matching getter,
 * setter, tag adder, the hasData check or buildJson, reading any argument with getArg. The names
 * compared against come from the two static decoders, which keep scratch state in static fields of
 * ShiftDecoderState and BlockDecoderState and hold that class's lock for the whole decode.
 * buildJson flattens the held values into one new JSONObject.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ApiMethodHandler so that callers reach every value only through invoke by name; every
 * other member is private.
 */
public class ResultHolder extends ArgumentBase implements ApiMethodHandler {

    /**
     * Subtracted from every char that decodeShifted produces, after shift has been added.
     */
    private static int charOffset = 86;
    /**
     * Base key for decodeBlocks; each call works on a clone, so this array is the same at the
     * start of every call.
     */
    private static int[] blockKey = {};

    private String sessionId;
    /**
     * Set only from an Integer argument through PayloadHolder.fromValue, and read back out as its
     * getValue() result.
     */
    private PayloadHolder pageInfo;
    private String url;
    private String label;

    /**
     * A separate store for title, category, section and source. It is final and built once, so it
     * lasts as long as this object.
     */
    private final JSONObject extras = new JSONObject();

    /**
     * Keeps insertion order and holds no duplicates while it is changed only through addTag.
     */
    private final List<String> tags = new ArrayList<>();

    /**
     * Getter actions return their value directly. Setter and tag actions, action 1, and unmatched
     * names all return null. Arguments are read only at index 0.
     */
    @Override
    public final Object invoke(String method, List<Object> args, AdContext ctx) {
        // Method names are stored encoded: the hash picks a candidate and the decoded name confirms it.
        int action = 1;
        // action starts at 1. Each case either overwrites it or sets -1 when the comparison fails,
        // so a name with no matching hash, or with the right hash but a different decoded text,
        // ends at -1 and returns null.
        switch (method.hashCode()) {
            case -2118395364:
                if (method.equals(decodeShifted(15 - TextUtils.indexOf("", "", 0),
                        "", true,
                        13 - TextUtils.lastIndexOf("", '0'), TextUtils.getOffsetAfter("", 0) + 188).intern())) {
                    action = 0;
                } else {
                    action = -1;
                }
                break;
            case -1836320845:
                if (method.equals(decodeBlocks(new int[]{},
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 12).intern())) {
                    action = 9;
                } else {
                    action = -1;
                }
                break;
            case -1700761801:
                if (method.equals(decodeShifted(10 - Gravity.getAbsoluteGravity(0, 0),
                        "", true,
                        Gravity.getAbsoluteGravity(0, 0) + 3, 188 - Drawable.resolveOpacity(0, 0)).intern())) {
                    action = 4;
                } else {
                    action = -1;
                }
                break;
            case -1409157227: {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (method.equals(decodeShifted(13 - Color.alpha(0), "", true,
                        11 - ExpandableListView.getPackedPositionType(0L),
                        191 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)).intern())) {
                    action = 8;
                } else {
                    action = -1;
                }
                break;
            }
            case -1296571754: {
                long uptime = SystemClock.uptimeMillis();
                if (method.equals(decodeShifted(17 - (ViewConfiguration.getTapTimeout() >> 16),
                        "",
                        false, 6 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                        189 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                    action = 16;
                } else {
                    action = -1;
                }
                break;
            }
            case -1247838300: {
                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (method.equals(decodeBlocks(new int[]{},
                        (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 24).intern())) {
                    action = 19;
                } else {
                    action = -1;
                }
                break;
            }
            // This case only ever writes -1, so a confirmed match keeps the initial value 1 and is
            // routed to setUrl.
            case -1207642840:
                if (!method.equals(decodeBlocks(new int[]{}, AndroidCharacter.getMirror('0') - 33).intern())) {
                    action = -1;
                }
                break;
            case -1091371232:
                if (method.equals(decodeBlocks(new int[]{}, ExpandableListView.getPackedPositionType(0L) + 13).intern())) {
                    action = 10;
                } else {
                    action = -1;
                }
                break;
            case -869156349:
                if (method.equals(decodeBlocks(new int[]{},
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 6).intern())) {
                    action = 21;
                } else {
                    action = -1;
                }
                break;
            case -772930430:
                if (method.equals(decodeBlocks(new int[]{},
                        19 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                    action = 3;
                } else {
                    action = -1;
                }
                break;
            case -407028174:
                if (method.equals(decodeShifted(16 - Color.red(0),
                        "", true,
                        Color.argb(0, 0, 0, 0) + 10, 188 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                    action = 13;
                } else {
                    action = -1;
                }
                break;
            case -356418934:
                if (method.equals(decodeBlocks(new int[]{},
                        ExpandableListView.getPackedPositionGroup(0L) + 17).intern())) {
                    action = 15;
                } else {
                    action = -1;
                }
                break;
            case -140869031: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (method.equals(decodeBlocks(new int[]{},
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17).intern())) {
                    action = 17;
                } else {
                    action = -1;
                }
                break;
            }
            case 205499235:
                if (method.equals(decodeBlocks(new int[]{},
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 21).intern())) {
                    action = 12;
                } else {
                    action = -1;
                }
                break;
            case 236043435: {
                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (method.equals(decodeBlocks(new int[]{},
                        (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 9).intern())) {
                    action = 5;
                } else {
                    action = -1;
                }
                break;
            }
            case 770797430:
                if (method.equals(decodeBlocks(new int[]{}, 19 - TextUtils.getTrimmedLength("")).intern())) {
                    action = 2;
                } else {
                    action = -1;
                }
                break;
            case 779164621: {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (method.equals(decodeShifted((ViewConfiguration.getEdgeSlop() >> 16) + 18,
                        "",
                        false, 17 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 190).intern())) {
                    action = 18;
                } else {
                    action = -1;
                }
                break;
            }
            case 1308044955: {
                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (method.equals(decodeBlocks(new int[]{},
                        (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 12).intern())) {
                    action = 7;
                } else {
                    action = -1;
                }
                break;
            }
            case 1396624783:
                if (method.equals(decodeShifted((android.os.Process.myTid() >> 22) + 11,
                        "", true,
                        TextUtils.lastIndexOf("", '0', 0, 0) + 11, 187 - View.MeasureSpec.getSize(0)).intern())) {
                    action = 6;
                } else {
                    action = -1;
                }
                break;
            case 1924460979: {
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (method.equals(decodeShifted(17 - ExpandableListView.getPackedPositionGroup(0L),
                        "",
                        true, (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 1,
                        KeyEvent.getDeadChar(0, 0) + 189).intern())) {
                    action = 20;
                } else {
                    action = -1;
                }
                break;
            }
            case 1964255575:
                if (method.equals(decodeBlocks(new int[]{},
                        TextUtils.lastIndexOf("", '0') + 22).intern())) {
                    action = 11;
                } else {
                    action = -1;
                }
                break;
            case 2056496294:
                if (method.equals(decodeShifted((byte) KeyEvent.getModifierMetaStateMask() + 17,
                        "", true,
                        15 - KeyEvent.keyCodeFromString(""), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 190)
                        .intern())) {
                    action = 14;
                } else {
                    action = -1;
                }
                break;
            default:
                action = -1;
                break;
        }
        switch (action) {
            case 0:
                return getUrl();
            case 1:
                setUrl(getArg(args, 0, String.class));
                break;
            // Page info goes out as the holder's getValue() result, the same kind of value that
            // case 3 takes in as an Integer, or null if it was never set.
            case 2:
                if (getPageInfo() != null) {
                    return getPageInfo().getValue();
                }
                return null;
            // The argument is fetched as an Integer and unboxed before PayloadHolder.fromValue
            // turns it back into the stored holder.
            case 3:
                setPageInfo(PayloadHolder.fromValue(getArg(args, 0, Integer.class).intValue()));
                break;
            case 4:
                return getSessionId();
            case 5:
                setSessionId(getArg(args, 0, String.class));
                break;
            case 6:
                return getLabel();
            case 7:
                setLabel(getArg(args, 0, String.class));
                break;
            case 8:
                return getTags();
            case 9:
                addTag(getArg(args, 0, String.class));
                break;
            case 10:
                // The argument is fetched as a raw List, and each element passes through addTag's
                // empty and duplicate checks.
                addTags(getArg(args, 0, List.class));
                break;
            case 11:
                return getSource();
            case 12:
                setSource(getArg(args, 0, String.class));
                break;
            case 13:
                return getSection();
            case 14:
                setSection(getArg(args, 0, String.class));
                break;
            case 15:
                return getTitle();
            case 16:
                setTitle(getArg(args, 0, String.class));
                break;
            case 17:
                return getCategory();
            case 18:
                setCategory(getArg(args, 0, String.class));
                break;
            // Returns the live extras object, so entries a caller puts into it are included later
            // in buildJson's serialized extras.
            case 19:
                return getExtras();
            case 20:
                return hasData();
            case 21:
                return buildJson();
            default:
                break;
        }
        return null;
    }

    /**
     * Builds a fresh object on each call. putOpt leaves out null values, so an unset session id or
     * label simply does not appear.
     */
    private JSONObject buildJson() {
        JSONObject json = new JSONObject();
        try {
            // URL and page info are written together or not at all. For example, with url set but
            // pageInfo null, neither key is written.
            if (url != null && pageInfo != null) {
                json.putOpt(ConstantKeys.URL, url);
                json.putOpt(ConstantKeys.PAGE_INFO, pageInfo.getValue());
            }
            json.putOpt(ConstantKeys.SESSION_ID, sessionId);
            json.putOpt(ConstantKeys.LABEL, label);
            // Empty tags and empty extras are left out rather than written as empty containers.
            // Extras go in as their toString() text, which is a string value and not a nested
            // object.
            if (tags.size() > 0) {
                json.putOpt(ConstantKeys.TAGS, new JSONArray(tags));
            }
            if (extras.length() > 0) {
                json.putOpt(ConstantKeys.EXTRAS, extras.toString());
            }
        } catch (JSONException ignored) {
        }
        // A JSONException is swallowed, so the caller gets whatever was written before it.
        return json;
    }

    /**
     * Reports true when url, session id or label is non-empty or at least one tag is held. Page
     * info and extras are not checked, so an object holding only those reports false. The result
     * is a boxed Boolean.
     */
    private Object hasData() {
        if (!TextUtils.isEmpty(getUrl()) || !TextUtils.isEmpty(sessionId) || !TextUtils.isEmpty(label) || tags.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * The extras accessors reuse the top-level key constants as keys inside extras: title under
     * LABEL, category under TAGS, section under SESSION_ID and source under URL. They never touch
     * the fields of the same name. optString gives an empty string, not null, when a key is
     * absent.
     */
    private Object getTitle() {
        return extras.optString(ConstantKeys.LABEL);
    }

    private JSONObject getExtras() {
        return extras;
    }

    private String getCategory() {
        return extras.optString(ConstantKeys.TAGS);
    }

    private String getSection() {
        return extras.optString(ConstantKeys.SESSION_ID);
    }

    private String getSource() {
        return extras.optString(ConstantKeys.URL);
    }

    private String getUrl() {
        return url;
    }

    private String getLabel() {
        return label;
    }

    private String getSessionId() {
        return sessionId;
    }

    private void setPageInfo(PayloadHolder pageInfo) {
        this.pageInfo = pageInfo;
    }

    private PayloadHolder getPageInfo() {
        return pageInfo;
    }

    /**
     * Each extras setter writes under the same key its getter reads. Putting a null value removes
     * the key, and a JSONException is swallowed.
     */
    private void setCategory(String category) {
        try {
            extras.put(ConstantKeys.TAGS, category);
        } catch (JSONException ignored) {
        }
    }

    private void setSection(String section) {
        try {
            extras.put(ConstantKeys.SESSION_ID, section);
        } catch (JSONException ignored) {
        }
    }

    private void setTitle(String title) {
        try {
            extras.put(ConstantKeys.LABEL, title);
        } catch (JSONException ignored) {
        }
    }

    private void setUrl(String url) {
        this.url = url;
    }

    private void setLabel(String label) {
        this.label = label;
    }

    /**
     * Skips null or empty tags and any tag already held, using equals, so the check is
     * case-sensitive. For example, adding "a", "", "a", "b" leaves [a, b].
     */
    private void addTag(String tag) {
        if (!TextUtils.isEmpty(tag) && !tags.contains(tag)) {
            tags.add(tag);
        }
    }

    /**
     * Returns the backing list, not a copy, so changes made through it show up in later hasData
     * and buildJson calls.
     */
    private List<String> getTags() {
        return tags;
    }

    private void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    private void addTags(List<String> tags) {
        for (String tag : tags) {
            addTag(tag);
        }
    }

    /**
     * Builds a string of length chars from data in three steps. Each char is raised by shift and
     * lowered by charOffset, then the result is rotated left by rotation places when rotation is
     * positive, then reversed if reverse is set. The loop index and current char are shared static
     * fields, which is why the whole body holds the lock.
     */
    private static String decodeShifted(int length, String data, boolean reverse, int rotation, int shift) {
        char[] chars = data != null ? data.toCharArray() : null;
        synchronized (ShiftDecoderState.lock) {
            char[] result = new char[length];
            ShiftDecoderState.index = 0;
            while (ShiftDecoderState.index < length) {
                ShiftDecoderState.current = chars[ShiftDecoderState.index];
                // The net change per char is shift minus charOffset. With shift 188 and charOffset
                // 86, each char rises by 102, wrapping within the 16-bit char range.
                result[ShiftDecoderState.index] = (char) (ShiftDecoderState.current + shift);
                result[ShiftDecoderState.index] -= charOffset;
                ShiftDecoderState.index++;
            }
            if (rotation > 0) {
                ShiftDecoderState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                // This is a left rotation: copy[0..rotation) moves to the end and the rest moves
                // to the front. For length 4 and rotation 1, abcd becomes bcda. rotation must not
                // exceed length, or arraycopy gets a negative size.
                System.arraycopy(copy, 0, result, length - ShiftDecoderState.rotation, ShiftDecoderState.rotation);
                System.arraycopy(copy, ShiftDecoderState.rotation, result, 0, length - ShiftDecoderState.rotation);
            }
            // Reversal runs after rotation, so the bcda from the example above becomes adcb.
            if (reverse) {
                char[] reversed = new char[length];
                ShiftDecoderState.index = 0;
                while (ShiftDecoderState.index < length) {
                    reversed[ShiftDecoderState.index] = result[length - ShiftDecoderState.index - 1];
                    ShiftDecoderState.index++;
                }
                result = reversed;
            }
            return new String(result);
        }
    }

    private void setSource(String source) {
        try {
            extras.put(ConstantKeys.URL, source);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Reads data as pairs of ints, each pair split into a 32-bit left and right half. In each of
     * 16 rounds, left is XORed with that round's key entry, passed through roundFunction and XORed
     * with right, and then the halves swap. Each pair yields four chars, so result holds twice as
     * many chars as data has ints, and only the first length chars are returned.
     */
    private static String decodeBlocks(int[] data, int length) {
        synchronized (BlockDecoderState.lock) {
            char[] block = new char[4];
            char[] result = new char[data.length << 1];
            // Whatever permuteKey does to the key stays within this call. The key needs at least
            // 18 entries: 16 for the rounds and two for the final step.
            int[] key = blockKey.clone();
            BlockDecoderState.index = 0;
            // data needs an even length, because each step reads data[pos] and data[pos + 1] and
            // then advances by two.
            while (BlockDecoderState.index < data.length) {
                int pos = BlockDecoderState.index;
                block[0] = (char) (data[pos] >> 16);
                block[1] = (char) data[pos];
                block[2] = (char) (data[pos + 1] >> 16);
                block[3] = (char) data[pos + 1];
                // Joining the two 16-bit chars rebuilds each input int unchanged; the chars are
                // only a staging form.
                BlockDecoderState.left = (block[0] << 16) + block[1];
                BlockDecoderState.right = (block[2] << 16) + block[3];
                BlockDecoderState.permuteKey(key);
                for (int round = 0; round < 16; round++) {
                    BlockDecoderState.left ^= key[round];
                    int next = BlockDecoderState.roundFunction(BlockDecoderState.left) ^ BlockDecoderState.right;
                    BlockDecoderState.right = BlockDecoderState.left;
                    BlockDecoderState.left = next;
                }
                // After the last round the halves are swapped once more, with the new right XORed
                // with key[16] and the new left with key[17].
                int lastLeft = BlockDecoderState.left;
                int lastRight = BlockDecoderState.right;
                BlockDecoderState.right = lastLeft ^ key[16];
                BlockDecoderState.left = lastRight ^ key[17];
                // Each output half splits into a high and a low char, written from index pos*2
                // onward. For pos 2, the four chars land at indexes 4 to 7.
                block[0] = (char) (BlockDecoderState.left >>> 16);
                block[1] = (char) BlockDecoderState.left;
                block[2] = (char) (BlockDecoderState.right >>> 16);
                block[3] = (char) BlockDecoderState.right;
                // permuteKey runs on the local key both before and after each block's rounds, so
                // later blocks see a changed key.
                BlockDecoderState.permuteKey(key);
                result[pos << 1] = block[0];
                result[(pos << 1) + 1] = block[1];
                result[(pos << 1) + 2] = block[2];
                result[(pos << 1) + 3] = block[3];
                BlockDecoderState.index = pos + 2;
            }
            // Trimming to length drops any chars of the last block beyond the wanted text. length
            // must not exceed twice data's length.
            return new String(result, 0, length);
        }
    }

}
