/*
 * Custom FrameLayout that inflates an action-menu layout into itself and drives it through an
 * ActionMenuModel held by the binding. The icon and label come from XML attributes when the view
 * is inflated from a layout and can be changed later through the setters, which write into the
 * model's observable fields.
 */
package fm.awa.liverpool.common_ui.common.view

import component.ActionMenuModel
import app.ui.binding.ActionMenuItemBinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import res.Styleable

class ActionMenuButtonView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    /**
     * attachToParent is true, so the inflated layout becomes this view's child.
     */
    private val binding: ActionMenuItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        2131623968,
        this,
        true,
    )

    /**
     * The model is set before attributes are read because the setters write through binding.model
     * and do nothing while it is null.
     */
    init {
        binding.model = ActionMenuModel()
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, Styleable.ActionMenuButtonView)
            // Attribute 0 is the icon and 1 the label; an unset icon gives 0 and an unset label
            // null.
            setIconDrawable(a.getResourceId(0, 0))
            setLabelText(a.getString(1))
            a.recycle()
        }
    }

    fun setIconDrawable(iconId: Int) {
        binding.model?.iconResId?.set(iconId)
    }

    fun setLabelText(label: String?) {
        binding.model?.labelText?.set(label)
    }
}
