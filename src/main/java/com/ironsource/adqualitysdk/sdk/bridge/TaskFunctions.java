/*
 * Lets scripts schedule work. Each public entry point first turns the argument list into a
 * BaseTask through resolveTarget. That either takes a ready task at index 0 or wraps a
 * DeclaredFunction and its trailing arguments in a FunctionTask bound to the caller's scope and
 * context. The entry point then hands the task to the matching TaskRunner method for the
 * background or main thread, immediately or after a delay read by readLongArg. The static sequence
 * and index counters are rewritten on each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;
import java.util.List;

public final class TaskFunctions extends ArgumentBase {
    /**
     * resolveTarget may log and return null, and that null is what TaskRunner then receives.
     */
    public final Object postToBackground(BridgeContext context, List<Object> args, VariableScope scope) {
        int i = sequence + 73;
        index = i % 128;
        BaseTask task = resolveTarget(context, args, scope);
        TaskRunner.postToBackground(task);
        if (i % 2 != 0) {
            // throws ArithmeticException when the step is odd
            int failure = 65 / 0;
        }
        index = (sequence + 39) % 128;
        return null;
    }

    /**
     * The delay comes from readLongArg. With fewer than three arguments and no Integer passing its
     * check, the delay is 0.
     */
    public final Object postBackgroundDelayed(BridgeContext context, List<Object> args, VariableScope scope) {
        sequence = (index + 101) % 128;
        BaseTask task = resolveTarget(context, args, scope);
        long delay = readLongArg(args);
        TaskRunner.postBackgroundDelayed(task, delay);
        index = (sequence + 117) % 128;
        return null;
    }

    public final Object postMainDelayed(BridgeContext context, List<Object> args, VariableScope scope) {
        index = (sequence + 111) % 128;
        BaseTask task = resolveTarget(context, args, scope);
        long delay = readLongArg(args);
        TaskRunner.postMainDelayed(task, delay);
        int i = index + 9;
        sequence = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return null;
    }

    public final Object postToMain(BridgeContext context, List<Object> args, VariableScope scope) {
        sequence = (index + 125) % 128;
        BaseTask task = resolveTarget(context, args, scope);
        TaskRunner.postToMain(task);
        sequence = (index + 87) % 128;
        return null;
    }

    public final Object runOffMain(BridgeContext context, List<Object> args, VariableScope scope) {
        index = (sequence + 109) % 128;
        BaseTask task = resolveTarget(context, args, scope);
        TaskRunner.runOffMain(task);
        index = (sequence + 105) % 128;
        return null;
    }

    /**
     * Returns a BaseTask at args[0] directly. Otherwise args[0] must be a DeclaredFunction. Its
     * arguments are the tail from index 2 when more than two are given, which skips a delay at
     * index 1, or the tail from index 1 otherwise. Any exception while unpacking is logged under
     * the context tag and becomes a null result.
     */
    public final BaseTask resolveTarget(BridgeContext context, List<Object> args, VariableScope scope) {
        sequence = (index + 121) % 128;
        BaseTask task;
        try {
            if (hasArg(args, 0, BaseTask.class)) {
                task = getArg(args, 0, BaseTask.class);
            } else {
                DeclaredFunction config = getArg(args, 0, DeclaredFunction.class);
                List<Object> nestedCommands;
                if (args.size() > 2) {
                    index = (sequence + 41) % 128;
                    nestedCommands = argsFrom(args, 2);
                } else {
                    nestedCommands = argsFrom(args, 1);
                }
                return new FunctionTask(nestedCommands, config, scope, context);
            }
        } catch (Exception e) {
            Logger.error(context.getTag(), decodeText("", true, new int[]{}).intern(), e);
            return null;
        }
        int i = sequence + 113;
        index = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return task;
    }

    /**
     * runOnMain and runOffMain differ from the post methods only in which TaskRunner call receives
     * the resolved task.
     */
    public final Object runOnMain(BridgeContext context, List<Object> args, VariableScope scope) {
        index = (sequence + 77) % 128;
        BaseTask task = resolveTarget(context, args, scope);
        TaskRunner.runOnMain(task);
        int i = index + 89;
        sequence = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Reads the delay for the delayed posts: the Integer at args[1] when the check passes,
     * otherwise args[2] when there are more than two arguments, otherwise 0. The int is widened to
     * long. Whether the check inspects slot 0 or slot 1 follows the parity of sequence + 73. For
     * [task, 250] with the check on slot 1, the result is 250.
     */
    private static long readLongArg(List<Object> args) {
        long delay;
        if (args.size() > 1) {
            int i = sequence + 73;
            index = i % 128;
            if (i % 2 != 0 ? hasArg(args, 0, Integer.class) : hasArg(args, 1, Integer.class)) {
                sequence = (index + 43) % 128;
                delay = getArg(args, 1, Integer.class);
                index = (sequence + 43) % 128;
                return delay;
            }
        }
        if (args.size() > 2) {
            index = (sequence + 111) % 128;
            // Reached when the first check failed but a third argument exists; for [function, "a",
            // 500], the result is 500.
            delay = getArg(args, 2, Integer.class);
        } else {
            delay = 0;
        }
        return delay;
    }
    private static int sequence = 1;
    private static int index = 0;
    private static char[] encodedChars = {};
    /**
     * Applies the same decoding steps as the error-report bridge, over this class's own
     * encodedChars table. The charset lookup can throw a checked exception, which is rethrown
     * without being declared, so callers need no throws clause.
     */
    private static String decodeText(String encodedString, boolean shouldRotate, int[] registers) {
        try {
            byte[] mutationArray = null;
            if (encodedString != null) {
                mutationArray = encodedString.getBytes("");
            }
            String result;
            // Held for the whole decode because DecodeState.index is a static counter shared by
            // every decoder.
            synchronized (DecodeState.lock) {
                int start = registers[0];
                int arrayLength = registers[1];
                int xorMask = registers[2];
                int rotationAmount = registers[3];
                char[] staticArray = encodedChars;
                char[] fragment = new char[arrayLength];
                System.arraycopy(staticArray, start, fragment, 0, arrayLength);

                if (mutationArray != null) {
                    char[] temp = new char[arrayLength];
                    DecodeState.index = 0;
                    char previousChar = 0;
                    while (DecodeState.index < arrayLength) {
                        if (mutationArray[DecodeState.index] == 1) {
                            temp[DecodeState.index] = (char) (1 + (fragment[DecodeState.index] << 1) - previousChar);
                        } else {
                            temp[DecodeState.index] = (char) ((fragment[DecodeState.index] << 1) - previousChar);
                        }
                        previousChar = temp[DecodeState.index];
                        DecodeState.index++;
                    }
                    fragment = temp;
                }

                if (rotationAmount > 0) {
                    char[] temp = new char[arrayLength];
                    System.arraycopy(fragment, 0, temp, 0, arrayLength);
                    // Left rotation by rotationAmount, followed by the reversal below; neither
                    // step changes the length.
                    System.arraycopy(temp, 0, fragment, arrayLength - rotationAmount, rotationAmount);
                    System.arraycopy(temp, rotationAmount, fragment, 0, arrayLength - rotationAmount);
                }

                if (shouldRotate) {
                    char[] temp = new char[arrayLength];
                    DecodeState.index = 0;
                    while (DecodeState.index < arrayLength) {
                        temp[DecodeState.index] = fragment[arrayLength - DecodeState.index - 1];
                        DecodeState.index++;
                    }
                    fragment = temp;
                }

                if (xorMask > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < arrayLength) {
                        // Subtracts registers[2], the same value as xorMask, from every char, and
                        // only when that value is positive.
                        fragment[DecodeState.index] -= registers[2];
                        DecodeState.index++;
                    }
                }

                result = new String(fragment);
            }
            return result;
        } catch (UnsupportedEncodingException encodingException) {
            // Writing throw here tells the compiler the method ends, while the original exception
            // still reaches the caller unchanged.
            throw sneakyThrow(encodingException);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so no ClassCastException occurs and
        // the actual Throwable propagates.
        throw (T) thrown;
    }
}
