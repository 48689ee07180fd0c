/* Stand-in for the Tencent GDT ad SDK: only what this project calls. */
package com.qq.e.comm.managers;

/** The GDT SDK entry: one ad manager per app. */
public class GDTAdSdk {
    private static final IGDTAdManager MANAGER = new IGDTAdManager() {
    };

    public static IGDTAdManager getGDTAdManger() {
        return MANAGER;
    }
}
