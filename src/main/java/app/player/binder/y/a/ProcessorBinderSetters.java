/*
 * Four static setters store a factory, an observer and two navigators into a
 * FavoritedUsersFragment, with no checks.
 */
package app.player.binder.y.a;

import androidx.lifecycle.ViewModelProvider;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import app.ranking.userlist.UserProfileNavigator;

public final class ProcessorBinderSetters {
    
    public static void setVolume(FavoritedUsersFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
    
    public static void setOutput(FavoritedUsersFragment instance, InViewOwner loggingLifecycleObserver) {
        instance.loggingLifecycleObserver = loggingLifecycleObserver;
    }
    
    public static void setSource(FavoritedUsersFragment instance, FragmentNavigator fragmentNavigator) {
        instance.contentNavigator = fragmentNavigator;
    }
    
    /**
     * This overloads the setSource above, and Java picks between them by the argument's static
     * type. A bare null literal would therefore fail to compile as ambiguous, while a typed null
     * reaches userProfileRouter.
     */
    public static void setSource(FavoritedUsersFragment instance, UserProfileNavigator userProfileNavigator) {
        instance.userProfileRouter = userProfileNavigator;
    }
    
}
