/*
 * A horizontal carousel that lists the room's co-owners followed by an add-user button. Both are
 * fed to one adapter through a composite binder in that order.
 */
package fm.awa.liverpool.ui.room.edit.user.add.adding

import adapter.DataBindAdapter

import addingusers.AddUserButtonDataBinder
import addingusers.AddingUsersCarouselListener
import addingusers.AddingUsersDataBinder

import android.content.Context
import android.util.AttributeSet

import fm.awa.common_ui.common.databinder.CompositeDataBinder
import fm.awa.data.edit_room.dto.EditRoomCoOwner
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.CarouselView

import image.ImageRequestConfig

import padding.Paddings

class EditRoomAddingUsersCarouselView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : CarouselView(context, attributeSet, 0) {
    public final val coOwnerList = AddingUsersDataBinder(context, ImageRequestConfig(context))
    public final val addButtonState = AddUserButtonDataBinder()

    init {
        setAdapter(DataBindAdapter(CompositeDataBinder(coOwnerList, addButtonState), null))
        setPadding(Paddings.fromResource(context, horizontalRes = R.dimen.room_edit_padding_horizontal))
    }

    /**
     * Only the co-owner items receive the listener; the add-button binder is not given one here.
     */
    fun setListener(listener: AddingUsersCarouselListener?) {
        coOwnerList.listener = listener
    }

    fun setUsers(coOwners: List<EditRoomCoOwner>?) {
        // Item count including the trailing add button
        val size = coOwners?.size?.plus(1) ?: 1
        coOwnerList.coOwners = coOwners

        addButtonState.userCount = size

        // The button stays visible while the total is 15 or less. For example, 14 co-owners give
        // 15 and keep it, 15 co-owners give 16 and hide it, and null gives 1.
        addButtonState.setVisible(size <= 15)
    }
}
