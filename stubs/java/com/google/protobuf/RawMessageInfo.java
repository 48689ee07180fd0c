/* Stand-in for protobuf-javalite: only what this project calls. */
package com.google.protobuf;

/**
 * RawMessageInfo: a message's field layout. The info string's first char holds the syntax flags.
 */
public final class RawMessageInfo {
    public final GeneratedMessageLite defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // Takes the first char as is, unlike protobuf, which reads chars from 0xD800 up as a
        // multi-char varint.
        this.flags = info.charAt(0);
    }
}
