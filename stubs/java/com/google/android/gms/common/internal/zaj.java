/* Stand-in for play-services-base: only what this project calls. */
package com.google.android.gms.common.internal;

/** Tells whether a client is connected. */
public interface zaj {
    boolean isConnected();
}
