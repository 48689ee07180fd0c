/* Stand-in for the Fyber FairBid SDK: only what this project calls. */
package com.fyber;

/** The Fyber FairBid SDK entry, which the code only names. */
public class FairBid {
}
