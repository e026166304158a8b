package app.deeplink;

import e.a.b_2;

import app.localalbums.LocalAlbumsFragment;

/**
 * Adds no members; only fixes b_2's type argument to LocalAlbumsFragment.
 */
public interface LocalAlbumsFragmentInjector extends b_2<LocalAlbumsFragment> {
}
