/*
 * Checks a received Intent and posts one follow-up task to the main thread depending on what it
 * finds. run compares the intent's action with a string built by decode; on a match it reads a
 * boolean extra and posts ActivateTask, EnabledTask or DisabledTask through TaskRunner.postToMain,
 * each given this task. Any exception during the check or the dispatch goes to ErrorReporter with
 * the receiver tag and is not rethrown. decode builds its strings with a multiply-with-carry
 * sequence kept in MultiplyCarryState, under that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

final class ActionTask extends BaseTask {
    private static int sequence;
    /**
     * Package-visible and final; every follow-up task is constructed with this instance rather
     * than with the receiver itself.
     */
    final ReceiverManager receiver;
    private Intent intent;
    private Context context;
    /**
     * mask, tagA and tagB are XORed into every output char of decode, so changing any of them
     * changes every string decode builds.
     */
    private static char mask = '\u7f4d';
    private static int offset = 1;
    private static int tagA = 0 ^ 0;
    private static long tagB = 0;

    public ActionTask(ReceiverManager receiver, Intent intent, Context context) {
        super();
        this.receiver = receiver;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public final void run() {
        boolean z;
        int i = offset + 9;
        sequence = i % 128;
        // A null action makes getAction().equals throw, which lands in the catch below, so run
        // reports the error and ends without posting a task.
        try {
            if (i % 2 != 0) {
                z = this.intent.getAction().equals(decode((char) (Color.rgb(0, 1, 0) + 16777216), "", "\0\0\0\0", TextUtils.indexOf("", "", 0), "").intern());
            } else {
                z = this.intent.getAction().equals(decode((char) (Color.rgb(0, 0, 0) + 16777216), "", "\0\0\0\0", TextUtils.indexOf("", "", 0), "").intern());
            }
        } catch (Exception e) {
            String tag = ReceiverManager.getTag();
            String decode = decode((char) (11053 - (ViewConfiguration.getEdgeSlop() >> 16)), "", "\0\0\0\0", Gravity.getAbsoluteGravity(0, 0), "").intern();
            ErrorReporter.report(tag, decode, e, false);
            return;
        }
        // A non-matching action ends run silently, with nothing logged or posted.
        if (z) {
            sequence = (offset + 23) % 128;
            try {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Logger.debug(ReceiverManager.getTag(), decode((char) (60346 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), "", "\0\0\0\0", -313540621 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), "").intern());
                // The extra defaults to false when it is absent, so a missing extra falls through
                // to the enabled check instead of posting ActivateTask.
                if (this.intent.getBooleanExtra(decode((char) (22473 - TextUtils.lastIndexOf("", '0', 0)), "", "\0\0\0\0", ExpandableListView.getPackedPositionGroup(0L), "").intern(), false)) {
                    Logger.debug(ReceiverManager.getTag(), decode((char) (28242 - MotionEvent.axisFromString("")), "", "\0\0\0\0", (ViewConfiguration.getTouchSlop() >> 8) + 174183538, "").intern());
                    TaskRunner.postToMain(new ActivateTask(this));
                } else if (ReceiverManager.isEnabled(this.receiver, this.context)) {
                    TaskRunner.postToMain(new EnabledTask(this));
                    return;
                } else {
                    TaskRunner.postToMain(new DisabledTask(this));
                    return;
                }
                sequence = (offset + 15) % 128;
            } catch (Exception e2) {
                String tag2 = ReceiverManager.getTag();
                String decode2 = decode((char) (11053 - (ViewConfiguration.getEdgeSlop() >> 16)), "", "\0\0\0\0", Gravity.getAbsoluteGravity(0, 0), "").intern();
                ErrorReporter.report(tag2, decode2, e2, false);
            }
        }
    }

    // Decodes an obfuscated string constant.
    private static String decode(char c, String encoded, String seedText, int seed, String keyText) {
        // A null argument leaves its array null, and the clone calls below then throw
        // NullPointerException; keyText and seedText need at least four chars because the loop
        // indexes positions 0 to 3.
        char[] key = keyText != null ? keyText.toCharArray() : null;
        char[] seedChars = seedText != null ? seedText.toCharArray() : null;
        char[] data = encoded != null ? encoded.toCharArray() : null;
        synchronized (MultiplyCarryState.lock) {
            // The arrays are cloned, so updating masks and seeds in the loop never alters the
            // callers' arrays.
            char[] masks = key.clone();
            char[] seeds = seedChars.clone();
            // Only the first mask slot takes c and only the third seed slot takes seed, so these
            // two arguments select the sequence and the text arguments supply the rest.
            masks[0] = (char) (((int) masks[0]) ^ c);
            seeds[2] = (char) (((int) seeds[2]) + seed);
            int length = data.length;
            char[] output = new char[length];
            MultiplyCarryState.index = 0;
            // For char i the new value is (masks[i%4]*32718 + seeds[(i+2)%4]) % 65535, and it
            // replaces masks[(i+3)%4]; the carry replaces seeds[(i+3)%4]. At i=0 this reads
            // masks[0] and seeds[2] and writes slot 3.
            while (true) {
                int i2 = MultiplyCarryState.index;
                if (i2 < length) {
                    int x = (i2 + 2) % 4;
                    int y = (i2 + 3) % 4;
                    int product = masks[i2 % 4] * 32718;
                    char carry = seeds[x];
                    char next = (char) ((product + carry) % 65535);
                    MultiplyCarryState.value = next;
                    seeds[y] = (char) ((masks[y] * 32718 + carry) / 65535);
                    masks[y] = next;
                    int position = MultiplyCarryState.index;
                    // Each output char is the sequence value XORed with the input char and the
                    // three static values, so the output always has the same length as encoded.
                    output[position] = (char) ((int) (next ^ data[position] ^ tagB ^ tagA ^ mask));
                    MultiplyCarryState.index = position + 1;
                } else {
                    return new String(output);
                }
            }
        }
    }
}
