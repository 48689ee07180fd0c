/*
 * Form request sent to url whose single parameter carries value, under a key chosen by kind.
 */
package app.ui;

import network.ErrorListener;
import network.ResponseListener;
import requests.FormRequest;

import java.util.HashMap;
import java.util.Map;

public final class PageRequest extends FormRequest {
    public final int kind;

    public final String value;

    public PageRequest(String url, Object listener, ErrorListener errorListener, String value, int kind) {
        // The listener is cast here, so one that isn't a ResponseListener fails at construction
        // with ClassCastException.
        super(1, url, (ResponseListener) listener, errorListener);
        this.kind = kind;
        this.value = value;
    }

    // Kind 0 posts the value as "id", every other kind as "page".
    @Override
    public final Map getParams() {
        switch (this.kind) {
            case 0:
                // Each call builds a new map, so changes by a caller don't carry into the next
                // call.
                HashMap hashMap = new HashMap();
                hashMap.put("id", this.value);
                return hashMap;
            case 1:
                HashMap hashMap2 = new HashMap();
                hashMap2.put("page", this.value);
                return hashMap2;
            default:
                HashMap hashMap3 = new HashMap();
                hashMap3.put("page", this.value);
                return hashMap3;
        }
    }
}
