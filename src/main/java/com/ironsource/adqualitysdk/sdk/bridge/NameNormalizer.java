package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Brings a script or config name to the form it is stored under.
 */
final class NameNormalizer {

    static String normalize(String name) {
        return name == null ? null : name.trim();
    }
}
