/*
 * Notifier contract that re-declares the subscribe, unsubscribe and has-subscribers members of the
 * interface it extends, and adds a start-time getter.
 */
package app.events;

public interface SubscriptionEvents extends com.onesignal.common.events.IEventNotifier {
    @Override // com.onesignal.common.events.IEventNotifier
    boolean getHasSubscribers();

    long getStartTime();

    @Override // com.onesignal.common.events.IEventNotifier
    void subscribe(Object handler);

    @Override // com.onesignal.common.events.IEventNotifier
    void unsubscribe(Object handler);
}
