package com.ironsource.adqualitysdk.sdk.bridge;

/** What an SdkProvider tells about its ad-network SDK. */
public final class SdkInfo {

    /** The pair of names that SdkProvider.getSize gives. */
    public static final class DimensionPair {
        public final String first;
        public final String second;

        /**
         * Both names are stored as given; nothing here checks them for null.
         */
        public DimensionPair(String first, String second) {
            this.first = first;
            this.second = second;
        }
    }
}
