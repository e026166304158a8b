/*
 * Obtains the view model scoped to the given fragment through the supplied factory, so calls for
 * the same fragment share one instance.
 */
package app.ui.player.trackline

import androidx.lifecycle.ViewModelProvider

abstract class EditPlaylistAddViewModelProvider {

    companion object {
        fun createViewModel(fragment: EditPlaylistAddFragment, viewModelFactory: ViewModelProvider.Factory): EditPlaylistAddViewModel =
            ViewModelProvider(fragment, viewModelFactory).get(EditPlaylistAddViewModel::class.java)
    }
}
