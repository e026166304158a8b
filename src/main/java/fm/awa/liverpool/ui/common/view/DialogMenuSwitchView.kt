package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.DataBindingUtil
import androidx.databinding.InverseBindingListener
import app.core.Styleable
import app.ui.binding.DialogMenuSwitchViewBinding
import app.events.DistinctStringLiveData
import fm.awa.liverpool.R

class DialogMenuSwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding: DialogMenuSwitchViewBinding

    var onSwitchCheckedChangedListener: OnCheckedChangedListener? = null
    var onSwitchCheckedChangedBindingListener: InverseBindingListener? = null

    /**
     * Reads the widget itself, not viewData.checked.
     */
    val isSwitchChecked: Boolean
        get() = binding.switchView.isChecked

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_menu_switch_view, this, true)
        binding.viewData = ViewData()
        // Every change, from touch or code, reaches both listeners; pressed carries the button's
        // pressed state at that moment.
        binding.onCheckedChangedListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            onSwitchCheckedChangedListener?.onCheckedChanged(isChecked, buttonView.isPressed)
            // Tells two-way data binding that the value changed.
            onSwitchCheckedChangedBindingListener?.onChange()
        }

        // Index 0 is the checked state, default false; index 1 is the title.
        val array = context.obtainStyledAttributes(attrs, Styleable.DialogMenuSwitchView)
        val checked = array.getBoolean(0, false)
        binding.viewData?.title?.set(array.getString(1))
        binding.viewData?.checked?.set(checked)
        array.recycle()
    }

    /**
     * Same as assigning onSwitchCheckedChangedListener; null removes it.
     */
    fun setOnSwitchCheckedChanged(listener: OnCheckedChangedListener?) {
        this.onSwitchCheckedChangedListener = listener
    }

    fun setText(textResId: Int) {
        binding.viewData?.title?.set(context.getString(textResId))
    }

    fun setSwitchChecked(isChecked: Boolean) {
        binding.viewData?.checked?.set(isChecked)
    }

    class ViewData {

        val title = DistinctStringLiveData()
        val checked = ObservableBoolean()
    }

    interface OnCheckedChangedListener {

        fun onCheckedChanged(checked: Boolean, pressed: Boolean)
    }
}
