/*
 * Wraps a data-bound toolbar that shows a single title with a back listener. Its view data drives
 * alpha, visibility, text color, text size and the title as observables. Setting view data also
 * applies the marquee once from the current flag value; later changes to isMarqueeEnabled are not
 * watched here, so applyMarquee must be called again.
 */
package fm.awa.liverpool.ui.toolbar.title

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import app.player.binder.z1.ToolbarBackListener
import app.ui.binding.TitleToolbarBinding
import fm.awa.common.extension.orFalse
import fm.awa.liverpool.R
import fm.awa.liverpool.util.StringResource

class TitleToolbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: TitleToolbarBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.title_toolbar_view, this, true)

    /**
     * Marquee scrolling only runs while the TextView is selected, so selection follows the flag;
     * off means end ellipsis.
     */
    fun applyMarquee(isEnabled: Boolean) {
        binding.titleText.ellipsize = if (isEnabled) TextUtils.TruncateAt.MARQUEE else TextUtils.TruncateAt.END
        binding.titleText.isSelected = isEnabled
    }

    fun setListener(listener: TitleToolbarListener?) {
        binding.viewData = listener
    }

    fun setViewData(viewData: TitleToolbarViewData?) {
        binding.presenter = viewData
        // Null view data reads as false through orFalse, so the marquee is switched off.
        applyMarquee(viewData?.isMarqueeEnabled?.get().orFalse())
    }

    interface TitleToolbarListener : ToolbarBackListener
    /**
     * Each value is observable so the bound layout tracks changes without a new setViewData call.
     */
    interface TitleToolbarViewData {
        val alpha: ObservableFloat
        val isMarqueeEnabled: ObservableBoolean
        val isVisible: ObservableBoolean
        val textColor: ObservableInt
        val textSize: ObservableFloat
        val title: ObservableField<StringResource>
    }
}
