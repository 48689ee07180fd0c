/*
 * Writes objects in the protobuf wire format. Each field is a varint key, tag << 3 OR'ed with a
 * wire type, followed by a varint, fixed-width little-endian bytes, or a length-prefixed body.
 * encodeValue dispatches on the value's runtime type. Nested messages go through encodeNested,
 * which hands this context to an ObjectEncoder that writes back through it. The out field is
 * shared state that encodeNested swaps for a byte counter and then restores.
 */
package encoding.protobuf;

import shared.MapHelper;

import app.io.writers.EncodingException;
import app.io.writers.FieldDescriptor;
import app.io.writers.ObjectEncoder;
import app.io.writers.ValueEncoder;
import app.io.writers.ValueWriter;
import codec.MapEntryEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufDataEncoderContext implements ValueWriter {
    public static final Charset UTF_8;
    /**
     * These are map entry descriptors: key carries tag 1 and value carries tag 2, as in a protobuf
     * map entry.
     */
    public static final FieldDescriptor keyField;
    public static final MapEntryEncoder mapEntryEncoder;
    public static final FieldDescriptor valueField;
    public final ProtobufValueEncoderContext contextHandler;
    public final ObjectEncoder fallbackEncoder;
    /**
     * Both encoder maps are keyed by exact class, so a subclass does not find its parent's
     * encoder.
     */
    public final Map objectEncoders;
    public OutputStream out;
    public final Map valueEncoders;

    static {
        UTF_8 = Charset.forName("UTF-8");
        HashMap keyAnnotations = MapHelper.singletonHashMap(ProtobufConfig.class, new ProtobufAnnotation(1));
        keyField = new FieldDescriptor("key", MapHelper.unmodifiableCopy(keyAnnotations));
        HashMap valueAnnotations = MapHelper.singletonHashMap(ProtobufConfig.class, new ProtobufAnnotation(2));
        valueField = new FieldDescriptor("value", MapHelper.unmodifiableCopy(valueAnnotations));
        mapEntryEncoder = new MapEntryEncoder(1);
    }

    public ProtobufDataEncoderContext(ByteArrayOutputStream out, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        this.contextHandler = new ProtobufValueEncoderContext(this);
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Reads the tag from the descriptor's ProtobufConfig annotation. With no annotation it throws
     * EncodingException, but only once a value that is not omitted is written.
     */
    public static int tagOf(FieldDescriptor fieldDescriptor) {
        ProtobufConfig protobufConfig = (ProtobufConfig) fieldDescriptor.annotations.get(ProtobufConfig.class);
        if (protobufConfig == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return ((ProtobufAnnotation) protobufConfig).value;
    }

    @Override
    public final ValueWriter add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        encodeValue(fieldDescriptor, obj, true);
        return this;
    }

    @Override
    public final ValueWriter add(FieldDescriptor fieldDescriptor, int value) throws IOException {
        writeInt(fieldDescriptor, value, true);
        return this;
    }

    /**
     * This overload always drops zero because it has no inline flag; a negative long takes ten
     * varint bytes.
     */
    @Override
    public final ValueWriter add(FieldDescriptor fieldDescriptor, long value) throws IOException {
        if (value != 0) {
            writeVarint32(tagOf(fieldDescriptor) << 3);
            writeVarint64(value);
        }
        return this;
    }

    /**
     * When inline is true, a zero value is omitted the way protobuf defaults are. When inline is
     * false, it is written anyway.
     */
    public final void writeInt(FieldDescriptor fieldDescriptor, int value, boolean inline) throws IOException {
        if (inline && value == 0) {
            return;
        }
        // For tag 3 the key is the single byte 24. A negative int takes five bytes through
        // writeVarint32.
        writeVarint32(tagOf(fieldDescriptor) << 3);
        writeVarint32(value);
    }

    /**
     * Writes seven bits per byte, low bits first, with the high bit set on every byte but the
     * last. For 300, 44 | 128 = 172 is written first, then 300 >>> 7 = 2 is written alone. The
     * unsigned shift ends a negative value after five bytes.
     */
    public final void writeVarint32(int value) throws IOException {
        int remaining = value;
        while (remaining != 0) {
            if ((remaining & -128) == 0) {
                this.out.write(remaining & 127);
                return;
            } else {
                this.out.write((remaining & 127) | 128);
                remaining >>>= 7;
            }
        }
        this.out.write(value & 127);
    }

    /**
     * Uses the same scheme over 64 bits; 0 writes one zero byte and a negative long writes ten.
     */
    public final void writeVarint64(long value) throws IOException {
        long remaining = value;
        while ((remaining & -128L) != 0) {
            this.out.write((((int) remaining) & 127) | 128);
            remaining >>>= 7;
        }
        this.out.write(((int) remaining) & 127);
    }

    /**
     * inline marks a single field value whose default (null, empty, zero, false) is left out.
     * Collection elements pass false, so zeros inside a list are still written.
     */
    public final void encodeValue(FieldDescriptor fieldDescriptor, Object obj, boolean inline) throws IOException {
        if (obj == null) {
            return;
        }
        // The length prefix counts UTF-8 bytes, not chars, so "é" gets a prefix of 2.
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (inline && charSequence.length() == 0) {
                return;
            }
            writeVarint32((tagOf(fieldDescriptor) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            this.out.write(bytes);
        } else if (obj instanceof Collection) {
            for (Object element : (Collection) obj) {
                encodeValue(fieldDescriptor, element, false);
            }
        } else if (obj instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                encodeNested(mapEntryEncoder, fieldDescriptor, entry, false);
            }
        } else if (obj instanceof Double) {
            double doubleValue = ((Double) obj).doubleValue();
            if (!inline || doubleValue != 0.0d) {
                writeVarint32((tagOf(fieldDescriptor) << 3) | 1);
                this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
            }
        } else if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (!inline || floatValue != 0.0f) {
                writeVarint32((tagOf(fieldDescriptor) << 3) | 5);
                this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            }
        } else if (obj instanceof Number) {
            long longValue = ((Number) obj).longValue();
            if (!inline || longValue != 0) {
                writeVarint32(tagOf(fieldDescriptor) << 3);
                writeVarint64(longValue);
            }
        } else if (obj instanceof Boolean) {
            writeInt(fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0, inline);
        } else if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            if (!inline || bytes.length != 0) {
                writeVarint32((tagOf(fieldDescriptor) << 3) | 2);
                writeVarint32(bytes.length);
                this.out.write(bytes);
            }
        } else {
            // Lookup order is a registered ObjectEncoder, then a ValueEncoder, then a protobuf or
            // Java enum, then the fallback encoder as a nested message.
            Class<?> cls = obj.getClass();
            ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(cls);
            if (objectEncoder != null) {
                encodeNested(objectEncoder, fieldDescriptor, obj, inline);
                return;
            }
            ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(obj.getClass());
            if (valueEncoder != null) {
                // The single shared value context is reset before each use, so the value encoder
                // can write at most one value, with the caller's inline setting.
                ProtobufValueEncoderContext valueEncoderContext = this.contextHandler;
                valueEncoderContext.encoded = false;
                valueEncoderContext.field = fieldDescriptor;
                valueEncoderContext.inline = inline;
                valueEncoder.encode(obj, valueEncoderContext);
            } else if (obj instanceof ProtoEnum) {
                writeInt(fieldDescriptor, ((ProtoEnum) obj).getNumber(), true);
            } else if (obj instanceof Enum) {
                writeInt(fieldDescriptor, ((Enum) obj).ordinal(), true);
            } else {
                encodeNested(this.fallbackEncoder, fieldDescriptor, obj, inline);
            }
        }
    }

    /**
     * The encoder runs a second time after the key and varint length, so it must write identical
     * bytes on both runs. Nested fields inside also measure themselves, so each nesting level
     * doubles how often the innermost encoder runs.
     */
    public final void encodeNested(ObjectEncoder objectEncoder, FieldDescriptor fieldDescriptor, Object obj, boolean inline) throws IOException {
        // First pass only counts the bytes so the length prefix can be written before the message.
        CountingOutputStream countingOutputStream = new CountingOutputStream();
        countingOutputStream.count = 0;
        long length;
        try {
            OutputStream saved = this.out;
            this.out = countingOutputStream;
            try {
                objectEncoder.encode(obj, this);
            } finally {
                this.out = saved;
            }
            length = countingOutputStream.count;
        } catch (Throwable thrown) {
            try {
                countingOutputStream.close();
            } catch (Throwable closeFailure) {
                thrown.addSuppressed(closeFailure);
            }
            throw thrown;
        }
        countingOutputStream.close();
        // An empty message is dropped only when inline is true; as a collection or map element it
        // still gets a key and a length of 0.
        if (inline && length == 0) {
            return;
        }
        writeVarint32((tagOf(fieldDescriptor) << 3) | 2);
        writeVarint64(length);
        objectEncoder.encode(obj, this);
    }
}
