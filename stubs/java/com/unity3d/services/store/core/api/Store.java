/* Stand-in for Unity Ads (store module): only what this project calls. */
package com.unity3d.services.store.core.api;

/** Sends store events to the ad SDK; there is no store connection here, so they go nowhere. */
public class Store {
    public static void a(int event, String data) {
    }
}
