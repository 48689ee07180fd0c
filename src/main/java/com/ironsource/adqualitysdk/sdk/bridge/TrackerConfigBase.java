/*
 * A mutable set of public settings with plain setters. Nothing is validated, and the lists are
 * stored as the references passed in, so later changes by the caller show through. Until set, the
 * flags are false and the tag and lists are null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * The settings that a view tracker gives the WebView trackers it makes.
 */
public class TrackerConfigBase {
    public String tag;
    public boolean debug;
    public boolean enabled;
    public boolean strict;
    public boolean includeHidden;
    /**
     * Stored by reference; null until setKeys is called.
     */
    public List<String> keys;
    public boolean recursive;
    public boolean logging;
    public boolean delayed;
    public boolean persistent;
    public List<String> exclusions;

    public final void setTag(String tag) {
        this.tag = tag;
    }

    public final void setDebug(boolean debug) {
        this.debug = debug;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setStrict(boolean strict) {
        this.strict = strict;
    }

    public final void setIncludeHidden(boolean includeHidden) {
        this.includeHidden = includeHidden;
    }

    public final void setKeys(List<String> keys) {
        this.keys = keys;
    }

    public final void setRecursive(boolean recursive) {
        this.recursive = recursive;
    }

    public final void setLogging(boolean logging) {
        this.logging = logging;
    }

    public final void setDelayed(boolean delayed) {
        this.delayed = delayed;
    }

    public final void setPersistent(boolean persistent) {
        this.persistent = persistent;
    }

    /**
     * Takes a raw List, so its elements are not checked as Strings here; a non-String element only
     * fails where it is read as a String.
     */
    public final void setExclusions(List exclusions) {
        this.exclusions = exclusions;
    }
}
