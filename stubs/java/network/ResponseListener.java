/* Stand-in for Volley's Response.Listener: only what this project calls. */
package network;

/** Gets a request's answer on the main thread. */
public interface ResponseListener {
    void onResponse(String response);
}
