/* Stand-in for kotlinx.coroutines (job and channel types, renamed): only what this project calls. */
package streams;

public interface EventSource {
}
