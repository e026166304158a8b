/*
 * Gives SearchFromPhotoSuccessFragment a members-injection entry point by extending
 * dagger.android's AndroidInjector.
 */
package app.search.photo;

import dagger.android.AndroidInjector;

import fm.awa.liverpool.ui.search.photo.success.SearchFromPhotoSuccessFragment;

public interface SearchFromPhotoSuccessComponent extends AndroidInjector<SearchFromPhotoSuccessFragment> {
}
