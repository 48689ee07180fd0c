/* Stand-in for the Tencent GDT ad SDK: only what this project calls. */
package com.qq.e.comm.pi;

/** A GDT type that the code only names. */
public interface ACTD {
}
