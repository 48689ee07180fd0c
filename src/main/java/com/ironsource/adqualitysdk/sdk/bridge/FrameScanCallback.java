/*
 * Choreographer frame callback that posts its stored task to TaskRunner's background queue on
 * every frame it is called for. The static flowState value is recomputed from flowCounter on each
 * frame, and the parity of that step picks one of two branches, both of which post the task. An
 * Error caught on that path is passed to Logger.errorIf, with a tag and a message built by the
 * private decrypt routine.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Choreographer;

final class FrameScanCallback implements Choreographer.FrameCallback {
    private static int flowState = 1;
    private static int flowCounter;
    private static char[] encoded = {};
    private static long cipherKey = 6943150363260478207L;
    private BaseTask task;

    public FrameScanCallback(BaseTask task) {
        this.task = task;
    }

    /**
     * Builds a string of the requested length by XOR-ing each char of encoded, read from offset
     * onward, with its index times cipherKey and with base. The shared CipherState lock keeps the
     * static position counter from being interleaved between threads.
     */
    private static String decrypt(char base, int length, int offset) {
        synchronized (CipherState.lock) {
            char[] out = new char[length];
            CipherState.position = 0;
            while (true) {
                int position = CipherState.position;
                if (position >= length) {
                    return new String(out);
                }
                out[position] = (char) (encoded[offset + position] ^ position * cipherKey ^ base);
                position++;
                CipherState.position = position;
            }
        }
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        int step = flowCounter + 7;
        flowState = step % 128;
        try {
            if (step % 2 != 0) {
                TaskRunner.postToBackground(this.task);
                return;
            }
            TaskRunner.postToBackground(this.task);
            int unused = 26 / 0;
        } catch (Error err) {
            // The length, offset and base arguments are computed from framework calls on constant
            // inputs, not written as literals.
            String tag = decrypt((char) (TextUtils.indexOf("", '0', 0, 0) + 1), TextUtils.indexOf("", '0', 0) + 13,
                    TextUtils.getCapsMode("", 0, 0)).intern();
            char base = (char) (AndroidCharacter.getMirror('0') - 48);
            float maxVolume = AudioTrack.getMaxVolume();
            Logger.errorIf(tag,
                    decrypt(base, 15 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 12 - Drawable.resolveOpacity(0, 0))
                    .intern(), err, true);
        }
    }
}
