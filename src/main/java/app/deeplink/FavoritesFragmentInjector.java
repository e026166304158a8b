package app.deeplink;

import e.a.b_2;

import app.favorites.FavoritesFragment;

/**
 * Adds no members; only fixes b_2's type argument to FavoritesFragment.
 */
public interface FavoritesFragmentInjector extends b_2<FavoritesFragment> {
}
