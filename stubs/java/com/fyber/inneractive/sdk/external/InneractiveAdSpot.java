/* Stand-in for the Fyber Inneractive (Marketplace) SDK: only what this project calls. */
package com.fyber.inneractive.sdk.external;

import com.fyber.inneractive.sdk.c.f_2;

/** An Inneractive ad spot with what it was made with; it shows no ad. */
public class InneractiveAdSpot {
    private final f_2 adContent;
    private final InneractiveUnitController selectedUnitController;
    private final InneractiveAdRequest currentProcessedRequest;

    public InneractiveAdSpot(f_2 adContent, InneractiveUnitController selectedUnitController, InneractiveAdRequest currentProcessedRequest) {
        this.adContent = adContent;
        this.selectedUnitController = selectedUnitController;
        this.currentProcessedRequest = currentProcessedRequest;
    }

    public f_2 getAdContent() {
        return this.adContent;
    }

    public InneractiveUnitController getSelectedUnitController() {
        return this.selectedUnitController;
    }

    public InneractiveAdRequest getCurrentProcessedRequest() {
        return this.currentProcessedRequest;
    }
}
