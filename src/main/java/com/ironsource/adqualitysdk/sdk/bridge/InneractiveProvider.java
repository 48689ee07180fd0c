package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;

public final class InneractiveProvider implements SdkProvider {
    private static char[] charPool = new char[]{};
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    @Override
    public final Class getSdkClass() {
        int counter = primaryCounter;
        secondaryCounter = (counter + 93) % 128;
        Class<InneractiveAdManager> _class = InneractiveAdManager.class;
        int next = counter + 19;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return _class;
    }

    @Override
    public final BridgeBase getIdentity() {
        BridgeBase result = new InneractiveAdapter(decode("", true, new int[]{}).intern());
        int next = secondaryCounter + 121;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            int unused = 80 / 0;
        }
        return result;
    }

    @Override
    public final SdkInfo.DimensionPair getSize() {
        SdkInfo.DimensionPair result =
                new SdkInfo.DimensionPair((decode("", false, new int[]{}).intern()),
                        (decode("", true, new int[]{}).intern()));
        secondaryCounter = (primaryCounter + 63) % 128;
        return result;
    }

    @Override
    public final String getLabel() {
        primaryCounter = (secondaryCounter + 47) % 128;
        String result = decode("", true, new int[]{}).intern();
        int next = primaryCounter + 3;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final String getVersion() {
        secondaryCounter = (primaryCounter + 33) % 128;
        String result = decode("", true, new int[]{}).intern();
        int next = primaryCounter + 109;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    // Decodes a slice of the character pool: bit expansion, rotation, optional reversal and offset.
    private static String decode(String cipherText, boolean reverse, int[] params) {
        try {
            byte[] bytes =
                    (cipherText != null ? cipherText.getBytes("") : null);

            synchronized (BitShiftState.lock) {
                int s = params[0];
                int l = params[1];
                int offset = params[2];
                int rotation = params[3];
                char[] abc = charPool;
                char[] def = new char[l];
                System.arraycopy(abc, s, def, 0, l);

                if (bytes != null) {
                    char[] abc2 = new char[l];
                    BitShiftState.index = 0;
                    char bcd = 0;

                    while (true) {
                        if (BitShiftState.index >= l) {
                            def = abc2;
                            break;
                        }

                        int i = BitShiftState.index;

                        if (bytes[BitShiftState.index] == 1) {
                            abc2[i] = (char) ((def[i] << 1) + 1 - bcd);
                        } else {
                            abc2[i] = (char) ((def[i] << 1) - bcd);
                        }

                        bcd = abc2[i];
                        BitShiftState.index = BitShiftState.index + 1;
                    }
                }

                if (rotation > 0) {
                    char[] def2 = new char[l];
                    System.arraycopy(def, 0, def2, 0, l);
                    System.arraycopy(def2, 0, def, l - rotation, rotation);
                    System.arraycopy(def2, rotation, def, 0, l - rotation);
                }

                if (reverse) {
                    char[] defRev = new char[l];
                    BitShiftState.index = 0;

                    while (true) {
                        if (BitShiftState.index >= l) {
                            def = defRev;
                            break;
                        }

                        defRev[BitShiftState.index] = def[l - BitShiftState.index - 1];
                        BitShiftState.index = BitShiftState.index + 1;
                    }
                }

                if (offset > 0) {
                    BitShiftState.index = 0;

                    while (true) {
                        if (BitShiftState.index >= l) {
                            break;
                        }

                        def[BitShiftState.index] = (char) (def[BitShiftState.index] - offset);
                        BitShiftState.index = BitShiftState.index + 1;
                    }
                }

                return new String(def);
            }
        } catch (Throwable bruh) {
            throw rethrow(bruh);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable val) throws T {
        throw (T) val;
    }
}
