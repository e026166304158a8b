package app.deeplink;

import dagger.android.AndroidInjector;

import app.search.photo.component.SearchSeeAllFragment;

/**
 * Despite its name, only binds b_2 to SearchSeeAllFragment.
 */
public interface ArtistRealmProxy extends AndroidInjector<SearchSeeAllFragment> {
}
