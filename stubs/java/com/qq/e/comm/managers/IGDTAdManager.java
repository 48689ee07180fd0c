/* Stand-in for the Tencent GDT ad SDK: only what this project calls. */
package com.qq.e.comm.managers;

/** The GDT ad manager. */
public interface IGDTAdManager {
}
