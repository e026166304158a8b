/*
 * Hosts the option toolbar layout inside a frame and passes the caller's listener and view data
 * straight to its data binding, which the layout reads. The view keeps neither object itself.
 */
package fm.awa.liverpool.ui.player.option.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableInt
import app.ui.binding.PlayerOptionToolbarBinding
import androidx.databinding.DataBindingUtil
import fm.awa.liverpool.R

class PlayerOptionToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = DataBindingUtil.inflate<PlayerOptionToolbarBinding>(LayoutInflater.from(context), R.layout.player_option_toolbar_view, this, true)

    fun setListener(listener: Listener?) {
        binding.setOptionListener(listener)
    }

    fun setViewData(viewData: ViewData?) {
        binding.setOptionData(viewData)
        // Runs the pending binding at once, so the two visibility values are applied now rather
        // than on the binding's next scheduled pass.
        binding.executePendingBindings()
    }

    interface Listener {
        fun onOptionSelected()
    }

    interface ViewData {
        val primaryVisibility: ObservableInt
        val secondaryVisibility: ObservableInt
    }
}
