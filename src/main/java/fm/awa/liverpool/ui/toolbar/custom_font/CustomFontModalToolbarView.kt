/*
 * Hosts the custom-font modal toolbar by inflating its data-binding layout into this frame and
 * handing a caller-owned listener and view-data object to the binding. The view data exposes
 * observable title and alpha fields, so the caller changes the toolbar by updating those fields
 * rather than calling back in.
 */
package fm.awa.liverpool.ui.toolbar.custom_font

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableFloat
import app.player.binder.z1.ToolbarBackListener
import app.ui.binding.CustomFontModalToolbarBinding
import androidx.databinding.ObservableField
import fm.awa.liverpool.R
import fm.awa.liverpool.util.StringResource

class CustomFontModalToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CustomFontModalToolbarBinding =
        DataBindingUtil.inflate<CustomFontModalToolbarBinding>(
            LayoutInflater.from(context),
            R.layout.custom_font_modal_title_toolbar_view,
            this,
            true
        )

    fun setListener(listener: CustomFontToolbarListener?) {
        binding.setListener(listener)
    }


    /**
     * Passing null clears the binding's state variable; with no executePendingBindings here, the
     * change is applied on the binding's next scheduled pass.
     */
    fun setViewData(viewData: CustomFontToolbarViewData?) {
        binding.setState(viewData)
    }

    interface CustomFontToolbarListener : ToolbarBackListener

    interface CustomFontToolbarViewData {
        val title: ObservableField<StringResource?>
        val iconAlpha: ObservableFloat
        val backgroundAlpha: ObservableFloat
    }
}
