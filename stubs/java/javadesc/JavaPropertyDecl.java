/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package javadesc;
import descimpl.PropertyDeclImpl;
import descriptors.DeclarationDescriptor;
import descriptors.DescriptorVisibility;
import lazyres.LazyAnnotations;
import name.Name;
import sources.SourceElement;

/** A property made from a Java field. */
public class JavaPropertyDecl extends PropertyDeclImpl {
    public final LazyAnnotations annotations;
    public final SourceElement source;
    public final boolean staticFinal;

    private JavaPropertyDecl(DeclarationDescriptor owner, LazyAnnotations annotations, DescriptorVisibility visibility,
            boolean mutable, Name name, SourceElement source, boolean staticFinal) {
        super(owner, visibility, mutable, name);
        this.annotations = annotations;
        this.source = source;
        this.staticFinal = staticFinal;
    }

    /**
     * Takes no modality, unlike kotlin-reflect's JavaPropertyDescriptor.create, which is given one
     * between the annotations and the visibility.
     */
    public static JavaPropertyDecl create(DeclarationDescriptor owner, LazyAnnotations annotations,
            DescriptorVisibility visibility, boolean mutable, Name name, SourceElement source, boolean staticFinal) {
        return new JavaPropertyDecl(owner, annotations, visibility, mutable, name, source, staticFinal);
    }
}
