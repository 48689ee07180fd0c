/*
 * Validates custom mediation revenue objects, then sends each valid one through the EventCallback
 * as a single JSON payload after a delay taken from AdController, and emits one follow-up
 * notification on the next destroyed activity after a send. reportRevenue runs isValidRevenue on
 * the caller's thread, posts the send as a delayed background task, and sets the reported flag
 * that the activity-destroyed callback registered in the constructor reads and clears.
 * getNetworkName supplies the network name both for validation and for the payload. Event names
 * and log messages are built at run time by three static decoders, each of which guards its shared
 * static counters with its own lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;

import java.util.Collections;

import org.json.JSONObject;

/**
 * Class is responsible for sending custom mediation revenue events {@link ISAdQualityCustomMediationRevenue} to the server.
 */
public final class MediationRevenueReporter {

    /**
     * Subtracted from every character in decodeShifted after the per-call key is added.
     */
    private static int charOffset = 80;
    /**
     * Seed for decodeKeyed: passed to KeyedCipherState.expand and multiplied by each output
     * position in the XOR loop.
     */
    private static long keyedSeed = 2949739266850162434L;
    /**
     * Seed handed to decodeXor when building the event name for a revenue send.
     */
    private static long reportSeed = 4543463319009167070L;

    /**
     * Receives both the delayed revenue event (sendEvent) and the follow-up notification
     * (notifyEvent).
     */
    private final EventCallback manager;
    /**
     * Set only after a revenue event has been sent and cleared by the first activity-destroyed
     * callback that sees it, so at most one notification follows each run of sends.
     */
    private boolean reported;

    public MediationRevenueReporter(EventCallback manager) {
        this.manager = manager;
        // Each instance registers its own callback with the shared tracker, so every destroyed
        // activity posts a background check for as long as the tracker keeps the callback.
        ActivityTracker.getInstance().addCallback(new ActivityCallback() {

            @Override
            public final void onActivityDestroyed(Activity activity) {
                TaskRunner.postToBackground(new BaseTask() {

                    @Override
                    public final void perform() throws Exception {
                        // With no send since the last notification the task does nothing, so
                        // destroyed activities do not produce repeated notifications.
                        if (reported) {
                            // The event name is decoded with the decodeKey seed and a key built
                            // from a platform call plus a constant.
                            manager.notifyEvent(decodeXor("", TextUtils.getTrimmedLength("") + 16273, decodeKey).intern());
                            reported = false;
                        }
                    }
                });
            }
        });
    }

    /**
     * @param revenue required parameters for sending custom mediation revenue event to the server
     */
    public void reportRevenue(final ISAdQualityCustomMediationRevenue revenue) {
        // Invalid input is dropped here on the calling thread: nothing is posted and reported
        // keeps its current value.
        if (isValidRevenue(revenue)) {
            TaskRunner.postBackgroundDelayed(new BaseTask() {

                @Override
                public final void run() {
                    // toJson runs inside the task, so the revenue object's getters are read when
                    // the delay expires, not when reportRevenue was called; the payload is a
                    // one-element list holding that JSON object.
                    manager.sendEvent(decodeXor("", 54216 - MotionEvent.axisFromString(""), reportSeed).intern(), Collections.<Object>singletonList(toJson(revenue)));
                    // Set after sendEvent returns, so if sendEvent throws, the flag stays
                    // unchanged and no notification follows.
                    reported = true;
                }
            }, AdController.getInstance().getDelay());
        }
    }

