/* Stand-in for the FIVE ad SDK: only what this project calls. */
package com.five_corp.ad;

/** A FIVE type that the code only names. */
public class FiveAdFormat {
}
