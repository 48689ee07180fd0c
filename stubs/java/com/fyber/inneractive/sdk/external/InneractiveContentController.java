/* Stand-in for the Fyber Inneractive (Marketplace) SDK: only what this project calls. */
package com.fyber.inneractive.sdk.external;

/** Controls an Inneractive ad's content; it keeps the listener it is given. */
public class InneractiveContentController {
    /** Hears the content's events. */
    public interface EventsListener {
    }

    private EventsListener eventsListener;

    public void setEventsListener(EventsListener listener) {
        this.eventsListener = listener;
    }

    public EventsListener getEventsListener() {
        return this.eventsListener;
    }
}
