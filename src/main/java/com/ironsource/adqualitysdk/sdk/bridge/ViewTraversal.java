/*
 * Searches Android view hierarchies for views of a given type and finds the Activity that hosts a
 * view. Searches can filter by view id, by excluded class names and by a class-name prefix. Every
 * search runs through collectMatchingViews, a depth-first walk over ViewGroup children that adds
 * matches to a list the caller passes in. The public wrappers differ only in where the walk starts
 * (a given view, the top ViewGroup ancestor of the content view, or a view found by id) and in
 * whether it stops at the first hit.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class ViewTraversal {

    /**
     * Walks from root with no class-name prefix; root itself is never tested, only its
     * descendants.
     */
    public static <E extends View> void collectViews(View root, Class<E> cls, boolean firstOnly, boolean includeDescendants, List<Integer> ids, List<String> excludedClasses, List<E> outView) {
        collectMatchingViews(root, cls, null, firstOnly, includeDescendants, ids, excludedClasses, outView);
    }

    /**
     * Climbs while the parent is a View, so a non-View parent such as the view root ends the
     * climb; collectFromRoot stops instead at any parent that is not a ViewGroup.
     */
    public static View getRootView(View view) {
        while (view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Passing -1 as the id skips the findViewById lookup, so the search runs only from the content
     * view's root and collects every match.
     */
    public static <E extends View> void collectActivityViews(Activity activity, Class<E> cls, boolean includeDescendants, List<Integer> ids, List<String> excludedClasses, List<E> result) {
        collectActivityMatches(activity, cls, -1, null, false, includeDescendants, ids, excludedClasses, result);
    }

    /**
     * Returns null when nothing matches; the list is new and firstOnly ends the walk after the
     * first add, so it holds at most one view.
     */
    public static <E extends View> E findFirstView(View view, Class<E> cls, boolean includeDescendants) {
        ArrayList arrayList = new ArrayList();
        collectViews(view, cls, true, includeDescendants, null, null, arrayList);
        return !arrayList.isEmpty() ? (E) arrayList.get(0) : null;
    }

    public static View getContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * Scratch rectangle reused by every isVisibleOnScreen call instead of allocating one per
     * check.
     */
    private static Rect visibleRect = new Rect();

    public static boolean isVisibleOnScreen(View view) {
        view.getHitRect(visibleRect);
        // getGlobalVisibleRect overwrites the hit rect with the view's visible global bounds and
        // returns true only when that area is non-empty, so the earlier value never affects the
        // result.
        return view.getGlobalVisibleRect(visibleRect);
    }

    private static <E extends View> void collectFromRoot(View view, Class<E> cls, String classPrefix, boolean firstOnly, boolean recursive, List<Integer> idFilter, List<String> blacklist, List<E> result) {
        // Climbs to the highest ancestor reachable through ViewGroup parents, so the walk also
        // covers siblings of the content view, not only its children.
        while (view.getParent() != null && (view.getParent() instanceof ViewGroup)) {
            view = (View) view.getParent();
        }
        collectMatchingViews(view, cls, classPrefix, firstOnly, recursive, idFilter, blacklist, result);
    }

    public static <E extends View> E findFirstViewInActivity(Activity activity, Class<E> cls, int viewId, List<String> excludedClasses, String classPrefix) {
        List<E> arrayList = new ArrayList<>();
        collectActivityMatches(activity, cls, viewId, classPrefix, true, false, null, excludedClasses, arrayList);
        return arrayList.size() > 0 ? arrayList.get(0) : null;
    }

    /**
     * A view matches when it is an instance of cls, its id is in ids (or ids is null or empty),
     * its exact class name is not excluded, and its class name starts with classPrefix when one is
     * given; for example, ids [5] rejects a view with id 7 even when its class fits.
     */
    public static <E extends View> boolean matchesView(View view, Class<E> cls, String classPrefix, List<Integer> ids, List<String> excludedClasses) {
        return (cls.isInstance(view) && (isEmptyList(ids) || ids.contains(view.getId()))) && !isExcludedView(excludedClasses, view) && (classPrefix == null || view.getClass().getName().startsWith(classPrefix));
    }

    /**
     * The start view is never tested, only its children. The subtree of a matched child is
     * searched only when includeDescendants is set, while an unmatched child is always searched
     * deeper. With firstOnly the walk returns right after the first add, and after each unmatched
     * subtree it returns once result is non-empty, so it also stops early if result already held
     * views on entry.
     */
    public static <E extends View> void collectMatchingViews(View view, Class<E> cls, String classPrefix, boolean firstOnly, boolean includeDescendants, List<Integer> ids, List<String> excludedClasses, List<E> result) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                if (matchesView(child, cls, classPrefix, ids, excludedClasses)) {
                    result.add((E) child);
                    if (firstOnly) {
                        return;
                    }
                    if (includeDescendants) {
                        collectMatchingViews(child, cls, classPrefix, firstOnly, includeDescendants, ids, excludedClasses, result);
                    }
                } else {
                    collectMatchingViews(child, cls, classPrefix, firstOnly, includeDescendants, ids, excludedClasses, result);
                    if (result != null && result.size() > 0 && firstOnly) {
                        return;
                    }
                }
            }
        }
    }

    public static <E extends View> void collectActivityMatches(Activity activity, Class<E> cls, int viewId, String classPrefix, boolean firstOnly, boolean recursive, List<Integer> filterIds, List<String> blacklist, List<E> result) {
        if (viewId != -1) {
            // A missing id yields null, which fails isInstance and makes the walk below do
            // nothing, because null is not a ViewGroup.
            View view = activity.findViewById(viewId);
            if (cls.isInstance(view)) {
                result.add((E) view);
                if (firstOnly) {
                    return;
                }
            }
            collectMatchingViews(view, cls, classPrefix, firstOnly, recursive, filterIds, blacklist, result);
            if (result.size() > 0 && firstOnly) {
                return;
            }
        }
        View content = activity.findViewById(android.R.id.content);
        if (content != null) {
            collectFromRoot(content, cls, classPrefix, firstOnly, recursive, filterIds, blacklist, result);
        }
    }

    /**
     * Climbs to the view with the content id or to the top View, then unwraps that view's Context
     * through ContextWrapper base contexts until it finds an Activity. As a fallback it looks for
     * a content-id view below the given view and accepts its context only if that context is
     * directly an Activity. Returns null for a null view or when neither path finds one.
     */
    public static Activity findActivity(View view) {
        Context context;
        if (view != null) {
            View root = view;
            while (root.getId() != android.R.id.content && (root.getParent() instanceof View)) {
                root = ((View) root.getParent());
            }
            Context current = root.getContext();
            while (true) {
                context = current;
                // Activity is itself a ContextWrapper, so the wrapper test comes first and the
                // Activity test sits inside it; a context that is not a wrapper ends the unwrap.
                if (!(context instanceof ContextWrapper)) {
                    break;
                } else if (context instanceof Activity) {
                    return (Activity) context;
                } else {
                    current = ((ContextWrapper) context).getBaseContext();
                }
            }
            View content = view.findViewById(android.R.id.content);
            if (content != null) {
                Context contentContext = content.getContext();
                if (contentContext instanceof Activity) {
                    return (Activity) contentContext;
                }
            }
        }
        return null;
    }

    private static boolean isEmptyList(List list) {
        return list == null || list.isEmpty();
    }

    private static boolean isExcludedView(List<String> excludedClasses, View view) {
        // Compares exact class names, so subclasses of an excluded class are not excluded.
        return excludedClasses != null && excludedClasses.contains(view.getClass().getName());
    }
}
