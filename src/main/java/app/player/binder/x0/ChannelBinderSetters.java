/*
 * Two static setters write a view-model factory and an observer into a
 * PermissionRationaleDialogFragment. Each is one unchecked assignment, so a later call simply
 * overwrites an earlier one.
 */
package app.player.binder.x0;

import androidx.lifecycle.ViewModelProvider;

import app.inview.InViewOwner;

public final class ChannelBinderSetters {
    
    public static void setVolume(PermissionRationaleDialogFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
    
    public static void setOutput(PermissionRationaleDialogFragment instance, InViewOwner loggingLifecycleObserver) {
        instance.loggingLifecycleObserver = loggingLifecycleObserver;
    }
    
}
