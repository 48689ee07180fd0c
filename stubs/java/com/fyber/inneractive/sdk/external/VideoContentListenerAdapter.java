/* Stand-in for the Fyber Inneractive (Marketplace) SDK: only what this project calls. */
package com.fyber.inneractive.sdk.external;

/** A video content listener that the code only names. */
public class VideoContentListenerAdapter implements VideoContentListener {
}
