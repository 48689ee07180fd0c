/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package binary;

/** Visits an annotation's arguments. */
public interface AnnotationArgumentVisitor {
}
