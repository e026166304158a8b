package app.deeplink;

import dagger.android.AndroidInjector;

import app.localplaylists.ui.LocalPlaylistsFragment;

/**
 * Adds no members; only fixes b_2's type argument to LocalPlaylistsFragment.
 */
public interface LocalPlaylistsFragmentInjector extends AndroidInjector<LocalPlaylistsFragment> {
}
