/*
 * Shows a dialog menu row with a title and a switch, seeded from styled attributes into a ViewData
 * the layout observes. Each change reported to the checked listener given to the binding is
 * forwarded, first to OnCheckedChangedListener together with whether the switch was pressed, then
 * to an InverseBindingListener so two-way data binding can read isSwitchChecked.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.DataBindingUtil
import androidx.databinding.InverseBindingListener
import app.ui.binding.DialogMenuSwitchBinding3
import app.events.DistinctStringLiveData
import fm.awa.liverpool.R

class DialogMenuSwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding: DialogMenuSwitchBinding3

    var onSwitchCheckedChangedListener: OnCheckedChangedListener? = null
    var onSwitchCheckedChangedBindingListener: InverseBindingListener? = null

    /**
     * Reads the switch widget itself rather than ViewData, so it reflects toggles made by the
     * user.
     */
    val isSwitchChecked: Boolean
        get() = binding.switchView.isChecked

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_menu_switch_view, this, true)
        binding.setDialogOption(ViewData())
        // The pressed flag lets a listener tell a touch from a change made in code.
        binding.setCheckedListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            onSwitchCheckedChangedListener?.onCheckedChanged(isChecked, buttonView.isPressed)
            onSwitchCheckedChangedBindingListener?.onChange()
        })

        val array = context.obtainStyledAttributes(attrs, R.styleable.DialogMenuSwitchView)
        // Index 0 holds the checked flag, defaulting to false, and index 1 the title.
        val checked = array.getBoolean(0, false)
        binding.dialogOption?.title?.set(array.getString(1))
        binding.dialogOption?.checked?.set(checked)
        array.recycle()
    }

    fun setOnSwitchCheckedChanged(listener: OnCheckedChangedListener?) {
        // Same effect as assigning onSwitchCheckedChangedListener directly; passing null removes
        // the listener.
        this.onSwitchCheckedChangedListener = listener
    }

    fun setText(textResId: Int) {
        binding.dialogOption?.title?.set(context.getString(textResId))
    }

    fun setSwitchChecked(isChecked: Boolean) {
        binding.dialogOption?.checked?.set(isChecked)
    }

    class ViewData {

        val title = DistinctStringLiveData()
        val checked = ObservableBoolean()
    }

    interface OnCheckedChangedListener {

        fun onCheckedChanged(checked: Boolean, pressed: Boolean)
    }
}
