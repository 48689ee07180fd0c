/*
 * A ValueEncoder uses this one-shot writer to emit a single scalar for the field that the owning
 * context set. The owner resets field, inline and encoded before each encoder call, and a second
 * write in the same call throws EncodingException.
 */
package encoding.protobuf;

import java.io.IOException;

import app.io.writers.EncodingException;
import app.io.writers.FieldDescriptor;
import app.io.writers.TypedWriter;

public final class ProtobufValueEncoderContext implements TypedWriter {
    public FieldDescriptor field;
    public boolean encoded = false;
    public boolean inline = false;
    public final ProtobufDataEncoderContext owner;

    public ProtobufValueEncoderContext(ProtobufDataEncoderContext owner) {
        this.owner = owner;
    }

    @Override
    public final TypedWriter writeBoolean(boolean value) throws IOException {
        if (this.encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.encoded = true;
        this.owner.writeInt(this.field, value ? 1 : 0, this.inline);
        return this;
    }

    @Override
    public final TypedWriter writeString(String value) throws IOException {
        if (this.encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.encoded = true;
        // The write goes through encodeValue, so when inline is true an empty string is omitted,
        // just like a plain string field.
        this.owner.encodeValue(this.field, value, this.inline);
        return this;
    }
}
