/* Stand-in for protobuf-javalite (obfuscated as k3): only what this project calls. */
package k3;

/**
 * RawMessageInfo: a message's field layout. The info string's first char holds the syntax flags.
 */
public final class e0_2 {
    public final y_2 defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public e0_2(y_2 y2, String str, Object[] objArr) {
        this.defaultInstance = y2;
        this.info = str;
        this.objects = objArr;
        this.flags = str.charAt(0);
    }
}
