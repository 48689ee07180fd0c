/*
 * Resolves a name, normalized by NameNormalizer, to a value, forming a leaf of the expression
 * tree. step first looks the path up in the VariableScope. If that lookup throws, it tries
 * bridgeContext.findTracker, and if that finds nothing it logs the error and returns a null
 * JsonValue. equals and hashCode use the normalized path, and toString returns it. The local
 * decoder follows the same steps as ErrorOperation's.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ReferenceOperation extends Expression {
    private static char[] decodeTable = {};
    private static int cursor = 1;
    private static int lastCursor;
    /**
     * Holds the normalized form of the constructor string; equality, hashing, display and lookup
     * all use it.
     */
    private String path;

    public ReferenceOperation(String string, ObfuscatedToken obfuscatedToken) {
        super(obfuscatedToken);
        this.path = NameNormalizer.normalize(string);
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(String str, boolean reverse, int[] params) {
        byte keyBytes[] = null;
        String original = null;
        int shift = 0;
        char store[] = null;
        try {
            keyBytes = str != null ? str.getBytes("ISO-8859-1") : null;
        } catch (Throwable e) {
            throw rethrow(e);
        }
        synchronized (DecodeState.lock) {
            int start = params[0];
            int bounds = params[1];
            shift = params[2];
            int rotation = params[3];

            store = new char[bounds];
            System.arraycopy(decodeTable, start, store, 0, bounds);

            // Strip off invariants in encryption output
            if (keyBytes != null) {
                char[] deshuffled = new char[bounds];

                char previous = '\000';
                for (DecodeState.position = 0; DecodeState.position < bounds; ) {

                    if (keyBytes[DecodeState.position] == 1) {
                        // This reverses the running difference. For example, stored 5, flag 1 and
                        // previous 3 give 5*2+1-3 = 8.
                        deshuffled[DecodeState.position] = (char) ((store[DecodeState.position] << 1) + 1 - previous);
                    } else {
                        deshuffled[DecodeState.position] = (char) ((store[DecodeState.position] << 1) - previous);
                    }

                    previous = deshuffled[DecodeState.position];
                    DecodeState.position++;
                }

                store = deshuffled;
            }

            // Invert the block swap
            if (rotation > 0) {
                char tmp[] = new char[bounds];

                System.arraycopy(store, 0, tmp, 0, bounds);
                // For example, with bounds 4 and rotation 1, the chars "abcd" become "bcda".
                int split = bounds - rotation;
                System.arraycopy(tmp, 0, store, split, rotation);
                System.arraycopy(tmp, rotation, store, 0, split);
            }

            // De-reverse
            if (reverse) {
                char tmp[] = new char[bounds];

                for (DecodeState.position = 0; DecodeState.position < bounds; ) {
                    int offset = store.length - DecodeState.position - 1;
                    tmp[DecodeState.position] = store[offset];
                    DecodeState.position++;
                }

                store = tmp;
            }

            if (shift > 0) {
                for (DecodeState.position = 0; DecodeState.position < bounds; ) {
                    // params[2] is the same value as shift.
                    store[DecodeState.position] -= params[2];
                    DecodeState.position++;
                }
            }
            original = new String(store);
        }
        return original;
    }

    @Override
    public final boolean equals(Object object) {
        int i = lastCursor;
        int n = i + 79;
        cursor = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
        if (this == object) {
            i += 33;
            cursor = i % 128;
            return true;
        }
        if (object != null && ReferenceOperation.class == object.getClass()) {
            ReferenceOperation other = (ReferenceOperation) object;
            // Two references are equal exactly when their normalized paths are equal.
            return this.path.equals(other.path);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int start = cursor;
        int n = start + 31;
        lastCursor = n % 128;
        if (n % 2 != 0) {
            String str = this.path;
            int n5 = 92 / 0;
            if (str != null) {
                return this.path.hashCode();
            }
        } else if (this.path != null) {
            // This is the path's hash, or 0 when the path is null.
            return this.path.hashCode();
        }
        start += 79;
        lastCursor = start % 128;
        return 0;
    }

    @Override
    public final String toString() {
        int i = lastCursor + 7;
        cursor = i % 128;
        String s;
        if (i % 2 == 0) {
            s = this.getPath();
            int n = 72 / 0;
        } else {
            s = this.getPath();
        }
        return s;
    }

    @Override
    public final JsonValue step(VariableScope variableScope, BridgeContext bridgeContext) {
        JsonValue jsonValue;
        try {
            // Variables take precedence over trackers: any Exception from the scope lookup is what
            // triggers the tracker fallback.
            jsonValue = new JsonValue(variableScope.get(this.getPath()));
        }
        catch (Exception exception) {
            // findTracker is consulted only after the scope lookup fails, and a tracker it finds
            // is wrapped and returned.
            DeclaredFunction trackerConfig = bridgeContext.findTracker(this.getPath());
            if (trackerConfig != null) {
                return new JsonValue(trackerConfig);
            }
            Logger.error(bridgeContext.getTag(),
                    new StringBuilder()
                    .append(decryptString("", false, new int[] {}).intern())
                    .append(this).append(this.describeLocation()).toString(), exception);
            // Returning a null JsonValue lets evaluation continue after the error is logged
            // instead of propagating it.
            JsonValue fallback = new JsonValue(null);
            cursor = (lastCursor + 27) % 128;
            return fallback;
        }
        cursor = (lastCursor + 125) % 128;
        return jsonValue;
    }

    public final String getPath() {
        int n = cursor + 29;
        lastCursor = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
        return this.path;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
