/* Stand-in for protobuf-javalite: only what this project calls. */
package com.google.protobuf;

/**
 * UnknownFieldSetLite; DEFAULT_INSTANCE is the empty default.
 */
public final class UnknownFieldSetLite {
    public static final UnknownFieldSetLite DEFAULT_INSTANCE = new UnknownFieldSetLite();
}
