/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package binary;
import name.ClassId;
import sources.SourceElement;

/** Visits the annotations of a class file. */
public interface AnnotationVisitor {
    AnnotationArgumentVisitor visitAnnotation(ClassId classId, SourceElement source);

    void visitEnd();
}
