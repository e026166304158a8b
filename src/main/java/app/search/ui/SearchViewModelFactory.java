package app.search.ui;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Factory;
import di.core.Preconditions;

import fm.awa.liverpool.ui.search.SearchViewModel;

public final class SearchViewModelFactory {
    /**
     * Passes the fragment and factory to SearchViewModelProvider.factory and returns the result
     * through Preconditions.checkProvidesNotNull.
     */
    public static SearchViewModel create(SearchFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        return Preconditions.checkProvidesNotNull(SearchViewModelProvider.factory.provideViewModel(fragment, viewModelFactory));
    }
}
