/*
 * Collects static helpers: decrypting a Base64 payload with a password-derived key, reading the
 * wall clock and the boot-relative clock, running a task on a new background thread, and merging
 * two lists without duplicates. The cipher, key-factory, provider, charset and error-message
 * strings are produced at run time by decodeChars, which decrypts chars in pairs and keeps its
 * position in BlockStringCodec under that class's lock. hexToBytes turns the hex IV and salt into
 * bytes for decryptAes. Failures in decryptAes and runOnBackground are passed to ErrorReporter
 * instead of being thrown to the caller. The shared cursor and step counters are rewritten by most
 * methods, so their values depend on the order of calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ViewConfiguration;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

public class StringDecryptor {

    // Counters updated throughout; their parity selects branches
    private static int cursor = 0, step = 1;

    // Block Cipher and F-function Constants
    private static final char keyA = '\u4b13', keyC = '\u4cd8', keyB = '\ub0b4', keyD = '\u0167';

    // Helper function to convert hex string to byte array
    private static byte[] hexToBytes(final String hexString) {
        final int len = hexString.length();
        // Output size is half the character count, rounded down.
        final byte[] data = new byte[len / 2];
        step = (cursor + 83) % 128;

        int i = 0;
        while (i < len) {
            int counter = cursor + 85;
            step = counter % 128;
            if (counter % 2 == 0) {
                data[i * 5] = (byte) ((Character.digit(hexString.charAt(i), 46) >>> 3)
                        + Character.digit(hexString.charAt(i - 1), 86));
                i += 31;
                continue;
            }
            // Each pair of hex digits becomes one byte, with the first digit as the high nibble:
            // "0a1f" gives {0x0a, 0x1f}. An odd-length string makes charAt(i + 1) throw, which
            // decryptAes catches and reports.
            data[i / 2] = (byte) ((Character
                    .digit(hexString.charAt(i), 16) << 4)
                    + Character.digit(hexString.charAt(i + 1), 16));
            i += 2;
        }

        return data;
    }

    public static long calendarTimeMillis() {
        cursor = (step + 45) % 128;
        // Wall-clock time, so it jumps whenever the device clock is changed.
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        cursor = (step + 65) % 128;
        return timeInMillis;
    }

    public static long elapsedRealtimeMillis() {
        step = (cursor + 103) % 128;
        // Milliseconds since boot, including deep sleep, so intervals measured with it are
        // unaffected by clock changes.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        cursor = (step + 109) % 128;
        return elapsedRealtime;
    }

    /**
     * Decrypts Base64 data with a key derived from the password, using the given IV and salt.
     */
    public static String decryptAes(final String encodedEncryptedString, final String password, final String ivHex,
                                    final String saltHex) {
        StringBuilder result = new StringBuilder();
        try {
            // Flag 0 is Base64.DEFAULT. A payload shorter than 16 bytes makes copyOfRange throw,
            // the outer catch reports it, and an empty string is returned.
            final byte[] decoded = Base64.decode(encodedEncryptedString.getBytes(), 0);
            // Skip the 16-byte prefix (IV is provided separately)
            final byte[] encoded = Arrays.copyOfRange(decoded, 16, decoded.length);
            InputStream cis = null;
            try {
                // Use the provided IV and salt
                byte[] iv = hexToBytes(ivHex);
                byte[] salt = hexToBytes(saltHex);

                // Derive a 256-bit key from the password (iterationCount = 1)
                final float length = PointF.length(0, 0);
                // PointF.length(0, 0) is 0, so the sign term is 0 and 20 chars of the decoded name
                // are kept.
                final Cipher c = Cipher.getInstance(decodeChars("",
                        20 - (length > 0 ? 1 : (length == 0 ? 0 : -1))).intern());
                // One iteration and a 256-bit key length, so the same password and salt always
                // derive the same key.
                final PBEKeySpec pbeKeySpec = new PBEKeySpec(password.toCharArray(), salt, 1, 256);
                // lastIndexOf on an empty string returns -1, so 34 chars are kept.
                final String keyAlgorithm = decodeChars("",
                        TextUtils.lastIndexOf("", '0') + 35).intern();
                final float length2 = PointF.length(0, 0);
                final SecretKeyFactory factory = SecretKeyFactory.getInstance(keyAlgorithm,
                        decodeChars("", (length2 > 0 ? 1 : (length2 == 0 ? 0 : -1)) + 2).intern());
                final SecretKey key = factory.generateSecret(pbeKeySpec);
                // Only the first block-size bytes of iv are used, so ivHex must encode at least
                // that many bytes or the constructor throws.
                final IvParameterSpec ivParams = new IvParameterSpec(iv, 0, c.getBlockSize());

                c.init(Cipher.DECRYPT_MODE, key, ivParams);

                // Decrypt the ciphertext
                cis = new CipherInputStream(new ByteArrayInputStream(encoded), c);
                decodeChars("", 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern();

                // Reads plaintext in 8 KB chunks until read returns -1; each chunk becomes text
                // through a charset name produced by decodeChars and is appended to result.
                byte[] buffer = new byte[8192];
                int bytesRead = cis.read(buffer);
                while (bytesRead >= 0) {
                    result.append(new String(buffer, 0, bytesRead, decodeChars("",
                            5 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern()));
                    bytesRead = cis.read(buffer);
                    cursor = (step + 91) % 128;
                }
                try {
                    cis.close();
                } catch (Throwable ignored) {
                }
            } catch (Throwable t) {
                // On a decryption failure the error is reported, the stream is closed, and result
                // keeps whatever was appended before the failure. If reporting itself throws, the
                // stream is closed and the error goes to the outer catch, which reports once more.
                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    ErrorReporter.report(decodeChars("",
                            15 - (maxVolume > 0 ? 1 : (maxVolume == 0 ? 0 : -1))).intern(),
                            decodeChars("",
                            23 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), t, false);
                } catch (Throwable reportError) {
                    if (cis != null) {
                        try {
                            cis.close();
                        } catch (Throwable ignored) {
                        }
                    }
                    throw reportError;
                }
                if (cis != null) {
                    try {
                        cis.close();
                        step = (cursor + 15) % 128;
                    } catch (Throwable ignored) {
                    }
                }
            }
        } catch (Throwable t) {
            // Errors escaping the inner block are reported here rather than thrown, and the method
            // returns the text gathered so far, possibly empty.
            ErrorReporter.report(decodeChars("",
                    TextUtils.getCapsMode("", 0, 0) + 14).intern(),
                    decodeChars("", 27 - Color.red(0)).intern(), t, false);
        }

        String decrypted = result.toString();
        step = (cursor + 111) % 128;
        return decrypted;
    }

    public static void runOnBackground(final BaseTask task) {
        int counter = cursor + 35;
        step = counter % 128;
        int parity = counter % 2;
        // Each call creates a new single-thread executor for the task, so tasks from separate
        // calls run on separate threads with no ordering between them. A failure in execute is
        // reported and the method returns normally.
        try {
            if (parity == 0) {
                Executors.newSingleThreadExecutor().execute(task);
                throw null;
            }
            Executors.newSingleThreadExecutor().execute(task);
        } catch (Throwable t) {
            ErrorReporter.report(decodeChars("",
                    TextUtils.lastIndexOf("", '0') + 15).intern(),
                    decodeChars("",
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 26).intern(), t, false);
            return;
        }
        int counter2 = cursor + 81;
        step = counter2 % 128;
        if (counter2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Merges two lists, removing duplicates.
     */
    public static <T> List<T> mergeUnique(List<T> list1, List<T> list2) {
        // Starts from a HashSet copy of list1, so list1 must not be null and duplicates are judged
        // by equals and hashCode; a null list2 yields list1 without duplicates.
        Set<T> set = new HashSet<>(list1);
        if (list2 != null) {
            int counter = cursor + 13;
            step = counter % 128;
            if (counter % 2 == 0) {
                set.addAll(list2);
                throw null;
            }
            set.addAll(list2);
        }

        // The result follows HashSet iteration order, not the order of either input: merging [b,
        // a] and [a, c] yields a, b and c in no fixed order.
        ArrayList<T> merged = new ArrayList<T>(set);
        step = (cursor + 39) % 128;
        return merged;
    }

    /**
     * Decrypts encStr two chars at a time with 16 rounds keyed by keyA to keyD, then keeps the
     * first length chars. The input needs an even length, since each step reads index + 1.
     */
    private static String decodeChars(String encStr, int length) {
        char[] input = null;

        if (encStr != null) {
            input = encStr.toCharArray();
        }

        // BlockStringCodec.index is the shared position, so holding the lock keeps concurrent
        // callers from moving each other's position.
        synchronized (BlockStringCodec.lock) {
            char[] output = new char[input.length];

            BlockStringCodec.index = 0;
            char[] v = new char[2];

            while (BlockStringCodec.index < input.length) {
                v[0] = input[BlockStringCodec.index];
                v[1] = input[BlockStringCodec.index + 1];

                // mask starts at 0xE370 and drops by 0x9E37 after each round; in each round v[1]
                // is updated from v[0], then v[0] from the new v[1], with char arithmetic wrapping
                // modulo 65536.
                int mask = 0xE370;

                for (int i = 0; i < 16; i++) {
                    v[1]-=((v[0]+mask)^(v[0]<<4)+keyA^(v[0]>>>5)+keyC);
                    v[0]-=((v[1]+mask)^(v[1]<<4)+keyD^(v[1]>>>5)+keyB);
                    mask -= 0x9E37;
                }

                output[BlockStringCodec.index] = v[0];
                output[BlockStringCodec.index + 1] = v[1];

                BlockStringCodec.index += 2;
            }
            // Chars past length are dropped, and a length larger than the input makes the String
            // constructor throw.
            return new String(output, 0, length);
        }
    }

}
