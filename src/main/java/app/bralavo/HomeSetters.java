package app.bralavo;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import app.ranking.userlist.UserProfileNavigator;
import androidx.lifecycle.ViewModelProvider;

/**
 * Each setter writes one BralaVoFragment field without checks. setController fills
 * contentNavigator, setSource fills loggingLifecycleObserver, and setRenderer fills
 * userProfileRouter.
 */
public final class HomeSetters {

    public static void setController(BralaVoFragment instance, FragmentNavigator param) {
        instance.contentNavigator = param;
    }

    public static void setSource(BralaVoFragment instance, InViewOwner param) {
        instance.loggingLifecycleObserver = param;
    }

    public static void setRenderer(BralaVoFragment instance, UserProfileNavigator param) {
        instance.userProfileRouter = param;
    }

    public static void setLifecycle(BralaVoFragment instance, ViewModelProvider.Factory param) {
        instance.viewModelFactory = param;
    }


}
