/*
 * Base AdListener for plain Android views: every report callback casts its Object arguments to
 * View and Activity and forwards them to an empty onViewEvent hook that subclasses override. The
 * pairing is not by name: reportOpen goes to Start, reportClose to End, reportImpression to Stop,
 * reportVisibility to Update and reportError to Error. Of the callbacks with an extra object,
 * reportLoad goes to StartWithExtra, reportClickDetail to ErrorWithExtra and reportReady to
 * StopWithExtra. A non-null argument of another type throws ClassCastException before any hook
 * runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

public class ViewEventAdapter implements AdListener {

    public void onViewEventStart(JSONObject data, View view, Activity activity) {
    }

    public void onViewEventEnd(JSONObject data, View view, Activity activity) {
    }

    public void onViewEventError(JSONObject data, View view, Activity activity) {
    }

    public void onViewEventUpdate(JSONObject data, View view, Activity activity) {
    }

    public void onViewEventStop(JSONObject data, View view, Activity activity) {
    }

    public void onViewEventStartWithExtra(JSONObject data, View view, Object ext, Activity activity) {
    }

    public void onViewEventErrorWithExtra(JSONObject data, View view, Object ext, Activity activity) {
    }

    public void onViewEventStopWithExtra(JSONObject data, View view, Object ext, Activity activity) {
    }

    @Override
    public void reportOpen(JSONObject data, Object view, Object activity) {
        onViewEventStart(data, (View) view, (Activity) activity);
    }

    @Override
    public void reportImpression(JSONObject data, Object view, Object activity) {
        // An impression is delivered to the Stop hook, not to a separate impression hook.
        onViewEventStop(data, (View) view, (Activity) activity);
    }

    @Override
    public void reportError(JSONObject data, Object view, Object activity) {
        onViewEventError(data, (View) view, (Activity) activity);
    }

    @Override
    public void reportVisibility(JSONObject data, Object view, Object activity) {
        onViewEventUpdate(data, (View) view, (Activity) activity);
    }

    @Override
    public void reportClose(JSONObject data, Object view, Object activity) {
        onViewEventEnd(data, (View) view, (Activity) activity);
    }

    @Override
    public void reportClickDetail(JSONObject data, Object view, Object ext, Object activity) {
        // Click details arrive in the ErrorWithExtra hook, with ext passed through uncast.
        onViewEventErrorWithExtra(data, (View) view, ext, (Activity) activity);
    }

    @Override
    public void reportLoad(JSONObject data, Object view, Object ext, Object activity) {
        // The extra object is passed without a cast, so it can be any type.
        onViewEventStartWithExtra(data, (View) view, ext, (Activity) activity);
    }

    @Override
    public void reportReady(JSONObject data, Object view, Object ext, Object activity) {
        // Ready events share the Stop family; override the WithExtra variant to receive ext.
        onViewEventStopWithExtra(data, (View) view, ext, (Activity) activity);
    }
}
