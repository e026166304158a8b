package app.deeplink;

import dagger.android.AndroidInjector;

import app.localplaylists.ui.LocalPlaylistsFragment;

/**
 * Adds no members; only fixes AndroidInjector's type argument to LocalPlaylistsFragment.
 */
public interface LocalPlaylistsFragmentInjector extends AndroidInjector<LocalPlaylistsFragment> {
}
