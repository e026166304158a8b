// Stand-in for the Google Cast sender framework (not served by any reachable registry). Wires a cast button
// to the cast context; with no cast device here the button stays hidden.
package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
        if (button != null) {
            CastContext castContext = CastContext.getSharedInstance(context);
            button.setRouteAvailable(castContext.getCastState() != CastState.NO_DEVICES_AVAILABLE);
        }
    }
}
