/*
 * Sets six dependencies on a SearchFromPhotoFragment by direct field assignment. Among them are a
 * ready-made SearchFromPhotoViewModel and the ViewModelProvider.Factory.
 * SearchFromPhotoViewModelFactory.create builds that view model type from this fragment type and a
 * factory. Each call stores its argument unchecked and overwrites any earlier value.
 */
package app.search.photo;

import app.launch.AppStoreNavigator;
import app.launch.FragmentNavigator;
import ui.popup.PopUpManager;
import androidx.lifecycle.ViewModelProvider;

import fm.awa.liverpool.ui.search.photo.SearchFromPhotoViewModel;

public final class SearchFromPhotoInjector {
    public static void injectContentNavigator(SearchFromPhotoFragment fragment, FragmentNavigator contentNavigator) {
        fragment.contentNavigator = contentNavigator;
    }

    public static void injectExternalNavigator(SearchFromPhotoFragment fragment, AppStoreNavigator externalNavigator) {
        // The AppStoreNavigator is held in the externalNavigator field, apart from the
        // FragmentNavigator in contentNavigator.
        fragment.externalNavigator = externalNavigator;
    }

    public static void injectPopUpNavigator(SearchFromPhotoFragment fragment, PopUpManager popUpNavigator) {
        fragment.popUpNavigator = popUpNavigator;
    }

    public static void injectSearchFromPhotoNavigator(SearchFromPhotoFragment fragment, SearchFromPhotoFragmentNavigator searchFromPhotoNavigator) {
        fragment.searchFromPhotoNavigator = searchFromPhotoNavigator;
    }

    public static void injectViewModel(SearchFromPhotoFragment fragment, SearchFromPhotoViewModel viewModel) {
        // The view model arrives already built; SearchFromPhotoViewModelFactory.create produces
        // one from a SearchFromPhotoFragment and a factory, and this method only stores it.
        fragment.viewModel = viewModel;
    }

    public static void injectViewModelFactory(SearchFromPhotoFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
