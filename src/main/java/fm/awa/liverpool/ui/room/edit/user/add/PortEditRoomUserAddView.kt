/*
 * Wraps the adding-users view in a layout and forwards the listener and the co-owners of the view
 * state to it. A null state passes null users, which leaves the carousel with only its add button.
 */
package fm.awa.liverpool.ui.room.edit.user.add

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import databinding.PortEditRoomUserAddViewBinding

import fm.awa.liverpool.R

import useradd.EditRoomUserAddViewListener
import useradd.EditRoomUserAddViewState

class PortEditRoomUserAddView(
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet, 0) {

    private val binding: PortEditRoomUserAddViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.port_edit_room_user_add_view, this, true)

    fun setListener(listener: EditRoomUserAddViewListener?) {
        binding.editRoomAddingUsersView.setListener(listener)
    }

    /**
     * Only the co-owners of the state are shown here.
     */
    fun setState(state: EditRoomUserAddViewState?) {
        binding.editRoomAddingUsersView.setUsers(state?.coOwners)
    }
}
