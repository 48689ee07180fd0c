package encoding.protobuf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import app.io.writers.EncodingException;
import app.io.writers.FieldDescriptor;
import app.io.writers.ObjectEncoder;
import app.io.writers.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ProtobufDataEncoderContextTest {
    /**
     * An enum is written by its number, 2, not by its ordinal, 0.
     */
    enum Kind implements ProtoEnum {
        TWO;

        @Override
        public int getNumber() {
            return 2;
        }
    }

    static final class Inner {
    }

    static final class Name {
    }

    /**
     * Each field key byte is tag << 3 | wire type. For example, tag 5 holding a double gives 5 <<
     * 3 | 1 = 0x29.
     */
    static FieldDescriptor field(int tag) {
        return new FieldDescriptor("f" + tag, Collections.singletonMap(ProtobufConfig.class, new ProtobufAnnotation(tag)));
    }

    /**
     * The cast keeps the low 8 bits, so values such as 0xFF can be written as ints.
     */
    static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    @Test
    public void encodesEachWireTypeAndNestedLengths() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Map<Class, ObjectEncoder> objectEncoders = new HashMap<>();
        // Inner encodes as a nested message with field 1 = 5, which is the bytes 08 05 with length
        // 2.
        objectEncoders.put(Inner.class, (obj, ctx) -> ctx.add(field(1), 5));
        Map<Class, ValueEncoder> valueEncoders = new HashMap<>();
        valueEncoders.put(Name.class, (obj, ctx) -> ctx.writeString("x"));
        ProtobufDataEncoderContext ctx = new ProtobufDataEncoderContext(out, objectEncoders, valueEncoders, null);
        Map<String, Integer> map = Collections.singletonMap("a", 1);
        // 300 is 0b1_0010_1100. The low seven bits with the continue bit give 0xAC, then 0x02. Int
        // -1 takes five bytes, not the ten of a 64-bit varint.
        ObjectEncoder outer = (obj, c) -> c.add(field(1), -1).add(field(2), 300L).add(field(3), true)
                .add(field(4), Kind.TWO).add(field(5), 1.0d).add(field(6), 1.0f).add(field(7), "hi")
                .add(field(8), new byte[] {1, 2}).add(field(9), new Inner()).add(field(10), Arrays.asList(1, 0))
                .add(field(11), map).add(field(12), 0).add(field(13), new Name());
        // The outer encoder never reads the object, so null is fine here.
        outer.encode(null, ctx);
        assertArrayEquals(bytes(
                0x08, 0xFF, 0xFF, 0xFF, 0xFF, 0x0F,    // 1: int -1, five varint bytes
                0x10, 0xAC, 0x02,                      // 2: long 300
                0x18, 0x01,                            // 3: true
                0x20, 0x02,                            // 4: enum number 2
                0x29, 0, 0, 0, 0, 0, 0, 0xF0, 0x3F,    // 5: double 1.0, fixed64
                0x35, 0, 0, 0x80, 0x3F,                // 6: float 1.0, fixed32
                0x3A, 0x02, 'h', 'i',                  // 7: string
                0x42, 0x02, 1, 2,                      // 8: bytes
                0x4A, 0x02, 0x08, 0x05,                // 9: nested message, length measured first
                0x50, 0x01, 0x50, 0x00,                // 10: repeated, zero kept inside a list
                0x5A, 0x05, 0x0A, 0x01, 'a', 0x10, 0x01, // 11: map entry, key tag 1, value tag 2
                                                       // 12: zero int left out
                0x6A, 0x01, 'x'),                      // 13: through a ValueEncoder
                out.toByteArray());
    }

    @Test
    public void rejectsUntaggedFieldsAndSecondValues() {
        Map<Class, ValueEncoder> valueEncoders = new HashMap<>();
        // A ValueEncoder may write only one value, so a second write makes the add fail.
        valueEncoders.put(Name.class, (obj, ctx) -> ctx.writeString("x").writeBoolean(true));
        ProtobufDataEncoderContext ctx = new ProtobufDataEncoderContext(new ByteArrayOutputStream(), new HashMap(), valueEncoders, null);
        // A descriptor without a ProtobufConfig entry has no tag and is rejected.
        assertThrows(EncodingException.class, () -> ctx.add(new FieldDescriptor("f", new HashMap()), 1));
        assertThrows(EncodingException.class, () -> ctx.add(field(1), new Name()));
    }
}
