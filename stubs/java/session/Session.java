/* Stand-in for OneSignal: only what this project calls. */
package session;

/**
 * How an outcome was influenced by a notification.
 */
public class Session {
}
