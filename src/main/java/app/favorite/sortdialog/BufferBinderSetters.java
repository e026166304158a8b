package app.favorite.sortdialog;

import c.r.d0;

import app.inview.InViewOwner;

/**
 * Writes viewModelFactory and loggingLifecycleObserver on FavoritesSortDialogFragment directly,
 * without null checks.
 */
public final class BufferBinderSetters {
    
    public static void setVolume(FavoritesSortDialogFragment instance, d0.b_2 factory) {
        instance.viewModelFactory = factory;
    }
    
    public static void setOutput(FavoritesSortDialogFragment instance, InViewOwner loggingLifecycleObserver) {
        instance.loggingLifecycleObserver = loggingLifecycleObserver;
    }
    
}
