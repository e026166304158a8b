package app.search.photo

import c.r.d0
import fm.awa.liverpool.ui.search.photo.SearchFromPhotoViewModel

abstract class SearchFromPhotoViewModelHolder {

    companion object {

        /**
         * The caller passes the fragment that owns the photo search; the view model is built with
         * the factory given.
         */
        fun create(fragment: SearchFromPhotoFragment, viewModelFactory: d0.b_2): SearchFromPhotoViewModel {
            return d0(fragment, viewModelFactory).a(SearchFromPhotoViewModel::class.java)
        }
    }
}
