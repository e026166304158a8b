package app.deeplink;

import e.a.b_2;

import app.feed.ui.HomeFragment;

/**
 * Adds no members; only fixes b_2's type argument to HomeFragment.
 */
public interface HomeFragmentInjector extends b_2<HomeFragment> {
}
