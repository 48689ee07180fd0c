package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class TaskRunner {
  private static final Handler mainHandler = new Handler(Looper.getMainLooper());
  private static Handler backgroundHandler;
  // Rolling counters updated on every call; their parity picks between branches.
  private static int opCounter = 1;
  private static int opIndex;

  static {
    resetState();
    opIndex = (opCounter + 39) % 128;
  }

  private static int xorKeyInt;
  private static char xorKeyChar;
  private static long lastTimestamp;

  public static void runOnMain(BaseTask task) {
    opCounter = (opIndex + 33) % 128;
    if (isMainThread()) {
      task.run();
    } else {
      postToMain(task);
      int currentIndex = opIndex;
      int nextCounter = currentIndex + 77;
      opCounter = nextCounter % 128;
      int parity = nextCounter % 2;
      if (parity == 0) {
        int i = 70 / 0;
      }
    }
  }

  public static void runOffMain(BaseTask task) {
    if (isMainThread()) {
      int idx = opCounter;
      opIndex = (idx + 121) % 128;
      int mod = (idx + 121) % 2;
      try {
        if (mod == 0) {
          getBackgroundHandler().post(task);
          return;
        }
        getBackgroundHandler().post(task);
      } catch (Error e) {
        String whatMethod = decryptString(
            "",
            "",
            "\u0000\u0000\u0000\u0000",
            (char) KeyEvent.getDeadChar(0, 0),
            Color.red(0)
        ).intern();
        char decryptedPrefix = (char) (TextUtils.indexOf("", '0') + 1);
        int resourceValue = ViewConfiguration.getKeyRepeatTimeout() >> 16;
        String clazz = decryptString(
            "",
            "",
            "\u0000\u0000\u0000\u0000",
            decryptedPrefix,
            resourceValue
        ).intern();
        Logger.debugIf(whatMethod, clazz, false);
        return;
      }
      throw null;
    } else {
      task.run();
      int idx = opCounter;
      opIndex = (idx + 119) % 128;
    }
  }

  public static void postToMain(BaseTask task) {
    opIndex = (opCounter + 19) % 128;
    try {
      getMainHandler().post(task);
    } catch (Error e) {
      String whatMethod = decryptString(
          "",
          "",
          "\u0000\u0000\u0000\u0000",
          (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
          View.resolveSizeAndState(0, 0, 0)
      ).intern();
      char decryptedPrefix = (char) (TextUtils.lastIndexOf("", '0', 0) + 20601);
      int resourceValue = -1497153423 - Color.alpha(0);
      String clazz = decryptString(
          "",
          "",
          "\u0000\u0000\u0000\u0000",
          decryptedPrefix,
          resourceValue
      ).intern();
      Logger.debugIf(whatMethod, clazz, false);
      return;
    }
    int idx = opCounter;
    opIndex = (idx + 55) % 128;
  }

  public static void postToBackground(BaseTask task) {
    int idx = opCounter;
    int step = idx + 103;
    opIndex = step % 128;
    int mod = step % 2;
    try {
      if (mod != 0) {
        Handler handler = getBackgroundHandler();
        handler.post(task);
        throw null;
      } else {
        Handler handler = getBackgroundHandler();
        handler.post(task);
        int cur = opIndex;
        step = cur + 75;
        opCounter = step % 128;
        if (step % 2 == 0) {
          throw null;
        }
      }
    } catch (Error e) {
      String whatMethod = decryptString(
          "",
          "",
          "\u0000\u0000\u0000\u0000",
          (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
          (byte) KeyEvent.getModifierMetaStateMask() + 1
      ).intern();
      float th = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      char decryptedPrefix = (char) (th > 0.0F ? 1 : (th == 0.0F ? 0 : -1));
      int resourceValue = ViewConfiguration.getKeyRepeatTimeout() >> 16;
      String clazz = decryptString(
          "",
          "",
          "\u0000\u0000\u0000\u0000",
          decryptedPrefix,
          resourceValue
      ).intern();
      Logger.debugIf(whatMethod, clazz, false);
    }
  }

  public static void postMainDelayed(BaseTask task, long delayMs) {
    opCounter = (opIndex + 5) % 128;
    try {
      Handler handler = getMainHandler();
      handler.postDelayed(task, delayMs);
    } catch (Error e) {
      String whatMethod = decryptString(
          "",
          "",
          "\u0000\u0000\u0000\u0000",
          (char) Color.red(0),
          -1 - TextUtils.lastIndexOf("", '0', 0, 0)
      ).intern();
      long timeout = ViewConfiguration.getZoomControlsTimeout();
      float len = PointF.length(0.0F, 0.0F);
      char decryptedPrefix = (char) (1 - (timeout < 0L ? -1 : (timeout == 0L ? 0 : 1)));
      int resourceValue = (len > 0.0F ? 1 : (len == 0.0F ? 0 : -1)) - 168868465;
      String clazz = decryptString(
          "",
          "",
          "\u0000\u0000\u0000\u0000",
          decryptedPrefix,
          resourceValue
      ).intern();
      Logger.debugIf(whatMethod, clazz, false);
      return;
    }
    int idx = opIndex;
    opCounter = (idx + 117) % 128;
  }

  public static void postBackgroundDelayed(BaseTask task, long delayMs) {
    opCounter = (opIndex + 45) % 128;
    try {
      Handler handler = getBackgroundHandler();
      handler.postDelayed(task, delayMs);
    } catch (Error e) {
      float min = AudioTrack.getMinVolume();
      float len = PointF.length(0.0F, 0.0F);
      String whatMethod = decryptString(
          "",
          "",
          "\u0000\u0000\u0000\u0000",
          (char) (min > 0.0F ? 1 : (min == 0.0F ? 0 : -1)),
          (len > 0.0F ? 1 : (len == 0.0F ? 0 : -1))
      ).intern();
      float max = AudioTrack.getMaxVolume();
      char decryptedPrefix = (char) ((max > 0.0F ? 1 : (max == 0.0F ? 0 : -1)) - 1);
      int resourceValue = -1 - ImageFormat.getBitsPerPixel(0);
      String clazz = decryptString(
          "",
          "",
          "\u0000\u0000\u0000\u0000",
          decryptedPrefix,
          resourceValue
      ).intern();
      Logger.debugIf(whatMethod, clazz, false);
      return;
    }
    int idx = opIndex;
    int nextCounter = idx + 93;
    opCounter = nextCounter % 128;
    int parity = nextCounter % 2;
    if (parity == 0) {
      throw null;
    }
  }

  public static void resetState() {
    lastTimestamp = 0L;
    xorKeyInt = 1990683675;
    xorKeyChar = (char) 0;
  }

  private static boolean isMainThread() {
    int idx = opIndex;
    int next = idx + 25;
    opCounter = next % 128;
    int parity = next % 2;
    if (parity == 0) {
      Looper current = Looper.myLooper();
      Looper main = Looper.getMainLooper();
      throw null;
    }
    Looper current = Looper.myLooper();
    Looper main = Looper.getMainLooper();
    boolean result = current == main;
    if (result) {
      int tick = opIndex;
      opCounter = (tick + 105) % 128;
    }
    return result;
  }

  public static Handler getMainHandler() {
    int idx = opCounter;
    int updated = (idx + 69) % 128;
    opIndex = updated;
    Handler commonHandler = mainHandler;
    int next = updated + 47;
    opCounter = next % 128;
    return commonHandler;
  }

  public static Handler getBackgroundHandler() {
    synchronized (TaskRunner.class) {
      if (backgroundHandler == null) {
        try {
          char decryptedPrefix = (char) Color.red(0);
          int resourceValue = View.MeasureSpec.getSize(0);
          String threadName = decryptString(
              "",
              "",
              "\u0000\u0000\u0000\u0000",
              decryptedPrefix,
              resourceValue
          ).intern();
          HandlerThread thread = new HandlerThread(threadName);
          int retryCount = 0;
          while (retryCount < 3) {
            try {
              thread.start();
              backgroundHandler = new Handler(thread.getLooper());
              break;
            } catch (Error e) {
              char decryptedPrefix1 = (char) Gravity.getAbsoluteGravity(0, 0);
              long elapsed = android.os.Process.getElapsedCpuTime();
              int resourceValue1 = 1 - (elapsed < 0L ? -1 : (elapsed == 0L ? 0 : 1));
              String tag = decryptString(
                  "",
                  "",
                  "\u0000\u0000\u0000\u0000",
                  decryptedPrefix1,
                  resourceValue1
              ).intern();
              char method = (char) Drawable.resolveOpacity(0, 0);
              int pos = ExpandableListView.getPackedPositionType(0L);
              String message = decryptString("", "", "\u0000\u0000\u0000\u0000", method, pos)
                  .intern();
              Logger.debugIf(tag, message, true);
              retryCount++;
            }
          }
          if (backgroundHandler == null) {
            backgroundHandler = new Handler(thread.getLooper());
          }
        } catch (Error e) {
          char decryptedPrefix = (char) Color.blue(0);
          int keyCode = KeyEvent.getMaxKeyCode();
          int resourceValue = keyCode >> 16;
          String tag = decryptString(
              "",
              "",
              "\u0000\u0000\u0000\u0000",
              decryptedPrefix,
              resourceValue
          ).intern();
          long uptime = SystemClock.uptimeMillis();
          String message = decryptString(
              "",
              "",
              "\u0000\u0000\u0000\u0000",
              (char) ((uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)) - 1),
              TextUtils.lastIndexOf("", '0', 0) + 1657285737
          ).intern();
          Logger.debugIf(tag, message, true);
        }
      }
      return backgroundHandler;
    }
  }

  // Decodes str1 using a keystream seeded from str2, str3, key and offset.
  private static String decryptString(String str1, String str2, String str3, char key, int offset) {
    char[] arr = str3 != null ? str3.toCharArray() : null;
    char[] arr2 = str2 != null ? str2.toCharArray() : null;
    char[] arr3 = str1 != null ? str1.toCharArray() : null;
    synchronized (CipherState.lock) {
      char[] arrCopy = arr2.clone();
      char[] arrCopy2 = arr.clone();
      arrCopy[0] = (char) (arrCopy[0] ^ key);
      arrCopy2[2] = (char) (arrCopy2[2] + offset);
      int len = arr3.length;
      char[] result = new char[len];
      CipherState.cursor = 0;
      while (true) {
        if (CipherState.cursor >= len) {
          break;
        }
        int keyMod = 65535;
        int prime = 32718;
        int idx = CipherState.cursor % 4;
        int idxMinus2 = (CipherState.cursor + 2) % 4;
        int idxPlus3 = (CipherState.cursor + 3) % 4;
        int val1 = arrCopy[idx] * prime + arrCopy2[idxMinus2];
        int val2 = arrCopy[idxPlus3] * prime + arrCopy2[idxMinus2];
        CipherState.last = (char) (val1 % keyMod);
        arrCopy2[idxPlus3] = (char) (val2 / keyMod);
        arrCopy[idxPlus3] = CipherState.last;
        result[CipherState.cursor] = (char) (CipherState.last
            ^ arr3[CipherState.cursor]
            ^ lastTimestamp
            ^ xorKeyInt ^ xorKeyChar);
        CipherState.cursor++;
      }
      return new String(result);
    }
  }
}
