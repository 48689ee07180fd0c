package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The ad a script runs for: its id, title, event name and extra data.
 */
public final class DataSource {
    private final String adId;
    private final String title;
    private final String eventName;
    private final String extra;

    /**
     * Fields are fixed here and none is checked, so any getter may give null.
     */
    public DataSource(String adId, String title, String eventName, String extra) {
        this.adId = adId;
        this.title = title;
        this.eventName = eventName;
        this.extra = extra;
    }

    public String getAdId() {
        return this.adId;
    }

    public String getTitle() {
        return this.title;
    }

    public String getEventName() {
        return this.eventName;
    }

    public String getExtra() {
        return this.extra;
    }
}
