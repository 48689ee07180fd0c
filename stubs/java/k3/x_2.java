/* Stand-in for protobuf-javalite (obfuscated as k3): only what this project calls. */
package k3;

/**
 * DefaultInstanceBasedParser.
 */
public class x_2 {
}
