/* Stand-in for Glide (its internals): only what this project calls. */
package model;

/** Opens the data of one kind of model; kind says which. */
public class LoaderDataFactory {
    public final int kind;

    public LoaderDataFactory(int kind) {
        this.kind = kind;
    }
}
