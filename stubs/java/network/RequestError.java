/* Stand-in for Volley's VolleyError: only what this project calls. */
package network;

/** Why a request failed. */
public class RequestError extends Exception {
    public RequestError(Throwable cause) {
        super(cause);
    }
}
