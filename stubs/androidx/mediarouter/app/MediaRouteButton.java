// Stand-in for androidx.mediarouter's MediaRouteButton (mediarouter is not served by any reachable
// registry). The button that opens the media route chooser; there are no media routes here, so it
// holds its dialog factory and opens nothing. As the library's button does, it keeps itself hidden while no
// route is available, whatever visibility the app sets (the cast button factory says when one is).
package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaRouteButton extends View {
    private MediaRouteDialogFactory dialogFactory = MediaRouteDialogFactory.getDefault();
    private int visibility = VISIBLE;
    private boolean routeAvailable = true;

    public MediaRouteButton(Context context) {
        this(context, null);
    }

    public MediaRouteButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaRouteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFocusable(true);
    }

    public void setDialogFactory(MediaRouteDialogFactory factory) {
        if (factory == null) {
            throw new IllegalArgumentException("factory must not be null");
        }
        dialogFactory = factory;
    }

    @Override
    public void setVisibility(int visibility) {
        this.visibility = visibility;
        super.setVisibility(visibility == VISIBLE && !routeAvailable ? GONE : visibility);
    }

    /** Whether a route can be chosen (set by the cast button factory from the cast state). */
    public void setRouteAvailable(boolean routeAvailable) {
        this.routeAvailable = routeAvailable;
        setVisibility(visibility);
    }
}
