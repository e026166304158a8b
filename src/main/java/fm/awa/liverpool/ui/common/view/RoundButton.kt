/*
 * Pill-shaped label button built from round_button with data binding and centred inside this
 * FrameLayout. Its label starts from an XML attribute and can be replaced through setParam, where
 * LabelBinder resolves a StringResource. Clicks are routed by handing a ClickListener to the
 * binding.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.binding.RoundButtonBinding
import app.events.DistinctStringLiveData
import fm.awa.liverpool.R
import fm.awa.liverpool.util.StringResource

class RoundButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface RoundButtonParam {

        val label: StringResource

    }

    class LabelBinder(private val context: Context) {

        val label = DistinctStringLiveData()

        fun bind(param: RoundButtonParam) {
            label.set(param.label.resolve(context))
        }

    }

    interface ClickListener {

        fun onClick()

    }

    /**
     * The cast holds because the root is attached to this FrameLayout, which gives it
     * FrameLayout.LayoutParams. Gravity CENTER centres it when this view is larger.
     */
    internal val binding = DataBindingUtil.inflate<RoundButtonBinding>(LayoutInflater.from(context), R.layout.round_button, this, true).apply {
        val lp = root.layoutParams as FrameLayout.LayoutParams
        lp.gravity = Gravity.CENTER
        root.layoutParams = lp

        item = LabelBinder(context)
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundButton)

        // Attribute index 1 is the initial label. Index 0 equal to 1 picks the red selector; any
        // other value, or none, picks the gray one.
        binding.item?.label?.set(typedArray.getString(1))
        val backgroundType = typedArray.getInt(0, 0)
        val backgroundRes = when (backgroundType) {
            1 -> R.drawable.selector__corner_22dp__background_awa_red
            else -> R.drawable.selector__corner_22dp__background_gray_333
        }
        binding.label.background = ContextCompat.getDrawable(context, backgroundRes)

        typedArray.recycle()
    }

    fun setParam(param: RoundButtonParam) {
        binding.item?.bind(param)
        binding.executePendingBindings()
    }

    fun setListener(listener: ClickListener?) {
        binding.setListener(listener)
    }

}
