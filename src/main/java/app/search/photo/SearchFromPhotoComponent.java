package app.search.photo;

import app.search.photo.analyzing.SearchFromPhotoAnalyzingFragment;
import e.a.AndroidInjector;

/**
 * Injector interface whose type argument fixes its target type, SearchFromPhotoAnalyzingFragment.
 */
public interface SearchFromPhotoComponent extends AndroidInjector<SearchFromPhotoAnalyzingFragment> {
}
