/*
 * Supplies myTarget metadata to the bridge layer: the MyTargetManager class, a MyTargetBridge
 * identity, a dimension pair, a label and a version. Strings come from decode, which has
 * StringCipher.prepare build a buffer from the static xorKey, the input chars and an offset.
 * decode then XORs every char after the first four, using those four as a repeating key, and drops
 * them from the result. Results are interned, and every method advances the static counters modulo
 * 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.my.target.common.MyTargetManager;

public final class MyTargetProvider implements SdkProvider {
    private static int secondaryCounter;
    /**
     * 64-bit key that is passed to prepare and multiplied by each char's position during decoding.
     */
    private static long xorKey = -4856597170918421122L;
    private static int primaryCounter = 1;

    @Override
    public final Class getSdkClass() {
        int counter = primaryCounter;
        secondaryCounter = (counter + 63) % 128;
        Class<MyTargetManager> sdkClass = MyTargetManager.class;
        int next = counter + 109;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return sdkClass;
    }

    @Override
    public final BridgeBase getIdentity() {
        BridgeBase bridgeBase = new MyTargetBridge(decode("",
                android.os.Process.myTid() >> 22).intern());
        int next = primaryCounter + 41;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return bridgeBase;
    }

    @Override
    public final SdkInfo.DimensionPair getSize() {
        SdkInfo.DimensionPair dimensionPair = new SdkInfo.DimensionPair((decode("", ViewConfiguration.getKeyRepeatTimeout() >> 16).intern()), (decode("", ViewConfiguration.getScrollDefaultDelay() >> 16).intern()));
        int next = primaryCounter + 29;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return dimensionPair;
    }

    @Override
    public final String getLabel() {
        int next = secondaryCounter + 89;
        primaryCounter = next % 128;
        // The parity of next chooses between two ways of deriving the offset from the long-press
        // timeout.
        String string = decode("",
                next % 2 == 0 ? ViewConfiguration.getLongPressTimeout() % 40
                        : ViewConfiguration.getLongPressTimeout() >> 16).intern();
        int after = secondaryCounter + 9;
        primaryCounter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return string;
    }

    @Override
    public final String getVersion() {
        secondaryCounter = (primaryCounter + 45) % 128;
        String string = decode("", TextUtils.indexOf("", "")).intern();
        secondaryCounter = (primaryCounter + 61) % 128;
        return string;
    }

    // XOR-decodes the prepared buffer; its first 4 characters are the key header.
    private static String decode(String val, int offset) {
        final char[] charArray = (val != null ? val.toCharArray() : null);
        synchronized (StringCipher.lock) {
            // The prepared buffer must hold at least four chars, since the first four form the key
            // header and the result starts after them.
            final char[] array = StringCipher.prepare(MyTargetProvider.xorKey, charArray, offset);
            StringCipher.index = 4;
            while (StringCipher.index < array.length) {
                StringCipher.position = StringCipher.index - 4;
                // The mask is header char index % 4 XORed with position times xorKey as a long,
                // and the char cast keeps its low 16 bits. position counts from 0 at the first
                // payload char.
                array[StringCipher.index] ^= (char) (array[StringCipher.index % 4] ^ StringCipher.position * MyTargetProvider.xorKey);
                ++StringCipher.index;
            }
            return new String(array, 4, array.length - 4);
        }
    }
}
