/*
 * Five static setters write into a SubscriptionModalFragment: a factory, a pop-up manager, an
 * observer, a FragmentNavigator and an AppStoreNavigator. Each is a lone assignment, no state is
 * shared between them, and no order is required.
 */
package app.player.binder.x1.f;

import androidx.lifecycle.ViewModelProvider;

import app.inview.InViewOwner;
import app.launch.AppStoreNavigator;
import app.launch.FragmentNavigator;
import ui.popup.PopUpManager;

public final class ObserverSetters {
    
    public static void setVolume(SubscriptionModalFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
    
    public static void setInput(SubscriptionModalFragment instance, PopUpManager popUpManager) {
        instance.popUpNavigator = popUpManager;
    }
    
    public static void setOutput(SubscriptionModalFragment instance, InViewOwner loggingLifecycleObserver) {
        instance.loggingLifecycleObserver = loggingLifecycleObserver;
    }
    
    public static void setSource(SubscriptionModalFragment instance, FragmentNavigator fragmentNavigator) {
        instance.contentNavigator = fragmentNavigator;
    }
    
    /**
     * externalNavigator holds the AppStoreNavigator, separate from the contentNavigator that
     * setSource fills.
     */
    public static void setTarget(SubscriptionModalFragment instance, AppStoreNavigator appStoreNavigator) {
        instance.externalNavigator = appStoreNavigator;
    }
    
}
