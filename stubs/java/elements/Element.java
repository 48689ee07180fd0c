/* Stand-in for kotlin-reflect (renamed): only what this project calls. */
package elements;

/**
 * A type.
 */
public abstract class Element {
}
