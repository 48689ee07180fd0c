/* Stand-in for the Tapjoy SDK: only what this project calls. */
package com.tapjoy;

/** A Tapjoy listener that the code only names. */
public interface TJVideoListener {
}
