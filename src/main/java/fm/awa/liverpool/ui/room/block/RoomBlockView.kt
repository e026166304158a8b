/*
 * Shows a notice about a block between the viewer and a room owner, and hides itself when the room
 * is archived or no block exists. Param carries the flags, ViewData turns them into observable
 * fields for the layout, and setParam applies visibility and the bound data together.
 */
package fm.awa.liverpool.ui.room.block

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.databinding.ObservableBoolean

import app.ui.binding.RoomBlockBinding

import androidx.databinding.ObservableField

import fm.awa.common.extension.orFalse
import fm.awa.liverpool.R
import fm.awa.liverpool.util.StringResource

class RoomBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    data class Param(
        val isArchived: Boolean,
        val isBlockedByOwner: Boolean,
        val isBlockingOwner: Boolean
    ) {
        /**
         * A block in either direction counts, but an archived room never shows the notice, even
         * when a block exists.
         */
        val hasBlock = isBlockedByOwner || isBlockingOwner
        val isBlockVisible = !isArchived && hasBlock
    }

    class ViewData {
        val message = ObservableField<StringResource>()
        val isBlocking = ObservableBoolean()

        fun bind(param: Param?) {
            // When both flags are true, the blocking-owner message is chosen because that case is
            // checked first. A null param, or neither flag set, gives a null message.
            message.set(when {
                param?.isBlockingOwner.orFalse() -> StringResource.forResId(R.string.room_block_to_owner_message)
                param?.isBlockedByOwner.orFalse() -> StringResource.forResId(R.string.room_blocked_by_owner_message)
                else -> null
            })
            isBlocking.set(param?.isBlockingOwner.orFalse())
        }
    }

    private val binding = RoomBlockBinding.inflate(LayoutInflater.from(context), this, true).apply {
        viewModel = ViewData()
    }

    fun setParam(param: Param?) {
        // A null param hides the view, and bind(null) clears the message and sets isBlocking to
        // false.
        isVisible = param?.isBlockVisible.orFalse()
        binding.viewModel?.bind(param)
        binding.executePendingBindings()
    }

    fun setListener(onCloseClick: View.OnClickListener) {
        // The handler reaches the layout through the binding, and executePendingBindings applies
        // it at once.
        binding.clickHandler = onCloseClick
        binding.executePendingBindings()
    }
}
