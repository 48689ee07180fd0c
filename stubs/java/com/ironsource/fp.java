/* Stand-in for ironSource LevelPlay (its internals): only what this project calls. */
package com.ironsource;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

/** The test suite launcher; it keeps what it is given. */
public class fp {
    public TestSuiteActivity activity;

    public static void c(fp target, TestSuiteActivity value) {
        target.activity = value;
    }
}
