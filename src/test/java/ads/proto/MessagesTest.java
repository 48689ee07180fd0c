package ads.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import k3.w_2;
import k3.x_2;
import k3.y_2;

import org.junit.Test;

public class MessagesTest {
    static final Class[] MESSAGES = {AdFormat.class, AdRequest.class, EventValue.class, Idfa.class,
            ModuleInfo.class, SessionState.class, SharedPayload.class, Size.class, TimeoutConfig.class};

    /**
     * Requests are unboxed MethodToInvoke values (ordinal + 1). Building message info (3) stops on
     * the emptied layout string; the others answer.
     */
    @Test
    public void registersDefaultInstanceAndAnswersRequests() throws Exception {
        for (Class cls : MESSAGES) {
            y_2 defaultInstance = (y_2) cls.getField("defaultInstance").get(null);
            assertSame(cls.getName(), defaultInstance, y_2.defaultInstances.get(cls));
            assertEquals((byte) 1, defaultInstance.m(1));
            assertNull(defaultInstance.m(2));
            assertThrows(StringIndexOutOfBoundsException.class, () -> defaultInstance.m(3));
            Object instance = defaultInstance.m(4);
            assertSame(cls, instance.getClass());
            assertNotSame(defaultInstance, instance);
            assertSame(defaultInstance, ((w_2) defaultInstance.m(5)).defaultInstance);
            assertSame(defaultInstance, defaultInstance.m(6));
            x_2 parser = (x_2) defaultInstance.m(7);
            assertTrue(parser != null && parser == defaultInstance.m(7));
            assertThrows(UnsupportedOperationException.class, () -> defaultInstance.m(8));
        }
    }
}
