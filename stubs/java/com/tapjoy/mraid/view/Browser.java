/* Stand-in for the Tapjoy SDK: only what this project calls. */
package com.tapjoy.mraid.view;

/** A Tapjoy type that the code only names. */
public class Browser {
}
