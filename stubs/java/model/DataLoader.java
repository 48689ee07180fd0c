/* Stand-in for Glide (its internals): only what this project calls. */
package model;

/** A model loader that opens data through its factory; kind says which. */
public class DataLoader implements ModelLoader {
    public final LoaderDataFactory factory;
    public final int kind;

    public DataLoader(LoaderDataFactory factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }
}
