/*
 * Sends named, valued, unique or session-end outcome events; each method is a Kotlin suspend
 * function seen from Java, with a Continuation last and an Object result.
 */
package outcomes;

import kotlin.coroutines.Continuation;

public interface OutcomeSender {
    Object sendOutcomeEvent(String name, Continuation continuation);

    Object sendOutcomeEventWithValue(String name, float value, Continuation continuation);

    Object sendSessionEndOutcomeEvent(long duration, Continuation continuation);

    Object sendUniqueOutcomeEvent(String name, Continuation continuation);
}
