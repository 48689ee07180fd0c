/* Stand-in for the Fyber OfferWall SDK: only what this project calls. */
package com.fyber.ads.internal;

/** An OfferWall offer that the code only names. */
public class Offer {
}
