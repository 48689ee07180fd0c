/* Stand-in for Glide (its internals): only what this project calls. */
package model;

/** Builds a model loader. */
public interface ModelLoaderFactory {
    ModelLoader build(MultiModelLoaderFactory factory);
}
