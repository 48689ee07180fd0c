/* Stand-in for Google Play services: only what this project calls. */
package com.google.android.gms.common.api.internal;

public interface OnConnectionFailedListener {
}
