/*
 * Shows a block notice through data binding. setParam sets this view's own visibility and writes a
 * message resource and a flag into the RoomBlockHandler that the binding holds as its state.
 * setListener wires the close click. Each setter flushes the bindings at once.
 */
package fm.awa.liverpool.ui.room.detail.state

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import fm.awa.common.extension.orFalse
import fm.awa.liverpool.R
import fm.awa.liverpool.util.FixedStringResource

import ku.RoomBlockHandler
import ku.RoomBlockState

import app.ui.binding.RoomBlockBinding

class RoomBlockView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    /**
     * The handler is assigned once here, so the state?.run block in setParam always finds it.
     */
    private val binding = run {
        val inflater = LayoutInflater.from(context)
        RoomBlockBinding.inflate(inflater, this, true).also {
            it.state = RoomBlockHandler()
        }
    }

    fun setListener(onCloseClick: View.OnClickListener?) {
        binding.setOnCloseClick(onCloseClick)
        binding.executePendingBindings()
    }

    fun setParam(param: RoomBlockState?) {
        // A null param or a null visible flag gives GONE.
        visibility = if (param?.visible.orFalse()) View.VISIBLE else View.GONE

        with(binding) {
            state?.run {
                text.set(
                    when {
                        // Blocked is checked before pending, so a param with both set shows the
                        // blocked message; with neither set the text is null.
                        param?.isBlocked.orFalse() -> FixedStringResource.ForResId(R.string.block_message_blocked)
                        param?.isPending.orFalse() -> FixedStringResource.ForResId(R.string.block_message_pending)
                        else -> null
                    },
                )
                // The flag is true only when blocked; a pending-only param shows text with the
                // flag false.
                visible.set(param?.isBlocked.orFalse())
            }
            // Flushes now instead of waiting for the next frame, so the new text is laid out
            // together with the visibility change.
            executePendingBindings()
        }
    }
}
