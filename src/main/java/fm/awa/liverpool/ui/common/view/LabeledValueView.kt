/*
 * Shows a label and value pair held in a ValueViewState. They are set one at a time or together
 * from any ValueParam, and each setter calls executePendingBindings so the text updates
 * immediately. Attribute index 0 supplies the label and index 1 the value, and either may be null.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import fm.awa.liverpool.R
import app.ui.binding.LabeledValueViewBinding
import app.events.DistinctStringLiveData

class LabeledValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LabeledValueViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.labeled_value_view, this, true)

    init {
        binding.setValue(ValueViewState())

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabeledValueView)
        // The init block reuses the public setters, so the attribute values are also applied at
        // once.
        setLabelText(typedArray.getString(0))
        setValueText(typedArray.getString(1))
        typedArray.recycle()
    }

    fun setLabelText(label: String?) {
        binding.value?.let { it.label.set(label) }
        binding.executePendingBindings()
    }

    fun setParam(param: ValueParam) {
        // Copies both getter results into the state as returned, null included.
        binding.value?.bindParam(param)
        binding.executePendingBindings()
    }

    fun setValueText(value: String?) {
        binding.value?.value?.set(value)
        binding.executePendingBindings()
    }

    interface ValueParam {
        fun getLabel(): String?
        fun getValue(): String?
    }

    class ValueViewState {
        val label = DistinctStringLiveData()
        val value = DistinctStringLiveData()

        fun bindParam(param: ValueParam) {
            label.set(param.getLabel())
            value.set(param.getValue())
        }
    }
}
