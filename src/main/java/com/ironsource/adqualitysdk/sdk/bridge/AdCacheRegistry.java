/*
 * Keeps a map of ad units keyed by name, which LoadAdTask and ShowAdTask query through the static
 * getAd accessor before acting on a unit. registerAd adds or replaces a unit, setAds swaps in a
 * whole map, and isIdle reports whether any registered unit is still loading. Only isIdle is
 * synchronized; the other methods read and write the map without locking.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class AdCacheRegistry {
    private Map<String, AdUnit> ads = new HashMap<>();

    public interface Listener extends AdListener {
    }

    public AdCacheRegistry() {
        new Handler(Looper.getMainLooper());
    }

    /**
     * Replaces the map wholesale and returns the same reference; getAd and getAdName treat a null
     * map as having no entries.
     */
    public static Map setAds(AdCacheRegistry adCacheRegistry, Map map) {
        adCacheRegistry.ads = map;
        return map;
    }

    public static AdUnit getAd(AdCacheRegistry adCacheRegistry, String adName) {
        if (adCacheRegistry.ads != null) {
            return adCacheRegistry.ads.get(adName);
        }
        return null;
    }

    public static Map getAds(AdCacheRegistry adCacheRegistry) {
        return adCacheRegistry.ads;
    }

    public final void registerAd(String adName) {
        // Registering a name that is already present replaces the earlier unit with a fresh one.
        this.ads.put(adName, new AdUnit(adName));
    }

    public final synchronized boolean isIdle() {
        // Iterates a snapshot copy of the values rather than the live map, and returns true when
        // no units are registered.
        Iterator it = new ArrayList<>(this.ads.values()).iterator();
        while (it.hasNext()) {
            if (((AdUnit) it.next()).isLoading()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the stored unit's own name, or null when the name is not registered or the map is
     * null.
     */
    public final String getAdName(String adName) {
        AdUnit adUnit = null;
        if (this.ads != null) {
            adUnit = this.ads.get(adName);
        }
        if (adUnit != null) {
            return adUnit.getName();
        }
        return null;
    }
}
