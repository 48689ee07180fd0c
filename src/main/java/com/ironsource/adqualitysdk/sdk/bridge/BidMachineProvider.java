package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adapters.facebook.banner.TextCipher;

import io.bidmachine.BidMachine;

public final class BidMachineProvider implements SdkProvider {
    private static char cipherChar = '\u0005';
    private static int counter;
    private static int opIndex = 1;
    private static char[] charTable = {};

    @Override
    public final String getLabel() {
        int i = (counter + 29) % 128;
        opIndex = i;
        int length;
        byte b;
        if (i % 2 == 0) {
            length = (ViewConfiguration.getKeyRepeatDelay() << 109) * 4;
            b = (byte) (20 % (KeyEvent.getMaxKeyCode() / 38));
        } else {
            length = 24 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            b = (byte) (72 - (KeyEvent.getMaxKeyCode() >> 16));
        }
        return decodeString(length, b, "").intern();
    }

    @Override
    public final String getVersion() {
        int i = (counter + 93) % 128;
        opIndex = i;
        int length;
        int shift;
        if (i % 2 == 0) {
            length = 105 << View.MeasureSpec.getMode(0);
            shift = 80 >>> ViewConfiguration.getScrollDefaultDelay() - 27;
        } else {
            length = 8 - View.MeasureSpec.getMode(0);
            shift = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 27;
        }
        String decodeString = decodeString(length, (byte) shift, "").intern();
        opIndex = (counter + 19) % 128;
        return decodeString;
    }

    @Override
    public final SdkInfo.DimensionPair getSize() {
        SdkInfo.DimensionPair dimensionPair = new SdkInfo.DimensionPair(decodeString(21 - TextUtils.indexOf("", "", 0, 0), (byte) (Color.alpha(0) + 10), "").intern(), decodeString(4 + TextUtils.lastIndexOf("", '0', 0, 0), (byte) (27 - (ViewConfiguration.getTouchSlop() >> 8)), "").intern());
        int i = (opIndex + 97) % 128;
        counter = i;
        if (i % 2 != 0) {
            throw null;
        }
        return dimensionPair;
    }

    @Override
    public final Class getSdkClass() {
        int i = opIndex + 107;
        int i2 = i % 128;
        counter = i2;
        if (i % 2 != 0) {
            Class<BidMachine> sdkClass = BidMachine.class;
            throw null;
        }
        Class<BidMachine> sdkClass = BidMachine.class;
        i2 += 41;
        opIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 13 / 0;
        }
        return sdkClass;
    }

    @Override
    public final BridgeBase getIdentity() {
        BidMachineBridge textChannel = new BidMachineBridge(decodeString(10 - (android.os.Process.myPid() >> 22), (byte) (34 - View.resolveSize(0, 0)), "").intern());
        int i = (opIndex + 13) % 128;
        counter = i;
        if (i % 2 != 0) {
            int i2 = 35 / 0;
        }
        return textChannel;
    }

    // Decodes an obfuscated string literal by substituting character pairs through the table
    private static String decodeString(int length, byte shift, String encoded) {
        char[] chars;
        char[] result;
        if (encoded != null) {
            chars = encoded.toCharArray();
        } else {
            chars = null;
        }
        synchronized (PlayfairState.LOCK) {
            char[] table = charTable;
            char width = cipherChar;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                PlayfairState.index = 0;
                while (PlayfairState.index < length) {
                    PlayfairState.first = chars[PlayfairState.index];
                    PlayfairState.second = chars[PlayfairState.index + 1];
                    if (PlayfairState.first == PlayfairState.second) {
                        decoded[PlayfairState.index] = (char) (PlayfairState.first - shift);
                        decoded[PlayfairState.index + 1] = (char) (PlayfairState.second - shift);
                    } else {
                        PlayfairState.firstRow = PlayfairState.first / width;
                        PlayfairState.firstCol = PlayfairState.first % width;
                        PlayfairState.secondRow = PlayfairState.second / width;
                        PlayfairState.secondCol = PlayfairState.second % width;
                        if (PlayfairState.firstCol == PlayfairState.secondCol) {
                            PlayfairState.firstRow = TextCipher.wrap(PlayfairState.firstRow, width, 1, width);
                            PlayfairState.secondRow = TextCipher.wrap(PlayfairState.secondRow, width, 1, width);
                            decoded[PlayfairState.index] = table[(PlayfairState.firstRow * width) + PlayfairState.firstCol];
                            decoded[PlayfairState.index + 1] = table[(PlayfairState.secondRow * width) + PlayfairState.secondCol];
                        } else if (PlayfairState.firstRow == PlayfairState.secondRow) {
                            PlayfairState.firstCol = TextCipher.wrap(PlayfairState.firstCol, width, 1, width);
                            PlayfairState.secondCol = TextCipher.wrap(PlayfairState.secondCol, width, 1, width);
                            decoded[PlayfairState.index] = table[(PlayfairState.firstRow * width) + PlayfairState.firstCol];
                            decoded[PlayfairState.index + 1] = table[(PlayfairState.secondRow * width) + PlayfairState.secondCol];
                        } else {
                            decoded[PlayfairState.index] = table[(PlayfairState.firstRow * width) + PlayfairState.secondCol];
                            decoded[PlayfairState.index + 1] = table[(PlayfairState.secondRow * width) + PlayfairState.firstCol];
                        }
                    }
                    PlayfairState.index += 2;
                }
            }
            result = decoded;
        }
        return new String(result);
    }
}
