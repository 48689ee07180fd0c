/* Stand-in for the Fyber OfferWall SDK: only what this project calls. */
package com.fyber;

/** The Fyber OfferWall SDK entry. */
public class Fyber {
    public static final String RELEASE_VERSION_STRING = "1.0.0";
}
