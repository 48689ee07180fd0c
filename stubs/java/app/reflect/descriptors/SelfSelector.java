/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package app.reflect.descriptors;

/** Gives the descriptor of a handle; IDENTITY is for handles that are descriptors. */
public final class SelfSelector {
    public static final SelfSelector IDENTITY = new SelfSelector();

    public Object select(Object handle) {
        return handle;
    }
}
