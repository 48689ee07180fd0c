/* Stand-in for the Fyber Inneractive (Marketplace) SDK: only what this project calls. */
package com.fyber.inneractive.sdk.external;

/** Controls an Inneractive ad unit. */
public class InneractiveUnitController {
    private final InneractiveContentController selectedContentController;

    public InneractiveUnitController(InneractiveContentController selectedContentController) {
        this.selectedContentController = selectedContentController;
    }

    public InneractiveContentController getSelectedContentController() {
        return this.selectedContentController;
    }

    /** A unit listener that the code only names. */
    public interface EventsListener {
    }

    /** A unit listener that the code only names. */
    public static class EventsListenerAdapter implements EventsListener {
    }
}
