/* Stand-in for Glide (its internals): only what this project calls. */
package load;

/** The options of one load. */
public class Options {
}
