package app.deeplink;

import dagger.android.AndroidInjector;

import app.local.album.detail.LocalAlbumDetailFragment;

/**
 * Adds no members; only binds AndroidInjector to LocalAlbumDetailFragment.
 */
public interface LocalAlbumDetailFragmentInjector extends AndroidInjector<LocalAlbumDetailFragment> {
}
