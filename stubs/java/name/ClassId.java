/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package name;
import java.util.Objects;

/** A class's id: its package and its name in that package. */
public final class ClassId {
    private final FqName packageFqName;
    private final Name className;

    public ClassId(FqName packageFqName, Name className) {
        this.packageFqName = packageFqName;
        this.className = className;
    }

    public FqName getPackageFqName() {
        return this.packageFqName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassId && ((ClassId) other).packageFqName.equals(this.packageFqName)
                && ((ClassId) other).className.equals(this.className);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.packageFqName, this.className);
    }
}
