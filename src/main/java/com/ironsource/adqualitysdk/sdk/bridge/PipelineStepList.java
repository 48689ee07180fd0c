/*
 * Runs a block of expressions in order against one VariableScope. Before each ReferenceOperation
 * or AssignNode is stepped, the path of its target is passed to declareKeys, so the name is
 * declared in the given scope ahead of evaluation; other expressions are stepped directly. The
 * block has no value of its own, and resolve returns a JsonValue holding null after the last item.
 * toString renders the items between decoded delimiter strings.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.ironsource.adapters.facebook.banner.TextCipher;

import java.util.Arrays;
import java.util.List;

public final class PipelineStepList extends Statement {
    private static int opIndex = 1;
    private static int opCounter;
    /**
     * Expressions in execution order; resolve iterates it without a null check, so it must be
     * non-null there, although toString tolerates null.
     */
    private List<Expression> items;
    /**
     * Only its low 16 bits reach each char, since decode casts the XOR result to char.
     */
    private static long xorKey = -1464509837609767641L;

    public PipelineStepList(List<Expression> list) {
        this.items = list;
    }

    @Override
    public final JsonValue resolve(VariableScope variableScope, BridgeContext messageContext) {
        for (Expression expression : this.items) {
            ReferenceOperation target = null;
            if (expression instanceof ReferenceOperation) {
                target = (ReferenceOperation) expression;
                opIndex = (opCounter + 93) % 128;
            } else if (expression instanceof AssignNode) {
                // For an assignment the declared name is its target, not the whole expression.
                target = ((AssignNode) expression).getTarget();
            }
            if (target != null) {
                int i = (opIndex + 97) % 128;
                opCounter = i;
                if (i % 2 != 0) {
                    String[] strArr = new String[0];
                    strArr[1] = target.getPath();
                    variableScope.declareKeys(Arrays.asList(strArr));
                } else {
                    variableScope.declareKeys(Arrays.asList(target.getPath()));
                }
            }
            // Stepping comes after the declaration, so an assignment writes into a key already
            // declared in this scope.
            expression.step(variableScope, messageContext);
        }
        return new JsonValue(null);
    }

    @Override
    public final String toString() {
        int i = (opCounter + 23) % 128;
        opIndex = i;
        if (i % 2 == 0) {
            throw null;
        } else if (this.items != null) {
            StringBuilder builder = new StringBuilder();
            // TextUtils.indexOf of '0' in an empty string is -1, so the seed here is 61603.
            builder.append(decode("", 61604 + TextUtils.indexOf("", '0', 0, 0)).intern());
            // TextUtils.join calls toString on each Expression; the seed is 27983 for any tap
            // timeout under 65536 ms.
            builder.append(TextUtils.join(decode("", (ViewConfiguration.getTapTimeout() >> 16) + 27983).intern(), this.items));
            String text = TextCipher.join(decode("", (ViewConfiguration.getTouchSlop() >> 8) + 3659), builder);
            int i2 = (opIndex + 59) % 128;
            opCounter = i2;
            if (i2 % 2 != 0) {
                throw null;
            }
            return text;
        } else {
            float length = PointF.length(0.0f, 0.0f);
            // PointF.length(0, 0) is 0, so the comparison yields 0 and the seed is 17827.
            return decode("", 17827 - (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1))).intern();
        }
    }

    // Decodes an obfuscated string literal with a position-dependent XOR
    private static String decode(String str, int i) {
        char[] charArray;
        char[] cArr;
        if (str != null) {
            charArray = str.toCharArray();
        } else {
            charArray = null;
        }
        synchronized (XorState.lock) {
            XorState.seed = i;
            char[] cArr2 = new char[charArray.length];
            XorState.index = 0;
            while (XorState.index < charArray.length) {
                // The key for position n is (seed × n) XOR xorKey, so position 0 uses xorKey alone
                // and later positions vary with the seed; applying the same call twice restores
                // the input.
                cArr2[XorState.index] = (char) (charArray[XorState.index] ^ ((XorState.seed * XorState.index) ^ PipelineStepList.xorKey));
                XorState.index++;
            }
            cArr = cArr2;
        }
        return new String(cArr);
    }
}
