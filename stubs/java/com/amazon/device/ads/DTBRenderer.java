/* Stand-in for the Amazon Publisher Services (APS/DTB) SDK: only what this project calls. */
package com.amazon.device.ads;

/** A DTB type that the code only names. */
public class DTBRenderer {
}
