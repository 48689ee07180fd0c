package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * What a script runs with: its tag, Android context, scope, class descriptors, ad data and
 * parameters, the functions it registered, the built-ins it calls and where its events go.
 */
public class BridgeContext implements AdContext {
    private final String tag;
    private final Context context;
    private final VariableScope variableScope;
    private final ClassLookup classLookup;
    private final DataSource dataSource;
    private final JSONObject params;
    private final EventCallback events;
    private final Map<String, DeclaredFunction> trackers = new HashMap<>();
    private final ObjectInvoker invoker = new ObjectInvoker();

    public BridgeContext(String tag, Context context, VariableScope variableScope, ClassLookup classLookup,
                         DataSource dataSource, JSONObject params, EventCallback events) {
        this.tag = tag;
        this.context = context;
        this.variableScope = variableScope;
        this.classLookup = classLookup;
        this.dataSource = dataSource;
        this.params = params;
        this.events = events;
    }

    public String getTag() {
        return this.tag;
    }

    public Context getContext() {
        return this.context;
    }

    public VariableScope getVariableScope() {
        return this.variableScope;
    }

    public ClassLookup getClassLookup() {
        return this.classLookup;
    }

    public DataSource getDataSource() {
        return this.dataSource;
    }

    public JSONObject getParams() {
        return this.params;
    }

    /** @return the parameter of the given name, as scripts read it from the context. */
    public Object resolve(String name) {
        // Null for a missing parameter; params itself must not be null here.
        return this.params.opt(name);
    }

    /**
     * The map is a plain HashMap, so adding and finding both lock on this context.
     */
    public synchronized void addTracker(DeclaredFunction tracker) {
        // Keyed by label: a second tracker with the same label replaces the first.
        this.trackers.put(tracker.getLabel(), tracker);
    }

    public synchronized DeclaredFunction findTracker(String name) {
        return this.trackers.get(name);
    }

    public ObjectInvoker getInvoker() {
        return this.invoker;
    }

    /** Readies the built-ins before a call reaches them. */
    public void prepare() {
        this.invoker.prepare();
    }

    public void track(String eventName, JSONObject data) {
        // The data goes as a one-element list, the shape sendEvent takes.
        this.events.sendEvent(eventName, java.util.Collections.<Object>singletonList(data));
    }

    public void post(final VoidCallback callback) {
        // The callback runs later on the main thread, not on the caller's.
        TaskRunner.postToMain(new BaseTask() {
            @Override
            public void run() {
                // Hands over this context, not the anonymous task.
                callback.doWithContext(BridgeContext.this);
            }
        });
    }

    public EventCallback getDispatcher() {
        return this.events;
    }
}
