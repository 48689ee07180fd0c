package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The SDK's reflection engine: reads and searches other objects' fields for scripts.
 */
public final class HookEngine {
    /**
     * One engine per process, created when the class loads, with one shared invoker.
     */
    private static final HookEngine instance = new HookEngine();

    private final HookInvoker invoker = new HookInvoker();

    public static HookEngine getInstance() {
        return instance;
    }

    public HookInvoker getInvoker() {
        return this.invoker;
    }

    /** Nothing needs setting up before this engine reads fields. */
    public void prepare() {
    }
}
