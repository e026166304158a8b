package app.search.photo;

import e.a.AndroidInjector;

import fm.awa.liverpool.ui.search.photo.failure.SearchFromPhotoFailureFragment;

/**
 * Injector interface whose type argument fixes its target type, SearchFromPhotoFailureFragment.
 */
public interface SearchFromPhotoFailureComponent extends AndroidInjector<SearchFromPhotoFailureFragment> {
}
