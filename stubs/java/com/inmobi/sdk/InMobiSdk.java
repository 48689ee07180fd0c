/* Stand-in for the InMobi SDK: only what this project calls. */
package com.inmobi.sdk;

/** The InMobi SDK entry, which the code only names. */
public class InMobiSdk {
}