    /**
     * Checks run in a fixed order and the first failure logs one error and returns; a null revenue
     * is rejected without any log. For example, a revenue of -0.5 logs the first error and the
     * network is never examined, while a revenue of 0 passes this check.
     */
    private boolean isValidRevenue(ISAdQualityCustomMediationRevenue revenue) {
        if (revenue == null) {
            return false;
        }

        if (revenue.getRevenue() < 0) {
            Logger.logError(decodeKeyed("", ViewConfiguration.getFadingEdgeLength() >> 16).intern(), decodeKeyed("", KeyEvent.normalizeMetaState(0)).intern());
            return false;
        }

        if (!hasNetworkName(revenue.getMediationNetwork())) {
            Logger.logError(decodeKeyed("", KeyEvent.keyCodeFromString("")).intern(), decodeKeyed("", Color.rgb(0, 0, 0) + 16777216).intern());
            return false;
        }

        if (!isSupportedAdType(revenue.getAdType())) {
            Logger.logError(decodeKeyed("", ViewConfiguration.getWindowTouchSlop() >> 8).intern(), decodeShifted((ViewConfiguration.getTouchSlop() >> 8) + 108, "", false, TextUtils.indexOf("", "", 0, 0) + 37, 175 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern());
            return false;
        }

        return true;
    }

    private static boolean isSupportedAdType(ISAdQualityAdType type) {
        // Exactly four ad types are accepted; null or any other constant returns false.
        return type == ISAdQualityAdType.INTERSTITIAL ||
                type == ISAdQualityAdType.VIDEO ||
                type == ISAdQualityAdType.REWARDED_VIDEO ||
                type == ISAdQualityAdType.REWARDED;
    }

    /**
     * Each of the eight recognized constants maps to a string decoded at call time; null or an
     * unrecognized constant yields "", which hasNetworkName treats as unknown. SELF_MEDIATED and
     * OTHER make identical decodeKeyed calls and so return the same string.
     */
    private static String getNetworkName(ISAdQualityMediationNetwork mediationNetwork) {
        if (mediationNetwork == ISAdQualityMediationNetwork.ADMOB) {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            float length = PointF.length(0.0F, 0.0F);
            // The sign of the elapsed CPU time, mapped to -1, 0 or 1, changes the rotation
            // argument, and the sign of PointF.length(0, 0) does the same for the key.
            return decodeShifted((ViewConfiguration.getKeyRepeatDelay() >> 16) + 5, "", true,
                    5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 183).intern();
        } else if (mediationNetwork == ISAdQualityMediationNetwork.DT_FAIR_BID) {
            return decodeKeyed("", ViewConfiguration.getJumpTapTimeout() >> 16).intern();
        } else if (mediationNetwork == ISAdQualityMediationNetwork.HELIUM) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            return decodeShifted(6 - Color.red(0), "", false, (KeyEvent.getMaxKeyCode() >> 16) + 3,
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 186).intern();
        } else if (mediationNetwork == ISAdQualityMediationNetwork.LEVEL_PLAY) {
            return decodeShifted(10 - Color.argb(0, 0, 0, 0), "", true,
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3, (KeyEvent.getMaxKeyCode() >> 16) + 189).intern();
        } else if (mediationNetwork == ISAdQualityMediationNetwork.MAX) {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            return decodeKeyed("", complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1).intern();
        } else if (mediationNetwork == ISAdQualityMediationNetwork.UNITY) {
            return decodeKeyed("", Color.red(0)).intern();
        } else if (mediationNetwork == ISAdQualityMediationNetwork.SELF_MEDIATED) {
            return decodeKeyed("", Color.argb(0, 0, 0, 0)).intern();
        } else if (mediationNetwork == ISAdQualityMediationNetwork.OTHER) {
            return decodeKeyed("", Color.argb(0, 0, 0, 0)).intern();
        }
        return "";
    }

    /**
     * @param mediationNetwork {@link ISAdQualityMediationNetwork} the mediation network.
     * @return whether the mediation network is set and has a known name.
     */
    private static boolean hasNetworkName(ISAdQualityMediationNetwork mediationNetwork) {
        // A constant that getNetworkName does not map fails here, so toJson only receives networks
        // with a non-empty name.
        return mediationNetwork != null && !TextUtils.isEmpty(getNetworkName(mediationNetwork));
    }

