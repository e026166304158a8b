/*
 * Six static setters fill six fields of a TagDetailFragment: a view-model factory, a pop-up
 * manager, an observer, and navigators for fragments, user profiles and deep links. Each is one
 * assignment with no checks, so order does not matter and null is stored unchanged.
 */
package app.player.binder.y1.h;

import androidx.lifecycle.ViewModelProvider;

import app.deeplink2.DeepLinkNavigator;
import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import ui.popup.PopUpManager;
import app.ranking.userlist.UserProfileNavigator;

public final class SessionBinderSetters {
    
    public static void setVolume(TagDetailFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
    
    public static void setInput(TagDetailFragment instance, PopUpManager popUpManager) {
        instance.popUpNavigator = popUpManager;
    }
    
    public static void setOutput(TagDetailFragment instance, InViewOwner loggingLifecycleObserver) {
        instance.loggingLifecycleObserver = loggingLifecycleObserver;
    }
    
    public static void setSource(TagDetailFragment instance, FragmentNavigator fragmentNavigator) {
        instance.contentNavigator = fragmentNavigator;
    }
    
    public static void setTarget(TagDetailFragment instance, UserProfileNavigator userProfileNavigator) {
        instance.userProfileRouter = userProfileNavigator;
    }
    
    /**
     * Among these setters, only this one writes deepLinkNavigator.
     */
    public static void setWriter(TagDetailFragment instance, DeepLinkNavigator deepLinkNavigator) {
        instance.deepLinkNavigator = deepLinkNavigator;
    }
    
}
