/*
 * Two static setters place a view-model factory and an observer into fields of an
 * ArtistWelcomeDialogFragment, with no checks and no fixed order.
 */
package app.player.binder.x1.e.o;

import androidx.lifecycle.ViewModelProvider;

import app.inview.InViewOwner;

public final class EventChannelSetters {
    
    public static void setVolume(ArtistWelcomeDialogFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
    
    public static void setOutput(ArtistWelcomeDialogFragment instance, InViewOwner loggingLifecycleObserver) {
        instance.loggingLifecycleObserver = loggingLifecycleObserver;
    }
    
}
