/* Stand-in for the Tencent GDT ad SDK: only what this project calls. */
package com.qq.e.comm.constants;

/** A GDT type that the code only names. */
public class LoadAdParams {
}
