package app.search.ui;

import app.search.entry.SearchEntryFragment;
import e.a.AndroidInjector;

/**
 * Injector interface whose type argument fixes its target type, SearchEntryFragment.
 */
public interface SearchComponent extends AndroidInjector<SearchEntryFragment> {
}
