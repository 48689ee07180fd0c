package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.List;

public final class CompositeStep extends Statement {
    private static int offset = 135;
    private static int counter = 1;
    private static int lastIndex;
    private Statement[] children;

    public CompositeStep(List<Statement> list) {
        this.children = new Statement[list.size()];
        list.toArray(this.children);
    }

    // Decodes an obfuscated string by shifting, rotating and optionally reversing it
    private static String decodeChunk(int chunkSize, String text, boolean reverse, int rotation, int add) {
        char[] chars = text != null ? text.toCharArray() : null;
        synchronized (CharCipherState.lock) {
            char[] output = new char[chunkSize];
            CharCipherState.index = 0;
            while (CharCipherState.index < chunkSize) {
                CharCipherState.current = chars[CharCipherState.index];
                output[CharCipherState.index] = (char) (CharCipherState.current + add);
                output[CharCipherState.index] -= offset;
                CharCipherState.index++;
            }
            if (rotation > 0) {
                CharCipherState.counter = rotation;
                char[] rotated = new char[chunkSize];
                System.arraycopy(output, 0, rotated, 0, chunkSize);
                System.arraycopy(rotated, 0, output, chunkSize - CharCipherState.counter, CharCipherState.counter);
                System.arraycopy(rotated, CharCipherState.counter, output, 0, chunkSize - CharCipherState.counter);
            }
            if (reverse) {
                char[] copy = new char[chunkSize];
                CharCipherState.index = 0;
                while (CharCipherState.index < chunkSize) {
                    copy[CharCipherState.index] = output[(chunkSize - CharCipherState.index) - 1];
                    CharCipherState.index++;
                }
                output = copy;
            }
            return new String(output);
        }
    }

    @Override
    public final boolean equals(Object another) {
        int i = lastIndex + 113;
        counter = i % 128;
        if (i % 2 == 0) {
            int i2 = 6 / 0;
            if (this == another) {
                return true;
            }
        } else if (this == another) {
            return true;
        }
        if (another != null) {
            Class<?> anotherClass = another.getClass();
            if (CompositeStep.class == anotherClass) {
                CompositeStep other = (CompositeStep) another;
                Statement[] ownChildren = this.children;
                if (ownChildren != null) {
                    int i4 = lastIndex + 85;
                    counter = i4 % 128;
                    if (i4 % 2 == 0) {
                        Arrays.equals(ownChildren, other.children);
                        throw null;
                    }
                    return Arrays.equals(ownChildren, other.children);
                }
                if (other.children == null) {
                    counter = (lastIndex + 41) % 128;
                    return true;
                }
                lastIndex = (counter + 59) % 128;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = lastIndex + 83;
        counter = i % 128;
        if (i % 2 == 0) {
            Statement[] ownChildren = this.children;
            int i2 = 11 / 0;
            if (ownChildren == null) {
                return 0;
            }
        } else if (this.children == null) {
            return 0;
        }
        int hashCode = Arrays.hashCode(this.children);
        i = counter + 47;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            int i2 = 35 / 0;
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(decodeChunk(Color.alpha(0) + 2, "", false, 2 - KeyEvent.normalizeMetaState(0), 201 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern());
        Statement[] ownChildren = this.children;
        int length = ownChildren.length;
        lastIndex = (counter + 87) % 128;
        int i = 0;
        while (i < length) {
            lastIndex = (counter + 15) % 128;
            Statement child = ownChildren[i];
            builder.append(decodeChunk(View.MeasureSpec.makeMeasureSpec(0, 0) + 4, "\u0000\u0000\u0000\u0000", false, -ImageFormat.getBitsPerPixel(0), ExpandableListView.getPackedPositionType(0L) + 167).intern());
            builder.append(child.toString());
            builder.append(decodeChunk(1 - Color.red(0), "", true, 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 145 - ExpandableListView.getPackedPositionGroup(0L)).intern());
            i++;
        }
        float pointLength = PointF.length(0.0f, 0.0f);
        return com.ironsource.adapters.facebook.banner.TextCipher.join(decodeChunk(1 - (pointLength > 0.0f ? 1 : pointLength == 0.0f ? 0 : -1), "", false, 1 - KeyEvent.keyCodeFromString(""), 259 - ImageFormat.getBitsPerPixel(0)), builder);
    }

    @Override
    public final JsonValue resolve(VariableScope scope, BridgeContext bridge) {
        JsonValue result = new JsonValue(null);
        VariableScope childScope = new VariableScope(scope);
        for (Statement child : this.children) {
            result = child.resolve(childScope, bridge);
            if (!result.isReturning()) {
                counter = (lastIndex + 67) % 128;
                if (!result.isBreaking() && !result.isContinuing()) {
                    continue;
                }
            }
            int i = lastIndex + 59;
            counter = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return result;
        }
        counter = (lastIndex + 51) % 128;
        return result;
    }
}
