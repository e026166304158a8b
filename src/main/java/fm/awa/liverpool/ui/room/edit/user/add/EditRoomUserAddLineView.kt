/*
 * A list row that shows one candidate user, with its listener and data bound through data binding.
 * setParam copies each field of the param into the observable view data created at construction
 * and then flushes the bindings, so a reused row shows its new user at once.
 */
package fm.awa.liverpool.ui.room.edit.user.add

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import databinding.EditRoomUserAddLineViewBinding

import fm.awa.liverpool.R

import style.TextColor

import useradd.EditRoomUserAddLineListener
import useradd.EditRoomUserAddLineParam
import useradd.EditRoomUserAddLineViewData

class EditRoomUserAddLineView(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet, 0) {

    private val binding: EditRoomUserAddLineViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.edit_room_user_add_line_view, this, true)

    init {
        binding.viewData = EditRoomUserAddLineViewData()
    }

    fun setListener(listener: EditRoomUserAddLineListener) {
        binding.listener = listener
        binding.executePendingBindings()
    }

    fun setParam(param: EditRoomUserAddLineParam) {
        val viewData = binding.viewData
        if (viewData != null) {
            viewData.userName.set(param.userName)
            viewData.isChecked.set(param.isChecked)
            // Disabled users get gray text and all others get white text.
            viewData.color.set(if (param.isDisabled) TextColor.GRAY else TextColor.WHITE)
            viewData.imageRequest.set(param.imageRequest)
            viewData.description.set(param.description)
        }
        // Applies pending bindings now rather than on the next frame, so a recycled row never
        // shows the previous user's values.
        binding.executePendingBindings()
    }
}
