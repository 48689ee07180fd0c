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
    private static String decodeString(int i, byte b, String str) {
        char[] charArray;
        char[] bArr;
        if (str != null) {
            charArray = str.toCharArray();
        } else {
            charArray = null;
        }
        synchronized (CipherState2.LOCK) {
            char[] cArr = charTable;
            char c = cipherChar;
            char[] bArr2 = new char[i];
            if (i % 2 != 0) {
                i--;
                bArr2[i] = (char) (charArray[i] - b);
            }
            if (i > 1) {
                CipherState2.index = 0;
                while (CipherState2.index < i) {
                    CipherState2.first = charArray[CipherState2.index];
                    CipherState2.second = charArray[CipherState2.index + 1];
                    if (CipherState2.first == CipherState2.second) {
                        bArr2[CipherState2.index] = (char) (CipherState2.first - b);
                        bArr2[CipherState2.index + 1] = (char) (CipherState2.second - b);
                    } else {
                        CipherState2.firstRow = CipherState2.first / c;
                        CipherState2.firstCol = CipherState2.first % c;
                        CipherState2.secondRow = CipherState2.second / c;
                        CipherState2.secondCol = CipherState2.second % c;
                        if (CipherState2.firstCol == CipherState2.secondCol) {
                            CipherState2.firstRow = TextCipher.wrap(CipherState2.firstRow, c, 1, c);
                            CipherState2.secondRow = TextCipher.wrap(CipherState2.secondRow, c, 1, c);
                            bArr2[CipherState2.index] = cArr[(CipherState2.firstRow * c) + CipherState2.firstCol];
                            bArr2[CipherState2.index + 1] = cArr[(CipherState2.secondRow * c) + CipherState2.secondCol];
                        } else if (CipherState2.firstRow == CipherState2.secondRow) {
                            CipherState2.firstCol = TextCipher.wrap(CipherState2.firstCol, c, 1, c);
                            CipherState2.secondCol = TextCipher.wrap(CipherState2.secondCol, c, 1, c);
                            bArr2[CipherState2.index] = cArr[(CipherState2.firstRow * c) + CipherState2.firstCol];
                            bArr2[CipherState2.index + 1] = cArr[(CipherState2.secondRow * c) + CipherState2.secondCol];
                        } else {
                            bArr2[CipherState2.index] = cArr[(CipherState2.firstRow * c) + CipherState2.secondCol];
                            bArr2[CipherState2.index + 1] = cArr[(CipherState2.secondRow * c) + CipherState2.firstCol];
                        }
                    }
                    CipherState2.index += 2;
                }
            }
            bArr = bArr2;
        }
        return new String(bArr);
    }
}
