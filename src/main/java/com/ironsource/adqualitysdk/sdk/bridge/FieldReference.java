/*
 * Exposes one value to name-based callers. The value is either a Field read and written on a
 * target object, or a Collection or Map paired with an object. Callers go through invoke, which
 * maps an operation name to a private accessor: it switches on the name's hash and then confirms
 * with equals against a string rebuilt at call time by buildName or transformChars. Field mode
 * takes precedence in getValue and is the only mode setValue acts on. The two string builders
 * share static index state, which they lock for each build.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class FieldReference<T> extends ArgumentBase implements ApiMethodHandler, Holder<T> {
    private Field field;
    /**
     * Object the field is read from or written to; in collection and map modes it is what getValue
     * returns.
     */
    private Object target;
    /**
     * Stored only so invoke can hand it back; this class never reads through it.
     */
    private Holder parent;
    private Collection collection;
    private Map map;

    public FieldReference(Field field, Object target, Holder parent) {
        super();
        this.field = field;
        this.target = target;
        this.parent = parent;
    }

    /**
     * Leaves field and map null, so only hasCollection reports true.
     */
    public FieldReference(Collection collection, Object target, Holder parent) {
        this.collection = collection;
        this.target = target;
        this.parent = parent;
    }

    public FieldReference(Map map, Object target, Holder parent) {
        super();
        this.map = map;
        this.target = target;
        this.parent = parent;
    }

    private Map getMap() {
        return this.map;
    }

    private Collection getCollection() {
        return this.collection;
    }

    /**
     * Does nothing outside field mode, and a failed set (inaccessible field, wrong target or value
     * type) is silently dropped, so callers cannot tell it failed.
     */
    private void setValue(T value) {
        if (hasField()) {
            try {
                this.field.set(this.target, value);
            } catch (Exception e) {
                // Exception ignored
            }
        }
    }

    @Override
    public final T getValue() {
        if (hasField()) {
            try {
                // Any reflective failure, such as an inaccessible field or a target of the wrong
                // type, becomes null, which looks the same as a stored null.
                return (T) this.field.get(this.target);
            } catch (Exception e) {
                return null;
            }
        }
        // Returns the paired target object, not the stored collection or map, which are reached
        // through their own getters.
        if (hasCollection() || hasMap()) {
            return (T) this.target;
        }
        return null;
    }

    private Object getTarget() {
        return this.target;
    }

    @Override
    public final Field getField() {
        return this.field;
    }

    private boolean hasCollection() {
        return this.collection != null;
    }

    private Holder getParent() {
        return this.parent;
    }

    private boolean hasField() {
        return this.field != null;
    }

    private boolean hasMap() {
        return this.map != null;
    }

    @Override
    public final Object invoke(final String s, final List<Object> list, final AdContext adContext) {
        // The hash only narrows the choice; each case still checks equals, so a different name
        // with a colliding hash falls through to null.
        switch (s.hashCode()) {
            case -2039060844: {
                // The expected name is rebuilt on every call rather than kept as a literal.
                if (s.equals(buildName((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        TextUtils.indexOf("", "", 0) + 13, TextUtils.indexOf("", '0', 0, 0) + 32).intern())) {
                    return this.getCollection();
                }
                break;
            }
            case -1661939189: {
                if (s.equals(transformChars(null, true, new int[]{}).intern())) {
                    return this.getTarget();
                }
                break;
            }
            case -1249356250: {
                char key = (char) KeyEvent.getDeadChar(0, 0);
                float length = PointF.length(0.0F, 0.0F);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (s.equals(buildName(key, 6 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        50 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern())) {
                    return this.getMap();
                }
                break;
            }
            case 100472786: {
                if (s.equals(buildName((char) KeyEvent.normalizeMetaState(0),
                        5 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        ExpandableListView.getPackedPositionType(0L) + 44).intern())) {
                    return this.hasMap();
                }
                break;
            }
            case 429960040: {
                if (s.equals(transformChars(null, true, new int[]{}).intern())) {
                    return this.hasCollection();
                }
                break;
            }
            case 700591008: {
                if (s.equals(buildName((char) View.MeasureSpec.getSize(0),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 9,
                        54 - MotionEvent.axisFromString("")).intern())) {
                    return this.getParent();
                }
                break;
            }
            case 1406685743: {
                if (s.equals(buildName((char) (TextUtils.getCapsMode("", 0, 0) + 1381), 8 - Color.alpha(0),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 9).intern())) {
                    // Uses the first argument from the list, and this branch returns null after
                    // setting, like an unmatched name.
                    this.setValue((T) getArg(list, 0, Object.class));
                }
                break;
            }
            case 1953253188: {
                if (s.equals(buildName((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 40615),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 8, Color.blue(0) + 23).intern())) {
                    return this.getField();
                }
                break;
            }
            case 1967798203: {
                if (s.equals(buildName((char) (46978 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                        8 - (ViewConfiguration.getLongPressTimeout() >> 16), ImageFormat.getBitsPerPixel(0) + 1)
                        .intern())) {
                    return this.getValue();
                }
                break;
            }
            case 2058833392: {
                char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                int length = -16777209 - Color.rgb(0, 0, 0);
                float minVolume = AudioTrack.getMinVolume();
                if (s.equals(buildName(key, length, 16 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                    return this.hasField();
                }
                break;
            }
        }
        // Unknown names and failed equals checks return null instead of throwing.
        return null;
    }

    private static char[] dataChars = {};
    /**
     * Each character position i in buildName is mixed with i times this value.
     */
    private static long keyMask = 1843708221472546205L;
    private static char[] charTable = {};

    // Decodes a string from a slice of the packed character data.
    private static String transformChars(String s, boolean iterate, int[] keys) {
        // keys must hold four values: start offset in dataChars, length, a subtracted amount and a
        // rotation count. The steps run in fixed order: optional byte-driven step, rotation,
        // reversal, subtraction.
        try {
            byte[] iterateBytes = s != null ? s.getBytes("ISO-8859-1") : null;
            // DecodeState.index is shared static state, so the whole build holds the lock to keep
            // concurrent calls from corrupting each other's loops.
            synchronized (DecodeState.lock) {
                int keyOffset = keys[0];
                int length = keys[1];
                int xorKey = keys[2];
                int shift = keys[3];
                char[] keyChars = new char[length];
                char[] result = new char[length];
                char[] workChars = dataChars;
                System.arraycopy(workChars, keyOffset, result, 0, length);
                if (iterateBytes != null) {
                    int prev = 0;
                    DecodeState.index = 0;
                    for (; DecodeState.index < length; DecodeState.index++) {
                        // Each output char is twice the stored char, plus 1 when the matching byte
                        // equals 1, minus the previous output char, so every char depends on the
                        // one before it.
                        if (iterateBytes[DecodeState.index] == 1) {
                            keyChars[DecodeState.index] = (char) ((result[DecodeState.index] << 1) + 1 - prev);
                        } else {
                            keyChars[DecodeState.index] = (char) ((result[DecodeState.index] << 1) - prev);
                        }
                        prev = keyChars[DecodeState.index];
                    }
                    result = keyChars;
                }
                if (shift > 0) {
                    keyChars = new char[length];
                    System.arraycopy(result, 0, keyChars, 0, length);
                    // Rotates left by shift: with length 5 and shift 2, positions abcde become
                    // cdeab.
                    int remainder = length - shift;
                    System.arraycopy(keyChars, 0, result, remainder, shift);
                    System.arraycopy(keyChars, shift, result, 0, remainder);
                }
                // Reverses the order of the characters when iterate is true.
                if (iterate) {
                    keyChars = new char[length];
                    DecodeState.index = 0;
                    for (; DecodeState.index < length; DecodeState.index++) {
                        keyChars[DecodeState.index] = result[length - DecodeState.index - 1];
                    }
                    result = keyChars;
                }
                // Subtracts keys[2] from every char; char arithmetic wraps modulo 65536.
                if (xorKey > 0) {
                    DecodeState.index = 0;
                    for (; DecodeState.index < length; DecodeState.index++) {
                        result[DecodeState.index] -= keys[2];
                    }
                }
                return new String(result);
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, including the checked UnsupportedEncodingException,
            // without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string by XOR-ing a slice of the character table with the key.
    private static String buildName(char key, int length, int offset) {
        // CharCipher.index is shared and static, so the lock keeps concurrent builds from
        // interleaving.
        synchronized (CharCipher.lock) {
            StringBuilder sb = new StringBuilder();
            CharCipher.index = 0;
            // i reads charTable from offset while the shared index counts output positions from 0
            // to length.
            for (int i = offset; CharCipher.index < length; CharCipher.index++, i++) {
                // The long product is XORed with the table char and the key, and the cast keeps
                // only the low 16 bits; at index 0 the product is 0, so the first char is
                // charTable[offset] XOR key.
                sb.append((char) (charTable[i] ^ CharCipher.index * keyMask ^ key));
            }
            return sb.toString();
        }
    }

    /**
     * The unchecked cast to E is erased, so a checked Throwable leaves without a throws clause;
     * the return type lets callers write throw sneakyThrow(...) as a statement.
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

}
