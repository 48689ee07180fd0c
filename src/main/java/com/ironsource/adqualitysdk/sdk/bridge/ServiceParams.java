/*
 * Holds a set of request parameters behind a string command interface: five string lists that skip
 * null, empty and duplicate entries, two payload holders, and a JSON object of single string
 * values. invoke matches the command by hash and by equality against strings decoded at run time,
 * and maps it to a case index. It then either returns a value (a live list, a payload value, a
 * string read from the JSON object, or a combined JSON snapshot) or applies a change and returns
 * null. The single-value setters write into extraData under fixed keys, their getters read those
 * keys back, and toJsonObject gathers every non-empty part into a new object. Two static counters
 * shared by all instances are stepped modulo 128 by most methods, and the decoding helpers guard
 * their shared static state with locks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ApiMethodHandler so that one invoke entry point dispatches named commands; the
 * instance fields below are its mutable state and no lock guards them.
 */
public class ServiceParams extends ArgumentBase implements ApiMethodHandler {

    /**
     * The pending lists keep insertion order and, when filled through addIfAbsent, hold no null,
     * empty or duplicate strings; the getters return these same list objects, so a caller that
     * changes a returned list goes around that filtering.
     */
    private final List<String> pendingTokens = new ArrayList();
    private final List<String> pendingNames = new ArrayList();
    private final List<String> pendingLabels = new ArrayList();
    private final List<String> pendingIds = new ArrayList();
    private final List<String> pendingUrls = new ArrayList();
    /**
     * Holds the single-value fields (name, name value, code, url, path, label) under JsonKeys
     * constants; setExtraData replaces the whole object, and later setters write into the
     * replacement.
     */
    private JSONObject extraData = new JSONObject();
    /**
     * Both payloads are set only through setters that ignore null, so through invoke a stored
     * payload can be replaced but never cleared.
     */
    private PayloadHolder primaryPayload;
    private PayloadHolder secondaryPayload;

    // Counters stepped by every method; their parity selects the fault paths
    private static int stateIndex = 1;
    /**
     * The counters are static, so every instance and thread steps the same pair; each update is
     * reduced modulo 128, which keeps both in 0..127.
     */
    private static int tempIndex;

    // ---------------------
    // Public Methods
    // ---------------------

