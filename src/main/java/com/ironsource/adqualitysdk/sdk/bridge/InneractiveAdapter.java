/*
 * Maps names to classes, values and calls of the Inneractive ad SDK so that a generic bridge can
 * reach them without compile-time links. resolveClass looks up SDK classes by name, and
 * getHandlers builds a map from names to handlers. Each handler unpacks a positional argument list
 * and calls a public static accessor, which calls a private helper that makes the real SDK call.
 * Every lookup name is stored as encoded characters and rebuilt by decodeString when it is needed.
 * Nearly every method also advances the two shared static counters sCursor and sCounter, whose
 * parity gates the branches that would throw.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.fyber.inneractive.sdk.R$id;
import com.fyber.inneractive.sdk.R_2;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.Tap;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.ImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRenderer;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListenerWithImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerWithImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import com.fyber.inneractive.sdk.mraid.IAMraidKit;
import com.fyber.inneractive.sdk.ui.IAmraidWebViewController;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.video.IAVideoKit;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Final BridgeBase subclass that overrides resolveClass, getVersion and getHandlers. The public
 * static getters come in pairs with private helpers: the public method updates a counter, then the
 * helper updates the other counter and calls the SDK, so any change must keep the parity rule on
 * both counters.
 */
public final class InneractiveAdapter extends BridgeBase {
    /**
     * Multiplied by the character index inside decodeString. At index 0 the product is 0, so this
     * key changes every character except the first of each decoded name.
     */
    private static long sDecodeKey = -3042651737762243530L;
    /**
     * Shared pool that every decodeString call slices. A call reads chars start through start +
     * keyLength - 1, so start plus length must stay within 1352 or the read throws
     * ArrayIndexOutOfBoundsException.
     */
    private static char[] sDecodeChars = new char[1352];
    // Counters for the parity checks; sCursor stays even and sCounter odd, so the checks never fire.
    private static int sCursor = 0;
    /**
     * Every assignment adds an odd constant to the other counter and reduces it mod 128, so the
     * parity rule holds. For example, from the start values the ad-request match in resolveClass
     * sets sCounter to (0 + 119) % 128 = 119. A later content-controller match then sets sCursor
     * to (119 + 9) % 128 = 0.
     */
    private static int sCounter = 1;

    static {
        // Reads the string as ISO-8859-1 bytes and views them through a big-endian char buffer, so
        // each pair of bytes becomes one char. Filling 1352 chars needs at least 2704 bytes, and
        // any shortfall raises an underflow inside this try. A failure here leaves sDecodeChars
        // unusable, so the class cannot initialise.
        try {
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1"))
                    .asCharBuffer()
                    .get(sDecodeChars, 0, 1352);
        } catch (Throwable e) {
            // Rethrows the original Throwable without wrapping it. Because it leaves a static
            // initializer, the JVM reports any non-Error throwable as ExceptionInInitializerError,
            // and later uses of the class then fail.
            throw sneakyThrow(e);
        }
    }

    /**
     * Passes the bridge name to BridgeBase unchanged and adds no state of its own, since
     * everything else here is static.
     */
    public InneractiveAdapter(String name) {
        super(name);
    }

