/* Stand-in for protobuf-javalite (obfuscated as k3): only what this project calls. */
package k3;

/**
 * ByteString; b is the empty one.
 */
public abstract class h_2 {
    public static final g_2 b = new g_2();
}
