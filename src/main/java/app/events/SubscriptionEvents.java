package app.events;

public interface SubscriptionEvents extends com.onesignal.common.events.i {
    @Override // com.onesignal.common.events.i
    boolean getHasSubscribers();

    /**
     * Reports a start time as a long, separate from the subscribe and unsubscribe methods.
     */
    long getStartTime();

    @Override // com.onesignal.common.events.i
    void subscribe(Object handler);

    @Override // com.onesignal.common.events.i
    void unsubscribe(Object handler);
}
