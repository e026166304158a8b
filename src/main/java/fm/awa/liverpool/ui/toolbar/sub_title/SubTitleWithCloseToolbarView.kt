/*
 * Wraps a toolbar with title, subtitle and close button, passing a listener and view data to its
 * binding. Each setter runs executePendingBindings so the views reflect the new object
 * immediately. The view data carries close-button visibility, an enabled flag and the texts as
 * observables.
 */
package fm.awa.liverpool.ui.toolbar.sub_title

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.player.binder.z1.ToolbarBackListener
import app.ui.binding.SubTitleWithCloseToolbarBinding3
import fm.awa.liverpool.util.StringResource

class SubTitleWithCloseToolbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: SubTitleWithCloseToolbarBinding3 = SubTitleWithCloseToolbarBinding3.inflate(LayoutInflater.from(context), this, true)

    fun setListener(listener: SubTitleWithCloseListener?) {
        binding.setViewData(listener)
        // Flushes bindings now so the listener is in place before the next frame.
        binding.executePendingBindings()
    }

    fun setViewData(viewData: SubTitleWithCloseViewData?) {
        binding.setPresenter(viewData)
        binding.executePendingBindings()
    }

    /**
     * Adds onClose to the back callback; SearchWithCloseListener builds on this interface.
     */
    interface SubTitleWithCloseListener : ToolbarBackListener {
        fun onClose()
    }

    interface SubTitleWithCloseViewData {
        val isCloseVisible: ObservableBoolean
        val isEnabled: ObservableBoolean
        val subTitle: ObservableField<StringResource>
        val title: ObservableField<StringResource>
    }
}