    /**
     * @param revenue represent {@link com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue revenue} event.
     * @return {@link org.json.JSONObject event} of custom mediation revenue.
     */
    private static JSONObject toJson(ISAdQualityCustomMediationRevenue revenue) {
        // The revenue amount goes into setDuration, the network name into setSessionIdValue and
        // the placement into setPageUrl; the enabled flag is always set to true before
        // serializing.
        ConfigProvider handler = new ConfigProvider();
        handler.setEnabled(true);
        handler.setDuration(revenue.getRevenue());
        handler.setSessionIdValue(getNetworkName(revenue.getMediationNetwork()));
        handler.setPageUrl(revenue.getPlacement());
        return handler.toJson();
    }

    /**
     * Each output character is the input character XORed with (key * index) ^ seed, truncated to
     * 16 bits; at index 0 the key term is 0, so only the low 16 bits of seed apply. The lock is
     * required because key and index are shared static fields.
     */
    private static String decodeXor(String encoded, int key, long seed) {
        char[] keyChars;
        keyChars = encoded != null ? encoded.toCharArray() : null;
        synchronized (CipherState.lock) {
            CipherState.key = key;
            char[] chars = new char[keyChars.length];
            for (CipherState.index = 0; CipherState.index < keyChars.length; CipherState.index++)
                chars[CipherState.index] = (char) (keyChars[CipherState.index] ^ (CipherState.key * CipherState.index ^ seed));

            return new String(chars);
        }
    }

    // The first four characters of the expanded buffer act as the rolling key and are not part of the result.
    private static String decodeKeyed(String encoded, int key) {
        char[] keyChars;
        keyChars = encoded != null ? encoded.toCharArray() : null;
        synchronized (KeyedCipherState.lock) {
            char[] chars = KeyedCipherState.expand(keyedSeed, keyChars, key);
            // The XOR mask for position i combines chars[i % 4] with (i - 4) * keyedSeed; at i = 5
            // the offset is 1, so keyedSeed itself is applied along with chars[1]. index and
            // offset are static, hence the lock.
            for (KeyedCipherState.index = 4; KeyedCipherState.index < chars.length; KeyedCipherState.index++) {
                KeyedCipherState.offset = KeyedCipherState.index - 4;
                chars[KeyedCipherState.index] = (char) (chars[KeyedCipherState.index] ^ chars[KeyedCipherState.index % 4] ^ KeyedCipherState.offset * keyedSeed);
            }
            return new String(chars, 4, chars.length - 4);
        }
    }

    /**
     * Seed given to decodeXor for the notification sent from the activity-destroyed callback.
     */
    private static long decodeKey = -5792451309472299839L;

    // Adds key to each char and subtracts a fixed offset, rotates left by rotation when positive, reverses when reverse is set.
    private static String decodeShifted(int length, String encoded, boolean reverse, int rotation, int key) {
        char[] keyChars;
        keyChars = encoded != null ? encoded.toCharArray() : null;
        synchronized (CharCipherState.lock) {
            // The output length comes from the length argument rather than from encoded, so
            // encoded must hold at least length characters.
            char[] chars = new char[length];
            for (CharCipherState.index = 0; CharCipherState.index < length; CharCipherState.index++) {
                CharCipherState.current = keyChars[CharCipherState.index];
                chars[CharCipherState.index] = (char) (CharCipherState.current + key);
                chars[CharCipherState.index] -= charOffset;
            }
            // Rotation moves the first shift characters to the end: length 5, rotation 2 turns
            // "abcde" into "cdeab". shift must not exceed length, or System.arraycopy throws.
            if (rotation > 0) {
                CharCipherState.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - CharCipherState.shift, CharCipherState.shift);
                System.arraycopy(copy, CharCipherState.shift, chars, 0, length - CharCipherState.shift);
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc"; swapping the two steps
            // would give a different result.
            if (reverse) {
                char[] copy = new char[length];
                for (CharCipherState.index = 0; CharCipherState.index < length; CharCipherState.index++) {
                    copy[CharCipherState.index] = chars[length - CharCipherState.index - 1];
                }
                chars = copy;
            }
            return new String(chars);
        }
    }
}
