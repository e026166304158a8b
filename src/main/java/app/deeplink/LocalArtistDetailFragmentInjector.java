package app.deeplink;

import dagger.android.AndroidInjector;

import app.localartist.ui.list.LocalArtistDetailFragment;

/**
 * Adds no members; only binds AndroidInjector to LocalArtistDetailFragment.
 */
public interface LocalArtistDetailFragmentInjector extends AndroidInjector<LocalArtistDetailFragment> {
}
