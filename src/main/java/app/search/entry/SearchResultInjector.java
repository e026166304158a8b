/*
 * Sets five dependencies on a SearchEntryFragment by direct field assignment, including both a
 * FragmentNavigator and a SearchNavigator. Each call stores its argument unchecked and overwrites
 * whatever was there.
 */
package app.search.entry;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import app.search.ui.SearchNavigator;
import ui.popup.PopUpManager;
import androidx.lifecycle.ViewModelProvider;

public final class SearchResultInjector {
    public static void injectContentNavigator(SearchEntryFragment fragment, FragmentNavigator contentNavigator) {
        fragment.contentNavigator = contentNavigator;
    }

    public static void injectLoggingLifecycleObserver(SearchEntryFragment fragment, InViewOwner loggingLifecycleObserver) {
        fragment.loggingLifecycleObserver = loggingLifecycleObserver;
    }

    public static void injectPopUpNavigator(SearchEntryFragment fragment, PopUpManager popUpNavigator) {
        fragment.popUpNavigator = popUpNavigator;
    }

    public static void injectSearchNavigator(SearchEntryFragment fragment, SearchNavigator searchNavigator) {
        // SearchNavigator comes from app.search.ui and is held alongside the FragmentNavigator in
        // contentNavigator, so the fragment has two navigators.
        fragment.searchNavigator = searchNavigator;
    }

    public static void injectViewModelFactory(SearchEntryFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
