package app.deeplink;

import dagger.android.AndroidInjector;

import app.search.photo.component.SearchSeeAllFragment;

/**
 * Despite its name, only binds AndroidInjector to SearchSeeAllFragment.
 */
public interface ArtistRealmProxy extends AndroidInjector<SearchSeeAllFragment> {
}
