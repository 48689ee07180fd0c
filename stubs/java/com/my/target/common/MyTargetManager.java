/* Stand-in for the myTarget SDK: only what this project calls. */
package com.my.target.common;

/** The myTarget SDK entry, which the code only names. */
public class MyTargetManager {
}
