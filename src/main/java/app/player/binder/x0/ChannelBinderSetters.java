package app.player.binder.x0;

import c.r.d0;

import app.inview.InViewOwner;

/**
 * Assigns PermissionRationaleDialogFragment's factory and logging observer directly; null
 * arguments are stored unchecked.
 */
public final class ChannelBinderSetters {
    
    public static void setVolume(PermissionRationaleDialogFragment instance, d0.b_2 factory) {
        instance.viewModelFactory = factory;
    }
    
    public static void setOutput(PermissionRationaleDialogFragment instance, InViewOwner loggingLifecycleObserver) {
        instance.loggingLifecycleObserver = loggingLifecycleObserver;
    }
    
}
