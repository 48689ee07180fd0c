/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package scopes;

/** Kinds of descriptors a filter leaves out. */
public enum KindExclusion {
    TOP_LEVEL_PACKAGES
}
