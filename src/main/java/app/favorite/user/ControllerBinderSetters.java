/*
 * Five static setters fill five fields of a FavoriteUsersFragment, one argument each. They do no
 * checks and share no state, so calls may come in any order, and a repeat call replaces the
 * earlier value.
 */
package app.favorite.user;

import androidx.lifecycle.ViewModelProvider;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import ui.popup.PopUpManager;
import app.ranking.userlist.UserProfileNavigator;

public final class ControllerBinderSetters {
    
    public static void setVolume(FavoriteUsersFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
    
    public static void setInput(FavoriteUsersFragment instance, PopUpManager popUpManager) {
        instance.popUpNavigator = popUpManager;
    }
    
    public static void setOutput(FavoriteUsersFragment instance, InViewOwner loggingLifecycleObserver) {
        instance.loggingLifecycleObserver = loggingLifecycleObserver;
    }
    
    /**
     * Beyond the fields the other favorites setters fill, this fragment also keeps a
     * UserProfileNavigator, stored in userProfileRouter.
     */
    public static void setSource(FavoriteUsersFragment instance, UserProfileNavigator userProfileNavigator) {
        instance.userProfileRouter = userProfileNavigator;
    }
    
    public static void setWriter(FavoriteUsersFragment instance, FragmentNavigator fragmentNavigator) {
        instance.contentNavigator = fragmentNavigator;
    }
    
}
