/*
 * Checks nine protobuf-lite message classes through dynamicMethod, the integer form of their
 * request dispatcher. Each class's static defaultInstance must be the one registered in
 * defaultInstanceMap, and each request number from 1 to 8 must return its expected value or throw
 * its expected exception.
 */
package ads.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;

import org.junit.Test;

public class MessagesTest {
    /**
     * Each class listed here must expose a public static field named defaultInstance.
     */
    static final Class[] MESSAGES = {AdFormat.class, AdRequest.class, EventValue.class, Idfa.class,
            ModuleInfo.class, SessionState.class, SharedPayload.class, Size.class, TimeoutConfig.class};

    /**
     * Requests are unboxed MethodToInvoke values (ordinal + 1). Building message info (3) stops on
     * the emptied layout string; the others answer.
     */
    @Test
    public void registersDefaultInstanceAndAnswersRequests() throws Exception {
        for (Class cls : MESSAGES) {
            // Passing null to get reads the static field.
            GeneratedMessageLite defaultInstance = (GeneratedMessageLite) cls.getField("defaultInstance").get(null);
            assertSame(cls.getName(), defaultInstance, GeneratedMessageLite.defaultInstanceMap.get(cls));
            assertEquals((byte) 1, defaultInstance.dynamicMethod(1));
            assertNull(defaultInstance.dynamicMethod(2));
            assertThrows(StringIndexOutOfBoundsException.class, () -> defaultInstance.dynamicMethod(3));
            // Request 4 must build a new instance of the same class, not hand back the default
            // one.
            Object instance = defaultInstance.dynamicMethod(4);
            assertSame(cls, instance.getClass());
            assertNotSame(defaultInstance, instance);
            // Request 5 returns a builder that is tied to this class's default instance.
            assertSame(defaultInstance, ((Builder) defaultInstance.dynamicMethod(5)).defaultInstance);
            assertSame(defaultInstance, defaultInstance.dynamicMethod(6));
            // Request 7 must return the same parser object on both calls, so the parser is cached
            // rather than made on each call.
            DefaultInstanceBasedParser parser = (DefaultInstanceBasedParser) defaultInstance.dynamicMethod(7);
            assertTrue(parser != null && parser == defaultInstance.dynamicMethod(7));
            assertThrows(UnsupportedOperationException.class, () -> defaultInstance.dynamicMethod(8));
        }
    }
}
