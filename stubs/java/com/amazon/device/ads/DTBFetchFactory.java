/* Stand-in for the Amazon Publisher Services (APS/DTB) SDK: only what this project calls. */
package com.amazon.device.ads;

/** The DTB fetch factory: one per app. */
public class DTBFetchFactory {
    private static final DTBFetchFactory INSTANCE = new DTBFetchFactory();

    public static DTBFetchFactory getInstance() {
        return INSTANCE;
    }
}
