/*
 * Adapts View layout changes to a script function called with this listener, the view and the
 * eight new and old bounds, followed by the stored script arguments. When the immediate flag is
 * false, the prepared list is wrapped in a ScriptLayoutTask and handed to TaskRunner.runOffMain.
 * Failures while building or running the call are logged with the function's label. Built by
 * MediaWebBridge.createLayoutListener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.List;

final class ScriptLayoutListener implements View.OnLayoutChangeListener {
    final DeclaredFunction config;

    final VariableScope scope;

    final BridgeContext context;

    private static int callIndex;
    private static int stateIndex = 1;
    private static long seedKey = 6071405805931352723L;
    private MediaWebBridge owner;
    private List args;
    // true: run the config on the calling thread; otherwise it is posted
    private boolean immediate;

    public ScriptLayoutListener(MediaWebBridge owner, List args, boolean immediate,
                                DeclaredFunction config, VariableScope scope, BridgeContext context) {
        this.owner = owner;
        this.args = args;
        this.immediate = immediate;
        this.config = config;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {

        stateIndex = (callIndex + 55) % 128;

        try {
            // The bounds are boxed as Integers in the order the platform passes them, so the
            // script sees e.g. [listener, view, 0, 0, 100, 50, 0, 0, 80, 50, ...args].
            List list = MediaWebBridge.buildArgs(args, new Object[] {
                    this, view, left, top, right, bottom, oldLeft,
                    oldTop, oldRight, oldBottom});
            if (immediate) {
                stateIndex = (callIndex + 115) % 128;
                config.execute(scope, context, list);
                return;
            }
            // The list is built before posting, so the task gets the bounds of this particular
            // layout pass.
            TaskRunner.runOffMain(new ScriptLayoutTask(this, list));
        } catch (Throwable e) {
            Logger.error(context.getTag(),
                    new StringBuilder()
                            .append(decryptString("", 1 - View.getDefaultSize(0, 0)).intern())
                            .append(config.getLabel()).toString(), e);
            return;
        }
        int next = callIndex + 19;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * StringCipher.prepare yields a char array whose first four chars act as a key block. Each
     * later char is XORed with one of those four and with its offset times seedKey. The key block
     * is dropped from the result, and the lock guards the shared index fields.
     */
    private static String decryptString(String s, int i) {
        char[] cs = s != null ? s.toCharArray() : null;
        synchronized (StringCipher.lock) {
            char[] chars = StringCipher.prepare(seedKey, cs, i);
            StringCipher.index = 4;
            while (true) {
                int index = StringCipher.index;
                if (index >= chars.length) {
                    return new String(chars, 4, chars.length - 4);
                }
                int offset = StringCipher.position = index - 4;
                chars[index] = (char) (chars[index] ^ chars[index % 4] ^ offset * seedKey);
                index++;
                StringCipher.index = index;
            }
        }
    }
}
