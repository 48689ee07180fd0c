/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package name;

/** A fully qualified name, such as a package name. */
public final class FqName {
    private final String fqName;

    public FqName(String fqName) {
        this.fqName = fqName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FqName && ((FqName) other).fqName.equals(this.fqName);
    }

    @Override
    public int hashCode() {
        return this.fqName.hashCode();
    }

    @Override
    public String toString() {
        return this.fqName;
    }
}
