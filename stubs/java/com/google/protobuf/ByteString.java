/* Stand-in for protobuf-javalite: only what this project calls. */
package com.google.protobuf;

/**
 * ByteString; EMPTY is the empty one.
 */
public abstract class ByteString {
    public static final LiteralByteString EMPTY = new LiteralByteString();

    /**
     * LiteralByteString, the kind of the empty ByteString.
     */
    public static class LiteralByteString extends ByteString {
    }
}
