package fm.awa.liverpool.ui.player.detail.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.events.DistinctStringLiveData
import app.ui.binding.PlayerDetailHeaderBinding
import fm.awa.liverpool.R
import app.ui.util.startMarquee as startTextMarquee
import app.ui.util.stopMarquee as stopTextMarquee

/**
 * Header of the player detail screen: the "playing from" label and context, with a playing
 * indicator. Clicks go to the [Listener].
 */
class PlayerDetailHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<PlayerDetailHeaderBinding>(LayoutInflater.from(context), R.layout.player_detail_header_view, this, true)

    fun setViewData(viewData: ViewData?) {
        binding.setState(viewData)
    }

    fun setListener(listener: Listener?) {
        binding.setListener(listener)
    }

    fun startMarquee() {
        binding.titleText.startTextMarquee()
        binding.subtitleText.startTextMarquee()
    }

    fun stopMarquee() {
        binding.titleText.stopTextMarquee()
        binding.subtitleText.stopTextMarquee()
    }

    class ViewData {
        val playingFromTextRes = ObservableInt()
        val playingFromContext = DistinctStringLiveData()
        val isPlaying = ObservableBoolean()
    }

    interface Listener {
        fun onPlaylistClick()
        fun onPlayingFromClick()
        fun onPlaylistTitleClick()
    }
}
