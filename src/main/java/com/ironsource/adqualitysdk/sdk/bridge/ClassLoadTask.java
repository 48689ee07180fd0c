/*
 * Turns the host's encoded class name into a class name, loads that class, stores it on the host,
 * and then posts a DeferredStartTask to the main thread so the host is started there. If the class
 * is not found, the failure is logged together with the class name, and the host is neither given
 * a class nor started.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

final class ClassLoadTask extends BaseTask {

    private static long sKey = -4680825267351586955L;

    /**
     * Read by DeferredStartTask, which is why it is package-visible.
     */
    final ServiceHost host;

    public ClassLoadTask(ServiceHost context) {
        host = context;
    }

    // Decodes an obfuscated string with a position-dependent XOR key.
    private static String decodeString(String encoded, int step) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        synchronized (StreamCipherState.lock) {
            StreamCipherState.step = step;
            char[] result = new char[chars.length];
            StreamCipherState.index = 0;
            while (true) {
                int index = StreamCipherState.index;
                if (index >= chars.length) {
                    return new String(result);
                }
                // Each char is XORed with step times its index and with sKey, keeping the low 16
                // bits; index 0 is changed only by sKey.
                result[index] = (char) (chars[index] ^ StreamCipherState.step * index ^ sKey);
                StreamCipherState.index++;
            }
        }
    }

    @Override
    public final void run() {
        try {
            // Loads the decoded class, then continues on the main thread.
            ServiceHost.setLoadedClass(host, Class.forName(ServiceHost.ClassNameDecoder.decode(ServiceHost.encodedClass(host))));
            TaskRunner.runOnMain(new DeferredStartTask(this));
        } catch (ClassNotFoundException cnfex) {
            Logger.errorUnchecked(
                    decodeString("", -16758095 - Color.rgb(0, 0, 0)).intern(),
                    decodeString("", 43261 - KeyEvent.keyCodeFromString(""))
                    .intern() + ServiceHost.ClassNameDecoder.decode(ServiceHost.encodedClass(host)) +
                            decodeString("", 59233 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern() +
                            cnfex.getLocalizedMessage());
        }
    }
}
