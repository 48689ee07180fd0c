/* Stand-in for ironSource LevelPlay (its internals): only what this project calls. */
package com.ironsource.mediationsdk.testSuite;
import android.app.Activity;

/** The SDK's test suite screen. */
public class TestSuiteActivity extends Activity {
}
