/* Stand-in for Volley's RequestQueue: only what this project calls. */
package network;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import requests.FormRequest;

/**
 * Runs each request off the main thread and delivers its answer or error on the main looper.
 */
public class RequestQueue {
    public final ExecutorService executor = Executors.newFixedThreadPool(4);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FormRequest add(FormRequest request) {
        // Runs without start(), caching or retries, unlike Volley's queue.
        this.executor.execute(() -> {
            try {
                String response = request.perform();
                this.mainHandler.post(() -> request.listener.onResponse(response));
            } catch (Exception e) {
                this.mainHandler.post(() -> request.errorListener.onErrorResponse(new RequestError(e)));
            }
        });
        return request;
    }
}
