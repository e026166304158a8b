package app.deeplink;

import dagger.android.AndroidInjector;

import app.localalbums.LocalAlbumsFragment;

/**
 * Adds no members; only fixes AndroidInjector's type argument to LocalAlbumsFragment.
 */
public interface LocalAlbumsFragmentInjector extends AndroidInjector<LocalAlbumsFragment> {
}