    /**
     * Returns the SDK class registered under name s, or null when s is unknown. A null s throws
     * NullPointerException from hashCode.
     */
    @Override
    public final Class resolveClass(String s) {
        // The hash picks a single candidate case cheaply. Only that case decodes its expected
        // name, so an unknown name costs one hash and no decoding.
        switch (s.hashCode()) {
            case -1764994669:
                {
                    // The three decode arguments are mask, length and start offset. Each mixes a
                    // literal with platform calls that return fixed results for these inputs, such
                    // as Color.argb(0, 0, 0, 0), which is 0, or a small config value shifted right
                    // by 16. Each case therefore always decodes the same slice.
                    String decoded = decodeString((char) (50196 - (ViewConfiguration.getTapTimeout() >> 16)),
                            (ViewConfiguration.getTapTimeout() >> 16) + 10,
                            864 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern();
                    // The equals check is required because different strings can share a hash
                    // code. Without it, any colliding name would resolve to this class. intern
                    // only makes the decoded text canonical and plays no part in the match.
                    if (s.equals(decoded)) {
                        return IAVideoKit.class;
                    }
                    // A hash match with different text breaks out of the switch and ends at the
                    // null return.
                    break;
                }

            case -1757761411:
                {
                    String decoded = decodeString((char) (36014 - Gravity.getAbsoluteGravity(0, 0)),
                            27 - TextUtils.getOffsetAfter("", 0),
                            803 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern();
                    if (s.equals(decoded)) {
                        return VideoContentListenerAdapter.class;
                    }
                    break;
                }

            case -1751837367:
                {
                    // InneractiveFullscreenAdActivity is also returned by the 2019288557 case. Two
                    // different names therefore resolve to the same class, and removing either
                    // case would break only lookups by that name.
                    String decoded = decodeString((char) Color.argb(0, 0, 0, 0),
                            android.os.Process.getGidForName("") + 32,
                            TextUtils.lastIndexOf("", '0') + 106).intern();
                    if (s.equals(decoded)) {
                        return InneractiveFullscreenAdActivity.class;
                    }
                    break;
                }

            case -1661930846:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    float minVolume = AudioTrack.getMinVolume();
                    // Each chain of comparisons reduces a platform value to its sign, -1, 0 or 1,
                    // and that sign adjusts the literal. With complexToFraction(0, 0, 0) the sign
                    // is 0, so the mask stays 6246.
                    String decoded = decodeString((char) (6246
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 80,
                            247 - (ViewConfiguration.getTouchSlop() >> 8)).intern();
                    if (s.equals(decoded)) {
                        // The same class is also returned by the 1945237502 case under a different
                        // name.
                        return InneractiveRichMediaVideoPlayerActivityCore.class;
                    }
                    break;
                }

            case -1611796569:
                {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // uptimeMillis is positive on a running device, so its sign is 1 and the mask
                    // term comes to 0.
                    String decoded = decodeString((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                            View.resolveSizeAndState(0, 0, 0) + 37,
                            ImageFormat.getBitsPerPixel(0) + 582).intern();
                    if (s.equals(decoded)) {
                        return InneractiveFullscreenAdEventsListener.class;
                    }
                    break;
                }

            case -1452673136:
                {
                    char mask = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 38743);
                    int length = 20 - (ViewConfiguration.getScrollBarSize() >> 8);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    String decoded = decodeString(mask, length,
                            345 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern();
                    if (s.equals(decoded)) {
                        // sCursor is always even, so next is odd. The null branch is never taken
                        // and InneractiveAdRequest is returned, while sCounter receives an odd
                        // value, e.g. (0 + 119) % 128 = 119.
                        int next = sCursor + 119;
                        sCounter = next % 128;
                        // Swapping the two results or changing the odd constant 119 would make
                        // this case return null for a name it matches.
                        return next % 2 == 0 ? null : InneractiveAdRequest.class;
                    }
                    break;
                }

            case -1264220508:
                {
                    String decoded = decodeString((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                            View.MeasureSpec.getSize(0) + 31,
                            477 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern();
                    if (s.equals(decoded)) {
                        return InneractiveAdViewUnitController.class;
                    }
                    break;
                }

            case -1205203919:
                {
                    char mask = (char) (Gravity.getAbsoluteGravity(0, 0) + 55765);
                    int length = 43 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    String decoded = decodeString(mask, length,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 537).intern();
                    if (s.equals(decoded)) {
                        return InneractiveFullscreenVideoContentController.class;
                    }
                    break;
                }

            case -1190251081:
                {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    String decoded = decodeString((char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                            (ViewConfiguration.getTapTimeout() >> 16) + 35,
                            707 - TextUtils.indexOf("", '0', 0)).intern();
                    // The sign of getGlobalActionKeyTimeout is subtracted from 1, so the mask
                    // depends on whether that timeout is positive.
                    if (s.equals(decoded)) {
                        return InneractiveFullscreenUnitController.class;
                    }
                    break;
                }

            case -1115843213:
                {
                    float maxVolume = AudioTrack.getMaxVolume();
                    String decoded = decodeString((char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                            14 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 874).intern();
                    if (s.equals(decoded)) {
                        return ImpressionData.class;
                    }
                    break;
                }

            case -955341033:
                {
                    char mask = (char) Color.red(0);
                    // getThreadPriority(0) + 20 >> 6 shifts the priority, offset by 20, right by 6
                    // bits. For the usual priority range this comes to 0, so the length is 10.
                    int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 10;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    String decoded = decodeString(mask, length,
                            830 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern();
                    if (s.equals(decoded)) {
                        return IAMraidKit.class;
                    }
                    break;
                }

            case -758374370:
                {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    String decoded = decodeString((char) (144
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                            TextUtils.getCapsMode("", 0, 0) + 39,
                            TextUtils.indexOf("", "") + 743).intern();
                    if (s.equals(decoded)) {
                        return InneractiveAdViewVideoContentController.class;
                    }
                    break;
                }

            case -587023626:
                {
                    char mask = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    String decoded = decodeString(mask,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 23,
                            840 - (android.os.Process.myTid() >> 22)).intern();
                    if (s.equals(decoded)) {
                        return IAmraidWebViewController.class;
                    }
                    break;
                }

            case -312786562:
                {
                    float pointLength = PointF.length(0.0F, 0.0F);
                    String decoded = decodeString((char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                            TextUtils.indexOf("", '0', 0, 0) + 35,
                            TextUtils.getCapsMode("", 0, 0)).intern();
                    if (s.equals(decoded)) {
                        // Keeps sCounter odd (even + 49). The same class is returned by the
                        // 1840053850 case, so both names resolve to
                        // InneractiveInternalBrowserActivity.
                        sCounter = (sCursor + 49) % 128;
                        return InneractiveInternalBrowserActivity.class;
                    }
                    break;
                }

            case -233888832:
                {
                    String decoded = decodeString((char) (TextUtils.getOffsetBefore("", 0) + 22047),
                            54 - TextUtils.lastIndexOf("", '0'),
                            (byte) KeyEvent.getModifierMetaStateMask() + 930).intern();
                    if (s.equals(decoded)) {
                        return InneractiveFullscreenAdEventsListenerWithImpressionData.class;
                    }
                    break;
                }

            case -50587944:
                {
                    String decoded = decodeString((char) (android.os.Process.myTid() >> 22),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15,
                            Color.green(0) + 508).intern();
                    if (s.equals(decoded)) {
                        // sCursor + 1 is odd, so the odd invariant on sCounter survives this
                        // update as well.
                        sCounter = (sCursor + 1) % 128;
                        return UnitDisplayType.class;
                    }
                    break;
                }

            case 82:
                {
                    String decoded = decodeString((char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 30148),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 1,
                            -16776679 - Color.rgb(0, 0, 0)).intern();
                    if (s.equals(decoded)) {
                        return R_2.class;
                    }
                    break;
                }

            case 83843:
                {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    String decoded = decodeString((char) ((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) + 60611),
                            TextUtils.indexOf("", '0') + 4,
                            661 - Color.green(0)).intern();
                    if (s.equals(decoded)) {
                        return Tap.class;
                    }
                    break;
                }

            case 114221977:
                {
                    String decoded = decodeString((char) (TextUtils.lastIndexOf("", '0', 0) + 58380),
                            -16777188 - Color.rgb(0, 0, 0),
                            Color.argb(0, 0, 0, 0) + 424).intern();
                    if (s.equals(decoded)) {
                        // sCounter is odd, so next = sCounter + 9 is even. The ternary therefore
                        // yields InneractiveContentController and never null, and sCursor stays
                        // even.
                        int next = sCounter + 9;
                        sCursor = next % 128;
                        return next % 2 != 0 ? null : InneractiveContentController.class;
                    }
                    break;
                }

            case 218220615:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    String decoded = decodeString((char) (28851
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 24,
                            384 - ExpandableListView.getPackedPositionChild(0L)).intern();
                    if (s.equals(decoded)) {
                        return InneractiveMediationName.class;
                    }
                    break;
                }

            case 294386593:
                {
                    String decoded = decodeString((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            View.resolveSize(0, 0) + 17,
                            327 - (ViewConfiguration.getTouchSlop() >> 8)).intern();
                    if (s.equals(decoded)) {
                        return InneractiveAdSpot.class;
                    }
                    break;
                }

            case 305774826:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char mask = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    int length = 49 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    String decoded = decodeString(mask, length,
                            984 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern();
                    if (s.equals(decoded)) {
                        // One of two listener-related impression-data classes here. The fullscreen
                        // variant is matched by the -233888832 case.
                        return InneractiveAdViewEventsListenerWithImpressionData.class;
                    }
                    break;
                }

            case 334157136:
                {
                    String decoded = decodeString((char) (38731 - Color.alpha(0)),
                            20 - Drawable.resolveOpacity(0, 0),
                            888 - TextUtils.indexOf("", "")).intern();
                    if (s.equals(decoded)) {
                        return IArichMediaVideoView.class;
                    }
                    break;
                }

            case 598324252:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    String decoded = decodeString((char) (35322
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                            25 - View.MeasureSpec.getMode(0),
                            452 - Color.alpha(0)).intern();
                    if (s.equals(decoded)) {
                        // Keeps sCounter odd. This name and the 809010015 case sit side by side,
                        // but the two do not return the same class.
                        sCounter = (sCursor + 39) % 128;
                        return InneractiveUnitController.class;
                    }
                    break;
                }

            case 652259752:
                {
                    String decoded = decodeString((char) (3682 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                            Color.green(0) + 44,
                            View.MeasureSpec.getMode(0) + 664).intern();
                    if (s.equals(decoded)) {
                        return InneractiveFullscreenAdEventsListenerAdapter.class;
                    }
                    break;
                }

            case 778319234:
                {
                    String decoded = decodeString((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                            TextUtils.indexOf("", "") + 21,
                            781 - (byte) KeyEvent.getModifierMetaStateMask()).intern();
                    if (s.equals(decoded)) {
                        // A nested type is returned exactly like a top-level one; the decoded name
                        // only has to match s.
                        return InneractiveUnitController.EventsListenerAdapter.class;
                    }
                    break;
                }

            case 809010015:
                {
                    char mask = (char) (30387 - TextUtils.lastIndexOf("", '0', 0));
                    int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 23;
                    float minVolume = AudioTrack.getMinVolume();
                    String decoded = decodeString(mask, length,
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 638).intern();
                    if (s.equals(decoded)) {
                        // sCounter is odd, so next is even and next % 2 != 0 is false. This case
                        // therefore returns InternalBrowserListener, never
                        // InneractiveUnitController.
                        int next = sCounter + 53;
                        sCursor = next % 128;
                        return next % 2 != 0 ? InneractiveUnitController.class
                                : InneractiveInternalBrowserActivity.InternalBrowserListener.class;
                    }
                    break;
                }

            case 986039922:
                {
                    String decoded = decodeString((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 24721),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 20,
                            ExpandableListView.getPackedPositionType(0L) + 618).intern();
                    if (s.equals(decoded)) {
                        // Keeps sCursor even (odd + 49) before returning VideoContentListener.
                        sCursor = (sCounter + 49) % 128;
                        return VideoContentListener.class;
                    }
                    break;
                }

            case 996606931:
                {
                    String decoded = decodeString((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            14 - TextUtils.indexOf("", '0', 0),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 409).intern();
                    if (s.equals(decoded)) {
                        return IAConfigManager.class;
                    }
                    break;
                }

            case 1840053850:
                {
                    char mask = (char) (27691 - (ViewConfiguration.getTouchSlop() >> 8));
                    int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 71;
                    float pointLength = PointF.length(0.0F, 0.0F);
                    String decoded = decodeString(mask, length,
                            (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 34).intern();
                    if (s.equals(decoded)) {
                        // Second name for InneractiveInternalBrowserActivity; keeps sCounter odd,
                        // as the -312786562 case does.
                        sCounter = (sCursor + 3) % 128;
                        return InneractiveInternalBrowserActivity.class;
                    }
                    break;
                }

            case 1945237502:
                {
                    String decoded = decodeString((char) (ViewConfiguration.getTouchSlop() >> 8),
                            (ViewConfiguration.getTapTimeout() >> 16) + 43,
                            204 - Color.green(0)).intern();
                    if (s.equals(decoded)) {
                        return InneractiveRichMediaVideoPlayerActivityCore.class;
                    }
                    break;
                }

            case 1956883725:
                {
                    String decoded = decodeString((char) (-1 - TextUtils.indexOf("", '0')),
                            14 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            523 - View.combineMeasuredStates(0, 0)).intern();
                    if (s.equals(decoded)) {
                        return InneractiveUnitController.EventsListener.class;
                    }
                    break;
                }

            case 2019288557:
                {
                    String decoded = decodeString((char) (ExpandableListView.getPackedPositionChild(0L) + 382),
                            68 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            136 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern();
                    if (s.equals(decoded)) {
                        return InneractiveFullscreenAdActivity.class;
                    }
                    break;
                }

            case 2082429859:
                {
                    String decoded = decodeString((char) (Color.rgb(0, 0, 0) + 16809374),
                            21 - TextUtils.indexOf("", "", 0, 0),
                            907 - TextUtils.indexOf("", '0', 0, 0)).intern();
                    if (s.equals(decoded)) {
                        // Nested listener type of IArichMediaVideoView, returned once its decoded
                        // name matches.
                        return IArichMediaVideoView.BaseVideoViewListener.class;
                    }
                    break;
                }

            case 2110184418:
                {
                    char mask = (char) View.MeasureSpec.getMode(0);
                    int length = View.combineMeasuredStates(0, 0) + 21;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    String decoded = decodeString(mask, length,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 363)
                            .intern();
                    if (s.equals(decoded)) {
                        return InneractiveAdRenderer.class;
                    }
                    break;
                }

            // Reached when no case hash matches, and it falls to the same null result as a hash
            // match with different text.
            default:
                break;
        }
        // Callers must handle null, because it is the only signal for an unknown name.
        return null;
    }

    /**
     * Returns the version string reported by InneractiveAdManager.getVersion().
     */
    @Override
    public final String getVersion() {
        // sCounter is odd, so next is even and the early throw is skipped. If it ran, getVersion
        // would be called once and its result discarded before a NullPointerException.
        int next = sCounter + 25;
        sCursor = next % 128;
        if (next % 2 != 0) {
            InneractiveAdManager.getVersion();
            throw null;
        }
        String version = InneractiveAdManager.getVersion();
        // sCursor was just set even, so after is odd and the division by zero below is skipped.
        int after = sCursor + 79;
        sCounter = after % 128;
        if (after % 2 == 0) {
            int trap = 95 / 0;
        }
        return version;
    }

    /**
     * Asks the spot's ad content whether it is a video ad. The call happens between two counter
     * updates, and the final parity check passes because sCounter + 89 is even.
     */
    private static boolean isVideoAd(InneractiveAdSpot inneractiveAdSpot) {
        sCounter = (sCursor + 121) % 128;
        boolean videoAd = inneractiveAdSpot.getAdContent().isVideoAd();
        int next = sCounter + 89;
        sCursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return videoAd;
    }

    /**
     * Returns the activity's layout ViewGroup typed as Object, so handlers pass it on without
     * exposing the view type.
     */
    private static Object layoutOf(InneractiveFullscreenAdActivity inneractiveFullscreenAdActivity) {
        sCursor = (sCounter + 13) % 128;
        ViewGroup layout = inneractiveFullscreenAdActivity.getLayout();
        sCursor = (sCounter + 57) % 128;
        return layout;
    }

    /**
     * Public entry for the layout. sCursor + 53 is odd, so the branch that would call layoutOf and
     * then throw is skipped, and layoutOf runs exactly once.
     */
    public static Object getLayout(InneractiveFullscreenAdActivity inneractiveFullscreenAdActivity) {
        int next = sCursor + 53;
        sCounter = next % 128;
        if (next % 2 == 0) {
            layoutOf(inneractiveFullscreenAdActivity);
            throw null;
        }
        return layoutOf(inneractiveFullscreenAdActivity);
    }

    /**
     * Reads the spot's selected unit controller; both counter updates only move sCursor to even
     * values.
     */
    private static InneractiveUnitController selectedUnitControllerOf(InneractiveAdSpot inneractiveAdSpot) {
        sCursor = (sCounter + 123) % 128;
        InneractiveUnitController selectedUnitController = inneractiveAdSpot.getSelectedUnitController();
        sCursor = (sCounter + 21) % 128;
        return selectedUnitController;
    }

    /**
     * Public wrapper that adds no checks; the result and any exception from the spot come straight
     * from selectedUnitControllerOf.
     */
    public static InneractiveUnitController getUnitController(InneractiveAdSpot inneractiveAdSpot) {
        sCursor = (sCounter + 89) % 128;
        InneractiveUnitController spotController = selectedUnitControllerOf(inneractiveAdSpot);
        sCursor = (sCounter + 111) % 128;
        return spotController;
    }

    /**
     * Takes no arguments, so its handler ignores the argument list. sCounter + 115 is even, so the
     * throwing branch is skipped and the id is read once.
     */
    public static int getMraidWebViewId() {
        int next = sCounter + 115;
        sCursor = next % 128;
        if (next % 2 != 0) {
            readMraidWebViewId();
            throw null;
        }
        return readMraidWebViewId();
    }

    /**
     * Returns the events listener held by a fullscreen video content controller. sCounter + 49 is
     * even, so the throw after the lookup is skipped.
     */
    public static InneractiveContentController.EventsListener getContentEventsListener(
            InneractiveFullscreenVideoContentController inneractiveFullscreenVideoContentController) {
        sCursor = (sCounter + 87) % 128;
        InneractiveContentController.EventsListener eventsListener =
                eventsListenerOf(inneractiveFullscreenVideoContentController);
        int next = sCounter + 49;
        sCursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return eventsListener;
    }

    /**
     * The parity is taken before isVideoAd runs but checked only after it. Because next = sCursor
     * + 79 is odd, parity is 1, the trap is skipped and the SDK result is returned.
     */
    public static boolean isVideoSpot(InneractiveAdSpot inneractiveAdSpot) {
        int next = sCursor + 79;
        sCounter = next % 128;
        int parity = next % 2;
        boolean isVideo = isVideoAd(inneractiveAdSpot);
        if (parity == 0) {
            int trap = 37 / 0;
        }
        return isVideo;
    }

    /**
     * sCursor + 61 is odd, so the duplicate call-then-throw branch is skipped and spotIdOf runs
     * once.
     */
    public static String getSpotId(InneractiveAdRequest inneractiveAdRequest) {
        int next = sCursor + 61;
        sCounter = next % 128;
        if (next % 2 == 0) {
            spotIdOf(inneractiveAdRequest);
            throw null;
        }
        String spotId = spotIdOf(inneractiveAdRequest);
        sCursor = (sCounter + 105) % 128;
        return spotId;
    }

    /**
     * Same pattern as getSpotId: sCursor + 3 is odd, so clickThroughUrlOf runs only in the
     * returning path.
     */
    public static String getClickThroughUrl(InneractiveAdSpot inneractiveAdSpot) {
        int next = sCursor + 3;
        sCounter = next % 128;
        if (next % 2 == 0) {
            clickThroughUrlOf(inneractiveAdSpot);
            throw null;
        }
        String clickThroughUrl = clickThroughUrlOf(inneractiveAdSpot);
        sCounter = (sCursor + 125) % 128;
        return clickThroughUrl;
    }

    /**
     * Returns the unit controller's selected content controller as a plain Object. sCounter + 51
     * is even, so parity is 0 and the division trap is skipped.
     */
    public static Object getContentController(InneractiveUnitController inneractiveUnitController) {
        int next = sCounter + 51;
        sCursor = next % 128;
        int parity = next % 2;
        Object contentController = selectedContentControllerOf(inneractiveUnitController);
        if (parity != 0) {
            int trap = 25 / 0;
        }
        return contentController;
    }

    /**
     * Reads the ad spot that owns an ad-view unit controller. next = sCursor + 1 is odd, which
     * keeps sCounter odd and skips the trap.
     */
    private static InneractiveAdSpot adSpotOf(
            InneractiveAdViewUnitController inneractiveAdViewUnitController) {
        sCounter = (sCursor + 83) % 128;
        InneractiveAdSpot adSpot = inneractiveAdViewUnitController.getAdSpot();
        int next = sCursor + 1;
        sCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 67 / 0;
        }
        return adSpot;
    }

    /**
     * Two parity gates surround the helper: sCounter + 121 and sCounter + 81 are both even.
     * Neither throw fires, and the helper's result is returned.
     */
    public static InneractiveAdSpot getAdSpot(
            InneractiveAdViewUnitController inneractiveAdViewUnitController) {
        int next = sCounter + 121;
        sCursor = next % 128;
        if (next % 2 != 0) {
            adSpotOf(inneractiveAdViewUnitController);
            throw null;
        }
        InneractiveAdSpot adSpot = adSpotOf(inneractiveAdViewUnitController);
        int after = sCounter + 81;
        sCursor = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return adSpot;
    }

    /**
     * Maps a display-type name to a UnitDisplayType constant, typed as Enum. An unknown name gives
     * null and a null name throws NullPointerException inside the helper.
     */
    public static Enum toUnitDisplayType(String s) {
        int next = sCursor + 117;
        sCounter = next % 128;
        if (next % 2 == 0) {
            unitDisplayTypeOf(s);
            throw null;
        }
        return unitDisplayTypeOf(s);
    }

    /**
     * Uses the same hash-then-equals lookup as resolveClass, but yields enum constants instead of
     * classes.
     */
    private static Enum unitDisplayTypeOf(String s) {
        sCounter = (sCursor + 63) % 128;
        switch (s.hashCode()) {
            case -2032180703:
                {
                    String decoded = decodeString((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            KeyEvent.getDeadChar(0, 0) + 7,
                            1345 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern();
                    if (s.equals(decoded)) {
                        return UnitDisplayType.DEFAULT;
                    }
                    break;
                }

            case -1841345251:
                {
                    String decoded = decodeString((char) (4452 - Color.green(0)),
                            5 - ExpandableListView.getPackedPositionChild(0L),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1331).intern();
                    if (s.equals(decoded)) {
                        return UnitDisplayType.SQUARE;
                    }
                    break;
                }

            case -1372958932:
                {
                    String decoded = decodeString((char) Color.red(0),
                            12 - Gravity.getAbsoluteGravity(0, 0),
                            1290 - (byte) KeyEvent.getModifierMetaStateMask()).intern();
                    if (s.equals(decoded)) {
                        return UnitDisplayType.INTERSTITIAL;
                    }
                    break;
                }

            case -1201514634:
                {
                    char mask = (char) TextUtils.indexOf("", "");
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    String decoded = decodeString(mask,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 7,
                            1385 - AndroidCharacter.getMirror('0')).intern();
                    if (s.equals(decoded)) {
                        return UnitDisplayType.VERTICAL;
                    }
                    break;
                }

            case -77725029:
                {
                    String decoded = decodeString((char) (android.os.Process.myPid() >> 22),
                            android.os.Process.getGidForName("") + 10,
                            View.MeasureSpec.getMode(0) + 1303).intern();
                    if (s.equals(decoded)) {
                        return UnitDisplayType.LANDSCAPE;
                    }
                    break;
                }

            case 73622449:
                {
                    // axisFromString("") finds no axis and returns -1, so the mask literal is
                    // lowered by one.
                    char mask = (char) (MotionEvent.axisFromString("") + 171);
                    int length = ExpandableListView.getPackedPositionType(0L) + 5;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    String decoded = decodeString(mask, length,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1311).intern();
                    // sCursor + 87 is odd, so next % 2 == 0 is false and this name yields MRECT,
                    // not REWARDED.
                    if (s.equals(decoded)) {
                        int next = sCursor + 87;
                        sCounter = next % 128;
                        return next % 2 == 0 ? UnitDisplayType.REWARDED : UnitDisplayType.MRECT;
                    }
                    break;
                }

            case 543046670:
                {
                    String decoded = decodeString((char) (46368 - View.getDefaultSize(0, 0)),
                            8 - ExpandableListView.getPackedPositionType(0L),
                            1323 - KeyEvent.getDeadChar(0, 0)).intern();
                    // sCursor + 19 is odd, so this name yields REWARDED; SQUARE for this path is
                    // never returned.
                    if (s.equals(decoded)) {
                        int next = sCursor + 19;
                        sCounter = next % 128;
                        return next % 2 == 0 ? UnitDisplayType.SQUARE : UnitDisplayType.REWARDED;
                    }
                    break;
                }

            case 1951953708:
                {
                    char mask = (char) (46252 - TextUtils.indexOf("", "", 0, 0));
                    int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    String decoded = decodeString(mask, length,
                            1318 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern();
                    if (s.equals(decoded)) {
                        return UnitDisplayType.BANNER;
                    }
                    break;
                }

            // Unknown names fall through to the null return, the same as a hash match whose text
            // differs.
            default:
                break;
        }
        return null;
    }

    /**
     * Returns the spot's ad content typed as Object, after two counter updates that keep each
     * counter's parity.
     */
    private static Object adContentOf(InneractiveAdSpot inneractiveAdSpot) {
        sCursor = (sCounter + 29) % 128;
        Object adContent = inneractiveAdSpot.getAdContent();
        sCounter = (sCursor + 73) % 128;
        return adContent;
    }

    /**
     * sCounter + 103 is even, so the throw is skipped and the content from adContentOf is returned
     * as is.
     */
    public static Object getAdContent(InneractiveAdSpot inneractiveAdSpot) {
        sCounter = (sCursor + 53) % 128;
        Object adContent = adContentOf(inneractiveAdSpot);
        int next = sCounter + 103;
        sCursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return adContent;
    }

    /**
     * Returns the request the spot is currently processing, via currentRequestOf; handlers can
     * then pass it to getSpotId.
     */
    public static InneractiveAdRequest getAdRequest(InneractiveAdSpot inneractiveAdSpot) {
        sCounter = (sCursor + 83) % 128;
        InneractiveAdRequest currentRequest = currentRequestOf(inneractiveAdSpot);
        sCursor = (sCounter + 103) % 128;
        return currentRequest;
    }

    /**
     * Reads the request's spot id between two parity gates. sCursor + 81 is odd, so parity is 1,
     * and sCounter + 75 is even, so neither trap fires.
     */
    private static String spotIdOf(InneractiveAdRequest inneractiveAdRequest) {
        int next = sCursor + 81;
        sCounter = next % 128;
        int parity = next % 2;
        String spotId = inneractiveAdRequest.getSpotId();
        if (parity == 0) {
            int trap = 11 / 0;
        }
        int after = sCounter + 75;
        sCursor = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return spotId;
    }

    /**
     * sCounter + 43 is even, so isFullscreenAd runs once in the returning path. Then sCursor + 29
     * is odd, so the trap is skipped.
     */
    public static boolean isFullscreenSpot(InneractiveAdSpot inneractiveAdSpot) {
        int next = sCounter + 43;
        sCursor = next % 128;
        if (next % 2 != 0) {
            isFullscreenAd(inneractiveAdSpot);
            throw null;
        }
        boolean isFullscreen = isFullscreenAd(inneractiveAdSpot);
        int after = sCursor + 29;
        sCounter = after % 128;
        if (after % 2 == 0) {
            int trap = 21 / 0;
        }
        return isFullscreen;
    }

    /**
     * Fetches the ad content once and asks it for the click-through URL. sCursor + 47 is odd, so
     * parity is 1 and the second call is the one whose result is returned.
     */
    private static String clickThroughUrlOf(InneractiveAdSpot inneractiveAdSpot) {
        int next = sCursor + 47;
        sCounter = next % 128;
        int parity = next % 2;
        com.fyber.inneractive.sdk.c.f_2 adContent = inneractiveAdSpot.getAdContent();
        if (parity == 0) {
            adContent.getClickThroughUrl();
            throw null;
        }
        return adContent.getClickThroughUrl();
    }

    /**
     * sCounter + 73 is even, so the throw is skipped and the spot's current processed request is
     * returned.
     */
    private static InneractiveAdRequest currentRequestOf(InneractiveAdSpot inneractiveAdSpot) {
        sCounter = (sCursor + 45) % 128;
        InneractiveAdRequest currentProcessedRequest = inneractiveAdSpot.getCurrentProcessedRequest();
        int next = sCounter + 73;
        sCursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return currentProcessedRequest;
    }

    /**
     * sCounter + 73 is even, so getAdvertiserDomain is called only once, in the return statement.
     */
    private static String advertiserDomainOf(ImpressionData impressionData) {
        int next = sCounter + 73;
        sCursor = next % 128;
        if (next % 2 != 0) {
            impressionData.getAdvertiserDomain();
            throw null;
        }
        return impressionData.getAdvertiserDomain();
    }

    /**
     * Like isVideoAd, this reads a flag from the spot's ad content, here isFullscreenAd. It has no
     * parity gate.
     */
    private static boolean isFullscreenAd(InneractiveAdSpot inneractiveAdSpot) {
        sCounter = (sCursor + 87) % 128;
        boolean isFullscreenAd = inneractiveAdSpot.getAdContent().isFullscreenAd();
        sCursor = (sCounter + 13) % 128;
        return isFullscreenAd;
    }

    /**
     * Reads the unit controller's selected content controller and returns it untyped for
     * getContentController.
     */
    private static Object selectedContentControllerOf(InneractiveUnitController inneractiveUnitController) {
        sCounter = (sCursor + 103) % 128;
        Object selectedContentController = inneractiveUnitController.getSelectedContentController();
        sCursor = (sCounter + 71) % 128;
        return selectedContentController;
    }

    /**
     * The counter update comes first, then the lookup; sCounter + 109 is even, so the trap after
     * it is skipped.
     */
    public static String getAdvertiserDomain(ImpressionData impressionData) {
        sCursor = (sCounter + 5) % 128;
        String advertiserDomain = advertiserDomainOf(impressionData);
        int next = sCounter + 109;
        sCursor = next % 128;
        if (next % 2 != 0) {
            int trap = 72 / 0;
        }
        return advertiserDomain;
    }

    /**
     * Attaches eventsListener to the content controller through applyEventsListener and returns
     * nothing. The handler that calls it returns null.
     */
    public static void setContentEventsListener(InneractiveContentController inneractiveContentController, InneractiveContentController.EventsListener eventsListener) {
        sCursor = (sCounter + 35) % 128;
        applyEventsListener(inneractiveContentController, eventsListener);
        sCounter = (sCursor + 57) % 128;
    }

    /**
     * sCursor + 33 is odd, so the branch that calls getEventsListener and then throws is skipped.
     */
    private static InneractiveContentController.EventsListener eventsListenerOf(InneractiveFullscreenVideoContentController inneractiveFullscreenVideoContentController) {
        int next = sCursor + 33;
        sCounter = next % 128;
        if (next % 2 == 0) {
            inneractiveFullscreenVideoContentController.getEventsListener();
            throw null;
        }
        return inneractiveFullscreenVideoContentController.getEventsListener();
    }

    /**
     * Builds a new map on every call, so callers may keep or change it without affecting other
     * callers. Each key is a decoded, interned name and each value is an anonymous handler.
     * Handlers read arguments by position, ignore the context, and throw ClassCastException or
     * IndexOutOfBoundsException when the list has the wrong types or too few entries. If two
     * decoded names were equal, the later put would replace the earlier handler.
     */
    @Override
    public final Map<String, BridgeBase.ApiHandler> getHandlers() {
        HashMap<String, BridgeBase.ApiHandler> handlers = new HashMap<>();
        float maxVolume = AudioTrack.getMaxVolume();
        // getMaxVolume is positive, so its sign is 1 and the mask works out to 0. The key is
        // decoded from offset 1033 onward.
        String adRequestName = decodeString((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                Color.red(0) + 26,
                Gravity.getAbsoluteGravity(0, 0) + 1033);
        // Takes an InneractiveAdSpot at index 0 and returns its current request.
        handlers.put(adRequestName.intern(), new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(final List<Object> list, AdContext context) {
                return InneractiveAdapter.getAdRequest((InneractiveAdSpot) list.get(0));
            }
        });
        String spotIdName = decodeString((char) (TextUtils.getTrimmedLength("") + 18330),
                KeyEvent.getDeadChar(0, 0) + 9,
                MotionEvent.axisFromString("") + 1060);
        // Takes an InneractiveAdRequest at index 0, such as the result of the previous handler,
        // and returns its spot id.
        handlers.put(spotIdName.intern(), new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(final List<Object> list, AdContext context) {
                return InneractiveAdapter.getSpotId((InneractiveAdRequest) list.get(0));
            }
        });
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        String adContentName = decodeString((char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                (ViewConfiguration.getTouchSlop() >> 8) + 12,
                1068 - Gravity.getAbsoluteGravity(0, 0));
        handlers.put(adContentName.intern(), new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(final List<Object> list, AdContext context) {
                return InneractiveAdapter.getAdContent((InneractiveAdSpot) list.get(0));
            }
        });
        char resolvedSize = (char) View.resolveSize(0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        String fullscreenSpotName = decodeString(resolvedSize,
                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 13,
                1080 - View.combineMeasuredStates(0, 0));
        // Returns a boxed Boolean, because invoke returns Object.
        handlers.put(fullscreenSpotName.intern(), new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(final List<Object> list, AdContext context) {
                return InneractiveAdapter.isFullscreenSpot((InneractiveAdSpot) list.get(0));
            }
        });
        String videoSpotName = decodeString((char) (25726 - KeyEvent.keyCodeFromString("")),
                9 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (KeyEvent.getMaxKeyCode() >> 16) + 1094);
        handlers.put(videoSpotName.intern(), new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(final List<Object> list, AdContext context) {
                return InneractiveAdapter.isVideoSpot((InneractiveAdSpot) list.get(0));
            }
        });
        String clickThroughUrlName = decodeString((char) (4295 - KeyEvent.normalizeMetaState(0)),
                18 - View.MeasureSpec.getMode(0),
                1102 - ImageFormat.getBitsPerPixel(0));
        handlers.put(clickThroughUrlName.intern(), new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(final List<Object> list, AdContext context) {
                return InneractiveAdapter.getClickThroughUrl((InneractiveAdSpot) list.get(0));
            }
        });
        char doubleTapMask = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        String layoutName = decodeString(doubleTapMask,
                10 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1121);
        // Expects an InneractiveFullscreenAdActivity at index 0 and returns its layout as an
        // Object.
        handlers.put(layoutName.intern(), new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(final List<Object> list, AdContext context) {
                return InneractiveAdapter.getLayout((InneractiveFullscreenAdActivity) list.get(0));
            }
        });
        String unitControllerName = decodeString((char) ((ViewConfiguration.getTapTimeout() >> 16) + 30837),
                View.resolveSize(0, 0) + 25,
                1130 - (ViewConfiguration.getLongPressTimeout() >> 16));
        handlers.put(unitControllerName.intern(), new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(final List<Object> list, AdContext context) {
                return InneractiveAdapter.getUnitController((InneractiveAdSpot) list.get(0));
            }
        });
        String contentControllerName = decodeString((char) (28502 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                28 - View.resolveSize(0, 0),
                (ViewConfiguration.getScrollBarSize() >> 8) + 1155);
        // Takes a unit controller at index 0, such as the result of the unit-controller handler,
        // and returns its selected content controller.
        handlers.put(contentControllerName.intern(), new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(final List<Object> list, AdContext context) {
                return InneractiveAdapter.getContentController((InneractiveUnitController) list.get(0));
            }
        });
        char priorityMask = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
        String contentEventsListenerName = decodeString(priorityMask,
                18 - (globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1),
                View.MeasureSpec.getSize(0) + 1183);
        handlers.put(contentEventsListenerName.intern(), new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(final List<Object> list, AdContext context) {
                return InneractiveAdapter.getContentEventsListener((InneractiveFullscreenVideoContentController) list.get(0));
            }
        });
        String setContentEventsListenerName = decodeString((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 61934),
                17 - ExpandableListView.getPackedPositionGroup(0L),
                1200 - Color.blue(0));
        // The only handler that reads two arguments: the controller at index 0 and a
        // VideoContentListener at index 1. The cast is to VideoContentListener, so a listener of
        // another EventsListener type fails here even though the setter would accept it. The
        // handler returns null because the setter is void.
        handlers.put(setContentEventsListenerName.intern(), new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(final List<Object> list, AdContext context) {
                InneractiveContentController inneractiveContentController = (InneractiveContentController) list.get(0);
                VideoContentListener videoContentListener = (VideoContentListener) list.get(1);
                InneractiveAdapter.setContentEventsListener(inneractiveContentController, videoContentListener);
                return null;
            }
        });
        char defaultSizeMask = (char) (1972 - View.getDefaultSize(0, 0));
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        String adSpotName = decodeString(defaultSizeMask,
                10 - (elapsedRealtime2 < 0L ? -1 : elapsedRealtime2 == 0L ? 0 : 1),
                1217 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        handlers.put(adSpotName.intern(), new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(final List<Object> list, AdContext context) {
                return InneractiveAdapter.getAdSpot((InneractiveAdViewUnitController) list.get(0));
            }
        });
        long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
        String unitDisplayTypeName = decodeString((char) ((packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1) + 42594),
                22 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                1226 - (ViewConfiguration.getEdgeSlop() >> 16));
        // Takes a String at index 0; unknown names come back as null rather than as an error.
        handlers.put(unitDisplayTypeName.intern(), new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(final List<Object> list, AdContext context) {
                return InneractiveAdapter.toUnitDisplayType((String) list.get(0));
            }
        });
        String mraidWebViewIdName = decodeString((char) (ViewConfiguration.getTouchSlop() >> 8),
                TextUtils.lastIndexOf("", '0') + 21,
                TextUtils.getOffsetBefore("", 0) + 1248);
        // Ignores the list entirely, so an empty list works.
        handlers.put(mraidWebViewIdName.intern(), new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(final List<Object> list, AdContext context) {
                return InneractiveAdapter.getMraidWebViewId();
            }
        });
        String advertiserDomainName = decodeString((char) (KeyEvent.keyCodeFromString("") + 7951),
                -16777193 - Color.rgb(0, 0, 0),
                1268 - View.resolveSizeAndState(0, 0, 0));
        // Takes an ImpressionData at index 0 and returns its advertiser domain.
        handlers.put(advertiserDomainName.intern(), new BridgeBase.ApiHandler() {
            @Override
            public final Object invoke(final List<Object> list, AdContext context) {
                return InneractiveAdapter.getAdvertiserDomain((ImpressionData) list.get(0));
            }
        });
        // Final update: sCounter + 43 is even, so sCursor stays even for the next call.
        sCursor = (sCounter + 43) % 128;
        return handlers;
    }

    /**
     * Reads the MRAID web view id from the SDK's R$id class. sCursor + 77 is odd, so the division
     * trap is skipped.
     */
    private static int readMraidWebViewId() {
        sCursor = (sCounter + 113) % 128;
        int mraidWebViewId = R$id.inneractive_webview_mraid;
        int next = sCursor + 77;
        sCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 80 / 0;
        }
        return mraidWebViewId;
    }

    // XOR-decodes keyLength chars of sDecodeChars starting at start.
    private static String decodeString(char mask, int keyLength, int start) {
        // CharCipher.position is a shared static index, so the lock keeps two decodes from
        // advancing it at the same time. Without it, concurrent calls could skip or overwrite
        // characters.
        synchronized (CharCipher.lock) {
            // The result is exactly keyLength chars long. A negative length would throw
            // NegativeArraySizeException, and a length of 0 gives an empty string.
            char[] value = new char[keyLength];
            // The shared index has to be reset on each call, because the previous decode leaves it
            // equal to that call's length.
            CharCipher.position = 0;
            while (CharCipher.position < keyLength) {
                // The long product is XORed in and then cast to char, so only its low 16 bits
                // count. At index 0 the product is 0 and the char is sDecodeChars[start] ^ mask.
                // From index 1 on, the low bits of sDecodeKey times the index also take part.
                value[CharCipher.position] = (char) (sDecodeChars[start + CharCipher.position] ^ (sDecodeKey * (long) CharCipher.position) ^ mask);
                CharCipher.position += 1;
            }
            // Builds the String from the local array, so the result is independent of the shared
            // index once the lock is released.
            return new String(value);
        }
    }

    /**
     * Because of erasure, the cast to T is not checked at runtime, so any Throwable, checked or
     * not, leaves unchanged without a throws clause. The RuntimeException return type exists only
     * so callers can write throw sneakyThrow(e). The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Sets the listener on the controller. sCounter + 91 is even, so the division trap after the
     * call is skipped and the setter's effect stays in place.
     */
    private static void applyEventsListener(InneractiveContentController inneractiveContentController, InneractiveContentController.EventsListener eventsListener) {
        sCursor = (sCounter + 49) % 128;
        inneractiveContentController.setEventsListener(eventsListener);
        int next = sCounter + 91;
        sCursor = next % 128;
        if (next % 2 != 0) {
            int trap = 51 / 0;
        }
    }
}
