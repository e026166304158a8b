package app.deeplink;

import dagger.android.AndroidInjector;

import app.search.ui.SearchFragment;

/**
 * Adds no members; only fixes AndroidInjector's type argument to SearchFragment.
 */
public interface SearchFragmentInjector extends AndroidInjector<SearchFragment> {
}
