package app.deeplink;

import dagger.android.AndroidInjector;

import app.favorites.FavoritesFragment;

/**
 * Adds no members; only fixes AndroidInjector's type argument to FavoritesFragment.
 */
public interface FavoritesFragmentInjector extends AndroidInjector<FavoritesFragment> {
}
