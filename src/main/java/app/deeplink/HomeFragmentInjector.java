package app.deeplink;

import dagger.android.AndroidInjector;

import app.feed.ui.HomeFragment;

/**
 * Adds no members; only fixes AndroidInjector's type argument to HomeFragment.
 */
public interface HomeFragmentInjector extends AndroidInjector<HomeFragment> {
}
