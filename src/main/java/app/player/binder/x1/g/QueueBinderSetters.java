/*
 * Five static setters copy values into a SimpleSubscriptionModalFragment. They take the same five
 * kinds of value as the SubscriptionModalFragment setters, but the FragmentNavigator arrives
 * through setWriter rather than setSource. Nothing is checked, and null is stored as given.
 */
package app.player.binder.x1.g;

import androidx.lifecycle.ViewModelProvider;

import app.inview.InViewOwner;
import app.launch.AppStoreNavigator;
import app.launch.FragmentNavigator;
import ui.popup.PopUpManager;

public final class QueueBinderSetters {
    
    public static void setVolume(SimpleSubscriptionModalFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
    
    public static void setInput(SimpleSubscriptionModalFragment instance, PopUpManager popUpManager) {
        instance.popUpNavigator = popUpManager;
    }
    
    public static void setOutput(SimpleSubscriptionModalFragment instance, InViewOwner loggingLifecycleObserver) {
        instance.loggingLifecycleObserver = loggingLifecycleObserver;
    }
    
    /**
     * Fills externalNavigator, and calling it again replaces the stored navigator.
     */
    public static void setTarget(SimpleSubscriptionModalFragment instance, AppStoreNavigator appStoreNavigator) {
        instance.externalNavigator = appStoreNavigator;
    }
    
    /**
     * The FragmentNavigator ends up in contentNavigator.
     */
    public static void setWriter(SimpleSubscriptionModalFragment instance, FragmentNavigator fragmentNavigator) {
        instance.contentNavigator = fragmentNavigator;
    }
    
}
