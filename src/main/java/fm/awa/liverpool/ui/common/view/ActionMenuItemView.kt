/*
 * Follows the same pattern as the action menu button, but with its own layout and styleable. It
 * inflates the layout, hands the binding an ItemState, and pushes attribute or setter values into
 * that state's icon and label holders. The binding variable that receives the state is named
 * listener.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import app.ui.binding.ActionMenuItemBinding3
import app.events.DistinctStringLiveData
import fm.awa.liverpool.R

class ActionMenuItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Groups the icon resource id and the label text for one menu item, and each view here builds
     * its own instance. The icon id starts at 0 until something sets it.
     */
    class ItemState {
        val iconDrawable = ObservableInt()
        val labelText: DistinctStringLiveData = DistinctStringLiveData()
    }

    private val binding = DataBindingUtil.inflate<ActionMenuItemBinding3>(LayoutInflater.from(context), R.layout.action_menu_item_view, this, true)

    init {
        binding.listener = ItemState()
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.ActionMenuItemView).apply {
                // Indices 1 and 2 follow the order of R.styleable.ActionMenuItemView, which is a
                // different set from the button view's.
                setIconDrawable(getResourceId(1, 0))
                // TypedArray.getString returns null when the attribute is absent, and that null is
                // passed on as the label.
                setLabelText(getString(2))
            }.recycle()
        }
    }

    fun setIconDrawable(resId: Int) {
        binding.listener?.iconDrawable?.set(resId)
    }

    fun setLabelText(text: String?) {
        binding.listener?.labelText?.set(text)
    }

}
