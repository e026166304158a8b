/*
 * Obtains the SearchFromPhotoViewModel scoped to the given fragment through the factory, so
 * repeated calls for the same fragment return the same instance.
 */
package app.search.photo

import androidx.lifecycle.ViewModelProvider
import fm.awa.liverpool.ui.search.photo.SearchFromPhotoViewModel

abstract class SearchFromPhotoViewModelHolder {

    companion object {

        fun create(fragment: SearchFromPhotoFragment, viewModelFactory: ViewModelProvider.Factory): SearchFromPhotoViewModel {
            return ViewModelProvider(fragment, viewModelFactory).get(SearchFromPhotoViewModel::class.java)
        }
    }
}
