package app.photo.pick;

import c.r.d0;

import app.inview.InViewOwner;

/**
 * Writes PickPhotoDialogFragment's factory and logging observer directly, with no null checks.
 */
public final class MediaBinderSetters {
    
    public static void setVolume(PickPhotoDialogFragment instance, d0.b_2 factory) {
        instance.viewModelFactory = factory;
    }
    
    public static void setOutput(PickPhotoDialogFragment instance, InViewOwner loggingLifecycleObserver) {
        instance.loggingLifecycleObserver = loggingLifecycleObserver;
    }
    
}
