/*
 * Creates a RoomDetailViewModel scoped to the given fragment, through ViewModelProvider with the
 * supplied factory.
 */
package app.room.detail.pager

import androidx.lifecycle.ViewModelProvider

interface RoomDetailPagerViewModelFactory {

    companion object {
        fun createViewModel(
            fragment: RoomDetailPagerFragment,
            viewModelFactory: ViewModelProvider.Factory
        ) = ViewModelProvider(fragment, viewModelFactory).get(RoomDetailViewModel::class.java)
    }
}
