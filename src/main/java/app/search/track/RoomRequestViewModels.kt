/*
 * Builds the request screen's view models from a factory, scoped to the given RoomRequestFragment,
 * so repeated calls for one fragment return the same instances.
 */
package app.search.track

import androidx.lifecycle.ViewModelProvider

internal abstract class RoomRequestViewModels {
    companion object {

        fun createViewModel(
            fragment: RoomRequestFragment,
            viewModelFactory: ViewModelProvider.Factory
        ): RoomRequestViewModel =
            ViewModelProvider(fragment, viewModelFactory).get(RoomRequestViewModel::class.java)

        /**
         * Uses the same fragment store as createViewModel, so both view models are cleared
         * together.
         */
        fun createChildViewModel(
            fragment: RoomRequestFragment,
            viewModelFactory: ViewModelProvider.Factory
        ): ToolbarViewModel =
            ViewModelProvider(fragment, viewModelFactory).get(ToolbarViewModel::class.java)
    }
}
