package app.deeplink;

import dagger.android.AndroidInjector;

import app.localalbums.LocalAlbumsFragment;

/**
 * Adds no members; only fixes b_2's type argument to LocalAlbumsFragment.
 */
public interface LocalAlbumsFragmentInjector extends AndroidInjector<LocalAlbumsFragment> {
}
