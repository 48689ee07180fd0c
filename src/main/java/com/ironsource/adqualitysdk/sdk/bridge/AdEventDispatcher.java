/*
 * Routes ad lifecycle events to internal listeners, to the app's ad listener and to an
 * EventPayloadSender. Most on* methods derive an event name and call postEvent, which queues a
 * task on the Handler; that task goes through dispatchTo into sendEvent, so listener notification
 * and sending run on the handler's thread. onAdDisplayed and onAdClosed instead call the app
 * listener directly on the caller's thread. reportAdEvent drops repeated event type and session
 * pairs, then samples by a percentage from AdController before building and sending a payload. The
 * listener sets, the deduplication set and the app listener are shared state across these paths.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventDispatcher {
    // Control-flow counters; the parity checks below guard unreachable throws.
    private static int flowState = 1;
    private static int flowStep;
    /**
     * App-facing listener set by setAdListener; while it is null, onAdDisplayed and onAdClosed do
     * nothing.
     */
    private ISAdQualityAdListener listener;
    /**
     * Every event from postEvent is queued here, so its handling runs later on this handler's
     * thread, not the caller's.
     */
    private Handler handler;
    private EventPayloadSender eventSender;

    /**
     * Internal listeners that see each dispatched event and may return JSON that is merged into
     * the payload; being a set, registering the same listener twice has no extra effect.
     */
    private Set<AdEventListener> listeners = new HashSet<>();

    /**
     * Deduplication keys already reported; reportAdEvent synchronizes on this set itself while
     * checking and adding.
     */
    private Set<String> reportedKeys = new HashSet<>();

    public AdEventDispatcher(Handler handler, EventPayloadSender eventSender) {
        this.eventSender = eventSender;
        this.handler = handler;
    }

    /**
     * Static route from the posted task into the private sendEvent.
     */
    public static void dispatchTo(AdEventDispatcher dispatcher, String eventName, JSONObject payload) {
        int i = flowStep + 69;
        flowState = i % 128;
        int i1 = i % 2;
        dispatcher.sendEvent(eventName, payload);
        if (i1 == 0) {
            throw null;
        }
    }

    /**
     * The event name comes from decodeFieldName; the same JSONObject reference is captured by the
     * queued task, so changes the caller makes before the task runs are what get sent.
     */
    public final void onAdLoadFailed(JSONObject data) {
        flowStep = (flowState + 125) % 128;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        postEvent(decodeFieldName("", (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 26759).intern(), data);
        int i = flowState + 93;
        flowStep = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    public final void onAdClicked(JSONObject data) {
        int i = flowStep + 5;
        flowState = i % 128;
        postEvent(decodeFieldName("", i % 2 == 0 ? ViewConfiguration.getTapTimeout() % 124 * 18527
                : 27103 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), data);
        int i1 = flowState + 117;
        flowStep = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    public final void onAdRewarded(JSONObject data) {
        flowStep = (flowState + 69) % 128;
        postEvent(decodeFieldName("", TextUtils.indexOf("", '0', 0, 0) + 24470).intern(), data);
        int i = flowStep + 13;
        flowState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public final void onAdLeftApp(JSONObject data) {
        int i = flowState + 43;
        flowStep = i % 128;
        int i1 = i % 2;
        long keyDownTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // decodeKey takes its seed as the length of the returned name, unlike decodeFieldName
        // where the seed is the XOR key.
        postEvent(decodeKey("", i1 != 0 ? 30 << (keyDownTimeout < 0L ? -1 : keyDownTimeout == 0L ? 0 : 1)
                : 12 - (keyDownTimeout < 0L ? -1 : keyDownTimeout == 0L ? 0 : 1)).intern(), data);
    }

    public final void onAdDisplayed(JSONObject data) {
        flowState = (flowStep + 47) % 128;
        // optInt yields 0 when the type field is missing or not numeric, and optString below
        // yields an empty name, so the callback still fires with those values.
        int adType = data.optInt(JsonKeys.KEY_AD_TYPE);
        // The field is read once into a local so a concurrent setAdListener(null) between the
        // check and the call cannot cause a null dereference.
        ISAdQualityAdListener currentListener = listener;
        if (currentListener != null) {
            int i = flowState + 77;
            flowStep = i % 128;
            if (i % 2 != 0) {
                currentListener.adDisplayed(data.optString(JsonKeys.KEY_AD_NAME), ISAdQualityAdType.fromInt(adType));
                throw null;
            }
            currentListener.adDisplayed(data.optString(JsonKeys.KEY_AD_NAME), ISAdQualityAdType.fromInt(adType));
        }
    }

    public final void onAdStarted(JSONObject data) {
        int i = flowState + 119;
        flowStep = i % 128;
        postEvent(decodeFieldName("", i % 2 != 0 ? (KeyEvent.getMaxKeyCode() + 102) * 62981
                : (KeyEvent.getMaxKeyCode() >> 16) + 62981).intern(), data);
        int i1 = flowStep + 109;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 81 / 0;
        }
    }

    public final void onAdCompleted(JSONObject data) {
        int i = flowState + 125;
        flowStep = i % 128;
        postEvent(decodeFieldName("", i % 2 != 0 ? 15655 >> (byte) KeyEvent.getModifierMetaStateMask()
                : 17862 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), data);
    }

    public final void onAdFailed(JSONObject data) {
        int i = flowState + 67;
        flowStep = i % 128;
        postEvent(decodeKey("", i % 2 != 0 ? 45 << Color.alpha(1) : Color.alpha(0) + 11).intern(), data);
        int i1 = flowStep + 11;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Replaces any earlier listener; passing null switches off the direct displayed and closed
     * callbacks.
     */
    public final void setAdListener(ISAdQualityAdListener listener) {
        int i = flowState + 99;
        flowStep = i % 128;
        int i1 = i % 2;
        this.listener = listener;
        if (i1 != 0) {
            int i2 = 54 / 0;
        }
    }

    /**
     * Runs synchronously on the calling thread, unlike the events routed through postEvent.
     */
    public final void onAdClosed(JSONObject data) {
        flowState = (flowStep + 35) % 128;
        ISAdQualityAdListener currentListener = listener;
        if (currentListener != null) {
            currentListener.adClosed(data.optString(JsonKeys.KEY_AD_NAME), ISAdQualityAdType.fromInt(data.optInt(JsonKeys.KEY_AD_TYPE)));
            flowState = (flowStep + 79) % 128;
        }
    }

    /**
     * Listeners are notified first so they see the ad name and extra fields, and any data they
     * merge in, before those fields are moved out of the payload.
     */
    private void sendEvent(String eventName, JSONObject data) {
        notifyListeners(eventName, data);

        JSONObject meta = new JSONObject();

        try {
            // remove moves each field out of the payload; with org.json, putting a null value
            // removes the key, so meta simply lacks any field the payload did not have.
            meta.put(JsonKeys.KEY_AD_NAME, data.remove(JsonKeys.KEY_AD_NAME));
            meta.put(JsonKeys.KEY_EXTRA, data.remove(JsonKeys.KEY_EXTRA));
        } catch (JSONException ignore) {
            eventSender.dispatch(eventName, data, meta);
            return;
        }

        flowState = (flowStep + 37) % 128;
        eventSender.dispatch(eventName, data, meta);
    }

    /**
     * A key is recorded before sampling, so an event that is sampled out still blocks later
     * duplicates of the same type and session; allowDuplicate or the AdController exemption lets a
     * repeat through.
     */
    public final void reportAdEvent(String eventName, String sessionId, String eventType, String adId, JSONObject extra, boolean allowDuplicate) {
        synchronized (reportedKeys) {
            String dedupKey = eventType + decodeFieldName("", 28591 - TextUtils.indexOf("", "")).intern() + sessionId;
            if (reportedKeys.contains(dedupKey) && !allowDuplicate && !AdController.getInstance().isDedupExempt()) {
                return;
            }
            reportedKeys.add(dedupKey);
        }

        // Math.random() * 100 falls in [0, 100): with a percent of 25 about one call in four is
        // sent, 100 sends every call and 0 sends none.
        double probability = Math.random() * 100d;
        if (probability < getSamplingPercent()) {
            JSONObject payload = EventPayloadSender
                    .buildPayload(eventName, sessionId, eventType, adId, extra);

            // Internal listeners get a fixed action name and may enrich the payload before it is
            // sent.
            notifyListeners(decodeKey("", 8 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), payload);
            eventSender.send(decodeKey("", 7 - android.os.Process.getGidForName("")).intern(), payload);
        } else {
            // Sampled-out events are only logged at debug level.
            Logger.debug(decodeKey("", 11 - View.resolveSizeAndState(0, 0, 0)).intern(), decodeKey("", 49 - (KeyEvent.getMaxKeyCode() >> 16)).intern());
        }
    }

    /**
     * Convenience form of reportAdEvent with no extra data and duplicates not allowed.
     */
    public final void reportEvent(String eventName, String sessionId, String eventType, String adId) {
        int i = flowState + 29;
        flowStep = i % 128;
        if (i % 2 != 0) {
            reportAdEvent(eventName, sessionId, eventType, adId, null, false);
        } else {
            reportAdEvent(eventName, sessionId, eventType, adId, null, false);
        }
        flowStep = (flowState + 71) % 128;
    }

    private void notifyListeners(String action, JSONObject data) {
        // Iterates a snapshot so a listener can register others during a callback without a
        // ConcurrentModificationException; HashSet order, and so the order of merges, is
        // unspecified.
        Set<AdEventListener> currentListeners = new HashSet<>(listeners);
        for (AdEventListener listener : currentListeners) {
            int i = flowStep + 69;
            flowState = i % 128;
            if (i % 2 == 0) {
                listener.onEvent(action, data);
                throw null;
            }
            JSONObject response = listener.onEvent(action, data);
            if (response != null) {
                // Each non-null response is passed to JsonUtils.mergeJsonAll together with the
                // payload that later listeners and the sender also receive.
                JsonUtils.mergeJsonAll(data, response);
            }
        }
        flowState = (flowStep + 117) % 128;
    }

    /**
     * Returns right after queuing; the event name and payload are captured by reference for the
     * task.
     */
    public final void postEvent(String eventName, JSONObject data) {
        handler.post(new BaseTask() {
            @Override
            public final void run() {
                dispatchTo(AdEventDispatcher.this, eventName, data);
            }
        });
        int i = flowState + 105;
        flowStep = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns 100 when sampling is disabled, so every event passes the check in reportAdEvent;
     * otherwise returns the rate configured in AdController.
     */
    private static double getSamplingPercent() {
        int i = flowState + 105;
        flowStep = i % 128;
        if (i % 2 != 0) {
            AdController.getInstance().isSamplingDisabled();
            throw null;
        }
        if (!AdController.getInstance().isSamplingDisabled()) {
            double rate = AdController.getInstance().getSamplingRate();
            int i1 = flowStep + 85;
            flowState = i1 % 128;
            if (i1 % 2 == 0) {
                int i2 = 39 / 0;
            }
            return rate;
        } else {
            return 100.0d;
        }
    }

    /**
     * Adds to the set that notifyListeners copies each time it runs, so a listener added here
     * takes part from the next notification on.
     */
    public final void addListener(AdEventListener listener) {
        int i = flowState + 61;
        flowStep = i % 128;
        if (i % 2 != 0) {
            listeners.add(listener);
            throw null;
        }
        listeners.add(listener);
    }

    // Decodes an obfuscated string constant with a position-dependent XOR key.
    private static String decodeFieldName(String input, int seed) {
        // Each output char is the input char XOR (seed * index) XOR keyLong, cut to 16 bits; the
        // output has the input's length, and the lock serializes use of the shared XorState index
        // and key.
        final char[] data = (input != null) ? input.toCharArray() : null;
        synchronized (XorState.lock) {
            XorState.key = seed;
            char[] out = new char[data.length];
            for (XorState.index = 0; XorState.index < data.length; XorState.index++) {
                out[XorState.index] = (char) (data[XorState.index] ^
                        ((int) (XorState.key * XorState.index) ^ keyLong));
            }
            return new String(out);
        }
    }

    /**
     * Because each result is narrowed to char, only the low 16 bits of this constant affect the
     * output.
     */
    private static long keyLong = 7061718378682337873L;

    // Decodes an obfuscated string constant using a 16-round block cipher over char pairs.
    private static String decodeKey(String input, int seed) {
        // Reverses a 16-round add, shift and XOR mix over pairs of chars; the input length must be
        // even and the seed, the number of chars returned, no greater than it, else array bounds
        // are exceeded.
        final char[] data = (input != null) ? input.toCharArray() : null;
        final int half = 2;
        final int turns = 16;
        final int delta = 40503;
        synchronized (BlockStringCodec.lock) {
            char[] out = new char[data.length];
            for (BlockStringCodec.index = 0; BlockStringCodec.index < data.length; BlockStringCodec.index += half) {
                char[] block = new char[half];
                block[0] = data[BlockStringCodec.index + 0];
                block[1] = data[BlockStringCodec.index + 1];
                int sum = 58224;
                int turn = 0;
                while (turn < turns) {
                    block[1] = (char) (block[1] - (((block[0] << 4) + keyD) ^ (block[0] + sum) ^ ((block[0] >>> 5) + keyA)));
                    block[0] = (char) (block[0] - (((block[1] << 4) + keyC) ^ (block[1] + sum) ^ ((block[1] >>> 5) + keyB)));
                    // The sum steps down by delta each round; the char casts keep all the
                    // arithmetic modulo 65536.
                    sum -= delta;
                    turn++;
                }
                int outIndex = BlockStringCodec.index;
                out[outIndex + 0] = block[0];
                out[outIndex + 1] = block[1];
            }
            return new String(out, 0, seed);
        }
    }

    /**
     * Round keys: keyA and keyB are added to right-shifted halves of the block, keyC and keyD to
     * left-shifted halves.
     */
    private static char keyA = '\u6ca1';
    private static char keyB = '\u2df5';
    private static char keyC = '\u1499';
    private static char keyD = '\u01ce';
}
