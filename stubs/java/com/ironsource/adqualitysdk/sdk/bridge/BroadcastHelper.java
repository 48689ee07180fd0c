/* Stand-in for androidx LocalBroadcastManager: only what this project calls. */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Delivers in-process broadcasts, on the main thread, to the receivers registered with it whose filter matches.
 */
public final class BroadcastHelper {
    private static BroadcastHelper instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BroadcastReceiver> receivers = new ArrayList<>();
    private final List<IntentFilter> filters = new ArrayList<>();

    private BroadcastHelper(Context context) {
        this.context = context;
    }

    public static synchronized BroadcastHelper getInstance(Context context) {
        if (instance == null) {
            instance = new BroadcastHelper(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        this.receivers.add(receiver);
        this.filters.add(filter);
    }

    public synchronized boolean sendBroadcast(final Intent intent) {
        boolean matched = false;
        for (int i = 0; i < this.receivers.size(); i++) {
            // The type matched is intent.getType() as given, while LocalBroadcastManager first
            // resolves the type through the content resolver, so an intent with only a content
            // data URI can match differently here.
            if (this.filters.get(i).match(intent.getAction(), intent.getType(), intent.getScheme(), intent.getData(), intent.getCategories(), "BroadcastHelper") >= 0) {
                final BroadcastReceiver receiver = this.receivers.get(i);
                this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        receiver.onReceive(BroadcastHelper.this.context, intent);
                    }
                });
                matched = true;
            }
        }
        return matched;
    }
}
