package app.search.photo;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Factory;
import di.core.Preconditions;

import fm.awa.liverpool.ui.search.photo.SearchFromPhotoViewModel;

public final class SearchFromPhotoViewModelFactory {
    public static SearchFromPhotoViewModel create(SearchFromPhotoFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        // Passes the fragment and factory to SearchFromPhotoViewModelHolder.Companion and returns
        // the result through Preconditions.checkProvidesNotNull.
        return Preconditions.checkProvidesNotNull(SearchFromPhotoViewModelHolder.Companion.create(fragment, viewModelFactory));
    }
}
