/*
 * Gets the view model from the fragment's ViewModelStore through the factory, so the same instance
 * is returned while that store lives.
 */
package app.wire.player

import androidx.lifecycle.ViewModelProvider

abstract class RoomRequestSearchViewModelHost {

    companion object {
        fun create(fragment: RoomRequestSearchFragment, viewModelFactory: ViewModelProvider.Factory): RoomRequestSearchViewModel {
            return ViewModelProvider(fragment, viewModelFactory).get(RoomRequestSearchViewModel::class.java)
        }
    }
}
