package app.player.binder.x1.e.o;

import c.r.d0;

import app.inview.InViewOwner;

/**
 * Writes ArtistWelcomeDialogFragment's viewModelFactory and loggingLifecycleObserver directly,
 * with no null checks.
 */
public final class EventChannelSetters {
    
    public static void setVolume(ArtistWelcomeDialogFragment instance, d0.b_2 factory) {
        instance.viewModelFactory = factory;
    }
    
    public static void setOutput(ArtistWelcomeDialogFragment instance, InViewOwner loggingLifecycleObserver) {
        instance.loggingLifecycleObserver = loggingLifecycleObserver;
    }
    
}
