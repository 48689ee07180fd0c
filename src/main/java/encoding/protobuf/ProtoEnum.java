package encoding.protobuf;

/**
 * An enum written as its protobuf number rather than its ordinal.
 */
public interface ProtoEnum {
    /**
     * The number written to the wire, which need not match ordinal().
     */
    int getNumber();
}
