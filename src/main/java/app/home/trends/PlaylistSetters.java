/*
 * Static setters that write TrendsFragment fields directly, without null checks, so a repeated
 * call overwrites the earlier value. The target fields must be visible here.
 */
package app.home.trends;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import app.ranking.userlist.UserProfileNavigator;
import androidx.lifecycle.ViewModelProvider;

public final class PlaylistSetters {

    public static void setItems(TrendsFragment instance, FragmentNavigator param) {
        instance.contentNavigator = param;
    }

    public static void setFooter(TrendsFragment instance, InViewOwner param) {
        instance.loggingLifecycleObserver = param;
    }

    /**
     * setHeader fills userProfileRouter with the given UserProfileNavigator.
     */
    public static void setHeader(TrendsFragment instance, UserProfileNavigator param) {
        instance.userProfileRouter = param;
    }

    public static void setLifecycle(TrendsFragment instance, ViewModelProvider.Factory param) {
        instance.viewModelFactory = param;
    }

}
