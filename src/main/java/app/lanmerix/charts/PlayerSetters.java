/*
 * Static setters for LanmerixChartsFragment fields. Nothing here reads a field or validates an
 * argument, so null is stored as given and a later call overwrites the earlier one. The fields
 * must be visible from this package for the direct writes to compile.
 */
package app.lanmerix.charts;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import app.ranking.userlist.UserProfileNavigator;
import androidx.lifecycle.ViewModelProvider;

/**
 * Each setter writes one LanmerixChartsFragment field without checks. setController fills
 * contentNavigator, setSource fills loggingLifecycleObserver, and setRenderer fills
 * userProfileRouter.
 */
public final class PlayerSetters {

    public static void setController(LanmerixChartsFragment instance, FragmentNavigator param) {
        instance.contentNavigator = param;
    }

    public static void setSource(LanmerixChartsFragment instance, InViewOwner param) {
        instance.loggingLifecycleObserver = param;
    }

    public static void setRenderer(LanmerixChartsFragment instance, UserProfileNavigator param) {
        instance.userProfileRouter = param;
    }

    /**
     * The only setter that takes a ViewModelProvider.Factory; it fills viewModelFactory.
     */
    public static void setLifecycle(LanmerixChartsFragment instance, ViewModelProvider.Factory param) {
        instance.viewModelFactory = param;
    }

}
