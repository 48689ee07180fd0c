/*
 * Adapts a View's attach and detach events to two script functions, each called with this listener
 * and the view first and the stored script arguments after them. When the immediate flag is false,
 * the call is wrapped in a ScriptAttachTask and handed to TaskRunner.runOffMain; otherwise it runs
 * on the calling thread. Failures are logged with the function's label, and the view callback
 * returns normally. Built by MediaWebBridge.createAttachListener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.List;

final class ScriptAttachListener implements View.OnAttachStateChangeListener {

    /**
     * Package-visible, like context, so the posted task can run the function with the same scope.
     */
    final VariableScope scope;

    final BridgeContext context;

    private static int callIndex;
    private static int stateIndex = 1;
    private static char[] charTable = {};
    private MediaWebBridge owner;
    private DeclaredFunction attachConfig;
    private DeclaredFunction detachConfig;
    private List args;
    // true: run the config on the calling thread; otherwise it is posted
    private boolean immediate;

    /**
     * Keeps the function and argument references as given and builds the call list afresh for each
     * event.
     */
    public ScriptAttachListener(MediaWebBridge owner, DeclaredFunction attachConfig, DeclaredFunction detachConfig, List args,
                                boolean immediate, VariableScope scope, BridgeContext context) {
        this.owner = owner;
        this.attachConfig = attachConfig;
        this.detachConfig = detachConfig;
        this.args = args;
        this.immediate = immediate;
        this.scope = scope;
        this.context = context;
    }

    /**
     * Runs the attach function; the detach function is left untouched.
     */
    @Override
    public final void onViewAttachedToWindow(View view) {
        callIndex = (stateIndex + 13) % 128;
        dispatch(attachConfig, view);
        int next = stateIndex + 41;
        callIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Runs the detach function, using the same argument layout as attach.
     */
    @Override
    public final void onViewDetachedFromWindow(View view) {
        stateIndex = (callIndex + 37) % 128;
        dispatch(detachConfig, view);
        int next = stateIndex + 65;
        callIndex = next % 128;
        if (next % 2 != 0) {
            int unused = 81 / 0;
        }
    }

    /**
     * Both events share this path, so any change to the argument layout affects attach and detach
     * alike.
     */
    private void dispatch(DeclaredFunction config, View view) {
        int next = stateIndex + 49;
        callIndex = next % 128;
        int parity = next % 2;
        try {
            List list;
            if (parity != 0) {
                Object[] os = new Object[5];
                os[1] = this;
                os[0] = view;
                list = MediaWebBridge.buildArgs(args, os);
            } else {
                // For example, with args [5] the function receives [listener, view, 5].
                list = MediaWebBridge.buildArgs(args, new Object[]{this, view});
            }
            // When the call is posted, the function runs later through ScriptAttachTask, and
            // errors thrown there are not caught by the block below.
            if (!immediate) {
                TaskRunner.runOffMain(new ScriptAttachTask(this, config, list));
                return;
            }
            callIndex = (stateIndex + 69) % 128;
            config.execute(scope, context, list);
            callIndex = (stateIndex + 49) % 128;
        } catch (Throwable e) {
            Logger.error(this.context.getTag(),
                    new StringBuilder()
                            .append(unscrambleText("", true, new int[]{}).intern())
                            .append(config.getLabel()).toString(), e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Works like MediaWebBridge.decodeShuffled but reads its key bytes as ISO-8859-1 and copies
     * from this class's own charTable.
     */
    private static String unscrambleText(String key, boolean reverse, int[] params) {
        try {
            byte[] keyBytes = key != null ? key.getBytes("ISO-8859-1") : null;
            String text;
            synchronized (DecodeState.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = charTable;
                char[] result = new char[length];
                System.arraycopy(table, start, result, 0, length);
                if (keyBytes != null) {
                    char[] intermediate = new char[length];
                    DecodeState.index = 0;
                    char previous = '\0';
                    while (true) {
                        int idx = DecodeState.index;
                        if (idx >= length) {
                            break;
                        }
                        if (keyBytes[idx] == 1) {
                            intermediate[idx] = (char) ((result[idx] << 1) + 1 - previous);
                        } else {
                            intermediate[idx] = (char) ((result[idx] << 1) - previous);
                        }
                        previous = intermediate[idx];
                        idx++;
                        DecodeState.index = idx;
                    }
                    result = intermediate;
                }
                if (rotation > 0) {
                    char[] intermediate = new char[length];
                    System.arraycopy(result, 0, intermediate, 0, length);
                    int split = length - rotation;
                    System.arraycopy(intermediate, 0, result, split, rotation);
                    System.arraycopy(intermediate, rotation, result, 0, split);
                }
                if (reverse) {
                    char[] intermediate = new char[length];
                    DecodeState.index = 0;
                    while (true) {
                        int idx = DecodeState.index;
                        if (idx >= length) {
                            break;
                        }
                        intermediate[idx] = result[length - idx - 1];
                        idx++;
                        DecodeState.index = idx;
                    }
                    result = intermediate;
                }
                if (shift > 0) {
                    DecodeState.index = 0;
                    while (true) {
                        int idx = DecodeState.index;
                        if (idx >= length) {
                            break;
                        }
                        result[idx] -= params[2];
                        idx++;
                        DecodeState.index = idx;
                    }
                }
                text = new String(result);
            }
            return text;
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }
}
