package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public final class AdQualityProvider implements SdkProvider {
    private static int counter;
    private static int opIndex = 1;
    private static char[] dataChars = {};

    @Override
    public final String getLabel() {
        int i = (counter + 109) % 128;
        opIndex = i;
        return (i % 2 == 0 ? decodeString("", true, new int[0]) : decodeString("", false, new int[0])).intern();
    }

    @Override
    public final String getVersion() {
        int i = (counter + 123) % 128;
        opIndex = i;
        String intern = (i % 2 == 0 ? decodeString("", true, new int[0]) : decodeString("", false, new int[0])).intern();
        int i2 = (opIndex + 99) % 128;
        counter = i2;
        if (i2 % 2 != 0) {
            int i3 = 26 / 0;
        }
        return intern;
    }

    @Override
    public final SdkInfo.DimensionPair getSize() {
        SdkInfo.DimensionPair dimensionPair = new SdkInfo.DimensionPair(decodeString("", true, new int[0]).intern(), decodeString("", false, new int[0]).intern());
        int i = (counter + 23) % 128;
        opIndex = i;
        if (i % 2 == 0) {
            int i2 = 70 / 0;
        }
        return dimensionPair;
    }

    @Override
    public final Class getSdkClass() {
        int i = counter;
        int i2 = i + 123;
        opIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        i += 75;
        opIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return IronSourceAdQuality.class;
    }

    @Override
    public final BridgeBase getIdentity() {
        EmptyChannel emptyChannel = new EmptyChannel(decodeString("", false, new int[0]).intern());
        int i = (opIndex + 87) % 128;
        counter = i;
        if (i % 2 != 0) {
            int i2 = 52 / 0;
        }
        return emptyChannel;
    }

    // Decodes an obfuscated string literal from the shared character table
    private static String decodeString(String str, boolean z, int[] iArr) {
        try {
            String str2;
            byte[] bArr2;
            if (str != null) {
                bArr2 = str.getBytes("");
            } else {
                bArr2 = null;
            }
            synchronized (DecodeState.lock) {
                int i = iArr[0];
                int i2 = iArr[1];
                int i3 = iArr[2];
                int i4 = iArr[3];
                char[] cArr2 = dataChars;
                char[] cArr3 = new char[i2];
                System.arraycopy(cArr2, i, cArr3, 0, i2);
                if (bArr2 != null) {
                    char[] cArr4 = new char[cArr3.length];
                    DecodeState.index = 0;
                    char c = 0;
                    while (DecodeState.index < i2) {
                        if (bArr2[DecodeState.index] == 1) {
                            cArr4[DecodeState.index] = (char) ((cArr3[DecodeState.index] << 1) + 1 - c);
                        } else {
                            cArr4[DecodeState.index] = (char) ((cArr3[DecodeState.index] << 1) - c);
                        }
                        c = cArr4[DecodeState.index];
                        DecodeState.index++;
                    }
                    cArr3 = cArr4;
                }
                if (i4 > 0) {
                    char[] cArr5 = new char[cArr3.length];
                    System.arraycopy(cArr3, 0, cArr5, 0, i2);
                    System.arraycopy(cArr5, 0, cArr3, cArr3.length - i4, i4);
                    System.arraycopy(cArr5, i4, cArr3, 0, cArr3.length - i4);
                }
                if (z) {
                    char[] cArr6 = new char[cArr3.length];
                    DecodeState.index = 0;
                    while (DecodeState.index < i2) {
                        cArr6[DecodeState.index] = cArr3[(i2 - DecodeState.index) - 1];
                        DecodeState.index++;
                    }
                    cArr3 = cArr6;
                }
                if (i3 > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < i2) {
                        cArr3[DecodeState.index] -= iArr[2];
                        DecodeState.index++;
                    }
                }
                str2 = new String(cArr3);
            }
            return str2;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
