package app.home.genremood;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import c.r.d0;

/**
 * Each setter assigns one GenreMoodFragment field unchecked, and setHeader fills
 * loggingLifecycleObserver.
 */
public final class TrackSetters {

    public static void setItems(GenreMoodFragment instance, FragmentNavigator param) {
        instance.contentNavigator = param;
    }

    public static void setHeader(GenreMoodFragment instance, InViewOwner param) {
        instance.loggingLifecycleObserver = param;
    }

    public static void setLifecycle(GenreMoodFragment instance, d0.b_2 param) {
        instance.viewModelFactory = param;
    }


}
