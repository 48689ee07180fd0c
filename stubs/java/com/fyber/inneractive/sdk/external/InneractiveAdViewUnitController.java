/* Stand-in for the Fyber Inneractive (Marketplace) SDK: only what this project calls. */
package com.fyber.inneractive.sdk.external;

/** Controls an Inneractive banner spot. */
public class InneractiveAdViewUnitController {
    private final InneractiveAdSpot adSpot;

    public InneractiveAdViewUnitController(InneractiveAdSpot adSpot) {
        this.adSpot = adSpot;
    }

    public InneractiveAdSpot getAdSpot() {
        return this.adSpot;
    }
}
