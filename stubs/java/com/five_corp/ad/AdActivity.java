/* Stand-in for the FIVE ad SDK: only what this project calls. */
package com.five_corp.ad;

/** A FIVE ad screen that the code only names; it shows no ad. */
public class AdActivity {
}
