/*
 * Inflates the player footer layout and sets up its cast media route button. The layout binding
 * receives a FooterStateHolder, whose observable loading and enabled flags are there for the
 * layout's bindings, and a FooterListener for retry, dismiss and lyrics actions.
 */
package fm.awa.liverpool.ui.player.detail.footer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.ObservableBoolean

import androidx.databinding.DataBindingUtil

import app.ui.binding.PlayerDetailFooterBinding

import fm.awa.liverpool.R

class PlayerDetailFooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    class FooterStateHolder {
        val loading = ObservableBoolean()
        /**
         * enabled starts false explicitly, and loading also starts false through
         * ObservableBoolean's default.
         */
        val enabled = ObservableBoolean(false)
    }

    interface FooterListener {
        fun onRetry()
        fun onDismiss()
        fun onLyricsClick()
    }
    
    private val binding: PlayerDetailFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.player_detail_footer_view, this, true)

    init {
        // The dialog factory is installed before the Cast framework sets up the button.
        // FooterDialogFactory adds nothing over MediaRouteDialogFactory.
        binding.castButton.setDialogFactory(FooterDialogFactory())
        com.google.android.gms.cast.framework.CastButtonFactory.setUpMediaRouteButton(context, binding.castButton)
    }

    fun setListener(listener: FooterListener?) {
        binding.listener = listener
    }

    fun setViewData(viewData: FooterStateHolder) {
        binding.viewModel = viewData
    }

}
