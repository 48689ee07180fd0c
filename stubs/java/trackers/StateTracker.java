/* Stand-in for androidx.work (its internals): only what this project calls. */
package trackers;

/** Tracks one device state (battery, storage, network) for constraints. */
public class StateTracker {
    public volatile Object currentState;
}
