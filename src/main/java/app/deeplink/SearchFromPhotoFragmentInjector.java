package app.deeplink;

import e.a.b_2;

import app.search.photo.SearchFromPhotoFragment;

/**
 * Adds no members; only fixes b_2's type argument to SearchFromPhotoFragment.
 */
public interface SearchFromPhotoFragmentInjector extends b_2<SearchFromPhotoFragment> {
}
