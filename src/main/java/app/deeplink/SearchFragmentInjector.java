package app.deeplink;

import e.a.b_2;

import app.search.ui.SearchFragment;

/**
 * Adds no members; only fixes b_2's type argument to SearchFragment.
 */
public interface SearchFragmentInjector extends b_2<SearchFragment> {
}
