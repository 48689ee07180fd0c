/*
 * Models field access in the bridge's expression tree: stepping evaluates the receiver expression,
 * then reads the named field from its value. A BridgeContext value resolves the name itself. Any
 * other value is read reflectively on its own class, and any failure yields a JsonValue holding
 * null. equals and hashCode combine receiver and field name. toString prints the receiver, a
 * separator and the name, decoding the separator with the same XOR scheme as CallNode under
 * CipherState's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;

public final class FieldNode extends Expression {
    private static long seedValue = 1764112717845136954L;

    private Expression receiver;
    private String fieldName;
    private static int stateA = 0;
    private static int stateB = 1;

    public FieldNode(Expression receiver, String fieldName, ObfuscatedToken location) {
        super(location);
        this.receiver = receiver;
        this.fieldName = fieldName;
    }

    // XORs each char with key * position and the fixed seed
    private static String decodeText(String key, int loops) {
        char[] encoded = key != null ? key.toCharArray() : null;
        // Shares CipherState's static key and index with CallNode's decoder, so the lock
        // serializes both.
        synchronized (CipherState.lock) {
            CipherState.key = loops;
            char[] result = new char[encoded.length];
            CipherState.index = 0;
            while (CipherState.index < encoded.length) {
                result[CipherState.index] = (char) (encoded[CipherState.index] ^ (CipherState.key * CipherState.index));
                // Widening to long and casting back means only the low 16 bits of seedValue affect
                // the result.
                result[CipherState.index] = (char) (result[CipherState.index] ^ seedValue);
                CipherState.index++;
            }
            return new String(result);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        stateA = (stateB + 77) % 128;
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            if (FieldNode.class == cls) {
                FieldNode fieldNode = (FieldNode) obj;
                // Receivers compare first with equals. Two null receivers count as equal and go on
                // to the name check.
                if (this.receiver != null ? !this.receiver.equals(fieldNode.receiver) : fieldNode.receiver != null) {
                    return false;
                }
                String name = this.fieldName;
                if (name != null) {
                    int step = stateB + 81;
                    stateA = step % 128;
                    int parity = step % 2;
                    String otherName = fieldNode.fieldName;
                    if (parity != 0) {
                        name.equals(otherName);
                        throw null;
                    }
                    boolean equals = name.equals(otherName);
                    stateA = (stateB + 59) % 128;
                    return equals;
                }
                // Two null field names count as equal.
                if (fieldNode.fieldName == null) {
                    stateA = (stateB + 91) % 128;
                    return true;
                }
                stateA = (stateB + 81) % 128;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Expression receiver = this.receiver;
        int i;
        if (receiver != null) {
            stateB = (stateA + 99) % 128;
            i = receiver.hashCode();
            stateA = (stateB + 89) % 128;
        } else {
            i = 0;
        }
        // A null part counts as 0: for example, receiver hash 4 and name hash 7 give 4 * 31 + 7 =
        // 131.
        int i2 = i * 31;
        String str = this.fieldName;
        int hash = i2 + (str != null ? str.hashCode() : 0);
        int step = stateB + 11;
        stateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int i = ImageFormat.getBitsPerPixel(0) + 59510;
        // receiver.toString() is called directly, so unlike equals and hashCode this needs a
        // non-null receiver.
        sb.append(this.receiver.toString()).append(decodeText("\u8614", i).intern()).append(this.fieldName);
        String text = sb.toString();
        int step = stateA + 117;
        stateB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return text;
    }

    @Override
    public final JsonValue step(VariableScope variableScope, BridgeContext bridgeContext) {
        int step = stateA + 17;
        stateB = step % 128;
        if (step % 2 == 0) {
            boolean isContext = this.receiver.evaluate(variableScope, bridgeContext).getValue() instanceof BridgeContext;
            throw null;
        }
        // The receiver is fully evaluated first, so any follow-up expression it returns is
        // resolved before the field is read.
        Object target = this.receiver.evaluate(variableScope, bridgeContext).getValue();
        if (target instanceof BridgeContext) {
            JsonValue jsonValue = new JsonValue(((BridgeContext) target).resolve(this.fieldName));
            stateA = (stateB + 63) % 128;
            return jsonValue;
        }
        try {
            // getDeclaredField sees only fields declared on the value's own runtime class, and no
            // setAccessible call is made. An inherited, inaccessible or missing field, or a null
            // value, therefore ends in the catch with a null result.
            return new JsonValue(target.getClass().getDeclaredField(this.fieldName).get(target));
        } catch (Exception unused) {
            return new JsonValue(null);
        }
    }
}
