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

    public static <E extends View> void collectViews(View root, Class<E> cls, boolean firstOnly, boolean includeDescendants, List<Integer> ids, List<String> excludedClasses, List<E> outView) {
        collectMatchingViews(root, cls, null, firstOnly, includeDescendants, ids, excludedClasses, outView);
    }

    public static View getRootView(View view) {
        while (view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    public static <E extends View> void collectActivityViews(Activity activity, Class<E> cls, boolean z, List<Integer> ids, List<String> excludedClasses, List<E> list) {
        collectActivityMatches(activity, cls, -1, null, false, z, ids, excludedClasses, list);
    }

    public static <E extends View> E findFirstView(View view, Class<E> cls, boolean z) {
        ArrayList arrayList = new ArrayList();
        collectViews(view, cls, true, z, null, null, arrayList);
        return !arrayList.isEmpty() ? (E) arrayList.get(0) : null;
    }

    public static View getContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    private static Rect visibleRect = new Rect();

    public static boolean isVisibleOnScreen(View view) {
        view.getHitRect(visibleRect);
        return view.getGlobalVisibleRect(visibleRect);
    }

    private static <E extends View> void collectFromRoot(View view, Class<E> cls, String classPrefix, boolean firstOnly, boolean recursive, List<Integer> idFilter, List<String> blacklist, List<E> result) {
        while (view.getParent() != null && (view.getParent() instanceof ViewGroup)) {
            view = (View) view.getParent();
        }
        collectMatchingViews(view, cls, classPrefix, firstOnly, recursive, idFilter, blacklist, result);
    }

    public static <E extends View> E findFirstViewInActivity(Activity activity, Class<E> cls, int i, List<String> list, String str) {
        List<E> arrayList = new ArrayList<>();
        collectActivityMatches(activity, cls, i, str, true, false, null, list, arrayList);
        return arrayList.size() > 0 ? arrayList.get(0) : null;
    }

    public static <E extends View> boolean matchesView(View view, Class<E> cls, String str, List<Integer> list, List<String> list2) {
        return (cls.isInstance(view) && (isEmptyList(list) || list.contains(view.getId()))) && !isExcludedView(list2, view) && (str == null || view.getClass().getName().startsWith(str));
    }

    public static <E extends View> void collectMatchingViews(View view, Class<E> cls, String str, boolean firstOnly, boolean includeDescendants, List<Integer> ids, List<String> excludedClasses, List<E> result) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                if (matchesView(childAt, cls, str, ids, excludedClasses)) {
                    result.add((E) childAt);
                    if (firstOnly) {
                        return;
                    }
                    if (includeDescendants) {
                        collectMatchingViews(childAt, cls, str, firstOnly, includeDescendants, ids, excludedClasses, result);
                    }
                } else {
                    collectMatchingViews(childAt, cls, str, firstOnly, includeDescendants, ids, excludedClasses, result);
                    if (result != null && result.size() > 0 && firstOnly) {
                        return;
                    }
                }
            }
        }
    }

    public static <E extends View> void collectActivityMatches(Activity activity, Class<E> cls, int i, String classPrefix, boolean firstOnly, boolean recursive, List<Integer> filterIds, List<String> blacklist, List<E> result) {
        if (i != -1) {
            View findViewById = activity.findViewById(i);
            if (cls.isInstance(findViewById)) {
                result.add((E) findViewById);
                if (firstOnly) {
                    return;
                }
            }
            collectMatchingViews(findViewById, cls, classPrefix, firstOnly, recursive, filterIds, blacklist, result);
            if (result.size() > 0 && firstOnly) {
                return;
            }
        }
        View findViewById2 = activity.findViewById(android.R.id.content);
        if (findViewById2 != null) {
            collectFromRoot(findViewById2, cls, classPrefix, firstOnly, recursive, filterIds, blacklist, result);
        }
    }

    public static Activity findActivity(View view) {
        Context context;
        if (view != null) {
            View view2 = view;
            while (view2.getId() != android.R.id.content && (view2.getParent() instanceof View)) {
                view2 = ((View) view2.getParent());
            }
            Context context2 = view2.getContext();
            while (true) {
                context = context2;
                if (!(context instanceof ContextWrapper)) {
                    break;
                } else if (context instanceof Activity) {
                    return (Activity) context;
                } else {
                    context2 = ((ContextWrapper) context).getBaseContext();
                }
            }
            View findViewById = view.findViewById(android.R.id.content);
            if (findViewById != null) {
                Context context3 = findViewById.getContext();
                if (context3 instanceof Activity) {
                    return (Activity) context3;
                }
            }
        }
        return null;
    }

    private static boolean isEmptyList(List list) {
        return list == null || list.isEmpty();
    }

    private static boolean isExcludedView(List<String> excludedClasses, View view) {
        return excludedClasses != null && excludedClasses.contains(view.getClass().getName());
    }
}
