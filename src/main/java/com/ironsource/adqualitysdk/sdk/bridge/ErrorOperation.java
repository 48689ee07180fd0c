/*
 * Acts as a binary check operator whose comparisons never return a value. isSameReference and
 * isEqual each build a message from decoded text and both operands, then throw it as a
 * RuntimeException, so any expression using this operator fails during evaluation. The local
 * decoder copies a slice of decodeTable and can undo four layers while holding DecodeState.lock.
 * These are a per-char step keyed by the input's bytes, a block rotation, a reversal and a
 * constant shift.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adapters.facebook.banner.TextCipher;

public abstract class ErrorOperation extends BinaryCheckOperator {
    /**
     * Holds the source chars for decryptString; each call copies params[1] chars starting at
     * params[0].
     */
    private static char[] decodeTable = {};

    public ErrorOperation(Expression left, Expression right, ObfuscatedToken token) {
        super(left, right, token);
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(String str, boolean xor_encrypt, int[] deobfuscation_bounds) {
        byte shuffled_str[] = null;
        String original = null;
        int delta_encrypted = 0;
        int start = 0;
        int bounds = 0;
        char store[] = null;
        try {
            // A checked exception from the charset lookup is rethrown unchecked through rethrow.
            shuffled_str = str != null ? str.getBytes("") : null;
        } catch (Throwable ex0) {
            throw rethrow(ex0);
        }
        synchronized (DecodeState.lock) {
            start = deobfuscation_bounds[0];
            bounds = deobfuscation_bounds[1];
            delta_encrypted = deobfuscation_bounds[2];
            int block_swap_offset = deobfuscation_bounds[3];

            store = new char[bounds];
            // Throws if start plus count runs past the end of decodeTable.
            System.arraycopy(decodeTable, start, store, 0, bounds);

            // Strip off invariants in encryption output
            if(shuffled_str != null) {
                char[] deshuffled = new char[bounds];

                char last_acc_mod = '\000';
                for(DecodeState.position = 0;
                    DecodeState.position < bounds; ) {

                    if(shuffled_str[DecodeState.position] == 1) {
                        // Each output char is twice the stored char, plus the byte flag when it is
                        // 1, minus the previous output char. For example, stored 5, flag 1 and
                        // previous 3 give 5*2+1-3 = 8.
                        deshuffled[DecodeState.position] = (char)((store[DecodeState.position] << 1) + 1 - last_acc_mod);
                    }else {
                        deshuffled[DecodeState.position] = (char)((store[DecodeState.position] << 1) - last_acc_mod);
                    }

                    last_acc_mod = deshuffled[DecodeState.position];
                    DecodeState.position++;
                }

                store = deshuffled;
            }

            // Invert the block swap
            if(block_swap_offset > 0) {
                char tmp[] = new char[bounds];

                System.arraycopy(store, 0, tmp, 0, bounds);
                int b_a_len = bounds - block_swap_offset;
                System.arraycopy(tmp, 0, store, b_a_len, block_swap_offset);
                System.arraycopy(tmp, block_swap_offset, store, 0, b_a_len);
            }

            // De-reverse
            if(xor_encrypt) {
                char tmp[] = new char[bounds];

                for(DecodeState.position = 0;
                    DecodeState.position < bounds; ) {
                    // store.length equals bounds on every path, so this mirrors the index across
                    // the whole buffer.
                    int offset = store.length - DecodeState.position - 1;
                    tmp[DecodeState.position] = store[offset];
                    DecodeState.position++;
                }

                store = tmp;
            }

            if(delta_encrypted > 0) {
                for(DecodeState.position = 0;
                    DecodeState.position < bounds; ) {
                    // The subtraction wraps within char range when the char is smaller than the
                    // shift.
                    store[DecodeState.position] -= deobfuscation_bounds[2];
                    DecodeState.position++;
                }
            }
            original = new String(store);
        }
        return original;
    }

    @Override
    public final boolean isSameReference(Object object, Object object2) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(decryptString("", false, new int[] {}).intern());
        stringBuilder.append(object);
        stringBuilder.append(decryptString("", true, new int[] {}).intern());
        stringBuilder.append(object2);
        // The message is the decoded prefix, then object, then the second decoded text, then
        // object2.
        throw new RuntimeException(stringBuilder.toString());
    }

    @Override
    public final boolean isEqual(String string, String string2) {
        StringBuilder stringBuilder = new StringBuilder()
                .append(decryptString("", false, new int[] {}).intern()).append(string);
        String message = TextCipher.concat(decryptString("", true, new int[] {}), string2, stringBuilder);
        // Whatever the inputs, the method ends by throwing, so callers never receive a boolean.
        throw new RuntimeException(message);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
