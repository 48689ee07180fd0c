/*
 * Filters or maps a list by calling a script-declared function once per element, for use by the
 * bridge's script layer. filterList and mapList both read the list at argument 0 and the function
 * at argument 1. An optional BridgeContext at argument 2 replaces the caller's context for the
 * calls, and the arguments after it are passed to each call after the element. If anything throws,
 * both methods log an error and return the input list unchanged. The log message text comes from
 * decodeString, which works under the lock of the shared static BlockCipherState.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ListFunctions extends ArgumentBase {
    // Branch counters that steer the parity checks below.
    private static int branchSeed = 1;
    private static int branchState;
    // Round keys for decodeString.
    private static int[] roundKeys = {};

    /**
     * Builds a new list holding, in their original order, the elements for which the predicate's
     * result is truthy.
     */
    public final Object filterList(BridgeContext context, List<Object> arguments) {
        List filteredList;
        List<Object> list = ArgumentBase.getArg(arguments, 0, List.class);
        try {
            DeclaredFunction predicate = ArgumentBase.getArg(arguments, 1, DeclaredFunction.class);
            List<Object> callArgs = new ArrayList<>();
            BridgeContext callContext = context;
            // If argument 2 is not a BridgeContext, the extra call arguments start at index 2;
            // otherwise they start at index 3 and the context comes from index 2.
            if (arguments.size() > 2) {
                if (!ArgumentBase.hasArg(arguments, 2, BridgeContext.class)) {
                    callArgs = ArgumentBase.argsFrom(arguments, 2);
                } else {
                    branchState = (branchSeed + 37) % 128;
                    callContext = ArgumentBase.getArg(arguments, 2, BridgeContext.class);
                    if (arguments.size() > 3) {
                        branchState = (branchSeed + 23) % 128;
                        callArgs = ArgumentBase.argsFrom(arguments, 3);
                    }
                }
            }
            filteredList = new ArrayList();
            branchState = (branchSeed + 113) % 128;
            int i = 0;
            while (i < list.size()) {
                branchSeed = (branchState + 75) % 128;
                // The element goes in front of the extra arguments, so with extras [a, b] and
                // element x the call receives [x, a, b]. Removing it afterwards lets one list be
                // reused and keeps elements from piling up.
                callArgs.add(0, list.get(i));
                if (predicate.execute(callContext.getVariableScope(), callContext, callArgs).isTruthy()) {
                    filteredList.add(list.get(i));
                }
                callArgs.remove(0);
                i++;
            }
        } catch (Exception e) {
            // The failure path returns the input list itself, not a copy.
            filteredList = list;
            Logger.error(context.getTag(),
                    decodeString(new int[]{}, 28 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), e);
        }
        return filteredList;
    }

    /**
     * Like filterList, but stores each call's result value, so the output has the same length as
     * the input.
     */
    public final Object mapList(BridgeContext context, List<Object> arguments) {
        List<Object> list = ArgumentBase.getArg(arguments, 0, List.class);
        try {
            DeclaredFunction mapper = ArgumentBase.getArg(arguments, 1, DeclaredFunction.class);
            List<Object> callArgs = new ArrayList<>();
            BridgeContext callContext = context;
            if (arguments.size() > 2) {
                if (!ArgumentBase.hasArg(arguments, 2, BridgeContext.class)) {
                    callArgs = ArgumentBase.argsFrom(arguments, 2);
                } else {
                    callContext = ArgumentBase.getArg(arguments, 2, BridgeContext.class);
                    if (arguments.size() > 3) {
                        int step = branchState + 69;
                        branchSeed = step % 128;
                        if (step % 2 == 0) {
                            callArgs = ArgumentBase.argsFrom(arguments, 5);
                        } else {
                            callArgs = ArgumentBase.argsFrom(arguments, 3);
                        }
                    }
                }
            }
            ArrayList resultList = new ArrayList();
            branchState = (branchSeed + 45) % 128;
            int i = 0;
            while (i < list.size()) {
                branchSeed = (branchState + 123) % 128;
                // Same insert-then-remove pattern as filterList keeps the extra arguments fixed
                // across calls.
                callArgs.add(0, list.get(i));
                resultList.add(mapper.execute(callContext.getVariableScope(), callContext, callArgs).getValue());
                callArgs.remove(0);
                i++;
                branchState = (branchSeed + 85) % 128;
            }
            return resultList;
        } catch (Exception e) {
            Logger.error(context.getTag(),
                    decodeString(new int[]{}, 33 - (android.os.Process.myPid() >> 22)).intern(), e);
            return list;
        }
    }

    public final Object applyMap(BridgeContext context, List<Object> arguments) {
        int step = branchSeed + 27;
        branchState = step % 128;
        if (step % 2 != 0) {
            mapList(context, arguments);
            throw null;
        }
        mapList(context, arguments);
        return null;
    }

    // Decodes a string stored as 16-round Feistel-enciphered int pairs.
    private static String decodeString(int[] encoded, int length) {
        // The cipher's working fields are static on BlockCipherState, so the lock stops concurrent
        // decodes from overwriting each other's index and halves.
        synchronized (BlockCipherState.lock) {
            char[] block = new char[4];
            // Each int carries two 16-bit chars, so four ints give eight output chars; length then
            // trims the padded result.
            char[] output = new char[encoded.length << 1];
            int[] keys = roundKeys.clone();
            BlockCipherState.index = 0;
            while (true) {
                int position = BlockCipherState.index;
                if (position >= encoded.length) {
                    return new String(output, 0, length);
                }
                int word = encoded[position];
                // The high and low halves of two consecutive ints become four chars, which are
                // then joined into two 32-bit Feistel halves.
                char c0 = block[0] = (char) (word >> 16);
                char c1 = block[1] = (char) word;
                char c2 = block[2] = (char) (encoded[position + 1] >> 16);
                position++;
                char c3 = block[3] = (char) encoded[position];
                BlockCipherState.left = (c0 << 16) + c1;
                BlockCipherState.right = (c2 << 16) + c3;
                // The keys are reversed so the rounds run in decryption order. They are reversed
                // back at the end of each block, so every block starts from the same order.
                BlockCipherState.reverseKeys(keys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs the left half with the round key, mixes it through
                    // roundFunction into the right half, then swaps the halves.
                    int mixed = BlockCipherState.roundFunction(BlockCipherState.left ^= keys[round]) ^ BlockCipherState.right;
                    int previousLeft = BlockCipherState.left;
                    BlockCipherState.left = mixed;
                    BlockCipherState.right = previousLeft;
                }
                int lastLeft = BlockCipherState.left;
                int lastRight = BlockCipherState.right;
                // Keys 16 and 17 undo the output whitening and cancel the swap left over from the
                // last round.
                int newRight = lastLeft ^ keys[16];
                BlockCipherState.right = newRight;
                int newLeft = lastRight ^ keys[17];
                BlockCipherState.left = newLeft;
                block[0] = (char) (newLeft >>> 16);
                block[1] = (char) newLeft;
                block[2] = (char) (newRight >>> 16);
                block[3] = (char) newRight;
                BlockCipherState.reverseKeys(keys);
                int next = BlockCipherState.index;
                output[next << 1] = block[0];
                output[(next << 1) + 1] = block[1];
                output[(next << 1) + 2] = block[2];
                output[(next << 1) + 3] = block[3];
                // The index moves two ints per block, which is four chars in output.
                BlockCipherState.index = next + 2;
            }
        }
    }
}
