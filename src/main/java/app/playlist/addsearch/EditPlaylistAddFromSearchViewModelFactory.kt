/*
 * Obtains the view model through a ViewModelProvider scoped to the given fragment, so repeated
 * calls for one fragment return the same instance.
 */
package app.playlist.addsearch

import androidx.lifecycle.ViewModelProvider

abstract class EditPlaylistAddFromSearchViewModelFactory {

    companion object {

        fun createViewModel(fragment: EditPlaylistAddFromSearchFragment, viewModelFactory: ViewModelProvider.Factory): EditPlaylistAddFromSearchViewModel {
            return ViewModelProvider(
                fragment,
                viewModelFactory
            ).get(EditPlaylistAddFromSearchViewModel::class.java)
        }
    }
}
