/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package annotations;

/** A declaration's annotations. */
public interface Annotations {
}
