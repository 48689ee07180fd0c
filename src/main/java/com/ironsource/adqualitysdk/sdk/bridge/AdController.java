package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The SDK's run-time switches: whether it is enabled, its event sampling and dedup, and its send delay.
 */
public final class AdController {
    private static final AdController instance = new AdController();

    public boolean enabled = true;
    public boolean dedupExempt;
    public boolean samplingDisabled = true;
    public double samplingRate = 100.0d;
    public long delay;

    public static AdController getInstance() {
        return instance;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isDedupExempt() {
        return this.dedupExempt;
    }

    public boolean isSamplingDisabled() {
        return this.samplingDisabled;
    }

    public double getSamplingRate() {
        return this.samplingRate;
    }

    public long getDelay() {
        return this.delay;
    }
}
