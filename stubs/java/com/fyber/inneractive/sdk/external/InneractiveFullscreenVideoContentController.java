/* Stand-in for the Fyber Inneractive (Marketplace) SDK: only what this project calls. */
package com.fyber.inneractive.sdk.external;

/** Controls a full-screen video ad's content. */
public class InneractiveFullscreenVideoContentController extends InneractiveContentController {
}
