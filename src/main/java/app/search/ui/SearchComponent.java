/*
 * Gives SearchEntryFragment a members-injection entry point through dagger.android's
 * AndroidInjector.
 */
package app.search.ui;

import app.search.entry.SearchEntryFragment;
import dagger.android.AndroidInjector;

public interface SearchComponent extends AndroidInjector<SearchEntryFragment> {
}
