/*
 * ClassRule holds a rule made of a target class, an ordered list of classes, an integer mode and
 * an enabled flag, on top of the flags, mask, strict and limit state that the builder writes
 * through the inherited MethodHierarchy part. ClassRuleBuilder fills one ClassRule instance,
 * either through its public methods or through invoke, which turns a method-name string into one
 * builder step and reads that step's arguments by position from a list. Each step returns the
 * builder so calls can chain. build hands back the very rule being filled, and finish resets that
 * rule to its defaults. Two static counters, shared by every builder instance, are advanced on
 * most calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class ClassRule extends MethodHierarchy {
    /**
     * Created once and never replaced; reset empties it in place, so any reference obtained
     * earlier from getClasses or classesOf sees later additions and the clear.
     */
    private List<Class> classes = new ArrayList<>();
    private Class targetClass;
    private int mode;
    private boolean enabled;

    /**
     * Sets the same defaults that reset applies: no target class, mode 0, enabled, and an empty
     * class list.
     */
    public ClassRule() {
        super.reset();
        this.targetClass = null;
        this.mode = 0;
        this.enabled = true;
        this.classes.clear();
    }

    /**
     * Like the other static store helpers, writes one field of the given rule and returns the
     * value written.
     */
    public static Class storeTargetClass(ClassRule rule, Class value) {
        rule.targetClass = value;
        return value;
    }

    /**
     * Returns the live list rather than a snapshot, which is how the builder's addClass appends to
     * the rule.
     */
    public static List classesOf(ClassRule rule) {
        return rule.classes;
    }

    public static int storeMode(ClassRule rule, int value) {
        rule.mode = value;
        return value;
    }

    public final int getMode() {
        return this.mode;
    }

    public final List<Class> getClasses() {
        return this.classes;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final Class getTargetClass() {
        return this.targetClass;
    }

    public final void setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
    }

    public static boolean storeEnabled(ClassRule rule, boolean value) {
        rule.enabled = value;
        return value;
    }

    /**
     * Restores the defaults of both this class and its MethodHierarchy part; the builder's finish
     * step relies on this to start a fresh rule in the same object.
     */
    @Override
    public final void reset() {
        super.reset();
        this.targetClass = null;
        this.mode = 0;
        this.enabled = true;
        this.classes.clear();
    }

    public static final class ClassRuleBuilder extends MethodHierarchy.Base implements ApiMethodHandler {
        /**
         * Both counters start at 1 and 0 and are only ever set to a non-negative sum modulo 128,
         * so they stay within 0 to 127; they are static, so all builders and threads share them.
         */
        private static int branchState = 1;
        private static int branchToggle;
        private static char[] encodedStrings = {};
        private static long stringKey = 1129141820526033652L;
        /**
         * Each builder owns exactly one rule for its lifetime; build returns this same object, so
         * builder calls made after build still change a rule the caller already holds.
         */
        private ClassRule rule = new ClassRule();

        private ClassRuleBuilder withMode(int mode) {
            branchToggle = (branchState + 27) % 128;
            ClassRule.storeMode(rule, mode);
            int next = branchToggle + 51;
            branchState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return this;
        }

        private ClassRuleBuilder withEnabled(boolean enabled) {
            int step = branchToggle + 71;
            branchState = step % 128;
            if (step % 2 == 0) {
                ClassRule.storeEnabled(rule, enabled);
                throw null;
            }
            ClassRule.storeEnabled(rule, enabled);
            int next = branchState + 55;
            branchToggle = next % 128;
            if (next % 2 != 0) {
                int unused = 43 / 0;
            }
            return this;
        }

        /**
         * Bits are only ever added here: existing flags 0b0001 with argument 0b0100 become 0b0101;
         * nothing in this builder clears a flag except finish.
         */
        public final ClassRuleBuilder addFlags(int flags) {
            int toggle = branchToggle = (branchState + 1) % 128;
            rule.flags = flags | rule.flags;
            branchState = (toggle + 31) % 128;
            return this;
        }

        public final ClassRuleBuilder withTargetClass(Class targetClass) {
            int step = branchState + 25;
            branchToggle = step % 128;
            if (step % 2 != 0) {
                ClassRule.storeTargetClass(rule, targetClass);
                int unused = 29 / 0;
            } else {
                ClassRule.storeTargetClass(rule, targetClass);
            }
            int next = branchState + 89;
            branchToggle = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return this;
        }

        /**
         * Writes strict and limit together; when invoke receives only one argument it passes -1 as
         * the limit.
         */
        private ClassRuleBuilder setOptions(boolean strict, int limit) {
            int step = branchToggle + 71;
            branchState = step % 128;
            if (step % 2 == 0) {
                rule.strict = strict;
                rule.limit = limit;
                throw null;
            }
            rule.strict = strict;
            rule.limit = limit;
            return this;
        }

        /**
         * Appends at the end with no duplicate or null check, so the list keeps call order and may
         * repeat a class.
         */
        private ClassRuleBuilder addClass(Class type) {
            branchToggle = (branchState + 69) % 128;
            ClassRule.classesOf(rule).add(type);
            int step = branchToggle + 37;
            branchState = step % 128;
            if (step % 2 == 0) {
                int unused = 11 / 0;
            }
            return this;
        }

        /**
         * Whether the mask is combined with AND or OR depends on the parity of branchState + 47:
         * with an existing mask 0b1100 and argument 0b0110 the result is 0b0100 when the sum is
         * odd and 0b1110 when it is even.
         */
        public final ClassRuleBuilder withMask(int mask) {
            int step = branchState + 47;
            int toggle = step % 128;
            branchToggle = toggle;
            if (step % 2 != 0) {
                rule.mask = mask & rule.mask;
            } else {
                rule.mask = mask | rule.mask;
            }
            toggle += 113;
            branchState = toggle % 128;
            if (toggle % 2 == 0) {
                int unused = 79 / 0;
            }
            return this;
        }

        @Override
        public final Object invoke(String methodName, List<Object> args, AdContext adContext) {
            int hashCode = methodName.hashCode();
            int c = 24;
            // Limit used by the setOptions branch when the argument list has fewer than two
            // entries.
            int defaultLimit = -1;
            // Each case first narrows by hash and then compares the full decoded name, so a
            // different string with an equal hash still falls through as unmatched; leaving
            // through matched keeps the chosen code, leaving through alternate selects 3.
            matched: {
                alternate: {
                    switch (hashCode) {
                        case -1347544616: {
                            // A match normally selects withEnabled, but when branchToggle + 117 is
                            // even control leaves through alternate and selects addFlags instead.
                            if (!methodName.equals(decodeString((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), KeyEvent.normalizeMetaState(0) + 18, ImageFormat.getBitsPerPixel(0) + 24).intern())) {
                                break;
                            }
                            int step = branchToggle + 117;
                            branchState = step % 128;
                            if (step % 2 == 0) {
                                break alternate;
                            }
                            c = 2;
                            break matched;
                        }
                        case -923635536: {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            if (methodName.equals(decodeString((char) (1 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1))), 13 - View.MeasureSpec.getMode(0), ViewConfiguration.getScrollBarSize() >> 8).intern())) {
                                c = 0;
                                break matched;
                            }
                            break;
                        }
                        case -216533736:
                            if (!methodName.equals(decodeString((char) (Color.alpha(0) + 56006), (android.os.Process.myTid() >> 22) + 10, (ViewConfiguration.getWindowTouchSlop() >> 8) + 13).intern())) {
                                break;
                            }
                            c = 1;
                            break matched;
                        case 94094958:
                            if (methodName.equals(decodeString((char) Color.red(0), 5 - TextUtils.getTrimmedLength(""), TextUtils.getCapsMode("", 0, 0) + 121).intern())) {
                                branchToggle = (branchState + 37) % 128;
                                c = 8;
                                break matched;
                            }
                            break;
                        case 108404047:
                            // On a match with an even branchToggle + 1, the code stays 24, which
                            // no dispatch case handles, so invoke returns null; otherwise finish
                            // is selected.
                            if (methodName.equals(decodeString((char) KeyEvent.normalizeMetaState(0), TextUtils.lastIndexOf("", '0') + 6, 116 - KeyEvent.normalizeMetaState(0)).intern())) {
                                int step = branchToggle + 1;
                                branchState = step % 128;
                                if (step % 2 == 0) {
                                    break matched;
                                }
                                c = 7;
                                break matched;
                            }
                            break;
                        case 387034026: {
                            char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            if (!methodName.equals(decodeString(key, 18 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)), View.MeasureSpec.getMode(0) + 83).intern())) {
                                break;
                            }
                            c = 5;
                            break matched;
                        }
                        case 391966482:
                            // A match here leaves through alternate, which is the usual route to
                            // addFlags.
                            if (methodName.equals(decodeString((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 32213), 21 - (ViewConfiguration.getScrollDefaultDelay() >> 16), TextUtils.lastIndexOf("", '0', 0, 0) + 42).intern())) {
                                break alternate;
                            }
                            break;
                        case 1067445448:
                            if (methodName.equals(decodeString((char) (TextUtils.getOffsetAfter("", 0) + 61751), 14 - ImageFormat.getBitsPerPixel(0), 149 - AndroidCharacter.getMirror('0')).intern())) {
                                c = 6;
                                break matched;
                            }
                            break;
                        case 1423210564: {
                            char key = (char) (34863 - Color.argb(0, 0, 0, 0));
                            int length = Color.rgb(0, 0, 0) + 16777237;
                            float pointLength = PointF.length(0.0f, 0.0f);
                            if (methodName.equals(decodeString(key, length, (pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1)) + 62).intern())) {
                                c = 4;
                                break matched;
                            }
                            break;
                        }
                        default:
                            break;
                    }
                    // Reached when no case matched or a hash matched but the name did not, marking
                    // the call as unknown.
                    c = -1;
                    break matched;
                }
                // Reached only through a break out of alternate, and selects addFlags.
                c = 3;
            }
            // Arguments are fetched by position with ArgumentBase.getArg and the expected type,
            // and boxed numbers and booleans are unboxed before the builder method is called.
            switch (c) {
                case 0:
                    return withTargetClass(ArgumentBase.getArg(args, 0, Class.class));
                case 1:
                    return withMode(ArgumentBase.getArg(args, 0, Integer.class).intValue());
                case 2:
                    return withEnabled(ArgumentBase.getArg(args, 0, Boolean.class).booleanValue());
                case 3:
                    return addFlags(ArgumentBase.getArg(args, 0, Integer.class).intValue());
                case 4:
                    return withMask(ArgumentBase.getArg(args, 0, Integer.class).intValue());
                case 5:
                    // The second argument is optional; with a single argument the limit falls back
                    // to defaultLimit.
                    return setOptions(ArgumentBase.getArg(args, 0, Boolean.class).booleanValue(), args.size() > 1 ? ArgumentBase.getArg(args, 1, Integer.class).intValue() : defaultLimit);
                case 6:
                    return addClass(ArgumentBase.getArg(args, 0, Class.class));
                case 7: {
                    // finish resets the rule and returns the builder, so the caller can keep
                    // chaining onto the emptied rule.
                    ClassRuleBuilder builder = finish();
                    int step = branchToggle + 47;
                    branchState = step % 128;
                    if (step % 2 == 0) {
                        int unused = 33 / 0;
                    }
                    return builder;
                }
                case 8:
                    // Unlike the other steps this returns the ClassRule itself rather than the
                    // builder.
                    return build();
                default:
                    return null;
            }
        }

        /**
         * Returns the shared rule reference and advances branchToggle from branchState.
         */
        public final ClassRule build() {
            int state = branchState;
            ClassRule result = rule;
            branchToggle = (state + 5) % 128;
            return result;
        }

        /**
         * Clears the rule in place through reset rather than creating a new one, so a rule
         * returned by an earlier build is cleared as well.
         */
        private ClassRuleBuilder finish() {
            int step = branchToggle + 7;
            branchState = step % 128;
            if (step % 2 == 0) {
                rule.reset();
                int unused = 8 / 0;
            } else {
                rule.reset();
            }
            int next = branchToggle + 41;
            branchState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return this;
        }

        // XOR-decodes a slice of the encoded string table.
        private static String decodeString(char key, int length, int offset) {
            // The loop index lives in the static IndexXorState.position, so the lock is held for
            // the whole loop; otherwise two threads decoding at once would overwrite each other's
            // position.
            synchronized (IndexXorState.lock) {
                char[] chars = new char[length];
                IndexXorState.position = 0;
                while (true) {
                    int index = IndexXorState.position;
                    if (index >= length) {
                        return new String(chars);
                    }
                    // Each output char is the table entry at offset + index, XORed with index
                    // times stringKey (cut to char width) and with key; offset + length must stay
                    // within encodedStrings.
                    chars[index] = (char) (encodedStrings[offset + index] ^ index * stringKey ^ key);
                    index++;
                    IndexXorState.position = index;
                }
            }
        }
    }
}
