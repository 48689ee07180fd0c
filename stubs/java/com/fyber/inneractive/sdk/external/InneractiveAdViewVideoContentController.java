/* Stand-in for the Fyber Inneractive (Marketplace) SDK: only what this project calls. */
package com.fyber.inneractive.sdk.external;

/** An Inneractive type that the code only names. */
public class InneractiveAdViewVideoContentController {
}
