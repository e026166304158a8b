/*
 * Shows a switch row with a title and an optional subtitle whose text follows the checked state.
 * The init block installs SwitchState and a single checked-change listener. That listener
 * refreshes the subtitle, signals the inverse binding listener for two-way binding, and then
 * notifies onSwitchCheckedChangedListener with whether the button is pressed at that moment. The
 * three subtitle texts, whether the subtitle line is shown and the row's minimum height are all
 * fixed at construction.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import fm.awa.liverpool.R
import app.ui.binding.LabeledSwitchBinding
import app.ui.util.setOnSingleClickListener
import app.events.DistinctStringLiveData

class LabeledSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var onSwitchCheckedChangedListener: OnSwitchCheckedChangedListener? = null
    /**
     * Set by two-way data binding; onChange tells binding to read the new checked value back.
     */
    var onSwitchCheckedChangedBindingListener: InverseBindingListener? = null

    private val binding: LabeledSwitchBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.labeled_switch_view, this, true)

    /**
     * Assigned once in init and read by updateSubText each time the checked state changes.
     */
    private val checkedText: String?
    private val uncheckedText: String?
    private val defaultText: String?

    init {
        // The state must exist before the listener and the attribute reads, since they all go
        // through binding.listener.
        binding.setListener(SwitchState())
        binding.setCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            updateSubText(isChecked)
            onSwitchCheckedChangedBindingListener?.onChange()
            onSwitchCheckedChangedListener?.onCheckedChanged(isChecked, buttonView.isPressed)
        })

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabeledSwitchView)
        checkedText = typedArray.getString(4)
        uncheckedText = typedArray.getString(3)
        defaultText = typedArray.getString(2)
        // Index 1 defaults to true. Besides the state flag, this colors the subtitle view
        // directly, so it must run after the state is installed.
        setIsEnabled(typedArray.getBoolean(1, true))
        // The sub text line is shown only when any of the sub texts is set
        val isSubText = !(checkedText.isNullOrEmpty() && uncheckedText.isNullOrEmpty() && defaultText.isNullOrEmpty())
        binding.listener?.subtitleVisible?.set(isSubText)

        // A row with a subtitle gets the 72 dimension as its minimum height, and a row without one
        // gets the 56 dimension.
        if (isSubText) {
            binding.listener?.minHeight?.set(resources.getDimensionPixelSize(R.dimen.line_height_72))
        } else {
            binding.listener?.minHeight?.set(resources.getDimensionPixelSize(R.dimen.line_height_56))
        }

        // Checked is read from index 0 with a default of false, and the title from index 5 with a
        // default of an empty string.
        val isChecked = typedArray.getBoolean(0, false)
        binding.listener?.title?.set(typedArray.getString(5) ?: "")
        binding.listener?.checked?.set(isChecked)
        // Called directly because the state does not derive the subtitle from checked.
        updateSubText(isChecked)
        typedArray.recycle()
    }

    /**
     * Reads the switch widget rather than SwitchState.checked.
     */
    fun isSwitchChecked() = binding.switchView.isChecked

    fun updateSubText(isChecked: Boolean) {
        binding.listener?.let {
            if (it.subtitleVisible.get()) {
                // When checked, this uses checkedText, else defaultText. When unchecked, it uses
                // uncheckedText, else defaultText. The result may be null. If subtitleVisible is false,
                // subText is left untouched.
                it.subtitle.set(if (isChecked) checkedText ?: defaultText else uncheckedText ?: defaultText)
            }
        }
    }

    fun setIsEnabled(enabled: Boolean) {
        binding.listener?.let {
            it.enabled.set(enabled)
            // Enabled subtitles are white and disabled ones gray_aaa.
            binding.subtitleText.setTextColor(if (enabled) ContextCompat.getColor(context, R.color.white) else ContextCompat.getColor(context, R.color.gray_aaa))
            binding.subtitleText.isEnabled = enabled
        }
    }

    fun setOnRootClicked(listener: View.OnClickListener?) {
        binding.rootLayout.setOnSingleClickListener(listener)
    }

    fun setOnSwitchCheckedChanged(listener: OnSwitchCheckedChangedListener?) {
        onSwitchCheckedChangedListener = listener
    }

    fun setSwitchChecked(isChecked: Boolean) {
        binding.listener?.checked?.set(isChecked)
        updateSubText(isChecked)
        binding.executePendingBindings()
    }

    /**
     * As a fun interface, it can be passed as a Kotlin lambda.
     */
    fun interface OnSwitchCheckedChangedListener {
        fun onCheckedChanged(isChecked: Boolean, isPressed: Boolean)
    }

    class SwitchState {
        val title = DistinctStringLiveData()
        val subtitle = DistinctStringLiveData()
        val checked = ObservableBoolean()
        val subtitleVisible = ObservableBoolean()
        val minHeight = ObservableInt()
        /**
         * Starts true, while checked and subtitleVisible start false.
         */
        val enabled = ObservableBoolean(true)
    }
}
