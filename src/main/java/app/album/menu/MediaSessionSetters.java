/*
 * Static setters that each write one AlbumMenuDialogFragment field directly, with no null check,
 * so calling one again replaces the earlier value.
 */
package app.album.menu;

import app.inview.InViewOwner;
import androidx.lifecycle.ViewModelProvider;

public final class MediaSessionSetters {

    public static void setSource(AlbumMenuDialogFragment instance, InViewOwner param) {
        instance.loggingLifecycleObserver = param;
    }

    public static void setCallback(AlbumMenuDialogFragment instance, ViewModelProvider.Factory param) {
        instance.viewModelFactory = param;
    }

}
