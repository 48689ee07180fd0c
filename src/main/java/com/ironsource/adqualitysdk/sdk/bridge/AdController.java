package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * The SDK's run-time switches: whether it is enabled or in test mode, its event sampling and dedup, its send
 * delay, and the JSON config the server sent.
 */
public final class AdController {
    private static final AdController instance = new AdController();

    /**
     * Defaults: enabled, sampling disabled at rate 100.0, no delay, not in test mode, and an empty
     * config.
     */
    public boolean enabled = true;
    public boolean dedupExempt;
    public boolean samplingDisabled = true;
    public double samplingRate = 100.0d;
    public long delay;
    public boolean testMode;
    public JSONObject config = new JSONObject();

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

    public boolean isTestMode() {
        return this.testMode;
    }

    public JSONObject getConfig() {
        return this.config;
    }

    public SettingsReader getSettings() {
        // Makes a new reader on each call, so a config replaced later is seen only by later calls.
        return new SettingsReader(new ConfigSource(this.config));
    }
}
