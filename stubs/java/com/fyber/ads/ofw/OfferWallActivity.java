/* Stand-in for the Fyber OfferWall SDK: only what this project calls. */
package com.fyber.ads.ofw;

/** The OfferWall screen, which the code only names; it shows no offers. */
public class OfferWallActivity {
}
