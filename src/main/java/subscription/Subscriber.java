/*
 * Combines a job handle and an event source, and adds access to a Subscription.
 */
package subscription;

import jobs.JobHandle;
import jobs.Subscription;

import streams.EventSource;

public interface Subscriber extends JobHandle, EventSource {
    Subscription getSubscription();
}
