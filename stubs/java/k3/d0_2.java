/* Stand-in for protobuf-javalite (obfuscated as k3): only what this project calls. */
package k3;

/**
 * UnknownFieldSetLite; d is the empty default.
 */
public final class d0_2 {
    public static final d0_2 d = new d0_2();
}
