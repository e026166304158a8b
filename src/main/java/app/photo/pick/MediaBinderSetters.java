/*
 * Two static setters assign a view-model factory and an observer to fields of a
 * PickPhotoDialogFragment. They do no checks and keep nothing here.
 */
package app.photo.pick;

import androidx.lifecycle.ViewModelProvider;

import app.inview.InViewOwner;

public final class MediaBinderSetters {
    
    public static void setVolume(PickPhotoDialogFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
    
    public static void setOutput(PickPhotoDialogFragment instance, InViewOwner loggingLifecycleObserver) {
        instance.loggingLifecycleObserver = loggingLifecycleObserver;
    }
    
}
