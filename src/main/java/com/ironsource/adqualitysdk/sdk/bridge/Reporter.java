/*
 * Key-value facade over a ReportStore built from a context, a preference name and a key prefix.
 * Reads and writes either run directly on the calling thread or are posted to a single lazily
 * created HandlerThread shared by all Reporter instances. getValueAsync returns its value on the
 * main thread through ValueListener, and each asynchronous write calls notifyResult once its store
 * write has finished. putWithTimestamp also stores the current time under a key derived from the
 * original one.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adapters.facebook.banner.TextCipher;

import java.util.HashMap;

public class Reporter {

    private static int flowCounter;
    private static int flowState = 1;
    private static long cipherKey = -5739633043691999228L;
    /**
     * Backing store for every read and write. It is created once, in the constructor.
     */
    private ReportStore store;
    /**
     * Static, so all Reporter instances queue their work on the same worker thread, in post order.
     */
    private static Handler workerHandler;

    /**
     * Receives the value read by getValueAsync. It is always called from a task posted to the main
     * thread.
     */
    public interface ValueListener {
        void onValue(String value);
    }

    public interface ResultListener {
        void onDone();
    }

    public Reporter(Context context, String preferenceName, String keyPrefix) {
        store = new ReportStore(context, preferenceName, keyPrefix);
    }

    /**
     * Called by the posted write tasks after their write, so the result step always follows the
     * store update.
     */
    public static void notifyResult(Reporter reporter, ResultListener listener) {
        flowState = (flowCounter + 33) % 128;
        reporter.dispatchResult(listener);
        flowCounter = (flowState + 19) % 128;
    }

    /**
     * Returns as soon as the task is posted. The timestamped write, then notifyResult, run later
     * on the worker thread.
     */
    public final void putWithTimestampAndNotify(final String key, final String value, final ResultListener listener) {
        getWorkerHandler().post(new BaseTask() {
            @Override
            public final void run() {
                putWithTimestamp(key, value);
                notifyResult(Reporter.this, listener);
            }
        });
        int step = flowCounter + 47;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Same as putWithTimestampAndNotify but with a plain put, so no timestamp entry is written.
     */
    public final void putAndNotify(final String key, final String value, final ResultListener listener) {
        getWorkerHandler().post(new BaseTask() {
            @Override
            public final void run() {
                put(key, value);
                notifyResult(Reporter.this, listener);
            }
        });
        flowState = (flowCounter + 43) % 128;
    }

    /**
     * Writes synchronously on the caller's thread. The asynchronous variants reach the store
     * through this method from the worker.
     */
    public final void put(String key, String value) {
        flowState = (flowCounter + 73) % 128;
        store.put(key, value);
        flowCounter = (flowState + 101) % 128;
    }

    /**
     * Makes two separate puts: the value under key, then StringDecryptor.calendarTimeMillis as a
     * decimal string under buildKey(key). The two entries are not written as one update.
     */
    public final void putWithTimestamp(String key, String value) {
        flowState = (flowCounter + 81) % 128;
        put(key, value);
        put(buildKey(key), Long.toString(StringDecryptor.calendarTimeMillis()));
        int step = flowCounter + 43;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Synchronous read straight from the store. getValueAsync calls it on the worker thread.
     */
    public final String getValue(String key) {
        int step = flowCounter + 15;
        flowState = step % 128;
        if (step % 2 == 0) {
            store.valueOf(key);
            throw null;
        }
        String value = store.valueOf(key);
        int next = flowCounter + 21;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * The read runs on the worker, then a second task carries the value to the main thread.
     * Capturing it in the final local value fixes it before the hop.
     */
    public final void getValueAsync(final String key, final ValueListener listener) {
        getWorkerHandler().post(new BaseTask() {
            @Override
            public final void run() {
                final String value = getValue(key);
                TaskRunner.runOnMain(new BaseTask() {
                    @Override
                    public final void run() {
                        listener.onValue(value);
                    }
                });
            }
        });
        int step = flowCounter + 89;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    public final int getCount(String key) {
        flowState = (flowCounter + 97) % 128;
        int count = store.count(key);
        flowState = (flowCounter + 21) % 128;
        return count;
    }

    /**
     * Passes key and maxCount straight to the store and returns the map it builds.
     */
    public final HashMap<String, String> getValues(String key, int maxCount) {
        int step = flowCounter + 13;
        flowState = step % 128;
        if (step % 2 == 0) {
            store.values(key, maxCount);
            throw null;
        }
        HashMap<String, String> values = store.values(key, maxCount);
        flowState = (flowCounter + 13) % 128;
        return values;
    }

    public final void remove(String key) {
        int step = flowCounter + 105;
        flowState = step % 128;
        if (step % 2 == 0) {
            store.removeKey(key);
            int unused = 29 / 0;
        } else {
            store.removeKey(key);
        }
    }

    /**
     * Derives the timestamp key by joining, through TextCipher.join, a decoded string with a
     * builder seeded with the key. The packed-position call supplies only a sign term to the
     * decode key.
     */
    private static String buildKey(String key) {
        StringBuilder builder = util.StringBuilders.of(key);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        String result = TextCipher.join(decrypt("",
                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5879), builder);
        flowState = (flowCounter + 41) % 128;
        return result;
    }

    /**
     * XORs each char of source with key times its index and with cipherKey. Holding the
     * KeyedCipherState lock keeps its static key and position fields consistent, because
     * WebViewHolder uses the same fields.
     */
    private static String decrypt(String source, int key) {
        char[] chars = (char[]) (source != null ? source.toCharArray() : source);
        synchronized (KeyedCipherState.lock) {
            KeyedCipherState.key = key;
            char[] out = new char[chars.length];
            KeyedCipherState.position = 0;
            while (true) {
                int position = KeyedCipherState.position;
                if (position >= chars.length) {
                    return new String(out);
                }
                out[position] = (char) (int) (chars[position] ^ KeyedCipherState.key * position ^ cipherKey);
                KeyedCipherState.position++;
            }
        }
    }

    /**
     * Nothing is posted when listener is null.
     */
    private void dispatchResult(ResultListener listener) {
        flowState = (flowCounter + 39) % 128;
        if (listener != null) {
            TaskRunner.runOnMain(new BaseTask() {
                @Override
                public final void run() {
                }
            });
            flowState = (flowCounter + 23) % 128;
        }
    }

    /**
     * On the first call under the class lock, starts one HandlerThread and wraps its looper.
     * Concurrent first calls therefore still create only one thread.
     */
    public static Handler getWorkerHandler() {
        synchronized (Reporter.class) {
            if (workerHandler == null) {
                HandlerThread worker = new HandlerThread(decrypt("",
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 35759).intern());
                // The thread must be started before getLooper, which waits until the started
                // thread has prepared its looper.
                worker.start();
                workerHandler = new Handler(worker.getLooper());
            }
            return workerHandler;
        }
    }
}
