package app.deeplink;

import e.a.b_2;

import app.search.photo.component.SearchSeeAllFragment;

/**
 * Despite its name, only binds b_2 to SearchSeeAllFragment.
 */
public interface ArtistRealmProxy extends b_2<SearchSeeAllFragment> {
}
