/* Stand-in for the Tencent GDT ad SDK: only what this project calls. */
package com.qq.e.comm.managers.status;

/** The app as GDT knows it. */
public class APPStatus {
    private final String appId;

    public APPStatus(String appId) {
        this.appId = appId;
    }

    public String getAPPID() {
        return this.appId;
    }
}
