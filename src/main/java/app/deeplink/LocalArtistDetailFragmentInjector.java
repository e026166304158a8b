package app.deeplink;

import dagger.android.AndroidInjector;

import app.localartist.ui.list.LocalArtistDetailFragment;

/**
 * Adds no members; only binds b_2 to LocalArtistDetailFragment.
 */
public interface LocalArtistDetailFragmentInjector extends AndroidInjector<LocalArtistDetailFragment> {
}
