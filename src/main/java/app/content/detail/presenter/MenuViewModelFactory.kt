/*
 * Fetches the fragment-scoped `PlaylistDetailViewModel` through the supplied factory.
 */
package app.content.detail.presenter

import androidx.lifecycle.ViewModelProvider
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment

abstract class MenuViewModelFactory {
    companion object {
        /**
         * `ViewModelProvider` reuses an existing instance from the fragment's store, so the
         * factory only runs on first creation.
         */
        fun createViewModel(
            fragment: PlaylistDetailFragment,
            viewModelFactory: ViewModelProvider.Factory
        ): PlaylistDetailViewModel = ViewModelProvider(fragment, viewModelFactory)[PlaylistDetailViewModel::class.java]
    }
}
