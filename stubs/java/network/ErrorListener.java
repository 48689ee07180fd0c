/* Stand-in for Volley's Response.ErrorListener: only what this project calls. */
package network;

/** Gets a request's failure on the main thread. */
public interface ErrorListener {
    void onErrorResponse(RequestError error);
}
