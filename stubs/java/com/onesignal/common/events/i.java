/* Stand-in for OneSignal: only what this project calls. */
package com.onesignal.common.events;

/**
 * Lets handlers subscribe to events.
 */
public interface i {
    boolean getHasSubscribers();

    void subscribe(Object obj);

    void unsubscribe(Object obj);
}
