package app.deeplink;

import dagger.android.AndroidInjector;

import fm.awa.liverpool.ui.search.photo.SearchFromPhotoFragment;

/**
 * Adds no members; only fixes AndroidInjector's type argument to SearchFromPhotoFragment.
 */
public interface SearchFromPhotoFragmentInjector extends AndroidInjector<SearchFromPhotoFragment> {
}
