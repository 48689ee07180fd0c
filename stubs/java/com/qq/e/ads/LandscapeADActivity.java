/* Stand-in for the Tencent GDT ad SDK: only what this project calls. */
package com.qq.e.ads;

/** A GDT ad screen that the code only names; it shows no ad. */
public class LandscapeADActivity {
}
