package encoding.protobuf;

/**
 * Marks a field's protobuf settings; ProtobufAnnotation holds its tag.
 */
public @interface ProtobufConfig {
    /**
     * How an int is written; only the plain varint is used.
     */
    enum IntEncoding {
        /**
         * The only constant: an int field is written as a plain varint.
         */
        DEFAULT
    }
}
