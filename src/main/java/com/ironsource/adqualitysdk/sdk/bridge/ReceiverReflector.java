/*
 * Registers and unregisters a BroadcastReceiver on a manager object reached through reflection.
 * loadClass resolves a class from a name produced by decode, createInstance invokes a static
 * method of that class with the Context to get the manager, and registerReceiver and
 * unregisterReceiver invoke instance methods on that manager. Methods are found through
 * MethodArrays.getMethod using the argument list. IllegalAccessException and
 * InvocationTargetException are caught, so createInstance returns null and the other two return
 * without effect.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public final class ReceiverReflector {
    private static int sequenceIndex = 1;
    private static int sequence;

    // Decodes an obfuscated string using the cipher key; the first four chars are the seed.
    private static String decode(String str, int i) {
        // A null string gives a null array that StringCipher.prepare receives as is; its result is
        // then processed under StringCipher.lock because the loop index lives in shared static
        // fields.
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (StringCipher.lock) {
            char[] unpacked = StringCipher.prepare(cipherKey, charArray, i);
            StringCipher.index = 4;
            while (true) {
                int index = StringCipher.index;
                if (index >= unpacked.length) {
                    // The first four characters serve only as the seed, so a four-character
                    // working array yields an empty string.
                    return new String(unpacked, 4, unpacked.length - 4);
                }
                int offset = StringCipher.position = index - 4;
                // Each character is XORed with one of the four seed characters chosen by index % 4
                // and with its offset times cipherKey, truncated to 16 bits by the cast; at index
                // 6 that is seed character 2 and 2 * cipherKey.
                unpacked[index] = (char) (unpacked[index] ^ unpacked[index % 4] ^ offset * cipherKey);
                index++;
                StringCipher.index = index;
            }
        }
    }

    public static Object createInstance(Context context) {
        int i = sequence + 93;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        try {
            // The parity of the counter picks the branch, but both branches make the same lookup
            // and differ only in the integer passed to decode.
            if (i1 == 0) {
                return MethodArrays.getMethod(loadClass(),
                        decode("",
                        1 << (ViewConfiguration.getFadingEdgeLength() >> 42)).intern(),
                        Arrays.asList(new Object[]{context})).invoke(null, context);
            }
            return MethodArrays.getMethod(loadClass(),
                    decode("",
                    1 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), Arrays.asList(new Object[]{context}))
                    .invoke(null, context);
        } catch (IllegalAccessException | InvocationTargetException unused) {
            // A failed reflective call still advances the counter and then returns null, so
            // callers must handle a missing manager.
            sequenceIndex = (sequence + 7) % 128;
            return null;
        }
    }

    public static void unregisterReceiver(Object manager, BroadcastReceiver receiver) {
        sequence = (sequenceIndex + 117) % 128;
        try {
            MethodArrays.getMethod(manager,
                    decode("",
                    1 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), Arrays.asList(new Object[]{receiver}))
                    .invoke(manager, receiver);
        } catch (IllegalAccessException | InvocationTargetException unused) {
            // A failure returns early and skips the trailing counter update.
            return;
        }
        sequence = (sequenceIndex + 113) % 128;
    }

    public static void registerReceiver(Object manager, BroadcastReceiver receiver, IntentFilter filter) {
        sequenceIndex = (sequence + 57) % 128;
        try {
            // The sign of this packed position (-1, 0 or 1) plus one becomes the integer argument
            // to decode.
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            MethodArrays.getMethod(manager,
                    decode("",
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1).intern(),
                    Arrays.asList(new Object[]{receiver, filter})).invoke(manager, receiver, filter);
        } catch (IllegalAccessException | InvocationTargetException unused) {
            return;
        }
        sequence = (sequenceIndex + 83) % 128;
    }

    public static Class loadClass() {
        sequence = (sequenceIndex + 77) % 128;
        // The class is found by a decoded name through MethodArrays.forName with false as its
        // flag; createInstance calls this on every use.
        Class<?> managerClass = MethodArrays.forName(decode("",
                1 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), false);
        sequence = (sequenceIndex + 121) % 128;
        return managerClass;
    }

    /**
     * Used both when StringCipher.prepare builds the working array and in the per-character XOR of
     * decode.
     */
    private static long cipherKey = 3861425051258878183L;

}