    @Override
    public final Object invoke(String command, List<Object> args, AdContext context) {
        // Stays -1 for an unknown command, so the second switch falls to default and invoke
        // returns null.
        int caseIndex;
        resolve: {
            // The hashCode switch narrows the command to one candidate, and the equals check
            // against the decoded, interned string rejects any other command that happens to share
            // that hash.
            switch (command.hashCode()) {
                case -1836320845:
                    if (command.equals(decodeXor("",
                            android.os.Process.getGidForName("") + 16370).intern())) {
                        caseIndex = 7;
                        break resolve;
                    }
                    break;
                case -1833890347:
                    if (command.equals(decodeXor("",
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 32561).intern())) {
                        caseIndex = 9;
                        break resolve;
                    }
                    break;
                case -1803337567: {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (command.equals(decodeXor("",
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 19037).intern())) {
                        caseIndex = 27;
                        break resolve;
                    }
                    break;
                }
                case -1712168770:
                    if (command.equals(decodeBlocks("",
                            11 - Color.blue(0)).intern())) {
                        caseIndex = 14;
                        break resolve;
                    }
                    break;
                case -1409157227:
                    if (command.equals(decodeXor("",
                            32003 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                        caseIndex = 0;
                        break resolve;
                    }
                    break;
                case -1362450249:
                    if (command.equals(decodeBlocks("",
                            15 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                        caseIndex = 33;
                        break resolve;
                    }
                    break;
                case -1273813711:
                    if (command.equals(decodeXor("",
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 65323).intern())) {
                        caseIndex = 23;
                        break resolve;
                    }
                    break;
                case -1249364341: {
                    float length = PointF.length(0.0F, 0.0F);
                    if (command.equals(decodeBlocks("",
                            6 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())) {
                        // Some matches also step the shared counters before leaving the block, so
                        // the command chosen changes the counter values that later methods start
                        // from.
                        tempIndex = (stateIndex + 109) % 128;
                        caseIndex = 31;
                        break resolve;
                    }
                    break;
                }
                case -1245993915:
                    if (command.equals(decodeXor("",
                            TextUtils.indexOf("", "", 0, 0) + 48463).intern())) {
                        int counter = stateIndex + 77;
                        tempIndex = counter % 128;
                        // The case index follows the parity of stateIndex + 77: with stateIndex 0
                        // the sum 77 is odd and gives 70, and with stateIndex 1 the sum 78 is even
                        // and gives 22.
                        caseIndex = counter % 2 != 0 ? 70 : 22;
                        break resolve;
                    }
                    break;
                case -1190960472: {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (command.equals(decodeBlocks("",
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 21).intern())) {
                        caseIndex = 29;
                        break resolve;
                    }
                    break;
                }
                case -1099149698:
                    if (command.equals(decodeBlocks("",
                            22 - Color.argb(0, 0, 0, 0)).intern())) {
                        int counter = tempIndex + 117;
                        stateIndex = counter % 128;
                        // The same parity choice, driven by tempIndex: with tempIndex 1 the sum
                        // 118 is even and gives 105, and with tempIndex 0 the sum 117 is odd and
                        // gives 6.
                        caseIndex = counter % 2 == 0 ? 105 : 6;
                        break resolve;
                    }
                    break;
                case -1091371232:
                    if (command.equals(decodeXor("",
                            60588 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                        caseIndex = 8;
                        break resolve;
                    }
                    break;
                case -1016025794:
                    if (command.equals(decodeBlocks("",
                            TextUtils.indexOf("", "", 0, 0) + 12).intern())) {
                        caseIndex = 10;
                        break resolve;
                    }
                    break;
                case -924327250:
                    if (command.equals(decodeXor("",
                            1039 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                        caseIndex = 12;
                        break resolve;
                    }
                    break;
                case -905814529:
                    if (command.equals(decodeBlocks("", MotionEvent.axisFromString("") + 7)
                            .intern())) {
                        caseIndex = 32;
                        break resolve;
                    }
                    break;
                case -890333697:
                    if (command.equals(decodeBlocks("",
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 15).intern())) {
                        caseIndex = 5;
                        break resolve;
                    }
                    break;
                case -887729623:
                    if (command.equals(decodeBlocks("",
                            TextUtils.lastIndexOf("", '0', 0, 0) + 13).intern())) {
                        stateIndex = (tempIndex + 35) % 128;
                        caseIndex = 1;
                        break resolve;
                    }
                    break;
                case -869156349:
                    if (command.equals(decodeXor("",
                            57709 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                        caseIndex = 34;
                        break resolve;
                    }
                    break;
                case -747967915:
                    if (!command.equals(decodeBlocks("",
                            10 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                        break;
                    }
                    caseIndex = 13;
                    break resolve;
                case -333660891: {
                    if (!command.equals(decodeBlocks("",
                            -16777199 - Color.rgb(0, 0, 0)).intern())) {
                        break;
                    }
                    int counter = stateIndex + 21;
                    tempIndex = counter % 128;
                    caseIndex = counter % 2 != 0 ? 67 : 24;
                    break resolve;
                }
                case -259609707:
                    if (command.equals(decodeBlocks("",
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 19).intern())) {
                        caseIndex = 28;
                        break resolve;
                    }
                    break;
                case -140869031:
                    if (command.equals(decodeBlocks("",
                            18 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                        caseIndex = 20;
                        break resolve;
                    }
                    break;
                case 20418827:
                    if (command.equals(decodeBlocks("",
                            14 - android.os.Process.getGidForName("")).intern())) {
                        caseIndex = 17;
                        break resolve;
                    }
                    break;
                case 108267695:
                    if (command.equals(decodeXor("",
                            TextUtils.indexOf("", "", 0, 0) + 41011).intern())) {
                        int counter = stateIndex + 57;
                        tempIndex = counter % 128;
                        // An odd stateIndex + 57 sends this command to case 0 instead of 25; for
                        // example, stateIndex 0 gives 57, which is odd, so case 0 is chosen.
                        if (counter % 2 != 0) {
                            caseIndex = 0;
                            break resolve;
                        }
                        caseIndex = 25;
                        break resolve;
                    }
                    break;
                case 177098421: {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (command.equals(decodeXor("",
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 40590).intern())) {
                        caseIndex = 15;
                        break resolve;
                    }
                    break;
                }
                case 213978610:
                    if (command.equals(decodeBlocks("",
                            22 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                        caseIndex = 18;
                        break resolve;
                    }
                    break;
                case 779164621:
                    if (command.equals(decodeBlocks("",
                            TextUtils.indexOf("", '0', 0) + 19).intern())) {
                        caseIndex = 19;
                        break resolve;
                    }
                    break;
                case 801466981:
                    if (command.equals(decodeXor("",
                            40343 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                        tempIndex = (stateIndex + 125) % 128;
                        caseIndex = 11;
                        break resolve;
                    }
                    break;
                case 1195083870:
                    if (command.equals(decodeXor("",
                            50207 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                        caseIndex = 16;
                        break resolve;
                    }
                    break;
                case 1323380041:
                    if (command.equals(decodeBlocks("",
                            12 - (android.os.Process.myPid() >> 22)).intern())) {
                        caseIndex = 2;
                        break resolve;
                    }
                    break;
                case 1340011123:
                    if (command.equals(decodeXor("",
                            13327 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                        caseIndex = 3;
                        break resolve;
                    }
                    break;
                case 1345250484:
                    if (command.equals(decodeBlocks("",
                            View.resolveSize(0, 0) + 21).intern())) {
                        tempIndex = (stateIndex + 87) % 128;
                        caseIndex = 30;
                        break resolve;
                    }
                    break;
                case 1939710523:
                    if (command.equals(decodeXor("",
                            Color.argb(0, 0, 0, 0) + 12037).intern())) {
                        int counter = tempIndex + 31;
                        stateIndex = counter % 128;
                        caseIndex = counter % 2 == 0 ? 72 : 26;
                        break resolve;
                    }
                    break;
                case 2108820561: {
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (command.equals(decodeXor("",
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44530).intern())) {
                        caseIndex = 21;
                        break resolve;
                    }
                    break;
                }
                case 2109208793:
                    if (!command.equals(decodeXor("",
                            TextUtils.indexOf("", "") + 4153).intern())) {
                        break;
                    }
                    caseIndex = 4;
                    break resolve;
                default:
                    break;
            }
            // Reached only when no hash case matched or the equals check failed, because every
            // successful match leaves through break resolve.
            caseIndex = -1;
        }
        // Getter cases return their result directly; mutator cases break and reach the final
        // return null.
        switch (caseIndex) {
            case 0:
                return getPendingTokens();
            case 1:
                return getPendingNames();
            case 2:
                return getPendingLabels();
            case 3:
                return getPendingUrls();
            case 4:
                return getPendingIds();
            case 5:
                // getValue is called on the stored holder with no null check, so this case expects
                // setSecondaryPayload to have stored a payload first.
                return getSecondaryPayload().getValue();
            case 6:
                // Same precondition as case 5, for the primary payload.
                return getPrimaryPayload().getValue();
            case 7:
                // Argument 0 is requested as a String; addToken then drops it if it is null, empty
                // or already present.
                addToken(ArgumentBase.getArg(args, 0, String.class));
                break;
            case 8:
                // The List argument is passed on untyped and copyAll iterates it as strings, so
                // any element that is not a String throws ClassCastException during the copy.
                addAllTokens(ArgumentBase.getArg(args, 0, List.class));
                break;
            case 9:
                addName(ArgumentBase.getArg(args, 0, String.class));
                break;
            case 10:
                addAllNames(ArgumentBase.getArg(args, 0, List.class));
                break;
            case 11:
                addId(ArgumentBase.getArg(args, 0, String.class));
                break;
            case 12:
                addAllIds(ArgumentBase.getArg(args, 0, List.class));
                break;
            case 13:
                addUrl(ArgumentBase.getArg(args, 0, String.class));
                break;
            case 14:
                addAllUrls(ArgumentBase.getArg(args, 0, List.class));
                break;
            case 15:
                addLabel(ArgumentBase.getArg(args, 0, String.class));
                break;
            case 16:
                addAllLabels(ArgumentBase.getArg(args, 0, List.class));
                break;
            case 17:
                // The Integer argument is unboxed with intValue, so a null argument throws
                // NullPointerException here; if fromValue yields null, the setter keeps the old
                // payload.
                setSecondaryPayload(PayloadHolder.fromValue(ArgumentBase.getArg(args, 0, Integer.class).intValue()));
                break;
            case 18:
                setPrimaryPayload(PayloadHolder.fromValue(ArgumentBase.getArg(args, 0, Integer.class).intValue()));
                break;
            case 19:
                setName(ArgumentBase.getArg(args, 0, String.class));
                break;
            case 20:
                return getName();
            case 21:
                setNameValue(ArgumentBase.getArg(args, 0, String.class));
                break;
            case 22:
                return getNameValue();
            case 23:
                setCode(ArgumentBase.getArg(args, 0, String.class));
                break;
            case 24:
                return getCode();
            case 25:
                setUrl(ArgumentBase.getArg(args, 0, String.class));
                break;
            case 26:
                return getUrl();
            case 27:
                setPath(ArgumentBase.getArg(args, 0, String.class));
                break;
            case 28:
                return getPath();
            case 29:
                return getExtraData();
            case 30:
                // Replaces all single-value fields at once; see setExtraData.
                setExtraData(ArgumentBase.getArg(args, 0, JSONObject.class));
                break;
            case 31:
                return getLabel();
            case 32:
                setLabel(ArgumentBase.getArg(args, 0, String.class));
                break;
            case 33:
                // Boxed to Boolean because invoke returns Object.
                return hasPendingItems();
            case 34:
                // Builds a new snapshot on every call, so later changes do not alter an object
                // that was returned earlier.
                return toJsonObject();
            default:
                break;
        }

        return null;
    }

    /**
     * optString returns an empty string when the key is missing, so a caller cannot tell an unset
     * value from one set to the empty string; the other extraData getters behave the same.
     */
    private String getNameValue() {
        int counter = stateIndex + 61;
        tempIndex = counter % 128;
        String value = extraData.optString(JsonKeys.NAME_VALUE);
        if (counter % 2 != 0) {
            int trap = 61 / 0;
        }
        int next = stateIndex + 41;
        tempIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 53 / 0;
        }
        return value;
    }

    /**
     * Returns the stored holder itself, which is null until a non-null primary payload has been
     * set.
     */
    private PayloadHolder getPrimaryPayload() {
        int counter = stateIndex + 35;
        int next = counter % 128;
        tempIndex = next;
        if (counter % 2 != 0) {
            throw null;
        }
        PayloadHolder payload = primaryPayload;
        next += 77;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return payload;
    }

    /**
     * Reads the CODE key of extraData, which setCode writes.
     */
    private String getCode() {
        int counter = tempIndex + 23;
        stateIndex = counter % 128;
        String code = extraData.optString(JsonKeys.CODE);
        if (counter % 2 == 0) {
            int trap = 28 / 0;
        }
        stateIndex = (tempIndex + 43) % 128;
        return code;
    }

    /**
     * Replaces the field with the result of JsonUtils.copyJson, so values stored earlier by
     * setName, setCode, setUrl, setPath or setLabel are replaced by whatever data holds.
     */
    private void setExtraData(JSONObject data) {
        tempIndex = (stateIndex + 17) % 128;
        this.extraData = JsonUtils.copyJson(data);
        tempIndex = (stateIndex + 21) % 128;
    }

    /**
     * Returns the stored holder, which is null until a non-null secondary payload has been set.
     */
    private PayloadHolder getSecondaryPayload() {
        PayloadHolder payload = secondaryPayload;
        int counter = tempIndex + 15;
        stateIndex = counter % 128;
        if (counter % 2 == 0) {
            int trap = 61 / 0;
        }
        return payload;
    }

    /**
     * Reads the PATH key of extraData, written by setPath.
     */
    private String getPath() {
        tempIndex = (stateIndex + 41) % 128;
        String path = extraData.optString(JsonKeys.PATH);
        stateIndex = (tempIndex + 41) % 128;
        return path;
    }

    /**
     * Reads the NAME key of extraData, written by setName.
     */
    private String getName() {
        stateIndex = (tempIndex + 17) % 128;
        String name = extraData.optString(JsonKeys.NAME);
        stateIndex = (tempIndex + 97) % 128;
        return name;
    }

    /**
     * When put throws JSONException the method returns early and skips the final counter update;
     * the other single-value setters follow the same pattern.
     */
    private void setCode(String code) {
        tempIndex = (stateIndex + 31) % 128;
        try {
            extraData.put(JsonKeys.CODE, code);
        } catch (JSONException ignored) {
            return;
        }
        stateIndex = (tempIndex + 25) % 128;
    }

    /**
     * Writes the PATH key that getPath reads back.
     */
    private void setPath(String path) {
        stateIndex = (tempIndex + 9) % 128;
        try {
            extraData.put(JsonKeys.PATH, path);
        } catch (JSONException ignored) {
            return;
        }
        tempIndex = (stateIndex + 111) % 128;
    }

    /**
     * Returns the live pendingLabels list that addLabel and addAllLabels fill, not the single
     * label kept in extraData.
     */
    private List<String> getPendingLabels() {
        int current = tempIndex;
        int counter = current + 121;
        stateIndex = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        List<String> list = pendingLabels;
        current += 29;
        stateIndex = current % 128;
        if (current % 2 == 0) {
            int trap = 25 / 0;
        }
        return list;
    }

    /**
     * Writes the URL key of extraData; this is separate from pendingUrls, which addUrl fills.
     */
    private void setUrl(String url) {
        int counter = tempIndex + 5;
        stateIndex = counter % 128;
        try {
            extraData.put(JsonKeys.URL, url);
        } catch (JSONException ignored) {
            return;
        }
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Reads the URL key of extraData, written by setUrl.
     */
    private String getUrl() {
        stateIndex = (tempIndex + 107) % 128;
        String url = extraData.optString(JsonKeys.URL);
        int counter = stateIndex + 25;
        tempIndex = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return url;
    }

    /**
     * Writes a single value into extraData under LABEL; it does not touch pendingLabels.
     */
    private void setLabel(String label) {
        int counter = stateIndex + 117;
        tempIndex = counter % 128;
        try {
            extraData.put(JsonKeys.LABEL, label);
        } catch (JSONException ignored) {
            return;
        }
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Adds to pendingTokens through addIfAbsent, so null, empty and repeated tokens are dropped.
     */
    private void addToken(String token) {
        stateIndex = (tempIndex + 65) % 128;
        addIfAbsent(token, pendingTokens);
        stateIndex = (tempIndex + 123) % 128;
    }

    /**
     * Returns the live list, so the caller sees later additions and can change the stored tokens.
     */
    private List<String> getPendingTokens() {
        int current = stateIndex;
        List<String> list = pendingTokens;
        tempIndex = (current + 7) % 128;
        return list;
    }

    /**
     * Writes the NAME_VALUE key that getNameValue reads back.
     */
    private void setNameValue(String value) {
        tempIndex = (stateIndex + 61) % 128;
        try {
            extraData.put(JsonKeys.NAME_VALUE, value);
        } catch (JSONException ignored) {
            return;
        }
        tempIndex = (stateIndex + 43) % 128;
    }

    /**
     * Writes NAME inside extraData; toJsonObject also uses NAME for pendingTokens at the top
     * level, and the two do not collide because extraData is nested as a whole under EXTRA_DATA.
     */
    private void setName(String name) {
        int counter = stateIndex + 117;
        tempIndex = counter % 128;
        try {
            extraData.put(JsonKeys.NAME, name);
        } catch (JSONException ignored) {
            return;
        }
        if (counter % 2 != 0) {
            int trap = 33 / 0;
        }
    }

    /**
     * Returns the live pendingUrls list.
     */
    private List<String> getPendingUrls() {
        int current = tempIndex = (stateIndex + 41) % 128;
        List<String> list = pendingUrls;
        stateIndex = (current + 75) % 128;
        return list;
    }

    /**
     * Returns the live pendingIds list.
     */
    private List<String> getPendingIds() {
        int counter = tempIndex + 123;
        int next = counter % 128;
        stateIndex = next;
        if (counter % 2 == 0) {
            throw null;
        }
        List<String> list = pendingIds;
        next += 107;
        tempIndex = next % 128;
        return list;
    }

    /**
     * Reads the LABEL key of extraData, written by setLabel.
     */
    private String getLabel() {
        stateIndex = (tempIndex + 87) % 128;
        String label = extraData.optString(JsonKeys.LABEL);
        int counter = stateIndex + 33;
        tempIndex = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return label;
    }

    /**
     * Returns the live extraData object, so changes made by the caller show up in later getters
     * and in toJsonObject.
     */
    private JSONObject getExtraData() {
        int counter = stateIndex + 9;
        tempIndex = counter % 128;
        JSONObject data = extraData;
        if (counter % 2 != 0) {
            int trap = 24 / 0;
        }
        return data;
    }

    /**
     * A null payload leaves the current secondary payload in place.
     */
    private void setSecondaryPayload(PayloadHolder payload) {
        int counter = tempIndex + 15;
        int next = counter % 128;
        stateIndex = next;
        if (counter % 2 == 0) {
            int trap = 36 / 0;
        }
        if (payload != null) {
            secondaryPayload = payload;
        }
        next += 59;
        tempIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * A null payload leaves the current primary payload in place, and tempIndex is then not
     * updated.
     */
    private void setPrimaryPayload(PayloadHolder payload) {
        int current = (tempIndex + 79) % 128;
        stateIndex = current;
        if (payload != null) {
            primaryPayload = payload;
            current += 49;
            tempIndex = current % 128;
        }
    }

    /**
     * Checks only the five pending lists; payloads and extraData do not count, so an object
     * holding only a payload reports false.
     */
    private boolean hasPendingItems() {
        tempIndex = (stateIndex + 71) % 128;
        if (pendingTokens.isEmpty() && pendingNames.isEmpty() && pendingLabels.isEmpty() && pendingIds.isEmpty() && pendingUrls.isEmpty()) {
            stateIndex = (tempIndex + 71) % 128;
            return false;
        }
        return true;
    }

    /**
     * Builds a new object each call: payload values first, then each non-empty pending list as a
     * JSONArray, then extraData as its text form.
     */
    private JSONObject toJsonObject() {
        JSONObject res = new JSONObject();
        try {
            PayloadHolder secondary = secondaryPayload;
            // A missing payload leaves its key out instead of writing null.
            if (secondary != null) {
                res.put(JsonKeys.SECONDARY_PAYLOAD, secondary.getValue());
            }
            PayloadHolder primary = primaryPayload;
            if (primary != null) {
                int counter = tempIndex + 31;
                stateIndex = counter % 128;
                res.put(JsonKeys.PRIMARY_PAYLOAD, primary.getValue());
                if (counter % 2 == 0) {
                    throw null;
                }
            }
            // Each list goes under a JsonKeys constant that the single-value setters also use
            // inside extraData: tokens under NAME, names under NAME_VALUE, ids under PATH, urls
            // under URL and labels under CODE.
            if (pendingTokens.size() > 0) {
                res.put(JsonKeys.NAME, new JSONArray(pendingTokens));
            }
            if (pendingNames.size() > 0) {
                res.put(JsonKeys.NAME_VALUE, new JSONArray(pendingNames));
            }
            if (pendingIds.size() > 0) {
                res.put(JsonKeys.PATH, new JSONArray(pendingIds));
            }
            if (pendingUrls.size() > 0) {
                res.put(JsonKeys.URL, new JSONArray(pendingUrls));
            }
            if (pendingLabels.size() > 0) {
                res.put(JsonKeys.CODE, new JSONArray(pendingLabels));
            }
            // An empty extraData is left out of the snapshot entirely.
            if (extraData.length() > 0) {
                tempIndex = (stateIndex + 9) % 128;
                // extraData is nested as its JSON text, not as an object, so a reader must parse
                // that string again; an extraData with one entry becomes a quoted string holding
                // braces, that key and its value.
                res.putOpt(JsonKeys.EXTRA_DATA, extraData.toString());
                tempIndex = (stateIndex + 89) % 128;
            }
        } catch (JSONException ignored) {
            // Whatever was collected before the failure is returned
        }
        return res;
    }

    /**
     * Returns the live pendingNames list.
     */
    private List<String> getPendingNames() {
        int counter = stateIndex + 117;
        int next = counter % 128;
        tempIndex = next;
        if (counter % 2 != 0) {
            throw null;
        }
        List<String> list = pendingNames;
        next += 29;
        stateIndex = next % 128;
        return list;
    }

    /**
     * Adds to pendingIds through addIfAbsent, dropping null, empty and repeated ids.
     */
    private void addId(String id) {
        stateIndex = (tempIndex + 117) % 128;
        addIfAbsent(id, pendingIds);
        int counter = tempIndex + 77;
        stateIndex = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Adds to pendingNames through addIfAbsent, dropping null, empty and repeated names.
     */
    private void addName(String name) {
        tempIndex = (stateIndex + 29) % 128;
        addIfAbsent(name, pendingNames);
        stateIndex = (tempIndex + 11) % 128;
    }

    /**
     * Adds to pendingLabels, the list that toJsonObject writes under CODE.
     */
    private void addLabel(String label) {
        int counter = tempIndex + 113;
        stateIndex = counter % 128;
        addIfAbsent(label, pendingLabels);
        if (counter % 2 == 0) {
            int trap = 26 / 0;
        }
        int next = tempIndex + 107;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Merges the given labels into pendingLabels through copyAll; a null list adds nothing.
     */
    private void addAllLabels(List<String> labels) {
        int counter = tempIndex + 85;
        stateIndex = counter % 128;
        copyAll(labels, pendingLabels);
        if (counter % 2 == 0) {
            int trap = 56 / 0;
        }
        int next = stateIndex + 21;
        tempIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Adds to pendingUrls through addIfAbsent.
     */
    private void addUrl(String url) {
        int counter = stateIndex + 97;
        tempIndex = counter % 128;
        addIfAbsent(url, pendingUrls);
        if (counter % 2 != 0) {
            int trap = 91 / 0;
        }
    }

    /**
     * Merges the given names into pendingNames through copyAll.
     */
    private void addAllNames(List<String> names) {
        int counter = tempIndex + 95;
        stateIndex = counter % 128;
        copyAll(names, pendingNames);
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Merges the given ids into pendingIds through copyAll.
     */
    private void addAllIds(List<String> ids) {
        tempIndex = (stateIndex + 39) % 128;
        copyAll(ids, pendingIds);
        int counter = stateIndex + 29;
        tempIndex = counter % 128;
        if (counter % 2 != 0) {
            int trap = 76 / 0;
        }
    }

    /**
     * Merges the given urls into pendingUrls through copyAll.
     */
    private void addAllUrls(List<String> urls) {
        stateIndex = (tempIndex + 21) % 128;
        copyAll(urls, pendingUrls);
        int counter = tempIndex + 1;
        stateIndex = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Merges the given tokens into pendingTokens through copyAll.
     */
    private void addAllTokens(List<String> tokens) {
        int counter = tempIndex + 55;
        stateIndex = counter % 128;
        copyAll(tokens, pendingTokens);
        if (counter % 2 == 0) {
            int trap = 29 / 0;
        }
    }

    /**
     * A null source adds nothing; otherwise elements are appended in source order through
     * addIfAbsent, dropping duplicates inside src and against dst. For example, dst [a] with src
     * [b, a, null, b] ends as [a, b].
     */
    private static void copyAll(List<String> src, List<String> dst) {
        int counter = stateIndex + 89;
        tempIndex = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        if (src != null) {
            for (String v : src) {
                // The counters are stepped once per element, so the counter state after the copy
                // depends on the source size.
                int step = stateIndex + 15;
                tempIndex = step % 128;
                addIfAbsent(v, dst);
                if (step % 2 != 0) {
                    throw null;
                }
            }
        }
    }

    /**
     * A null list or a null or empty value is skipped; contains scans the whole list, so each add
     * costs time linear in the list size.
     */
    private static void addIfAbsent(String val, List<String> list) {
        if (list != null && !TextUtils.isEmpty(val)) {
            tempIndex = (stateIndex + 15) % 128;
            if (!list.contains(val)) {
                // The second counter update happens only when the value is actually appended.
                tempIndex = (stateIndex + 77) % 128;
                list.add(val);
            }
        }
    }

    // Decodes pairs of chars with 16 rounds of a block cipher keyed by the char masks below
    private static String decodeBlocks(final String input, final int originalLen) {
        // A null input leaves biChars null, and reading its length below then throws
        // NullPointerException.
        char[] biChars = input == null ? null : input.toCharArray();
        // The lock guards BlockCipherState.index, a static cursor shared by all callers, so two
        // decodes never move the same cursor at once.
        synchronized (BlockCipherState.lock) {
            int limit = biChars.length;
            char[] outChars = new char[limit];
            BlockCipherState.index = 0;
            char[] v = new char[2];
            // Two chars are read per step, so the input length must be even; with an odd length,
            // position + 1 runs past the end of the array.
            while (BlockCipherState.index < limit) {
                int position = BlockCipherState.index;
                v[0] = biChars[position];
                v[1] = biChars[position + 1];
                // sum starts from a fixed value and drops by the same constant after each of the
                // 16 rounds, so every round uses a different sum.
                int sum = 0x0000E370;
                for (int i = 0; i < 16; i++) {
                    char temp = v[1];
                    char temp2 = v[0];
                    // The right side is computed in int and the compound assignment narrows it
                    // back to char, so all the arithmetic wraps at 16 bits.
                    temp -= ((temp2 << 4) + cipherMaskB) ^ (temp2 + sum) ^ ((temp2 >>> 5) + cipherMaskA);
                    v[1] = temp;
                    // v[0] is updated from the already updated v[1], so the two halves must be
                    // processed in this order.
                    temp2 -= ((temp << 4) + cipherMaskD) ^ (temp + sum) ^ ((temp >>> 5) + cipherMaskC);
                    v[0] = temp2;
                    sum -= 0x00009E37;
                }
                position = BlockCipherState.index;
                outChars[position] = v[0];
                outChars[position + 1] = v[1];
                BlockCipherState.index = position + 2;
            }
            // Only the first originalLen chars are kept; an originalLen larger than the decoded
            // length throws StringIndexOutOfBoundsException.
            return new String(outChars, 0, originalLen);
        }
    }

    // XOR-decodes each char with its position times the given key and the long key
    private static String decodeXor(final String input, final int len) {

        // A null input leaves biChars null, and the length read inside the lock then throws
        // NullPointerException.
        char[] biChars = input == null ? null : input.toCharArray();
        // The lock guards the static key and index in XorCipherState, which every call overwrites.
        synchronized (XorCipherState.lock) {
            XorCipherState.key = len;

            char[] outChars = new char[biChars.length];
            XorCipherState.index = 0;
            while (XorCipherState.index < biChars.length) {
                int position = XorCipherState.index;
                // ^ binds more loosely than *, so each char is XORed with key times its position
                // and then with cipherKeyLong, and the cast to char keeps only the low 16 bits; at
                // position 0 the first term is zero, so only cipherKeyLong changes that char.
                outChars[position] = (char) (biChars[position] ^ XorCipherState.key * position ^ cipherKeyLong);
                XorCipherState.index++;
            }
            return new String(outChars);
        }
    }

    /**
     * The four 16-bit masks feed decodeBlocks: A and B go into the update of v[1], and C and D go
     * into the update of v[0].
     */
    private static char cipherMaskA = 0x6F6F;
    /**
     * decodeXor XORs this value into every char, and only its low 16 bits remain after the char
     * cast.
     */
    private static long cipherKeyLong = -5920194133909097984L;
    private static char cipherMaskB = 0xA5D1;
    private static char cipherMaskC = 0xA3CE;
    private static char cipherMaskD = 0xF018;
}
