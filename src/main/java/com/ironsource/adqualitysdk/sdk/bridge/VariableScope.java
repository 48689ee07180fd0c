/*
 * Keeps named values for a chain of nested scopes, where each scope owns one map and points to an
 * enclosing scope and a root. A read walks outward from the current scope and stops at the first
 * scope whose map holds the normalized name. A write updates that same scope, or the current scope
 * if no scope holds the name. create() builds a parentless scope preloaded with class objects,
 * primitive types, integers and PresetValues constants. Their names come from decode(), which XORs
 * slices of a character table that the static initializer fills. decode() shares its loop position
 * with CharCipher and serializes on CharCipher.lock, so any caller can use it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

import com.ironsource.adapters.facebook.banner.TextCipher;

/**
 * The class is final, so the lookup and assignment rules below cannot be overridden. Each
 * instance's map is a plain HashMap with no locking of its own, so several threads that write to
 * one scope chain must coordinate outside this class.
 */
public final class VariableScope {
    // Counters driving the guarded branches in the methods below.
    private static int branchCounter = 1;
    private static int branchState;
    // Encoded character table and key used by decode().
    private static char[] encodedChars;
    private static long xorKey;
    /**
     * The enclosing scope that get and put continue to when the current map lacks a name. It is
     * null for an outermost scope, and that null ends both walks.
     */
    private VariableScope parent;
    /**
     * Holds this scope's own entries, keyed by normalized names in get and put and by raw names in
     * declareKeys. The constructors always give each instance its own HashMap, so a map passed in
     * by a caller is never shared with the scope.
     */
    private Map<String, Object> values;
    /**
     * The scope reported as outermost. The constructors set it to this, copy it from the parent,
     * or leave it null (the no-argument constructor). It is read only through getRoot.
     */
    private VariableScope root;

