/* Stand-in for protobuf-javalite (obfuscated as k3): only what this project calls. */
package k3;

/**
 * GeneratedMessageLite.Builder: builds on the message's default instance.
 */
public abstract class w_2 {
    public final y_2 defaultInstance;

    public w_2(y_2 y2) {
        this.defaultInstance = y2;
    }
}
