/*
 * Read-only accessors for a recorded outcome event and the session it belongs to.
 */
package outcomes;

import session.Session;

import org.json.JSONArray;

public interface OutcomeEvent {
    String getName();

    JSONArray getNotificationIds();

    Session getSession();

    long getSessionTime();

    long getTimestamp();

    float getWeight();
}
