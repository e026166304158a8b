package app.deeplink;

import dagger.android.AndroidInjector;

import app.library.artists.sort.LocalArtistsFragment;

/**
 * Adds no members; only fixes AndroidInjector's type argument to LocalArtistsFragment.
 */
public interface LocalArtistsFragmentInjector extends AndroidInjector<LocalArtistsFragment> {
}
