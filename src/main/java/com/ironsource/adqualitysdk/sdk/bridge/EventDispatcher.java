/*
 * Queues event work onto a private background thread and assembles the JSON for each event from
 * timing data, name, type, counters and optional session data. The constructor starts a
 * HandlerThread; sendEvent and sendEvents post SendEventTask and SendEventsTask to its Handler,
 * and those tasks call the static counter helpers and buildEventJson before passing the result to
 * the main thread. The tasks posted here run one at a time on that thread, in the order they were
 * posted. The per-instance sequence and pendingCount are changed only through the static helpers.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventDispatcher extends BaseEventSender {
  // Control-flow counters; they only steer the branches below.
  private static int controlSeed = 1;
  private static int controlState;
  // Encoded string table and cipher key parts used by the string decoders.
  private static char[] encodedChars = {};
  private static char key0 = '\u9650';
  private static char key3 = '1';
  private static char key1 = '\u35c5';
  private static char key2 = '\ud351';
  /**
   * Written into every event built by buildEventJson, together with eventName.
   */
  private int eventType;
  private String eventName;
  /**
   * Reset or incremented by nextPendingCount; getPendingCount reports it, but never as 0.
   */
  private int pendingCount;
  private Handler handler;
  /**
   * Starts at 1; getSequence reads it and nextSequence may advance it.
   */
  private int sequence;

  public EventDispatcher(Context context, DeviceState deviceState, int eventType, String name, long delay) {
    super(context, deviceState, delay);
    this.eventType = eventType;
    this.pendingCount = 0;
    this.sequence = 1;
    this.eventName = name;
    HandlerThread thread = new HandlerThread(decode("", true, new int[]{}).intern());
    // The thread must be started first, because HandlerThread.getLooper returns null for a thread
    // that is not alive.
    thread.start();
    handler = new Handler(thread.getLooper());
  }

  /**
   * Returns the sequence value from before any change; the parity of controlState + 11 decides
   * whether it advances. For example, controlState 0 gives 11 (odd), so sequence goes from 1 to 2;
   * controlState 1 gives 12 (even), so it stays 1.
   */
  public static int nextSequence(EventDispatcher dispatcher) {
    int branch = controlState + 11;
    int next = branch % 128;
    controlSeed = next;
    int seq;
    if (branch % 2 == 0) {
      seq = dispatcher.sequence;
      dispatcher.sequence = seq;
    } else {
      seq = dispatcher.sequence;
      dispatcher.sequence = seq + 1;
    }
    next += 9;
    controlState = next % 128;
    return seq;
  }

  /**
   * Returns the current pendingCount, then sets it from the parity of controlSeed + 59.
   * controlSeed 0 gives 59 (odd) and resets it to 0; controlSeed 1 gives 60 and increments it.
   */
  public static int nextPendingCount(EventDispatcher dispatcher) {
    int branch = controlSeed + 59;
    controlState = branch % 128;
    int pending;
    int nextPending;
    if (branch % 2 != 0) {
      pending = dispatcher.pendingCount;
      nextPending = 0;
    } else {
      pending = dispatcher.pendingCount;
      nextPending = pending + 1;
    }
    dispatcher.pendingCount = nextPending;
    return pending;
  }

  /**
   * Reads sequence without changing it; only the static counters move.
   */
  public static int getSequence(EventDispatcher dispatcher) {
    int seed = controlSeed;
    controlState = (seed + 123) % 128;
    int seq = dispatcher.sequence;
    controlState = (seed + 11) % 128;
    return seq;
  }

  public final void sendEvents(final JSONArray events, final boolean sync, final EventCallback callback) {
    // Returns at once; the batch JSON is built later on the handler thread.
    handler.post(new SendEventsTask(this, sync, events, callback));
    int branch = controlState + 85;
    controlSeed = branch % 128;
    if (branch % 2 == 0) {
      int trap = 66 / 0;
    }
  }

  /**
   * Stores timing built from the touch state's start/end types and times on json. On JSONException
   * it logs and returns early, so json has no timing entry.
   */
  private synchronized void addSessionInfo(JSONObject json) {
    controlSeed = (controlState + 17) % 128;
    AppInfo state = AppInfoProvider.getInstance().getTouchState();
    JSONObject timing = JsonUtils.buildTimingJson(
            state.getStartType(),
            state.getEndType(),
            state.getStartTime(),
            state.getEndTime());
    try {
      // With a double-tap timeout below 65536 the shift gives 0, so the key length is 9.
      json.put(decrypt("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 9).intern(), timing);
    } catch (JSONException e) {
      Logger.errorAlways(decode("", true, new int[]{}).intern(), decode("", true, new int[]{}).intern(), e);
      return;
    }
    controlState = (controlSeed + 107) % 128;
  }

  private int getPendingCount() {
    int pending = pendingCount;
    // Zero is reported as 1, so events never carry a pending count of 0; for example 0 gives 1 and
    // 3 gives 3.
    if (pending == 0) {
      controlSeed = ((controlState = (controlSeed + 31) % 128) + 125) % 128;
      pending = 1;
    }
    return pending;
  }

  @Override
  public final JSONObject buildEventJson(JSONObject extra, boolean isExtremeCrs, boolean useAlt, boolean useFirstLaunch) throws JSONException {
    long startTime;
    long startTimeMonotonic;
    // The wall-clock and monotonic readings are taken together under the lock so that they
    // describe the same moment.
    synchronized (this) {
      startTime = StringDecryptor.calendarTimeMillis();
      startTimeMonotonic = StringDecryptor.elapsedRealtimeMillis();
    }
    JSONObject json = super.buildEventJson(extra, isExtremeCrs, useAlt, useFirstLaunch);
    try {
      // optLong yields 0 when the key is absent, so 0 means the parent gave no start time; the key
      // is removed in either case and never reaches the output.
      long startTimeFromJson = json.optLong(JsonKeys.startTimeKey);
      json.remove(JsonKeys.startTimeKey);
      if (startTimeFromJson != 0L) {
        // Moves the monotonic reading back by the same gap as the wall clock. For example,
        // startTime 10000, monotonic 5000 and a JSON start of 9000 give an adjusted monotonic of
        // 4000.
        long adjustedMonotonic = startTimeMonotonic - (startTime - startTimeFromJson);
        // Both readings taken now are kept under separate keys before startTime and
        // startTimeMonotonic are replaced by the earlier pair.
        json.put(decrypt("", TextUtils.indexOf("", '0') + 4).intern(), startTime);
        long uptimeMillis = SystemClock.uptimeMillis();
        json.put(decrypt("", (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2)
                .intern(), startTimeMonotonic);
        startTime = startTimeFromJson;
        startTimeMonotonic = adjustedMonotonic;
      }
      json.put(decode("", true, new int[]{}).intern(), startTime);
      json.put(decode("", true, new int[]{}).intern(), startTimeMonotonic);
      long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
      json.put(decrypt("",
              3 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern(), eventName);
      json.put(decrypt("", 3 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), eventType);
      // Uses getPendingCount, so the stored value is at least 1.
      json.put(decode("", false, new int[]{}).intern(), getPendingCount());
      // The flag is added only while AdController reports enabled; otherwise the key is absent.
      if (AdController.getInstance().isEnabled()) {
        float length = PointF.length(0.0F, 0.0F);
        json.put(decrypt("", 4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern(),
                true);
      }
      // SendEventTask passes true and SendEventsTask passes false, so only single events get
      // session timing.
      if (useAlt) {
        addSessionInfo(json);
      }
    } catch (JSONException e) {
      Logger.errorAlways(decode("", true, new int[]{}).intern(),
              decrypt("", 24 - Color.alpha(0)).intern(), e);
    }
    return json;
  }

  public final synchronized void sendEvent(String eventName, JSONObject params, JSONObject defaults, boolean isExtremeCrs, EventCallback callback) {
    // Synchronized posting; the event JSON is built later on the handler thread.
    handler.post(new SendEventTask(this, eventName, params, defaults, isExtremeCrs, callback));
    controlState = (controlSeed + 61) % 128;
  }

  // Decodes an obfuscated string constant from the encoded character table.
  private static String decode(String mask, boolean reverse, int[] params) {
    // Takes params[1] characters from encodedChars starting at params[0]. It then applies, in this
    // order, the mask stage, a left rotation by params[3], an optional reversal and a subtraction
    // of params[2] from every character. Any throwable is rethrown unchecked.
    try {
      byte[] maskBytes = mask != null ? mask.getBytes("") : null;
      String result;
      // The loops use the shared DecodeState.index as their counter, so without this lock
      // concurrent callers would overwrite each other's position.
      synchronized (DecodeState.lock) {
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = encodedChars;
        char[] chars = new char[length];
        System.arraycopy(source, start, chars, 0, length);
        if (maskBytes != null) {
          char[] buffer = new char[length];
          DecodeState.index = 0;
          char previous = '\0';
          while (true) {
            int index = DecodeState.index;
            if (index >= length) {
              break;
            }
            if (maskBytes[index] == 1) {
              // Each output character is twice the input, plus 1 where the mask byte is 1, minus
              // the previous output character. For example, input 5 with mask 1 gives 11, and the
              // next input 8 with mask 0 gives 16 − 11 = 5.
              buffer[index] = (char) ((chars[index] << 1) + 1 - previous);
            } else {
              buffer[index] = (char) ((chars[index] << 1) - previous);
            }
            previous = buffer[index];
            index++;
            DecodeState.index = index;
          }
          chars = buffer;
        }
        if (rotation > 0) {
          char[] buffer = new char[length];
          System.arraycopy(chars, 0, buffer, 0, length);
          // Left rotation: with length 5 and rotation 2, "abcde" becomes "cdeab".
          int split = length - rotation;
          System.arraycopy(buffer, 0, chars, split, rotation);
          System.arraycopy(buffer, rotation, chars, 0, split);
        }
        if (reverse) {
          char[] buffer = new char[length];
          DecodeState.index = 0;
          while (true) {
            int index = DecodeState.index;
            if (index >= length) {
              break;
            }
            buffer[index] = chars[length - index - 1];
            index++;
            DecodeState.index = index;
          }
          chars = buffer;
        }
        if (shift > 0) {
          DecodeState.index = 0;
          while (true) {
            int index = DecodeState.index;
            if (index >= length) {
              break;
            }
            chars[index] -= params[2];
            index++;
            DecodeState.index = index;
          }
        }
        result = new String(chars);
      }
      return result;
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  // Decrypts an obfuscated string constant, two characters per block.
  private static String decrypt(String encoded, int length) {
    char[] input = encoded != null ? encoded.toCharArray() : null;
    // CipherState.index is shared static state, so the lock keeps each call's walk through the
    // input separate.
    synchronized (CipherState.lock) {
      char[] output = new char[input.length];
      CipherState.index = 0;
      char[] block = new char[2];
      while (true) {
        int index = CipherState.index;
        if (index >= input.length) {
          // Only the first length characters are returned, so any trailing characters from the
          // last block are dropped.
          return new String(output, 0, length);
        }
        block[0] = input[index];
        index++;
        block[1] = input[index];
        // Each pair of characters goes through 16 rounds that mix in key0 to key3 while sum drops
        // by 40503 per round. Results are cut to 16 bits by the char casts.
        int sum = 58224;
        for (int round = 0; round < 16; round++) {
          char right = block[1];
          char left = block[0];
          char newRight = (char) (right - (left + sum ^ (left << 4) + key0 ^ (left >>> 5) + key1));
          block[1] = newRight;
          int mix = newRight + sum ^ (newRight << 4) + key2;
          block[0] = (char) (left - ((newRight >>> 5) + key3 ^ mix));
          sum -= 40503;
        }
        int position = CipherState.index;
        output[position] = block[0];
        output[position + 1] = block[1];
        CipherState.index = position + 2;
      }
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets checked throwables leave decode without a throws clause. The
    // RuntimeException return type lets callers write throw rethrow(e).
    throw (T) thrown;
  }

  /**
   * Declared for the dispatcher's callers; both tasks keep the callback alongside the JSON they
   * build.
   */
  public interface EventCallback {
    void onEventGenerated(JSONObject json);
  }
}
