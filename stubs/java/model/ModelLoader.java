/* Stand-in for Glide (its internals): only what this project calls. */
package model;

/** Turns a model (such as a URL) into data a decoder reads. */
public interface ModelLoader {
}
