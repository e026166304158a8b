package app.search.photo;

import e.a.AndroidInjector;

import fm.awa.liverpool.ui.search.photo.success.SearchFromPhotoSuccessFragment;

/**
 * Injector interface whose type argument fixes its target type, SearchFromPhotoSuccessFragment.
 */
public interface SearchFromPhotoSuccessComponent extends AndroidInjector<SearchFromPhotoSuccessFragment> {
}
