/* Stand-in for the Tencent GDT ad SDK: only what this project calls. */
package com.qq.e.ads;

import java.util.Map;

/** A GDT ad with its extra info. */
public class LiteAbstractAD {
    private final Map<String, Object> extraInfo;

    public LiteAbstractAD(Map<String, Object> extraInfo) {
        this.extraInfo = extraInfo;
    }

    public Map<String, Object> getExtraInfo() {
        return this.extraInfo;
    }
}
