/* Stand-in for kotlin-reflect (its internals): only what this project calls. */
package descriptors;
import annotations.Annotations;
import impl.ReceiverParameterDescriptorImpl;
import java.util.List;
import name.Name;
import types.KotlinType;

/** Builds a changed copy of a function. */
public interface CopyBuilder {
    CopyBuilder setDropOriginalInContainingParts();

    CopyBuilder setHiddenToOvercomeSignatureClash();

    CopyBuilder setHiddenForResolutionEverywhereBesideSupercalls();

    CopyBuilder setPreserveSourceElement();

    CopyBuilder setSignatureChange();

    CopyBuilder setCopyOverrides();

    /**
     * Takes no argument here, while kotlin-reflect's CopyBuilder.setOriginal is given the original
     * member.
     */
    CopyBuilder setOriginal();

    CopyBuilder setModality(int modality);

    CopyBuilder setKind(int kind);

    CopyBuilder setDispatchReceiverParameter(ReceiverParameterDescriptorImpl receiver);

    CopyBuilder setValueParameters(List<?> parameters);

    CopyBuilder setName(Name name);

    CopyBuilder setOwner(DeclarationDescriptor owner);

    CopyBuilder setReturnType(KotlinType type);

    CopyBuilder setVisibility(DescriptorVisibility visibility);

    CopyBuilder setAdditionalAnnotations(Annotations additionalAnnotations);

    FunctionDescriptor build();
}
