package app.deeplink;

import dagger.android.AndroidInjector;

import app.localplaylist.detail.LocalPlaylistDetailFragment;

/**
 * Adds no members; only binds AndroidInjector to LocalPlaylistDetailFragment.
 */
public interface LocalPlaylistDetailFragmentInjector extends AndroidInjector<LocalPlaylistDetailFragment> {
}
