/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package deserialization;
import name.ClassId;

/** Finds a class's metadata by its id. */
public interface ClassDataFinder {
    ClassData findClassData(ClassId classId);
}
