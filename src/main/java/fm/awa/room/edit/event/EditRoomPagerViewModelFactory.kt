/*
 * Gets the EditRoomViewModel scoped to the given fragment, so repeated calls for that fragment
 * return one shared instance.
 */
package fm.awa.room.edit.event

import androidx.lifecycle.ViewModelProvider

interface EditRoomPagerViewModelFactory {

    companion object ViewModelCreator {

        fun createViewModel(fragment: EditRoomPagerFragment, viewModelFactory: ViewModelProvider.Factory): EditRoomViewModel {
            return ViewModelProvider(fragment, viewModelFactory).get(EditRoomViewModel::class.java)
        }
    }
}
