/*
 * Wraps a data-bound toolbar showing a title and subtitle, with a back listener and observable
 * view data. Setting view data also applies the marquee setting once from the flag's current
 * value; nothing in this class watches later changes to isMarqueeEnabled, so callers must call
 * applyMarquee again to change it.
 */
package fm.awa.liverpool.ui.toolbar.sub_title

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.player.binder.z1.ToolbarBackListener
import app.ui.binding.SubTitleToolbarBinding
import fm.awa.common.extension.orFalse
import fm.awa.liverpool.R
import fm.awa.liverpool.util.StringResource

class SubTitleToolbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    val binding: SubTitleToolbarBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sub_title_toolbar_view, this, true)

    /**
     * A TextView only scrolls a marquee while selected, so selection is switched together with
     * ellipsize; when disabled, long text is cut at the end.
     */
    fun applyMarquee(isEnabled: Boolean) {
        binding.subtitleText.ellipsize = if (isEnabled) TextUtils.TruncateAt.MARQUEE else TextUtils.TruncateAt.END
        binding.subtitleText.isSelected = isEnabled
    }

    fun setListener(listener: SubTitleToolbarListener?) {
        binding.setSubTitleViewModel(listener)
    }

    fun setViewData(viewData: SubTitleToolbarViewData?) {
        binding.setSubTitleListener(viewData)
        // With null view data the flag reads as false through orFalse, so the marquee is switched
        // off.
        applyMarquee(viewData?.isMarqueeEnabled?.get().orFalse())
    }

    interface SubTitleToolbarListener : ToolbarBackListener
    /**
     * Observable fields let the bound layout update text as values change, without calling
     * setViewData again.
     */
    interface SubTitleToolbarViewData {
        val isMarqueeEnabled: ObservableBoolean
        val subTitle: ObservableField<StringResource>
        val title: ObservableField<StringResource>
    }
}
