/* Stand-in for Glide (its internals): only what this project calls. */
package model;

/** The registry of model loader factories. */
public class MultiModelLoaderFactory {
}
