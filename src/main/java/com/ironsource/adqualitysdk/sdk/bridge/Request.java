package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Where a dispatched event goes once it is built; the sender's caller hands it in.
 */
public interface Request {
    /**
     * Receives each built event; what sending means is left to the implementation.
     */
    void send(Result result);
}
