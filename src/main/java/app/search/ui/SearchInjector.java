/*
 * Sets seven dependencies on a SearchFragment by direct field assignment. The fragment gets three
 * navigators, a PopUpManager and an InViewOwner, plus a built SearchViewModel and the
 * ViewModelProvider.Factory. SearchViewModelFactory.create builds that view model type from this
 * fragment type and a factory. Calls need no order, take values unchecked and overwrite previous
 * ones.
 */
package app.search.ui;

import app.inview.InViewOwner;
import app.launch.AppStoreNavigator;
import app.launch.FragmentNavigator;
import ui.popup.PopUpManager;
import androidx.lifecycle.ViewModelProvider;

import fm.awa.liverpool.ui.search.SearchViewModel;

public final class SearchInjector {
    public static void injectContentNavigator(SearchFragment fragment, FragmentNavigator contentNavigator) {
        fragment.contentNavigator = contentNavigator;
    }

    public static void injectExternalNavigator(SearchFragment fragment, AppStoreNavigator externalNavigator) {
        // The AppStoreNavigator is kept in externalNavigator, separate from the FragmentNavigator
        // and the SearchNavigator.
        fragment.externalNavigator = externalNavigator;
    }

    public static void injectLoggingLifecycleObserver(SearchFragment fragment, InViewOwner loggingLifecycleObserver) {
        fragment.loggingLifecycleObserver = loggingLifecycleObserver;
    }

    public static void injectPopUpNavigator(SearchFragment fragment, PopUpManager popUpNavigator) {
        fragment.popUpNavigator = popUpNavigator;
    }

    public static void injectSearchNavigator(SearchFragment fragment, SearchNavigator searchNavigator) {
        fragment.searchNavigator = searchNavigator;
    }

    public static void injectViewModel(SearchFragment fragment, SearchViewModel viewModel) {
        // Stores a ready SearchViewModel; SearchViewModelFactory.create makes one by passing this
        // fragment type and a factory to SearchViewModelProvider.factory.provideViewModel.
        fragment.viewModel = viewModel;
    }

    public static void injectViewModelFactory(SearchFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
