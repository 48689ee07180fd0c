package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/**
 * Told when a root view comes on screen (attach) and when it goes (detach).
 */
public interface AttachListener {
    void onAttach(View view);

    void onDetach(View view);
}
