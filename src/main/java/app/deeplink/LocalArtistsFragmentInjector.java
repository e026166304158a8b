package app.deeplink;

import e.a.b_2;

import app.library.artists.sort.LocalArtistsFragment;

/**
 * Adds no members; only fixes b_2's type argument to LocalArtistsFragment.
 */
public interface LocalArtistsFragmentInjector extends b_2<LocalArtistsFragment> {
}
