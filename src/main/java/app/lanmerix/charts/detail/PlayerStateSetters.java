/*
 * Static setters for LanmerixChartsDetailFragment fields. No argument is checked, so null is kept
 * as given, and calling a setter again replaces the earlier value. Each field written here must be
 * visible from this package, since the setters assign it directly.
 */
package app.lanmerix.charts.detail;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import app.ranking.userlist.UserProfileNavigator;
import androidx.lifecycle.ViewModelProvider;

/**
 * Each setter writes one LanmerixChartsDetailFragment field without checks. setController fills
 * contentNavigator, setSource fills loggingLifecycleObserver, and setRenderer fills
 * userProfileRouter.
 */
public final class PlayerStateSetters {

    public static void setController(LanmerixChartsDetailFragment instance, FragmentNavigator param) {
        instance.contentNavigator = param;
    }

    public static void setSource(LanmerixChartsDetailFragment instance, InViewOwner param) {
        instance.loggingLifecycleObserver = param;
    }

    public static void setRenderer(LanmerixChartsDetailFragment instance, UserProfileNavigator param) {
        instance.userProfileRouter = param;
    }


    /**
     * setLifecycle fills viewModelFactory with the given ViewModelProvider.Factory.
     */
    public static void setLifecycle(LanmerixChartsDetailFragment instance, ViewModelProvider.Factory param) {
        instance.viewModelFactory = param;
    }


}
