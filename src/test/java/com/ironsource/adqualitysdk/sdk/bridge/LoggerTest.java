/*
 * Tests that Logger prints to android.util.Log only for calls at or above the level set in
 * LogSettings, and that the forced flag prints every call. ShadowLog captures the output for the
 * tag "sdk", and each run of logAll makes the same five calls. After each test, reset restores the
 * INFO level and turns forcing off.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    /**
     * LogSettings is a shared singleton, so without this reset a level set here would carry into
     * other tests.
     */
    @After
    public void reset() {
        LogSettings.getInstance().logLevel = ISAdQualityLogLevel.INFO;
        LogSettings.getInstance().loggingForced = false;
    }

    private static List<String> logged() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("sdk")) {
            // Each line is the numeric priority followed by the message, for example Log.ERROR and
            // "e".
            lines.add(item.type + " " + item.msg);
        }
        return lines;
    }

    private static void logAll() {
        // Clearing first makes each check see only the output of this one run.
        ShadowLog.clear();
        Logger.logError("sdk", "e");
        Logger.infoChecked("sdk", "i");
        Logger.debugWith("sdk", "sdk", "d", true);
        Logger.verbose("sdk", "v");
        Logger.debugObject("sdk", "o", 1);
    }

    @Test
    public void printsByLevelUnlessForced() {
        LogSettings.getInstance().logLevel = ISAdQualityLogLevel.ERROR;
        logAll();
        assertEquals(List.of(Log.ERROR + " e"), logged());

        LogSettings.getInstance().logLevel = ISAdQualityLogLevel.DEBUG;
        logAll();
        // At DEBUG the error, info and debug calls print, while the verbose and debugObject calls
        // print nothing.
        assertEquals(List.of(Log.ERROR + " e", Log.INFO + " i", Log.DEBUG + " d"), logged());

        // The forced flag prints everything, debugObject's value included (its separator was emptied).
        LogSettings.getInstance().loggingForced = true;
        logAll();
        assertEquals(List.of(Log.ERROR + " e", Log.INFO + " i", Log.DEBUG + " d", Log.VERBOSE + " v", Log.DEBUG + " o1"),
                logged());
    }
}
