/* Stand-in for the Tapjoy SDK: only what this project calls. */
package com.tapjoy;

/** Hears a placement's events. */
public interface TJPlacementListener {
}
