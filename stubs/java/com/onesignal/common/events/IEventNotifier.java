/* Stand-in for OneSignal: only what this project calls. */
package com.onesignal.common.events;

/**
 * Lets handlers subscribe to events.
 */
public interface IEventNotifier {
    boolean getHasSubscribers();

    void subscribe(Object handler);

    void unsubscribe(Object handler);
}
