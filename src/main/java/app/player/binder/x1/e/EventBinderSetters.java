/*
 * Four static setters store a factory, a pop-up manager, an observer and a FragmentNavigator into
 * a SubscriptionArtistDetailFragment. They write the fragment's fields directly, so those fields
 * must stay visible within this package, and they accept null without complaint.
 */
package app.player.binder.x1.e;

import androidx.lifecycle.ViewModelProvider;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import ui.popup.PopUpManager;

public final class EventBinderSetters {
    
    public static void setVolume(SubscriptionArtistDetailFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
    
    public static void setInput(SubscriptionArtistDetailFragment instance, PopUpManager popUpManager) {
        instance.popUpNavigator = popUpManager;
    }
    
    public static void setOutput(SubscriptionArtistDetailFragment instance, InViewOwner loggingLifecycleObserver) {
        instance.loggingLifecycleObserver = loggingLifecycleObserver;
    }
    
    public static void setSource(SubscriptionArtistDetailFragment instance, FragmentNavigator fragmentNavigator) {
        instance.contentNavigator = fragmentNavigator;
    }
    
}
