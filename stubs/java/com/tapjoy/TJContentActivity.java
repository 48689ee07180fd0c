/* Stand-in for the Tapjoy SDK: only what this project calls. */
package com.tapjoy;

/** A Tapjoy screen that the code only names; it shows no ad. */
public class TJContentActivity {
}
