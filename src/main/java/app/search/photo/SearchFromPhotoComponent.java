/*
 * Gives SearchFromPhotoAnalyzingFragment a members-injection entry point through dagger.android's
 * AndroidInjector.
 */
package app.search.photo;

import app.search.photo.analyzing.SearchFromPhotoAnalyzingFragment;
import dagger.android.AndroidInjector;

public interface SearchFromPhotoComponent extends AndroidInjector<SearchFromPhotoAnalyzingFragment> {
}
