/* Stand-in for protobuf-javalite (obfuscated as k3): only what this project calls. */
package k3;

/**
 * LiteralByteString, the kind of the empty ByteString.
 */
public class g_2 extends h_2 {
}
