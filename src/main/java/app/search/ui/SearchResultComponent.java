/*
 * Gives SearchResultFragment a members-injection entry point through dagger.android's
 * AndroidInjector.
 */
package app.search.ui;

import app.search.photo.state.SearchResultFragment;
import dagger.android.AndroidInjector;

public interface SearchResultComponent extends AndroidInjector<SearchResultFragment> {
}
