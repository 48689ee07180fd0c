/* Stand-in for Firebase components (its internals): only what this project calls. */
package inject;

/** Gives a component's instance. */
public interface ValueProvider {
    Object get();
}
