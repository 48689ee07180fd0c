/*
 * Sends one event through a Request once the receiver reports the device online. Otherwise it
 * parks a ConnectionWaiter on the receiver, holding this task, the request and the supplier, to
 * try again when the connection returns.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Sends one event when the device is online; otherwise waits for the connection through a ConnectionWaiter.
 */
final class DispatchTask extends BaseTask {
    final OnlineEventDispatcher dispatcher;
    private final Request request;
    private final OnlineEventDispatcher.Supplier supplier;

    DispatchTask(OnlineEventDispatcher dispatcher, Request request, OnlineEventDispatcher.Supplier supplier) {
        this.dispatcher = dispatcher;
        this.request = request;
        this.supplier = supplier;
    }

    @Override
    public final void run() {
        ReceiverManager receiver = OnlineEventDispatcher.getReceiver(this.dispatcher);
        if (ReceiverManager.isEnabled(receiver, receiver.getContext())) {
            // The payload is built only here, so the supplier's create runs when the send happens,
            // not when the task was queued.
            this.request.send(this.supplier.create());
        } else {
            receiver.addListener(new ConnectionWaiter(this, this.request, this.supplier));
        }
    }
}
