package app.album.menu;

import app.inview.InViewOwner;
import c.r.d0;

/**
 * Each setter assigns one AlbumMenuDialogFragment field directly, and a null argument is stored
 * unchecked.
 */
public final class MediaSessionSetters {

    public static void setSource(AlbumMenuDialogFragment instance, InViewOwner param) {
        instance.loggingLifecycleObserver = param;
    }

    public static void setCallback(AlbumMenuDialogFragment instance, d0.b_2 param) {
        instance.viewModelFactory = param;
    }

}
