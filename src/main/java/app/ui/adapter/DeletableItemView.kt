/*
 * Hosts an inflated ImageChooserMenuBinding and pushes two binding variables into it, the selected
 * flag and a click Listener. Each setter calls executePendingBindings, so the views update at once
 * rather than on the next frame.
 */
package app.ui.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.ImageChooserMenuBinding

class DeletableItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ImageChooserMenuBinding = ImageChooserMenuBinding.inflate(LayoutInflater.from(context), this, true)

    fun setDeleteVisible(visible: Boolean) {
        binding.setSelected(visible)
        binding.executePendingBindings()
    }

    fun setListener(listener: Listener?) {
        binding.setClickListener(listener)
        binding.executePendingBindings()
    }

    interface Listener {
        fun onDeleteClick()
        fun onDeleteConfirm()
        fun onCancel()
    }
}
