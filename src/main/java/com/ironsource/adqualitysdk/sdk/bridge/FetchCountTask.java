package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;

import com.ironsource.adapters.facebook.banner.TextCipher;

/**
 * Reads a count through the loader's reporter on the worker thread
 * and passes it to the OfferLoader.CountListener on the main thread.
 */
final class FetchCountTask extends BaseTask {

    private static int sequence = 1;
    private static char gridWidth = '\u0001';
    private static int sequenceNext;
    private static char[] keyTable = {'*'};

    private OfferLoader offerLoader;
    final OfferLoader.CountListener listener;

    public FetchCountTask(
        OfferLoader offerLoader,
        OfferLoader.CountListener listener
    ) {
        this.offerLoader = offerLoader;
        this.listener = listener;
    }

    /* Decodes an obfuscated string constant. */
    private static String decodeString(int length, byte shift, String encoded) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        String decoded;
        synchronized (PairCipher.lock) {
            char[] table = keyTable;
            char width = gridWidth;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                PairCipher.index = 0;
                while (true) {
                    int index = PairCipher.index;
                    if (index >= length) {
                        break;
                    }
                    PairCipher.first = source[index];
                    PairCipher.second = source[PairCipher.index + 1];
                    if (PairCipher.first == PairCipher.second) {
                        result[PairCipher.index] = (char) (PairCipher.first - shift);
                        result[PairCipher.index + 1] = (char) (PairCipher.second - shift);
                    } else {
                        PairCipher.firstRow = PairCipher.first / width;
                        PairCipher.firstColumn = PairCipher.first % width;
                        PairCipher.secondRow = PairCipher.second / width;
                        PairCipher.secondColumn = PairCipher.second % width;
                        if (PairCipher.firstColumn == PairCipher.secondColumn) {
                            PairCipher.firstRow = TextCipher.wrap(PairCipher.firstRow, width, 1, width);
                            PairCipher.secondRow = TextCipher.wrap(PairCipher.secondRow, width, 1, width);
                            int firstPosition = PairCipher.firstRow * width + PairCipher.firstColumn;
                            int secondPosition = PairCipher.secondRow * width + PairCipher.secondColumn;
                            int position = PairCipher.index;
                            result[position] = table[firstPosition];
                            result[position + 1] = table[secondPosition];
                        } else if (PairCipher.firstRow == PairCipher.secondRow) {
                            PairCipher.firstColumn = TextCipher.wrap(PairCipher.firstColumn, width, 1, width);
                            PairCipher.secondColumn = TextCipher.wrap(PairCipher.secondColumn, width, 1, width);
                            int firstPosition = PairCipher.firstRow * width + PairCipher.firstColumn;
                            int secondPosition = PairCipher.secondRow * width + PairCipher.secondColumn;
                            int position = PairCipher.index;
                            result[position] = table[firstPosition];
                            result[position + 1] = table[secondPosition];
                        } else {
                            int firstPosition = PairCipher.firstRow * width + PairCipher.secondColumn;
                            int secondPosition = PairCipher.secondRow * width + PairCipher.firstColumn;
                            int position = PairCipher.index;
                            result[position] = table[firstPosition];
                            result[position + 1] = table[secondPosition];
                        }
                    }
                    PairCipher.index += 2;
                }
            }
            decoded = new String(result);
        }
        return decoded;
    }

    @Override
    public final void run() {
        final int count = offerLoader.getReporter(offerLoader).getCount(offerLoader.withPrefixOf(offerLoader,
                    decodeString(1 - KeyEvent.keyCodeFromString(""),
                            (byte) (TextUtils.lastIndexOf("", '0', 0) + 45), "").intern()));

        TaskRunner.runOnMain(new BaseTask() {
            @Override
            public final void run() {
                listener.onCount(count);
            }
        });
        sequence = (sequenceNext + 123) % 128;
    }
}
