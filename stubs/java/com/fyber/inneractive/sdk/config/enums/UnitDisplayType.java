/* Stand-in for the Fyber Inneractive (Marketplace) SDK: only what this project calls. */
package com.fyber.inneractive.sdk.config.enums;

/** How an Inneractive ad unit is shown. */
public enum UnitDisplayType {
    DEFAULT, SQUARE, INTERSTITIAL, VERTICAL, LANDSCAPE, REWARDED, MRECT, BANNER
}
