/* Stand-in for the BidMachine SDK: only what this project calls. */
package io.bidmachine;

/** The BidMachine SDK entry, which the code only names. */
public class BidMachine {
}
