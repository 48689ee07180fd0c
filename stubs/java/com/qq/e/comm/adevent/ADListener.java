/* Stand-in for the Tencent GDT ad SDK: only what this project calls. */
package com.qq.e.comm.adevent;

/** A GDT listener that the code only names. */
public interface ADListener {
}
