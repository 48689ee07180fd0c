/*
 * Hooks player and view events by replacing the current listener with a source object that keeps
 * the replaced one. Each setter first looks up an existing source for the owner and kind in a
 * shared weak map. When none is there, it reads the app's current listener from a framework
 * private field, installs a new source and records it. Every setter then appends the SDK listener.
 * All map access and setters hold the class lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.view.View;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Puts the SDK's listeners on media players and views: one source per player or view and kind, installed in
 * place of the app's listener, which it keeps and calls after the SDK's.
 */
final class MediaHooks {
    /**
     * Weak keys let an entry go once its player or view is collected. The inner map holds one
     * source per source class.
     */
    private static final Map<Object, Map<Class<?>, Object>> sources = new WeakHashMap<>();

    private static synchronized Object source(Object owner, Class<?> kind) {
        Map<Class<?>, Object> kinds = sources.get(owner);
        return kinds != null ? kinds.get(kind) : null;
    }

    private static synchronized void keep(Object owner, Object source) {
        Map<Class<?>, Object> kinds = sources.get(owner);
        if (kinds == null) {
            kinds = new HashMap<>();
            sources.put(owner, kinds);
        }
        // The entry is stored under the source's runtime class, and source() looks it up by that
        // class, so each kind has one source per owner.
        kinds.put(source.getClass(), source);
    }

    /** @return the value of the named field of the object or its superclasses, or null. */
    private static Object readField(Object owner, String name) {
        // A null owner gives null at once. Otherwise the first class up the chain that declares
        // the name decides the result.
        for (Class<?> type = owner != null ? owner.getClass() : null; type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                return field.trySetAccessible() ? field.get(owner) : null;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }

    static synchronized void setCompletionListener(MediaPlayer player, CompletionSource.CompletionListener listener) {
        CompletionSource source = (CompletionSource) source(player, CompletionSource.class);
        if (source == null) {
            // The app's listener is read from the player's private field so the source can call it
            // after the SDK's listeners. If the field is absent, the original is null.
            source = new CompletionSource((MediaPlayer.OnCompletionListener) readField(player, "mOnCompletionListener"));
            player.setOnCompletionListener(source);
            keep(player, source);
        }
        // A later call for the same player finds the stored source and only appends its listener.
        source.listeners.add(listener);
    }

    static synchronized void setPreparedListener(MediaPlayer player, PreparedSource.PreparedListener listener) {
        PreparedSource source = (PreparedSource) source(player, PreparedSource.class);
        if (source == null) {
            source = new PreparedSource((MediaPlayer.OnPreparedListener) readField(player, "mOnPreparedListener"));
            player.setOnPreparedListener(source);
            keep(player, source);
        }
        source.listeners.add(listener);
    }

    static synchronized void setErrorListener(MediaPlayer player, ErrorSource.ErrorListener listener) {
        ErrorSource source = (ErrorSource) source(player, ErrorSource.class);
        if (source == null) {
            source = new ErrorSource((MediaPlayer.OnErrorListener) readField(player, "mOnErrorListener"));
            player.setOnErrorListener(source);
            keep(player, source);
        }
        source.listeners.add(listener);
    }

    static synchronized void setBufferingListener(MediaPlayer player, BufferSource.BufferingListener listener) {
        BufferSource source = (BufferSource) source(player, BufferSource.class);
        if (source == null) {
            source = new BufferSource((MediaPlayer.OnBufferingUpdateListener) readField(player, "mOnBufferingUpdateListener"));
            player.setOnBufferingUpdateListener(source);
            keep(player, source);
        }
        source.listeners.add(listener);
    }

    static synchronized void setClickListener(View view, ViewSource.ViewListener listener) {
        ViewSource source = (ViewSource) source(view, ViewSource.class);
        // Views also check that the installed listener is still this source, since the app may
        // have set another one since. A new source then wraps that listener and replaces the old
        // entry in the map.
        if (source == null || getClickListener(view) != source) {
            source = new ViewSource(getClickListener(view));
            view.setOnClickListener(source);
            keep(view, source);
        }
        source.listeners.add(listener);
    }

    static synchronized void setTouchListener(View view, TouchSource.TouchListener listener) {
        TouchSource source = (TouchSource) source(view, TouchSource.class);
        if (source == null || getTouchListener(view) != source) {
            source = new TouchSource(getTouchListener(view));
            view.setOnTouchListener(source);
            keep(view, source);
        }
        source.listeners.add(listener);
    }

    static View.OnClickListener getClickListener(View view) {
        // Reads the view's listener info object and then its click listener. Null comes back when
        // the info object was never created.
        return (View.OnClickListener) readField(readField(view, "mListenerInfo"), "mOnClickListener");
    }

    static View.OnTouchListener getTouchListener(View view) {
        return (View.OnTouchListener) readField(readField(view, "mListenerInfo"), "mOnTouchListener");
    }
}
