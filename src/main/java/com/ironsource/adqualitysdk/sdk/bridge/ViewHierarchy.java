/*
 * Uses reflection to reach the WindowManagerGlobal singleton and its private mViews list of window
 * root views, and returns those that are shown. A reflective failure is logged, and the views
 * gathered so far are returned.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the root views of the process's windows from the window manager.
 */
final class ViewHierarchy {

    static List<View> collectVisibleViews() {
        List<View> views = new ArrayList<>();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field field = global.getDeclaredField("mViews");
            field.setAccessible(true);
            // Iterates a copy rather than the live list.
            for (Object view : new ArrayList<>((List<?>) field.get(instance))) {
                // isShown requires the view and all its ancestors to be visible and attached.
                if (((View) view).isShown()) {
                    views.add((View) view);
                }
            }
        } catch (ReflectiveOperationException e) {
            Logger.error(ViewHierarchy.class.getSimpleName(), String.valueOf(e), e);
        }
        return views;
    }
}
