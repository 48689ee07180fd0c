/*
 * Waits once for a completion signal. It then unregisters itself from the owning dispatcher's
 * ReceiverManager and sends the stored request and supplier through OnlineEventDispatcher.sendNow.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ConnectionWaiter implements CompletionListener {
    private DispatchTask owner;
    private Request request;
    private OnlineEventDispatcher.Supplier supplier;

    public ConnectionWaiter(DispatchTask owner, Request request, OnlineEventDispatcher.Supplier supplier) {
        this.owner = owner;
        this.request = request;
        this.supplier = supplier;
    }

    @Override
    public final void onComplete() {
        OnlineEventDispatcher.getReceiver(this.owner.dispatcher).removeListener(this);
        OnlineEventDispatcher.sendNow(this.owner.dispatcher, this.request, this.supplier);
    }
}
