/*
 * Bridges the ad-quality layer to the maio SDK: it reports the SDK version, resolves requested
 * class names to maio classes, and exposes one API handler that installs a listener. resolveClass
 * switches on a name's hashCode, confirms each hit with equals against a string built by
 * decodeString, and turns the resulting match code into a class or null. The handler from
 * getHandlers casts its first argument and passes it through setListener and applyListener to
 * MaioAds.setMaioAdsListener. decodeString reads a shared static table and static
 * ReverseTableState fields under one lock, and it rethrows its failures unchecked through
 * sneakyThrow.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioAdapter extends BridgeBase {

    /**
     * Both counters are only set to (x + k) % 128 from non-negative values, so they stay between 0
     * and 127; being static, they are shared by all instances.
     */
    private static int counter = 1;
    private static int state;
    /**
     * Subtracted in decodeString from each table entry after the lookup.
     */
    private static int charOffset = 286;
    /**
     * These flags choose which input decodeString reads: bytes first while useBytes is true, then
     * chars while useChars is true, and otherwise the int codes.
     */
    private static boolean useChars = true;
    private static boolean useBytes = true;
    /**
     * Indexed in decodeString by the shifted input values; every index computed there must fall
     * inside this table.
     */
    private static char[] sTable = {};

    public MaioAdapter(String adNetworkKey) {
        super(adNetworkKey);
    }

    /**
     * Public entry used by the handler from getHandlers; it delegates to applyListener, which
     * hands the listener to MaioAds.
     */
    public static void setListener(MaioAdsListenerInterface listener) {
        state = (counter + 53) % 128;
        applyListener(listener);
        state = (counter + 65) % 128;
    }

    @Override
    public final String getVersion() {
        state = (counter + 103) % 128;
        // The version is asked of MaioAds at call time rather than read from a constant.
        String version = MaioAds.getSdkVersion();
        state = (counter + 53) % 128;
        return version;
    }

    @Override
    public final Class resolveClass(String className) {
        int hashCode = className.hashCode();
        // match starts at 1 rather than -1 because case 1819361677 breaks without assigning a
        // code, so a confirmed hit there resolves to AdFullscreenActivity.
        int match = 1;
        // Each case confirms its hash hit with equals, since different strings can share a
        // hashCode; a failed equals sets -1, which ends in null.
        switch (hashCode) {
            case -1799290762:
                {
                    // The offset is 128 minus the sign of the timeout mapped to -1, 0 or 1, so a
                    // positive timeout gives 127 and a zero timeout gives 128.
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (className.equals(decodeString(128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            null, null, "").intern())) {
                        counter = (state + 27) % 128;
                        match = 0;
                        break;
                    }
                    match = -1;
                    break;
                }
            case -1455130644:
                if (className.equals(decodeString(Color.blue(0) + 127, null, null,
                        "")
                        .intern())) {
                    match = 2;
                    break;
                }
                match = -1;
                break;
            case -1303622385:
                if (className.equals(decodeString(Color.alpha(0) + 127, null, null,
                        "")
                        .intern())) {
                    counter = (state + 115) % 128;
                    match = 7;
                    break;
                }
                match = -1;
                break;
            case -1069735125:
                if (className.equals(decodeString(TextUtils.indexOf("", '0', 0, 0) + 128, null, null,
                        "")
                        .intern())) {
                    match = 5;
                    break;
                }
                match = -1;
                break;
            case -278703286:
                {
                    // The minimum volume is compared with zero to give 1, 0 or -1; a positive
                    // minimum yields offset 126 and a zero minimum yields 127.
                    float minVolume = AudioTrack.getMinVolume();
                    if (!className.equals(decodeString(127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), null, null,
                            "")
                            .intern())) {
                        match = -1;
                        break;
                    }
                    match = 6;
                    break;
                }
            case 357386522:
                if (className.equals(decodeString(Gravity.getAbsoluteGravity(0, 0) + 127, null, null,
                        "")
                        .intern())) {
                    match = 3;
                    break;
                }
                match = -1;
                break;
            case 1819361677:
                if (!className.equals(decodeString(126 - TextUtils.lastIndexOf("", '0', 0), null, null,
                        "")
                        .intern())) {
                    match = -1;
                    break;
                }
                state = (counter + 109) % 128;
                break;
            case 1914325723:
                {
                    // Thread CPU time is compared with -1 rather than 0, so any non-negative
                    // reading gives sign 1 and offset 127.
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (className.equals(decodeString(128 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            null, null,
                            "")
                            .intern())) {
                        state = (counter + 121) % 128;
                        match = 4;
                        break;
                    }
                    match = -1;
                    break;
                }
            default:
                match = -1;
                break;
        }
        // Codes 1 and 2 share AdFullscreenActivity, and codes 3 and 4 share HtmlBasedAdActivity,
        // so two different names can resolve to the same activity.
        switch (match) {
            case 0:
                return MaioAds.class;
            case 1:
            case 2:
                return AdFullscreenActivity.class;
            case 3:
            case 4:
                return HtmlBasedAdActivity.class;
            case 5:
                {
                    Class<MaioAdsInstance> result = MaioAdsInstance.class;
                    int next = counter + 55;
                    state = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    return result;
                }
            case 6:
                return MaioAdsListener.class;
            case 7:
                return MaioAdsListenerInterface.class;
            // Reached by -1, so any name whose hash or text did not match returns null.
            default:
                state = (counter + 87) % 128;
                return null;
        }
    }

    @Override
    public final Map<String, ApiHandler> getHandlers() {
        // A new map is built on each call, holding exactly one entry.
        Map<String, ApiHandler> callbacksMap = new HashMap<>();
        float minVolume = AudioTrack.getMinVolume();
        // The key is built with the same expression as case -278703286 in resolveClass, so the
        // handler is registered under the name that resolves to MaioAdsListener.
        callbacksMap.put(decodeString(127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), null, null,
                "")
                .intern(), new ApiHandler() {
            @Override
            public final Object invoke(List<Object> apiArgs, AdContext adContext) {
                // Needs at least one argument that implements MaioAdsListenerInterface: an empty
                // list throws IndexOutOfBoundsException and any other type throws
                // ClassCastException. adContext is not read, and the call returns null.
                MaioAdapter.setListener((MaioAdsListenerInterface) apiArgs.get(0));
                return null;
            }
        });
        state = (counter + 13) % 128;
        return callbacksMap;
    }

    // Maps each code, read from the end, through the lookup table and subtracts the fixed offset.
    private static String decodeString(int offset, String charSource, int[] codes, String byteSource) {
        try {
            // getBytes with a charset name can throw the checked UnsupportedEncodingException,
            // which the catch below rethrows without declaring it.
            byte[] bytes = byteSource != null ? byteSource.getBytes("") : null;
            char[] chars = charSource != null ? charSource.toCharArray() : null;
            String decoded;
            // ReverseTableState.length and index are shared statics; the lock keeps concurrent
            // decodes from overwriting each other's loop position.
            synchronized (ReverseTableState.lock) {
                char[] table = sTable;
                int shift = charOffset;
                // While useBytes is true this branch always returns, so the char and code branches
                // run only when it is false; a null source in the selected branch throws
                // NullPointerException.
                if (useBytes) {
                    char[] result = new char[ReverseTableState.length = bytes.length];
                    ReverseTableState.index = 0;
                    while (ReverseTableState.index < ReverseTableState.length) {
                        // Input is read from its last element, so the output comes out reversed:
                        // for bytes b0 b1 b2, result[0] is table[b2 + offset] - shift. Bytes add
                        // the offset, while chars and codes subtract it.
                        result[ReverseTableState.index] = (char) (table[bytes[ReverseTableState.length - 1 - ReverseTableState.index] + offset] - shift);
                        ReverseTableState.index++;
                    }
                    return new String(result);
                }
                if (useChars) {
                    char[] result = new char[ReverseTableState.length = chars.length];
                    ReverseTableState.index = 0;
                    while (ReverseTableState.index < ReverseTableState.length) {
                        result[ReverseTableState.index] = (char) (table[chars[ReverseTableState.length - 1 - ReverseTableState.index] - offset] - shift);
                        ReverseTableState.index++;
                    }
                    return new String(result);
                }
                char[] result = new char[ReverseTableState.length = codes.length];
                ReverseTableState.index = 0;
                while (ReverseTableState.index < ReverseTableState.length) {
                    result[ReverseTableState.index] = (char) (table[codes[ReverseTableState.length - 1 - ReverseTableState.index] - offset] - shift);
                    ReverseTableState.index++;
                }
                decoded = new String(result);
            }
            return decoded;
        } catch (Throwable thrown) {
            // Every failure, checked or not, goes through sneakyThrow, so the method needs no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    private static void applyListener(MaioAdsListenerInterface listener) {
        state = (counter + 13) % 128;
        // The state updates on either side only step the static counters; the listener itself is
        // passed to MaioAds unchanged.
        MaioAds.setMaioAdsListener(listener);
        state = (counter + 55) % 128;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t) to satisfy the
        // compiler.
        throw (T) thrown;
    }
}
