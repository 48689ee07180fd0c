package com.ironsource.adqualitysdk.sdk.bridge;

final class ConnectionWaiter implements CompletionListener {
    private DispatchTask owner;
    private Request request;
    private OnlineEventDispatcher.Supplier supplier;

    public ConnectionWaiter(DispatchTask owner2, Request request2, OnlineEventDispatcher.Supplier supplier2) {
        this.owner = owner2;
        this.request = request2;
        this.supplier = supplier2;
    }

    @Override
    public final void onComplete() {
        OnlineEventDispatcher.getReceiver(this.owner.dispatcher).removeListener(this);
        OnlineEventDispatcher.sendNow(this.owner.dispatcher, this.request, this.supplier);
    }
}
