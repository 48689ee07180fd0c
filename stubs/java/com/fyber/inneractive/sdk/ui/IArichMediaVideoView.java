/* Stand-in for the Fyber Inneractive (Marketplace) SDK: only what this project calls. */
package com.fyber.inneractive.sdk.ui;

/** An Inneractive video view, which the code only names. */
public class IArichMediaVideoView {
    /** A video view listener that the code only names. */
    public interface BaseVideoViewListener {
    }
}
