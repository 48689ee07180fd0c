/*
 * Contract that each ad SDK provider fills: its SDK class, a bridge identity, a dimension pair, a
 * label and a version.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;

public interface SdkProvider {
    Class getSdkClass();

    BridgeBase getIdentity();

    SdkInfo.DimensionPair getSize();

    String getLabel() throws UnsupportedEncodingException;

    String getVersion();
}
