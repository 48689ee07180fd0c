package codec;

import app.io.writers.ObjectEncoder;
import app.io.writers.ValueWriter;
import encoding.protobuf.ProtobufDataEncoderContext;

import java.io.IOException;
import java.util.Map;

/**
 * Encodes a map entry as a small message: the key under tag 1, the value under tag 2. Variant 1
 * is the only one this project creates.
 */
public final class MapEntryEncoder implements ObjectEncoder {
    public final int variant;

    public MapEntryEncoder(int variant) {
        this.variant = variant;
    }

    @Override
    public final void encode(Object obj, ValueWriter valueWriter) throws IOException {
        // obj must be a Map.Entry, or the cast throws ClassCastException; the key goes first, then
        // the value, and a null key or value is passed on as is.
        Map.Entry entry = (Map.Entry) obj;
        valueWriter.add(ProtobufDataEncoderContext.keyField, entry.getKey());
        valueWriter.add(ProtobufDataEncoderContext.valueField, entry.getValue());
    }
}
