package app.album.menu;

import dagger.android.AndroidInjector;

/**
 * Declares no members and only fixes AndroidInjector's type argument to AlbumMenuDialogFragment.
 */
public interface MediaSessionHost extends AndroidInjector<AlbumMenuDialogFragment> {
}