    static {
        // String.getBytes with a charset name declares a checked exception, and the buffer read
        // can fail at run time. Any Throwable is passed on unchanged through rethrowUnchecked. A
        // failure here aborts class initialization, and every later use of the class then fails as
        // well.
        try {
            // The table size is fixed at 2766 characters. Every decode call reads the range from
            // offset to offset plus length minus one, and that range must stay below this size or
            // the array read throws.
            char[] chars = new char[2766];
            // ISO-8859-1 turns each source character into exactly one byte. asCharBuffer then
            // reads the bytes in big-endian pairs under ByteBuffer's default order, so filling
            // 2766 chars needs 5532 bytes. With fewer bytes, get throws BufferUnderflowException,
            // which the catch block passes on.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2766);
            // The table is assigned only after the read has fully succeeded, so a failed read
            // never leaves a partly filled array visible to decode.
            encodedChars = chars;
            // In decode this key is multiplied by each character index. The final cast to char
            // keeps only the low 16 bits of the XOR result, so only the low 16 bits of index times
            // this key affect the output.
            xorKey = 703085164503554222L;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The default constructor leaves root null, unlike the other constructors, which always set
     * it. getRoot on a scope built this way returns null. That includes the scope returned by
     * create. A child given such a scope as parent copies the null root unless it is constructed
     * as its own root.
     */
    public VariableScope() {
        values = new HashMap<String, Object>();
        parent = null;
        root = null;
    }

    /**
     * Builds a parentless scope and fills it with entries. Each entry's name is produced by decode
     * and interned, so equal names share one String instance. Each value is a class object, a
     * primitive type, an Integer or a PresetValues constant. Because the scope has no parent,
     * every put lands in its own map. A later put under a name already present replaces the
     * earlier value in the HashMap.
     */
    public static VariableScope create() {
        // Created with the no-argument constructor, so the returned scope has no parent and a null
        // root.
        VariableScope scope = new VariableScope();
        // Throughout create, each decode receives three values computed at run time from platform
        // calls: the XOR character, the length, and the table offset. Changing any one of these
        // expressions changes the name under which the value is stored.
        char seed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        int count = TextUtils.indexOf("", '0') + 7;
        // Calls like this one supply a sign for the next expression. The nested conditional yields
        // -1, 0 or 1 for a negative, zero or positive reading, and that amount is added to or
        // subtracted from a length or offset.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Registers System.class as the first entry. Like every name in create, the key passes
        // through put, which normalizes it before storing, so later get calls with the same text
        // find it.
        scope.put(decode(seed, count, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 18).intern(), System.class);
        seed = (char) (361 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        count = ImageFormat.getBitsPerPixel(0) + 7;
        float length = PointF.length(0.0F, 0.0F);
        // Registers Object.class. Here the offset adjustment comes from the sign of PointF.length,
        // using the same -1/0/1 pattern.
        scope.put(decode(seed, count, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 25).intern(), Object.class);
        // Registers Class.class. The length is the difference between a constant and a mirrored
        // character, and the offset is a constant plus a size read from a zero MeasureSpec.
        scope.put(decode((char) View.MeasureSpec.makeMeasureSpec(0, 0), 53 - AndroidCharacter.getMirror('0'),
                View.MeasureSpec.getSize(0) + 31).intern(), Class.class);
        seed = (char) (TextUtils.indexOf("", "", 0) + 42828);
        count = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
        float complexToFloat = TypedValue.complexToFloat(0);
        // Registers Field.class, which lets scope users reach java.lang.reflect field access
        // through a name. This entry and the ones that follow register the core language, string
        // and stream types.
        scope.put(decode(seed, count, 36 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern(), Field.class);
        scope.put(decode((char) (android.os.Process.myTid() >> 22), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6,
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 41).intern(), String.class);
        scope.put(decode((char) (ViewConfiguration.getPressedStateDuration() >> 16), (android.os.Process.myPid() >> 22) + 12,
                47 - Gravity.getAbsoluteGravity(0, 0)).intern(), CharSequence.class);
        seed = (char) (17543 - TextUtils.getTrimmedLength(""));
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // Registers ByteArrayInputStream. GZIPInputStream, StringWriter and InputStreamReader
        // follow, so byte, compressed and character stream classes can all be reached by name from
        // the same scope.
        scope.put(decode(seed, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 20,
                (ViewConfiguration.getEdgeSlop() >> 16) + 59).intern(), ByteArrayInputStream.class);
        scope.put(decode((char) (ViewConfiguration.getTouchSlop() >> 8), ExpandableListView.getPackedPositionGroup(0L) + 15,
                Color.alpha(0) + 79).intern(), GZIPInputStream.class);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        scope.put(decode((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 36065),
                MotionEvent.axisFromString("") + 13, Color.rgb(0, 0, 0) + 16777310).intern(), StringWriter.class);
        scope.put(decode((char) (android.os.Process.getGidForName("") + 1),
                17 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), Drawable.resolveOpacity(0, 0) + 106).intern(),
                InputStreamReader.class);
        // Registers the org.json object and array classes next to each other, followed by
        // TextUtils and the regex Matcher and Pattern types.
        scope.put(decode((char) (ExpandableListView.getPackedPositionGroup(0L) + 13242),
                10 - View.MeasureSpec.makeMeasureSpec(0, 0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 123)
                .intern(), JSONObject.class);
        scope.put(decode((char) (-1 - TextUtils.lastIndexOf("", '0')), 9 - ExpandableListView.getPackedPositionGroup(0L),
                133 - Color.alpha(0)).intern(), JSONArray.class);
        scope.put(decode((char) (Color.rgb(0, 0, 0) + 16784548), 9 - TextUtils.indexOf("", ""),
                141 - android.os.Process.getGidForName("")).intern(), TextUtils.class);
        seed = (char) TextUtils.getOffsetAfter("", 0);
        count = 7 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        float minVolume = AudioTrack.getMinVolume();
        scope.put(decode(seed, count, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 151).intern(), Matcher.class);
        float length1 = PointF.length(0.0F, 0.0F);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        scope.put(decode((char) (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1),
                6 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                (android.os.Process.myTid() >> 22) + 158).intern(), Pattern.class);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        long uptimeMillis = SystemClock.uptimeMillis();
        // The boxed wrapper types are registered in sequence: Boolean, Character, Byte, Short,
        // Integer, Long, Float and Double. Their primitive counterparts come much later in create.
        scope.put(decode((char) (35236 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                8 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), 165 - TextUtils.indexOf("", "", 0, 0))
                .intern(), Boolean.class);
        seed = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        count = TextUtils.indexOf("", "", 0, 0) + 9;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        scope.put(decode(seed, count, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 171).intern(),
                Character.class);
        scope.put(decode((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4, 181 - (ViewConfiguration.getScrollBarSize() >> 8))
                .intern(), Byte.class);
        scope.put(decode((char) (10179 - TextUtils.indexOf("", '0')), 5 - View.resolveSizeAndState(0, 0, 0),
                (ViewConfiguration.getTouchSlop() >> 8) + 185).intern(), Short.class);
        seed = (char) (25014 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        float maxVolume = AudioTrack.getMaxVolume();
        scope.put(decode(seed, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 6, 190 - View.resolveSize(0, 0)).intern(),
                Integer.class);
        scope.put(decode((char) (View.combineMeasuredStates(0, 0) + 44844),
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4, 197 - View.getDefaultSize(0, 0)).intern(),
                Long.class);
        seed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        scope.put(decode(seed, 6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                201 - View.getDefaultSize(0, 0)).intern(), Float.class);
        scope.put(decode((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 6 - View.resolveSizeAndState(0, 0, 0),
                (ViewConfiguration.getPressedStateDuration() >> 16) + 206).intern(), Double.class);
        // java.net.URI and android.net.Uri are different classes and are stored under separately
        // decoded names. Callers therefore pick between them by name.
        scope.put(decode((char) (TextUtils.indexOf("", '0', 0) + 1), ExpandableListView.getPackedPositionChild(0L) + 4,
                Color.red(0) + 212).intern(), URI.class);
        float complexToFloat1 = TypedValue.complexToFloat(0);
        scope.put(decode((char) ((complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 55115),
                2 - (byte) KeyEvent.getModifierMetaStateMask(), (ViewConfiguration.getJumpTapTimeout() >> 16) + 215)
                .intern(), Uri.class);
        seed = (char) (ImageFormat.getBitsPerPixel(0) + 28897);
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        scope.put(decode(seed, (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 2,
                218 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern(), URL.class);
        // Registers UrlQuerySanitizer. The length uses the sign of SystemClock.uptimeMillis,
        // subtracted from a constant.
        seed = (char) (37194 - (ViewConfiguration.getEdgeSlop() >> 16));
        long uptimeMillis1 = SystemClock.uptimeMillis();
        scope.put(decode(seed, 18 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1),
                TextUtils.indexOf("", "", 0, 0) + 221).intern(), UrlQuerySanitizer.class);
        // The widget and media classes registered here (VideoView, MediaPlayer, WebView,
        // FrameLayout, ImageButton) are stored as Class objects only. No instance is created while
        // the scope is built.
        scope.put(decode((char) (25714 - Drawable.resolveOpacity(0, 0)), View.MeasureSpec.makeMeasureSpec(0, 0) + 9,
                TextUtils.lastIndexOf("", '0', 0) + 239).intern(), VideoView.class);
        scope.put(decode((char) (64400 - TextUtils.lastIndexOf("", '0', 0, 0)),
                11 - (ViewConfiguration.getScrollDefaultDelay() >> 16), TextUtils.indexOf("", "", 0) + 247).intern(),
                MediaPlayer.class);
        scope.put(decode((char) (Drawable.resolveOpacity(0, 0) + 4262), 7 - (android.os.Process.myTid() >> 22),
                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 258).intern(), WebView.class);
        seed = (char) TextUtils.indexOf("", "");
        count = 59 - AndroidCharacter.getMirror('0');
        float complexToFloat2 = TypedValue.complexToFloat(0);
        scope.put(decode(seed, count, 265 - (complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1)).intern(),
                FrameLayout.class);
        seed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1389);
        float length2 = PointF.length(0.0F, 0.0F);
        scope.put(decode(seed, 11 - (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1),
                (ViewConfiguration.getScrollBarSize() >> 8) + 276).intern(), ImageButton.class);
        seed = (char) (-1 - ImageFormat.getBitsPerPixel(0));
        count = 9 - android.os.Process.getGidForName("");
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // SystemClock.currentThreadTimeMillis is compared against -1 rather than 0, so this
        // adjustment is -1, 0 or 1 depending on whether the reading is below, equal to, or above
        // -1.
        scope.put(decode(seed, count, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 286)
                .intern(), URLDecoder.class);
        seed = (char) (65088 - TextUtils.getOffsetBefore("", 0));
        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
        scope.put(decode(seed, (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1) + 8,
                297 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), ViewGroup.class);
        scope.put(decode((char) TextUtils.indexOf("", "", 0, 0), ExpandableListView.getPackedPositionChild(0L) + 10,
                (ViewConfiguration.getLongPressTimeout() >> 16) + 306).intern(), ImageView.class);
        seed = (char) TextUtils.getOffsetBefore("", 0);
        count = Color.green(0) + 6;
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        // The utility and collection types registered from here on include Arrays, Math, concrete
        // and interface list, set and map types, WeakHashMap, WeakReference and ConcurrentHashMap.
        // Each is stored under its own decoded name.
        scope.put(decode(seed, count, (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) + 314).intern(),
                Arrays.class);
        scope.put(decode((char) TextUtils.indexOf("", "", 0), TextUtils.getCapsMode("", 0, 0) + 4,
                321 - TextUtils.getTrimmedLength("")).intern(), Math.class);
        seed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
        long uptimeMillis2 = SystemClock.uptimeMillis();
        scope.put(decode(seed, (uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1) + 8, View.resolveSize(0, 0) + 325)
                .intern(), ArrayList.class);
        scope.put(decode((char) (ViewConfiguration.getScrollBarSize() >> 8), Color.green(0) + 4,
                View.MeasureSpec.getSize(0) + 334).intern(), List.class);
        seed = (char) Color.green(0);
        count = 7 - View.resolveSize(0, 0);
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        scope.put(decode(seed, count, (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1) + 337).intern(),
                HashSet.class);
        scope.put(decode((char) (39525 - (ViewConfiguration.getScrollBarSize() >> 8)), TextUtils.lastIndexOf("", '0', 0) + 4,
                View.MeasureSpec.getSize(0) + 345).intern(), Set.class);
        scope.put(decode((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), MotionEvent.axisFromString("") + 8,
                347 - TextUtils.indexOf("", '0')).intern(), HashMap.class);
        scope.put(decode((char) (54276 - (byte) KeyEvent.getModifierMetaStateMask()), (android.os.Process.myTid() >> 22) + 3,
                355 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), Map.class);
        seed = (char) View.combineMeasuredStates(0, 0);
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        scope.put(decode(seed, 11 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1),
                TextUtils.indexOf("", "", 0, 0) + 358).intern(), WeakHashMap.class);
        scope.put(decode((char) TextUtils.getCapsMode("", 0, 0), View.combineMeasuredStates(0, 0) + 13,
                369 - View.MeasureSpec.getSize(0)).intern(), WeakReference.class);
        scope.put(decode((char) ExpandableListView.getPackedPositionGroup(0L), 16 - TextUtils.indexOf("", '0', 0),
                382 - View.combineMeasuredStates(0, 0)).intern(), ConcurrentHashMap.class);
        // Registers Intent and Bundle, followed by a second registration of URLDecoder. That
        // second entry uses different decode arguments from the earlier URLDecoder entry, so one
        // class can be reachable under two names.
        scope.put(decode((char) (TextUtils.indexOf("", '0', 0) + 1), (android.os.Process.myTid() >> 22) + 6,
                TextUtils.indexOf("", '0') + 400).intern(), Intent.class);
        scope.put(decode((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 53829),
                6 - TextUtils.indexOf("", "", 0, 0), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 405).intern(),
                Bundle.class);
        scope.put(decode((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                10 - ExpandableListView.getPackedPositionGroup(0L), Color.alpha(0) + 287).intern(), URLDecoder.class);
        // Registers Collections, ExecutorService, BroadcastReceiver and IntentFilter, then
        // ParameterizedType, Base64, View, ClassLoader, Enum and Number.
        scope.put(decode((char) (9133 - TextUtils.indexOf("", '0')), Gravity.getAbsoluteGravity(0, 0) + 11,
                KeyEvent.getDeadChar(0, 0) + 411).intern(), Collections.class);
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        scope.put(decode((char) (40918 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1)),
                KeyEvent.getDeadChar(0, 0) + 15, Color.green(0) + 422).intern(), ExecutorService.class);
        scope.put(decode((char) Gravity.getAbsoluteGravity(0, 0), 17 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                437 - View.MeasureSpec.getMode(0)).intern(), BroadcastReceiver.class);
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        scope.put(decode((char) (8611 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1)),
                12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 454 - (android.os.Process.myPid() >> 22))
                .intern(), IntentFilter.class);
        scope.put(decode((char) (ExpandableListView.getPackedPositionType(0L) + 1959),
                16 - TextUtils.lastIndexOf("", '0', 0, 0), 466 - View.MeasureSpec.getMode(0)).intern(),
                ParameterizedType.class);
        seed = (char) (44642 - View.resolveSize(0, 0));
        float complexToFraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        scope.put(decode(seed, 6 - (complexToFraction2 > 0.0F ? 1 : complexToFraction2 == 0.0F ? 0 : -1), Color.red(0) + 483)
                .intern(), Base64.class);
        scope.put(decode((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 24029),
                4 - (ViewConfiguration.getWindowTouchSlop() >> 8), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 489)
                .intern(), View.class);
        scope.put(decode((char) (View.resolveSizeAndState(0, 0, 0) + 59054), TextUtils.indexOf("", '0') + 12,
                492 - TextUtils.lastIndexOf("", '0')).intern(), ClassLoader.class);
        scope.put(decode((char) (10196 - Color.alpha(0)), 4 - TextUtils.getTrimmedLength(""),
                504 - View.MeasureSpec.getMode(0)).intern(), Enum.class);
        scope.put(decode((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 30006), 6 - TextUtils.indexOf("", ""),
                507 - MotionEvent.axisFromString("")).intern(), Number.class);
        // Registers Activity, then StringBuffer, StringBuilder, Thread and Void. The Void length
        // term uses a mirrored character minus a constant.
        scope.put(decode((char) (48508 - TextUtils.indexOf("", "", 0, 0)), (ViewConfiguration.getEdgeSlop() >> 16) + 8,
                514 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), Activity.class);
        scope.put(decode((char) Color.green(0), 12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                ExpandableListView.getPackedPositionType(0L) + 522).intern(), StringBuffer.class);
        seed = (char) (TextUtils.indexOf("", "") + 58764);
        count = Color.blue(0) + 13;
        float complexToFraction3 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        scope.put(decode(seed, count, 534 - (complexToFraction3 > 0.0F ? 1 : complexToFraction3 == 0.0F ? 0 : -1)).intern(),
                StringBuilder.class);
        seed = (char) KeyEvent.keyCodeFromString("");
        count = (ViewConfiguration.getFadingEdgeLength() >> 16) + 6;
        long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
        scope.put(decode(seed, count, (packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1) + 548)
                .intern(), Thread.class);
        seed = (char) (50517 - ExpandableListView.getPackedPositionChild(0L));
        count = AndroidCharacter.getMirror('0') - 44;
        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
        scope.put(decode(seed, count, (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 552).intern(), Void.class);
        scope.put(decode((char) KeyEvent.getDeadChar(0, 0), (ViewConfiguration.getTouchSlop() >> 8) + 4,
                (ViewConfiguration.getEdgeSlop() >> 16) + 557).intern(), Type.class);
        // Registers DeclaredFunction, a class from this package, alongside the platform types.
        // This lets code running against the scope refer to it by name like any other class.
        scope.put(decode((char) (MotionEvent.axisFromString("") + 1), AndroidCharacter.getMirror('0') - 42,
                (ViewConfiguration.getPressedStateDuration() >> 16) + 561).intern(), DeclaredFunction.class);
        seed = (char) (-1 - TextUtils.indexOf("", '0', 0));
        float complexToFraction4 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // Registers Reference, AbstractList and AbstractMap, then the Handler and HandlerThread
        // classes used for message-loop threads.
        scope.put(decode(seed, (complexToFraction4 > 0.0F ? 1 : complexToFraction4 == 0.0F ? 0 : -1) + 9,
                567 - ExpandableListView.getPackedPositionType(0L)).intern(), Reference.class);
        long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
        scope.put(decode((char) (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1),
                (byte) KeyEvent.getModifierMetaStateMask() + 13,
                576 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), AbstractList.class);
        seed = (char) (-1 - TextUtils.lastIndexOf("", '0'));
        count = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 11;
        float complexToFloat3 = TypedValue.complexToFloat(0);
        scope.put(decode(seed, count, (complexToFloat3 > 0.0F ? 1 : complexToFloat3 == 0.0F ? 0 : -1) + 588).intern(),
                AbstractMap.class);
        seed = (char) (29468 - (android.os.Process.myTid() >> 22));
        count = TextUtils.lastIndexOf("", '0', 0, 0) + 8;
        long packedPositionForChild3 = ExpandableListView.getPackedPositionForChild(0, 0);
        scope.put(decode(seed, count, 598 - (packedPositionForChild3 < 0L ? -1 : packedPositionForChild3 == 0L ? 0 : 1))
                .intern(), Handler.class);
        scope.put(decode((char) (AndroidCharacter.getMirror('0') + 40727), 13 - View.resolveSizeAndState(0, 0, 0),
                TextUtils.indexOf("", "") + 606).intern(), HandlerThread.class);
        scope.put(decode((char) Color.red(0), 3 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                View.MeasureSpec.getMode(0) + 619).intern(), Log.class);
        seed = (char) ExpandableListView.getPackedPositionGroup(0L);
        long packedPositionForChild4 = ExpandableListView.getPackedPositionForChild(0, 0);
        // The view-related types registered from here on include SurfaceView, TextureView,
        // GestureDetector and its SimpleOnGestureListener nested class, Context, WebChromeClient,
        // Dialog, Fragment and DialogFragment.
        scope.put(decode(seed, 10 - (packedPositionForChild4 < 0L ? -1 : packedPositionForChild4 == 0L ? 0 : 1),
                622 - KeyEvent.normalizeMetaState(0)).intern(), SurfaceView.class);
        float complexToFraction5 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        scope.put(decode((char) (complexToFraction5 > 0.0F ? 1 : complexToFraction5 == 0.0F ? 0 : -1),
                (android.os.Process.myPid() >> 22) + 11, ExpandableListView.getPackedPositionChild(0L) + 634).intern(),
                TextureView.class);
        scope.put(decode((char) (KeyEvent.getMaxKeyCode() >> 16), 15 - TextUtils.indexOf("", "", 0, 0),
                644 - View.resolveSize(0, 0)).intern(), GestureDetector.class);
        scope.put(decode((char) (ExpandableListView.getPackedPositionType(0L) + 21541),
                23 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), Gravity.getAbsoluteGravity(0, 0) + 659)
                .intern(), GestureDetector.SimpleOnGestureListener.class);
        seed = (char) (Color.rgb(0, 0, 0) + 16777216);
        float length3 = PointF.length(0.0F, 0.0F);
        scope.put(decode(seed, (length3 > 0.0F ? 1 : length3 == 0.0F ? 0 : -1) + 7,
                681 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), Context.class);
        scope.put(decode((char) (Drawable.resolveOpacity(0, 0) + 7072), (ViewConfiguration.getFadingEdgeLength() >> 16) + 15,
                (KeyEvent.getMaxKeyCode() >> 16) + 689).intern(), WebChromeClient.class);
        scope.put(decode((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 42015),
                6 - Gravity.getAbsoluteGravity(0, 0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 704)
                .intern(), Dialog.class);
        seed = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 28214);
        long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
        scope.put(decode(seed, (currentThreadTimeMillis2 < -1L ? -1 : currentThreadTimeMillis2 == -1L ? 0 : 1) + 7,
                Color.red(0) + 710).intern(), Fragment.class);
        float complexToFloat4 = TypedValue.complexToFloat(0);
        seed = (char) (complexToFloat4 > 0.0F ? 1 : complexToFloat4 == 0.0F ? 0 : -1);
        count = (ViewConfiguration.getWindowTouchSlop() >> 8) + 14;
        float complexToFraction6 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        scope.put(decode(seed, count, 718 - (complexToFraction6 > 0.0F ? 1 : complexToFraction6 == 0.0F ? 0 : -1)).intern(),
                DialogFragment.class);
        seed = (char) Color.blue(0);
        count = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11;
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        // Registers Application, Resources, IntentSender, Pair, LinkedList, MotionEvent and
        // Modifier, each under its own decoded name.
        scope.put(decode(seed, count, 733 - (elapsedRealtime2 < 0L ? -1 : elapsedRealtime2 == 0L ? 0 : 1)).intern(),
                Application.class);
        seed = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 40884);
        count = 9 - KeyEvent.normalizeMetaState(0);
        long packedPositionForChild5 = ExpandableListView.getPackedPositionForChild(0, 0);
        scope.put(decode(seed, count, (packedPositionForChild5 < 0L ? -1 : packedPositionForChild5 == 0L ? 0 : 1) + 744)
                .intern(), Resources.class);
        scope.put(decode((char) (android.os.Process.getGidForName("") + 1), 12 - Color.blue(0),
                752 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), IntentSender.class);
        scope.put(decode((char) (ViewConfiguration.getTapTimeout() >> 16), 3 - TextUtils.lastIndexOf("", '0', 0),
                764 - Color.argb(0, 0, 0, 0)).intern(), Pair.class);
        scope.put(decode((char) View.getDefaultSize(0, 0), 9 - android.os.Process.getGidForName(""), Color.red(0) + 768)
                .intern(), LinkedList.class);
        seed = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
        scope.put(decode(seed, 12 - (globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1),
                778 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), MotionEvent.class);
        scope.put(decode((char) (View.resolveSizeAndState(0, 0, 0) + 43955),
                8 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 789 - TextUtils.getOffsetAfter("", 0))
                .intern(), Modifier.class);
        // Registers AtomicBoolean, Window, AdapterView, Adapter, ScrollView, TextView, Button,
        // LinearLayout and RelativeLayout, then the two View listener interfaces.
        scope.put(decode((char) Gravity.getAbsoluteGravity(0, 0), 13 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                ExpandableListView.getPackedPositionChild(0L) + 798).intern(), AtomicBoolean.class);
        scope.put(decode((char) (ViewConfiguration.getEdgeSlop() >> 16), 6 - (ViewConfiguration.getScrollBarSize() >> 8),
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 810).intern(), Window.class);
        scope.put(decode((char) (MotionEvent.axisFromString("") + 33608), MotionEvent.axisFromString("") + 12,
                Color.rgb(0, 0, 0) + 16778032).intern(), AdapterView.class);
        scope.put(decode((char) (TextUtils.lastIndexOf("", '0', 0) + 1), 6 - ImageFormat.getBitsPerPixel(0),
                827 - View.resolveSize(0, 0)).intern(), Adapter.class);
        scope.put(decode((char) (ViewConfiguration.getScrollBarSize() >> 8), 10 - (ViewConfiguration.getTapTimeout() >> 16),
                834 - KeyEvent.keyCodeFromString("")).intern(), ScrollView.class);
        float maxVolume1 = AudioTrack.getMaxVolume();
        scope.put(decode((char) (1 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1)), 8 - Color.blue(0),
                TextUtils.indexOf("", '0', 0) + 845).intern(), TextView.class);
        scope.put(decode((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5960),
                TextUtils.indexOf("", '0', 0) + 7, (ViewConfiguration.getLongPressTimeout() >> 16) + 852).intern(),
                Button.class);
        scope.put(decode((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 56856), Color.argb(0, 0, 0, 0) + 12,
                858 - TextUtils.indexOf("", "", 0)).intern(), LinearLayout.class);
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        scope.put(decode((char) (11385 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1)),
                14 - ExpandableListView.getPackedPositionType(0L), View.MeasureSpec.getMode(0) + 870).intern(),
                RelativeLayout.class);
        scope.put(decode((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 63155),
                15 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 884).intern(), View.OnClickListener.class);
        scope.put(decode((char) (android.os.Process.myTid() >> 22), 22 - Color.alpha(0), 899 - Color.red(0)).intern(),
                View.OnLayoutChangeListener.class);
        // Registers KeyguardManager, AtomicReference, PreferenceManager and Executor. This is the
        // last run of platform and JDK classes before the package's own types.
        scope.put(decode((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 9082),
                View.MeasureSpec.getMode(0) + 15, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 921).intern(),
                KeyguardManager.class);
        scope.put(decode((char) (45274 - (ViewConfiguration.getTouchSlop() >> 8)), TextUtils.indexOf("", "") + 15,
                935 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), AtomicReference.class);
        seed = (char) ((android.os.Process.myTid() >> 22) + 7833);
        long packedPositionForChild6 = ExpandableListView.getPackedPositionForChild(0, 0);
        scope.put(decode(seed, (packedPositionForChild6 < 0L ? -1 : packedPositionForChild6 == 0L ? 0 : 1) + 18,
                android.os.Process.getGidForName("") + 952).intern(), PreferenceManager.class);
        long uptimeMillis3 = SystemClock.uptimeMillis();
        seed = (char) (1 - (uptimeMillis3 < 0L ? -1 : uptimeMillis3 == 0L ? 0 : 1));
        count = TextUtils.indexOf("", "", 0) + 8;
        float complexToFraction7 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        scope.put(decode(seed, count, 968 - (complexToFraction7 > 0.0F ? 1 : complexToFraction7 == 0.0F ? 0 : -1)).intern(),
                Executor.class);
        seed = (char) (39059 - TextUtils.indexOf("", '0', 0));
        count = 17 - android.os.Process.getGidForName("");
        float length4 = PointF.length(0.0F, 0.0F);
        // Registers Dispatchable together with java.lang.reflect.Proxy and SharedPreferences. The
        // package's own types follow: ConfigProvider, WebViewClientWrapper, ProxyWebChromeClient,
        // PayloadBuilder, ServiceParams and BridgeHandler.
        scope.put(decode(seed, count, 976 - (length4 > 0.0F ? 1 : length4 == 0.0F ? 0 : -1)).intern(), Dispatchable.class);
        scope.put(decode((char) Color.argb(0, 0, 0, 0), 5 - Drawable.resolveOpacity(0, 0), 994 - Color.argb(0, 0, 0, 0))
                .intern(), Proxy.class);
        scope.put(decode((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 25690),
                17 - (ViewConfiguration.getDoubleTapTimeout() >> 16), TextUtils.indexOf("", "", 0, 0) + 999).intern(),
                SharedPreferences.class);
        long packedPositionForChild7 = ExpandableListView.getPackedPositionForChild(0, 0);
        seed = (char) ((packedPositionForChild7 < 0L ? -1 : packedPositionForChild7 == 0L ? 0 : 1) + 64314);
        count = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 13;
        float scrollFriction2 = ViewConfiguration.getScrollFriction();
        scope.put(decode(seed, count, (scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1) + 1015).intern(),
                ConfigProvider.class);
        scope.put(decode((char) (27708 - TextUtils.lastIndexOf("", '0', 0, 0)), 12 - android.os.Process.getGidForName(""),
                1029 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), WebViewClient.class);
        scope.put(decode((char) (7099 - Color.alpha(0)), AndroidCharacter.getMirror('0') - 26, Color.blue(0) + 1042).intern(),
                WebViewClientWrapper.class);
        scope.put(decode((char) (-1 - android.os.Process.getGidForName("")),
                ExpandableListView.getPackedPositionType(0L) + 24, 1064 - ExpandableListView.getPackedPositionType(0L))
                .intern(), ProxyWebChromeClient.class);
        long packedPositionForGroup3 = ExpandableListView.getPackedPositionForGroup(0);
        scope.put(decode((char) ((packedPositionForGroup3 < 0L ? -1 : packedPositionForGroup3 == 0L ? 0 : 1) + 58201),
                14 - TextUtils.indexOf("", "", 0), View.MeasureSpec.getMode(0) + 1088).intern(), PayloadBuilder.class);
        long uptimeMillis4 = SystemClock.uptimeMillis();
        scope.put(decode((char) (9438 - (uptimeMillis4 < 0L ? -1 : uptimeMillis4 == 0L ? 0 : 1)),
                android.os.Process.getGidForName("") + 13, 1102 - TextUtils.getOffsetBefore("", 0)).intern(), ServiceParams.class);
        scope.put(decode((char) Color.alpha(0), 11 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                ExpandableListView.getPackedPositionGroup(0L) + 1114).intern(), BridgeHandler.class);
        seed = (char) (-1 - android.os.Process.getGidForName(""));
        count = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6;
        long globalActionKeyTimeout3 = ViewConfiguration.getGlobalActionKeyTimeout();
        scope.put(decode(seed, count, 1126 - (globalActionKeyTimeout3 < 0L ? -1 : globalActionKeyTimeout3 == 0L ? 0 : 1))
                .intern(), Bitmap.class);
        // Starts a run of twelve Integer entries holding 1, 2, 4 and so on up to 2048. Each is a
        // single set bit, so the values can be combined with bitwise OR. Integer.valueOf returns
        // cached instances for these small values.
        scope.put(decode((char) ExpandableListView.getPackedPositionType(0L),
                15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), Color.rgb(0, 0, 0) + 16778347).intern(),
                Integer.valueOf(1));
        seed = (char) Gravity.getAbsoluteGravity(0, 0);
        long elapsedRealtime3 = SystemClock.elapsedRealtime();
        scope.put(decode(seed, 17 - (elapsedRealtime3 < 0L ? -1 : elapsedRealtime3 == 0L ? 0 : 1),
                -16776070 - Color.rgb(0, 0, 0)).intern(), Integer.valueOf(2));
        seed = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 45066);
        float complexToFloat5 = TypedValue.complexToFloat(0);
        scope.put(decode(seed, 18 - (complexToFloat5 > 0.0F ? 1 : complexToFloat5 == 0.0F ? 0 : -1), Color.blue(0) + 1162)
                .intern(), Integer.valueOf(4));
        scope.put(decode((char) (57773 - View.resolveSizeAndState(0, 0, 0)), TextUtils.lastIndexOf("", '0') + 16,
                MotionEvent.axisFromString("") + 1181).intern(), Integer.valueOf(8));
        float minVolume1 = AudioTrack.getMinVolume();
        scope.put(decode((char) (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1), 13 - ImageFormat.getBitsPerPixel(0),
                1195 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), Integer.valueOf(16));
        scope.put(decode((char) (Color.rgb(0, 0, 0) + 16820340), 20 - TextUtils.indexOf("", '0', 0),
                1208 - TextUtils.lastIndexOf("", '0')).intern(), Integer.valueOf(32));
        scope.put(decode((char) (19239 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                17 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), TextUtils.indexOf("", '0', 0, 0) + 1231).intern(),
                Integer.valueOf(64));
        scope.put(decode((char) Color.red(0), 18 - (android.os.Process.myPid() >> 22),
                1247 - ExpandableListView.getPackedPositionType(0L)).intern(), Integer.valueOf(128));
        long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
        seed = (char) (1 - (zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1));
        count = Color.blue(0) + 15;
        long globalActionKeyTimeout4 = ViewConfiguration.getGlobalActionKeyTimeout();
        scope.put(decode(seed, count, (globalActionKeyTimeout4 < 0L ? -1 : globalActionKeyTimeout4 == 0L ? 0 : 1) + 1264)
                .intern(), Integer.valueOf(256));
        seed = (char) (5474 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        count = 18 - TextUtils.indexOf("", "", 0);
        float minVolume2 = AudioTrack.getMinVolume();
        scope.put(decode(seed, count, 1280 - (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1)).intern(),
                Integer.valueOf(512));
        scope.put(decode((char) (61080 - TextUtils.getOffsetAfter("", 0)), android.os.Process.getGidForName("") + 18,
                (ViewConfiguration.getPressedStateDuration() >> 16) + 1298).intern(), Integer.valueOf(1024));
        seed = (char) TextUtils.getOffsetBefore("", 0);
        count = 15 - Color.argb(0, 0, 0, 0);
        float complexToFloat6 = TypedValue.complexToFloat(0);
        scope.put(decode(seed, count, 1315 - (complexToFloat6 > 0.0F ? 1 : complexToFloat6 == 0.0F ? 0 : -1)).intern(),
                Integer.valueOf(2048));
        // Registers the class objects of the eight primitive types and of void. These are distinct
        // from the wrapper classes above; for example int.class differs from Integer.class.
        scope.put(decode((char) (ViewConfiguration.getWindowTouchSlop() >> 8), View.resolveSize(0, 0) + 7,
                1329 - TextUtils.lastIndexOf("", '0')).intern(), boolean.class);
        scope.put(decode((char) (16716 - (android.os.Process.myTid() >> 22)), TextUtils.lastIndexOf("", '0', 0, 0) + 5,
                1337 - View.MeasureSpec.getSize(0)).intern(), char.class);
        scope.put(decode((char) (29373 - Gravity.getAbsoluteGravity(0, 0)), 3 - TextUtils.lastIndexOf("", '0'),
                1341 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), byte.class);
        scope.put(decode((char) (10664 - (ViewConfiguration.getFadingEdgeLength() >> 16)), 5 - Drawable.resolveOpacity(0, 0),
                1345 - TextUtils.getTrimmedLength("")).intern(), short.class);
        scope.put(decode((char) View.MeasureSpec.getSize(0), 3 - Color.green(0), (KeyEvent.getMaxKeyCode() >> 16) + 1350)
                .intern(), int.class);
        long packedPositionForChild8 = ExpandableListView.getPackedPositionForChild(0, 0);
        scope.put(decode((char) ((packedPositionForChild8 < 0L ? -1 : packedPositionForChild8 == 0L ? 0 : 1) + 13728),
                4 - (android.os.Process.getThreadPriority(0) + 20 >> 6), TextUtils.indexOf("", "", 0, 0) + 1353)
                .intern(), long.class);
        long elapsedRealtime4 = SystemClock.elapsedRealtime();
        seed = (char) (22784 - (elapsedRealtime4 < 0L ? -1 : elapsedRealtime4 == 0L ? 0 : 1));
        count = View.resolveSize(0, 0) + 5;
        float minVolume3 = AudioTrack.getMinVolume();
        scope.put(decode(seed, count, (minVolume3 > 0.0F ? 1 : minVolume3 == 0.0F ? 0 : -1) + 1357).intern(), float.class);
        scope.put(decode((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 6561), 6 - TextUtils.getOffsetBefore("", 0),
                1361 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), double.class);
        scope.put(decode((char) ((android.os.Process.myPid() >> 22) + 16795), (byte) KeyEvent.getModifierMetaStateMask() + 5,
                1368 - KeyEvent.keyCodeFromString("")).intern(), void.class);
        seed = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 54475);
        count = -16777195 - Color.rgb(0, 0, 0);
        float length5 = PointF.length(0.0F, 0.0F);
        // Stores Build.VERSION.SDK_INT as read on the running device. Unlike the other integers in
        // create, this value differs between devices.
        scope.put(decode(seed, count, 1372 - (length5 > 0.0F ? 1 : length5 == 0.0F ? 0 : -1)).intern(),
                Integer.valueOf(Build.VERSION.SDK_INT));
        seed = (char) (ImageFormat.getBitsPerPixel(0) + 1);
        count = Color.rgb(0, 0, 0) + 16777228;
        long packedPositionForChild9 = ExpandableListView.getPackedPositionForChild(0, 0);
        // Starts a run of small Integer entries. Some values repeat under different names: 0, 4
        // and 8 each appear twice, and the later run counts from 1 up to 12. Repeated values do
        // not clash, because the map is keyed by name.
        scope.put(decode(seed, count, (packedPositionForChild9 < 0L ? -1 : packedPositionForChild9 == 0L ? 0 : 1) + 1394)
                .intern(), Integer.valueOf(0));
        scope.put(decode((char) (ExpandableListView.getPackedPositionType(0L) + 44543),
                14 - (android.os.Process.myPid() >> 22), KeyEvent.keyCodeFromString("") + 1405).intern(),
                Integer.valueOf(4));
        scope.put(decode((char) (-1 - TextUtils.indexOf("", '0')), 8 - (byte) KeyEvent.getModifierMetaStateMask(),
                Gravity.getAbsoluteGravity(0, 0) + 1419).intern(), Integer.valueOf(8));
        float minVolume4 = AudioTrack.getMinVolume();
        scope.put(decode((char) ((minVolume4 > 0.0F ? 1 : minVolume4 == 0.0F ? 0 : -1) + 44730),
                TextUtils.lastIndexOf("", '0', 0) + 25, 1428 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(),
                Integer.valueOf(0));
        float maxVolume2 = AudioTrack.getMaxVolume();
        float scrollFriction3 = ViewConfiguration.getScrollFriction();
        scope.put(decode((char) ((maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1) - 1),
                23 - (scrollFriction3 > 0.0F ? 1 : scrollFriction3 == 0.0F ? 0 : -1),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 1452).intern(), Integer.valueOf(1));
        scope.put(decode((char) (36737 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 1474 - TextUtils.getCapsMode("", 0, 0))
                .intern(), Integer.valueOf(2));
        scope.put(decode((char) (-16716995 - Color.rgb(0, 0, 0)), TextUtils.lastIndexOf("", '0', 0, 0) + 27,
                Color.rgb(0, 0, 0) + 16778714).intern(), Integer.valueOf(3));
        seed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        long globalActionKeyTimeout5 = ViewConfiguration.getGlobalActionKeyTimeout();
        scope.put(decode(seed, 28 - (globalActionKeyTimeout5 < 0L ? -1 : globalActionKeyTimeout5 == 0L ? 0 : 1),
                1524 - (android.os.Process.myTid() >> 22)).intern(), Integer.valueOf(4));
        seed = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        count = 31 - ImageFormat.getBitsPerPixel(0);
        float complexToFloat7 = TypedValue.complexToFloat(0);
        scope.put(decode(seed, count, (complexToFloat7 > 0.0F ? 1 : complexToFloat7 == 0.0F ? 0 : -1) + 1551).intern(),
                Integer.valueOf(5));
        long packedPositionForGroup4 = ExpandableListView.getPackedPositionForGroup(0);
        scope.put(decode((char) (packedPositionForGroup4 < 0L ? -1 : packedPositionForGroup4 == 0L ? 0 : 1),
                30 - (ViewConfiguration.getFadingEdgeLength() >> 16), 1583 - Color.green(0)).intern(),
                Integer.valueOf(6));
        seed = (char) (51450 - TextUtils.indexOf("", "", 0));
        count = View.MeasureSpec.getSize(0) + 30;
        float scrollFriction4 = ViewConfiguration.getScrollFriction();
        scope.put(decode(seed, count, (scrollFriction4 > 0.0F ? 1 : scrollFriction4 == 0.0F ? 0 : -1) + 1612).intern(),
                Integer.valueOf(7));
        scope.put(decode((char) (ViewConfiguration.getTapTimeout() >> 16), 26 - TextUtils.indexOf("", "", 0),
                1643 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), Integer.valueOf(8));
        float maxVolume3 = AudioTrack.getMaxVolume();
        seed = (char) ((maxVolume3 > 0.0F ? 1 : maxVolume3 == 0.0F ? 0 : -1) + 44792);
        count = 30 - TextUtils.indexOf("", '0', 0);
        float scrollFriction5 = ViewConfiguration.getScrollFriction();
        scope.put(decode(seed, count, (scrollFriction5 > 0.0F ? 1 : scrollFriction5 == 0.0F ? 0 : -1) + 1668).intern(),
                Integer.valueOf(9));
        float complexToFloat8 = TypedValue.complexToFloat(0);
        float complexToFraction8 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        scope.put(decode((char) (complexToFloat8 > 0.0F ? 1 : complexToFloat8 == 0.0F ? 0 : -1),
                30 - (complexToFraction8 > 0.0F ? 1 : complexToFraction8 == 0.0F ? 0 : -1),
                Gravity.getAbsoluteGravity(0, 0) + 1700).intern(), Integer.valueOf(10));
        float complexToFraction9 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        long packedPositionForGroup5 = ExpandableListView.getPackedPositionForGroup(0);
        float maxVolume4 = AudioTrack.getMaxVolume();
        scope.put(decode((char) (52920 - (complexToFraction9 > 0.0F ? 1 : complexToFraction9 == 0.0F ? 0 : -1)),
                32 - (packedPositionForGroup5 < 0L ? -1 : packedPositionForGroup5 == 0L ? 0 : 1),
                (maxVolume4 > 0.0F ? 1 : maxVolume4 == 0.0F ? 0 : -1) + 1729).intern(), Integer.valueOf(11));
        scope.put(decode((char) TextUtils.indexOf("", "", 0), Color.alpha(0) + 34,
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 1762).intern(), Integer.valueOf(12));
        // Stores PresetValues constants PRESET_1 through PRESET_43 in order, each under its own
        // decoded name. These are the last entries create adds.
        scope.put(decode((char) TextUtils.getCapsMode("", 0, 0), 21 - TextUtils.getCapsMode("", 0, 0),
                MotionEvent.axisFromString("") + 1797).intern(), PresetValues.PRESET_1);
        scope.put(decode((char) (ViewConfiguration.getWindowTouchSlop() >> 8), View.resolveSizeAndState(0, 0, 0) + 14,
                Drawable.resolveOpacity(0, 0) + 1817).intern(), PresetValues.PRESET_2);
        seed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        count = TextUtils.indexOf("", "", 0, 0) + 14;
        float complexToFloat9 = TypedValue.complexToFloat(0);
        scope.put(decode(seed, count, 1831 - (complexToFloat9 > 0.0F ? 1 : complexToFloat9 == 0.0F ? 0 : -1)).intern(),
                PresetValues.PRESET_3);
        scope.put(decode((char) (AndroidCharacter.getMirror('0') - 48), MotionEvent.axisFromString("") + 13,
                1845 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), PresetValues.PRESET_4);
        float scrollFriction6 = ViewConfiguration.getScrollFriction();
        scope.put(decode((char) ((scrollFriction6 > 0.0F ? 1 : scrollFriction6 == 0.0F ? 0 : -1) - 1),
                13 - View.MeasureSpec.makeMeasureSpec(0, 0), 1857 - Gravity.getAbsoluteGravity(0, 0)).intern(),
                PresetValues.PRESET_5);
        scope.put(decode((char) (42978 - KeyEvent.keyCodeFromString("")), KeyEvent.normalizeMetaState(0) + 17,
                1870 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), PresetValues.PRESET_6);
        scope.put(decode((char) (27235 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                17 - (ViewConfiguration.getJumpTapTimeout() >> 16), 1887 - TextUtils.getOffsetBefore("", 0)).intern(),
                PresetValues.PRESET_7);
        long currentThreadTimeMillis3 = SystemClock.currentThreadTimeMillis();
        scope.put(decode((char) ((currentThreadTimeMillis3 < -1L ? -1 : currentThreadTimeMillis3 == -1L ? 0 : 1) + 17537),
                27 - (ViewConfiguration.getScrollBarSize() >> 8), (KeyEvent.getMaxKeyCode() >> 16) + 1904).intern(),
                PresetValues.PRESET_8);
        float complexToFraction10 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        scope.put(decode((char) (complexToFraction10 > 0.0F ? 1 : complexToFraction10 == 0.0F ? 0 : -1),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 19, TextUtils.lastIndexOf("", '0', 0, 0) + 1932).intern(),
                PresetValues.PRESET_9);
        scope.put(decode((char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                22 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), TextUtils.indexOf("", "", 0, 0) + 1950).intern(),
                PresetValues.PRESET_10);
        scope.put(decode((char) Gravity.getAbsoluteGravity(0, 0), 18 - View.MeasureSpec.makeMeasureSpec(0, 0),
                View.resolveSize(0, 0) + 1972).intern(), PresetValues.PRESET_11);
        scope.put(decode((char) (android.os.Process.getGidForName("") + 62871), TextUtils.indexOf("", '0') + 21,
                1990 - Color.green(0)).intern(), PresetValues.PRESET_12);
        long elapsedRealtime5 = SystemClock.elapsedRealtime();
        scope.put(decode((char) ((elapsedRealtime5 < 0L ? -1 : elapsedRealtime5 == 0L ? 0 : 1) + 13076),
                21 - (ViewConfiguration.getTouchSlop() >> 8),
                2010 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), PresetValues.PRESET_13);
        seed = (char) (-16720566 - Color.rgb(0, 0, 0));
        count = (ViewConfiguration.getLongPressTimeout() >> 16) + 25;
        long currentThreadTimeMillis4 = SystemClock.currentThreadTimeMillis();
        scope.put(decode(seed, count, (currentThreadTimeMillis4 < -1L ? -1 : currentThreadTimeMillis4 == -1L ? 0 : 1) + 2030)
                .intern(), PresetValues.PRESET_14);
        scope.put(decode((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 53155),
                (android.os.Process.myPid() >> 22) + 23, (ViewConfiguration.getWindowTouchSlop() >> 8) + 2056).intern(),
                PresetValues.PRESET_15);
        scope.put(decode((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 19508), -16777178 - Color.rgb(0, 0, 0),
                View.MeasureSpec.getMode(0) + 2079).intern(), PresetValues.PRESET_16);
        seed = (char) (39857 - ExpandableListView.getPackedPositionChild(0L));
        long globalActionKeyTimeout6 = ViewConfiguration.getGlobalActionKeyTimeout();
        scope.put(decode(seed, (globalActionKeyTimeout6 < 0L ? -1 : globalActionKeyTimeout6 == 0L ? 0 : 1) + 18,
                Drawable.resolveOpacity(0, 0) + 2117).intern(), PresetValues.PRESET_17);
        long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
        seed = (char) (1 - (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1));
        count = 30 - TextUtils.indexOf("", "", 0, 0);
        float minVolume5 = AudioTrack.getMinVolume();
        scope.put(decode(seed, count, 2136 - (minVolume5 > 0.0F ? 1 : minVolume5 == 0.0F ? 0 : -1)).intern(),
                PresetValues.PRESET_18);
        seed = (char) TextUtils.getOffsetAfter("", 0);
        float maxVolume5 = AudioTrack.getMaxVolume();
        scope.put(decode(seed, (maxVolume5 > 0.0F ? 1 : maxVolume5 == 0.0F ? 0 : -1) + 31,
                (android.os.Process.myPid() >> 22) + 2166).intern(), PresetValues.PRESET_19);
        scope.put(decode((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                2198 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), PresetValues.PRESET_20);
        seed = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        float complexToFraction11 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        scope.put(decode(seed, 22 - (complexToFraction11 > 0.0F ? 1 : complexToFraction11 == 0.0F ? 0 : -1),
                2217 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), PresetValues.PRESET_21);
        scope.put(decode((char) (35734 - TextUtils.indexOf("", "")), 23 - TextUtils.getCapsMode("", 0, 0),
                2238 - TextUtils.lastIndexOf("", '0')).intern(), PresetValues.PRESET_22);
        float length6 = PointF.length(0.0F, 0.0F);
        seed = (char) (length6 > 0.0F ? 1 : length6 == 0.0F ? 0 : -1);
        count = TextUtils.getOffsetAfter("", 0) + 28;
        long packedPositionForChild10 = ExpandableListView.getPackedPositionForChild(0, 0);
        scope.put(decode(seed, count, 2261 - (packedPositionForChild10 < 0L ? -1 : packedPositionForChild10 == 0L ? 0 : 1))
                .intern(), PresetValues.PRESET_23);
        long packedPositionForGroup6 = ExpandableListView.getPackedPositionForGroup(0);
        seed = (char) (packedPositionForGroup6 < 0L ? -1 : packedPositionForGroup6 == 0L ? 0 : 1);
        count = 30 - View.resolveSize(0, 0);
        float minVolume6 = AudioTrack.getMinVolume();
        scope.put(decode(seed, count, 2290 - (minVolume6 > 0.0F ? 1 : minVolume6 == 0.0F ? 0 : -1)).intern(),
                PresetValues.PRESET_24);
        seed = (char) View.MeasureSpec.getMode(0);
        count = 25 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        long currentThreadTimeMillis5 = SystemClock.currentThreadTimeMillis();
        scope.put(decode(seed, count, 2321 - (currentThreadTimeMillis5 < -1L ? -1 : currentThreadTimeMillis5 == -1L ? 0 : 1))
                .intern(), PresetValues.PRESET_25);
        scope.put(decode((char) View.resolveSize(0, 0), 19 - (ViewConfiguration.getPressedStateDuration() >> 16),
                2345 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), PresetValues.PRESET_26);
        scope.put(decode((char) ((KeyEvent.getMaxKeyCode() >> 16) + 44731), 25 - TextUtils.getTrimmedLength(""),
                (ViewConfiguration.getLongPressTimeout() >> 16) + 2364).intern(), PresetValues.PRESET_27);
        scope.put(decode((char) ExpandableListView.getPackedPositionGroup(0L), 24 - View.MeasureSpec.getSize(0),
                2388 - TextUtils.lastIndexOf("", '0')).intern(), PresetValues.PRESET_28);
        scope.put(decode((char) View.MeasureSpec.getSize(0), 23 - View.MeasureSpec.makeMeasureSpec(0, 0),
                Color.rgb(0, 0, 0) + 16779629).intern(), PresetValues.PRESET_29);
        scope.put(decode((char) Gravity.getAbsoluteGravity(0, 0), 24 - View.getDefaultSize(0, 0),
                View.MeasureSpec.getSize(0) + 2436).intern(), PresetValues.PRESET_30);
        scope.put(decode((char) (18477 - KeyEvent.keyCodeFromString("")), (ViewConfiguration.getJumpTapTimeout() >> 16) + 27,
                TextUtils.indexOf("", "") + 2460).intern(), PresetValues.PRESET_31);
        scope.put(decode((char) KeyEvent.normalizeMetaState(0), 23 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                Gravity.getAbsoluteGravity(0, 0) + 2487).intern(), PresetValues.PRESET_32);
        scope.put(decode((char) Drawable.resolveOpacity(0, 0), 32 - KeyEvent.getDeadChar(0, 0),
                KeyEvent.getDeadChar(0, 0) + 2510).intern(), PresetValues.PRESET_33);
        seed = (char) ExpandableListView.getPackedPositionType(0L);
        float scrollFriction7 = ViewConfiguration.getScrollFriction();
        float complexToFraction12 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        scope.put(decode(seed, 31 - (scrollFriction7 > 0.0F ? 1 : scrollFriction7 == 0.0F ? 0 : -1),
                2542 - (complexToFraction12 > 0.0F ? 1 : complexToFraction12 == 0.0F ? 0 : -1)).intern(),
                PresetValues.PRESET_34);
        float minVolume7 = AudioTrack.getMinVolume();
        scope.put(decode((char) ((minVolume7 > 0.0F ? 1 : minVolume7 == 0.0F ? 0 : -1) + 22090),
                21 - (ViewConfiguration.getScrollBarSize() >> 8), (ViewConfiguration.getEdgeSlop() >> 16) + 2572)
                .intern(), PresetValues.PRESET_35);
        scope.put(decode((char) (Color.rgb(0, 0, 0) + 16777216), KeyEvent.keyCodeFromString("") + 21,
                View.resolveSize(0, 0) + 2593).intern(), PresetValues.PRESET_36);
        float maxVolume6 = AudioTrack.getMaxVolume();
        long uptimeMillis5 = SystemClock.uptimeMillis();
        scope.put(decode((char) (1 - (maxVolume6 > 0.0F ? 1 : maxVolume6 == 0.0F ? 0 : -1)),
                (uptimeMillis5 < 0L ? -1 : uptimeMillis5 == 0L ? 0 : 1) + 17,
                2614 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), PresetValues.PRESET_37);
        seed = (char) (Color.red(0) + 53842);
        float maxVolume7 = AudioTrack.getMaxVolume();
        scope.put(decode(seed, (maxVolume7 > 0.0F ? 1 : maxVolume7 == 0.0F ? 0 : -1) + 19,
                2632 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), PresetValues.PRESET_38);
        scope.put(decode((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (android.os.Process.myTid() >> 22) + 24, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2652)
                .intern(), PresetValues.PRESET_39);
        seed = (char) (ImageFormat.getBitsPerPixel(0) + 1);
        long elapsedRealtime6 = SystemClock.elapsedRealtime();
        scope.put(decode(seed, 17 - (elapsedRealtime6 < 0L ? -1 : elapsedRealtime6 == 0L ? 0 : 1),
                2676 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), PresetValues.PRESET_40);
        scope.put(decode((char) (56405 - TextUtils.indexOf("", "")), (ViewConfiguration.getTapTimeout() >> 16) + 24,
                2691 - TextUtils.indexOf("", '0')).intern(), PresetValues.PRESET_41);
        seed = (char) (44308 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        long packedPositionForGroup7 = ExpandableListView.getPackedPositionForGroup(0);
        float scrollFriction8 = ViewConfiguration.getScrollFriction();
        scope.put(decode(seed, (packedPositionForGroup7 < 0L ? -1 : packedPositionForGroup7 == 0L ? 0 : 1) + 25,
                2717 - (scrollFriction8 > 0.0F ? 1 : scrollFriction8 == 0.0F ? 0 : -1)).intern(), PresetValues.PRESET_42);
        long zoomControlsTimeout3 = ViewConfiguration.getZoomControlsTimeout();
        scope.put(decode((char) ((zoomControlsTimeout3 < 0L ? -1 : zoomControlsTimeout3 == 0L ? 0 : 1) - 1),
                24 - ImageFormat.getBitsPerPixel(0), 2741 - Color.red(0)).intern(), PresetValues.PRESET_43);
        branchState = (branchCounter + 23) % 128;
        // The returned scope has no parent, so get on it searches only these entries. Any name it
        // lacks goes straight to the not-found exception.
        return scope;
    }

    // Decodes a string of the given length from the shared character table.
    private static String decode(char key, int length, int offset) {
        // The loop index lives in the static field CharCipher.position rather than a local.
        // Holding CharCipher.lock for the whole loop stops another thread from resetting or
        // advancing that index halfway through a string.
        synchronized (CharCipher.lock) {
            // A length of zero returns an empty string without reading the table. A negative
            // length makes the array allocation throw NegativeArraySizeException.
            char[] chars = new char[length];
            // The shared index must be reset on entry, because it still holds the final index from
            // the previous call.
            CharCipher.position = 0;
            while (true) {
                int index = CharCipher.position;
                if (index >= length) {
                    return new String(chars);
                }
                // The char operand is widened to long for the XOR with the long product. The int
                // cast followed by the char cast keeps only the low 16 bits. An offset plus index
                // beyond the 2766-entry table throws ArrayIndexOutOfBoundsException, and the lock
                // is then released as the exception leaves the synchronized block.
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey ^ key);
                index++;
                // The advanced index is written back to the shared field before the next
                // iteration, because the loop condition reads the field, not the local.
                CharCipher.position = index;
            }
        }
    }

    /**
     * Creates a scope with no entries of its own. Passing null as the parent makes it its own
     * root. Passing a parent makes it share the parent's root.
     */
    public VariableScope(VariableScope parentScope) {
        this(new HashMap<String, Object>(), parentScope);
    }

    /**
     * Treats the scope as its own root exactly when no parent is given. A child therefore inherits
     * root from its parent, which is null if that parent was built by the no-argument constructor.
     */
    public VariableScope(Map<String, Object> values, VariableScope parent) {
        this(values, parent, parent == null);
    }

    public VariableScope(Map<String, Object> values, VariableScope parent, boolean isRoot) {
        // Copying into a new HashMap means later changes to the caller's map do not reach this
        // scope, and this scope's puts do not reach the caller's map. A null map gives an empty
        // scope rather than a null field.
        if (values != null) {
            this.values = new HashMap<String, Object>(values);
        } else {
            this.values = new HashMap<String, Object>();
        }

        this.parent = parent;

        // An explicit isRoot wins even when a parent exists. Such a scope still walks to its
        // parent in get and put, but getRoot returns the scope itself.
        if (isRoot) {
            this.root = this;
        } else if (parent != null) {
            this.root = parent.root;
        } else {
            // A non-root scope without a parent falls back to being its own root, so this
            // constructor never leaves root null.
            this.root = this;
        }
    }

    /**
     * Returns the enclosing scope given at construction, or null for an outermost scope. get and
     * put use the same field to continue their search outward.
     */
    public final VariableScope getParent() {
        int step = branchState + 7;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            int failure = 93 / 0;
        }
        return parent;
    }

    /**
     * Returns the root chosen by the constructors. That is this scope, the parent's root, or null
     * for scopes built by the no-argument constructor and for children that copied such a null
     * root.
     */
    public final VariableScope getRoot() {
        int step = branchCounter + 105;
        branchState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return root;
    }

    /**
     * Searches from this scope outward and returns the value from the nearest scope whose map
     * contains the normalized key. An inner entry therefore shadows an outer one. For example, if
     * a child holds x = 1 and its parent holds x = 5, get on the child returns 1. If only the
     * parent holds x, it returns 5.
     */
    public final Object get(String key) {
        int step = branchState + 91;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        VariableScope scope = this;
        while (scope != null) {
            // containsKey is used rather than a null check on get. A name stored with a null value
            // still counts as found, returns null and stops the walk, instead of falling through
            // to outer scopes or to the exception.
            if (scope.values.containsKey(NameNormalizer.normalize(key))) {
                int nextStep = branchCounter + 45;
                branchState = nextStep % 128;
                if (nextStep % 2 != 0) {
                    scope.values.get(NameNormalizer.normalize(key));
                    throw null;
                }
                return scope.values.get(NameNormalizer.normalize(key));
            }
            // Moving to the parent ends the loop at the outermost scope, whose parent is null. A
            // name absent from every scope leaves the loop and reaches the exception below.
            scope = scope.parent;
        }
        // The not-found message combines a decoded prefix, the raw key as passed in (not its
        // normalized form), and a second decoded string joined by TextCipher.join. The key appears
        // in the message even when normalization changed it for the lookup.
        StringBuilder builder = new StringBuilder()
                .append(decode((char) (1171 - Gravity.getAbsoluteGravity(0, 0)),
                9 - (ViewConfiguration.getTapTimeout() >> 16), ViewConfiguration.getTouchSlop() >> 8).intern())
                .append(key);
        char seed = (char) TextUtils.indexOf("", "", 0, 0);
        int count = android.os.Process.getGidForName("") + 11;
        float complexToFloat = TypedValue.complexToFloat(0);
        String message = TextCipher.join(decode(seed, count,
                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 9), builder);
        // A missing name raises an unchecked RuntimeException rather than returning null. Callers
        // cannot tell absence from a stored null except by catching this exception.
        throw new RuntimeException(message);
    }

    /**
     * Assigns to the nearest scope that already holds the normalized key, so a child can update an
     * outer variable. For example, if the parent holds x = 5 and the child does not, put on the
     * child with x = 7 changes the parent's entry and leaves the child's map unchanged.
     */
    public final void put(String key, Object value) {
        int step = branchCounter + 51;
        branchState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        VariableScope scope = this;
        while (scope != null) {
            // Presence is tested with containsKey, so an entry holding null still captures the
            // assignment at that scope level.
            if (scope.values.containsKey(NameNormalizer.normalize(key))) {
                int nextStep = branchCounter + 93;
                branchState = nextStep % 128;
                if (nextStep % 2 != 0) {
                    scope.values.put(NameNormalizer.normalize(key), value);
                    throw null;
                }
                // The new value replaces the old one in the scope that owns the name. The method
                // then returns at once, so outer scopes holding the same name are left untouched.
                scope.values.put(NameNormalizer.normalize(key), value);
                return;
            }
            scope = scope.parent;
        }
        // When no scope in the chain holds the name, the entry is created in this scope's own map,
        // never in a parent's. A new name stays local to the scope that assigned it.
        values.put(NameNormalizer.normalize(key), value);
    }

    /**
     * Adds each listed key to this scope with a null value, so the scope owns those names before
     * any value is assigned. Keys are stored exactly as given. get and put search for the
     * normalized form, so they find these entries only where a key already matches its normalized
     * form.
     */
    public final void declareKeys(List<String> keys) {
        branchCounter = (branchState + 81) % 128;
        // A null list adds nothing and does not throw. An empty list also adds nothing.
        if (keys != null) {
            branchState = (branchCounter + 55) % 128;
            for (String key: keys) {
                branchState = (branchCounter + 99) % 128;
                // HashMap.put overwrites, so declaring a key that already exists in this scope
                // resets its value to null. Duplicate keys in the list leave a single null entry.
                // Parent scopes are not consulted or changed.
                values.put(key, null);
            }
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so the original Throwable is thrown
     * unchanged, even when it is a checked exception, without a throws clause at the call site.
     * The RuntimeException return type only lets callers write throw rethrowUnchecked(...) so the
     * compiler treats the path as ending. The method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
