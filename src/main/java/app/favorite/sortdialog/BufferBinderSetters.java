/*
 * Two static setters store a factory and an observer into fields of a FavoritesSortDialogFragment.
 * They do no checks, so a null argument is stored unchanged.
 */
package app.favorite.sortdialog;

import androidx.lifecycle.ViewModelProvider;

import app.inview.InViewOwner;

public final class BufferBinderSetters {
    
    public static void setVolume(FavoritesSortDialogFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
    
    public static void setOutput(FavoritesSortDialogFragment instance, InViewOwner loggingLifecycleObserver) {
        instance.loggingLifecycleObserver = loggingLifecycleObserver;
    }
    
}
