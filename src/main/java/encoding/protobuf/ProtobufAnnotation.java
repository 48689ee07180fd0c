/*
 * Implements the ProtobufConfig annotation interface by hand, carrying only a field tag number
 * that the encoder reads from a field's annotation map to build wire keys. Equality and hashing
 * depend on the tag alone, because the integer encoding is fixed to IntEncoding.DEFAULT.
 */
package encoding.protobuf;

public final class ProtobufAnnotation implements ProtobufConfig {
    public final int value;

    public ProtobufAnnotation(int tag) {
        this.value = tag;
    }

    @Override
    public final Class annotationType() {
        return ProtobufConfig.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtobufConfig)) {
            return false;
        }
        ProtobufAnnotation protobufAnnotation = (ProtobufAnnotation) obj;
        return this.value == protobufAnnotation.value && IntEncoding.DEFAULT.equals(IntEncoding.DEFAULT);
    }

    @Override
    public final int hashCode() {
        return (this.value ^ 14552422) + (IntEncoding.DEFAULT.hashCode() ^ 2041407134);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.value + "intEncoding=" + IntEncoding.DEFAULT + ")";
    }
}
