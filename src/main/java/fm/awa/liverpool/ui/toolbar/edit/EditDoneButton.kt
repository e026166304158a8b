/*
 * A done button whose visibility and click handler are driven through its data-binding layout,
 * which is inflated into this frame as the view is built.
 */
package fm.awa.liverpool.ui.toolbar.edit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.ToolbarEditDoneBinding
import fm.awa.liverpool.R

class EditDoneButton : FrameLayout {
    interface EditDoneButtonListener {
        fun onDoneClicked()
    }

    private val binding = DataBindingUtil.inflate<ToolbarEditDoneBinding>(
        LayoutInflater.from(context),
        R.layout.edit_done_button,
        this,
        true
    )

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The flag goes to the binding's visible variable; there is no separate enabled state.
     */
    fun setDoneActive(isDoneActive: Boolean) {
        binding.setVisible(isDoneActive)
    }

    fun setListener(listener: EditDoneButtonListener?) {
        binding.setEditDoneListener(listener)
    }
}
