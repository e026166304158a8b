package app.deeplink;

import e.a.b_2;

import app.localartist.ui.list.LocalArtistDetailFragment;

/**
 * Adds no members; only binds b_2 to LocalArtistDetailFragment.
 */
public interface LocalArtistDetailFragmentInjector extends b_2<LocalArtistDetailFragment> {
}
