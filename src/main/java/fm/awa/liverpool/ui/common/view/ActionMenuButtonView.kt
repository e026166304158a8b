/*
 * Inflates the action menu button layout into this frame and gives the binding a fresh
 * ActionMenuItemView.ItemState holding observable icon and label values. XML attributes at
 * styleable indices 0 and 1 seed that state, and the public setters update the same instance
 * later.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.ActionMenuItemBinding
import fm.awa.liverpool.R

class ActionMenuButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<ActionMenuItemBinding>(LayoutInflater.from(context), R.layout.action_menu_button_view, this, true)

    init {
        binding.menuItem = ActionMenuItemView.ItemState()
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.ActionMenuButtonView).apply {
                setIconDrawable(getResourceId(0, 0))
                setLabelText(getString(1))
            }.recycle()
        }
    }

    fun setIconDrawable(resId: Int) {
        // If menuItem is null on the binding, the call does nothing.
        binding.menuItem?.iconDrawable?.set(resId)
    }

    fun setLabelText(text: String?) {
        binding.menuItem?.labelText?.set(text)
    }

}
