package fm.awa.liverpool.ui.player.detail.jacket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.player.artwork.Alignment
import app.player.artwork.JacketView
import app.player.artwork.JacketViewModel
import app.lyrics.card.lse.LSEData
import app.ui.binding.LyricsBinding
import app.ui.binding2.ImageCallback
import app.ui.transition.TransitionViewRef
import app.ui.util.setOnSingleClickListener
import app.ui.util.setRandomTransitionName
import fm.awa.data.media_player.dto.LyricsMode
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.lyrics.LyricsLiveView

/**
 * One page of the player's jacket pager: the jacket image with the track's lyrics (text or live)
 * over it. It inflates player_detail_jacket_view and hands the view model and listener to that
 * binding.
 */
class PortPlayerDetailJacketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LyricsBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.player_detail_jacket_view,
        this,
        true
    )

    private var alignment: Alignment? = null

    init {
        listOf(binding.iconView, binding.coverView).forEach { it.setRandomTransitionName() }
    }

    fun setListener(listener: JacketView?) {
        binding.setLyricsModel(listener)
        binding.detailView.setOnSingleClickListener({ listener?.setSharedViews(getSharedViews().map { TransitionViewRef(it) }) })
        binding.liveView.setListener(object : LyricsLiveView.Listener {
            override fun onLseDataReady(lseData: LSEData) { listener?.handleDisplayMode(lseData) }
            override fun getClickListener() = View.OnClickListener { listener?.setSharedViews(getSharedViews().map { TransitionViewRef(it) }) }
            override fun onTimeChanged(it: Long) {}
            override fun onLoopRestart() {}
        })
    }

    fun setViewData(viewData: JacketViewModel?) {
        binding.setLyricsStateModel(viewData)
    }

    fun setMaskImageVisible(isMaskImageVisible: Boolean) {
        binding.liveView.setMaskImageVisible(isMaskImageVisible)
    }

    /**
     * The live lyrics view loads the same image request as the jacket, so its load result stands
     * for the jacket's.
     */
    fun setImageLoadListener(imageLoadListener: ImageCallback) {
        binding.liveView.setImageLoadListener(imageLoadListener)
    }

    /**
     * LIVE mode hands over the live view's shared views; every other mode, including none, the
     * jacket image and its cover.
     */
    fun getSharedViews(): List<View> {
        return if (binding.lyricsStateModel?.lyricsModeState?.get() == LyricsMode.LIVE) {
            binding.liveView.sharedViews
        } else {
            listOf(binding.iconView, binding.coverView)
        }
    }

    /**
     * Places the jacket relative to the centre page: the page left of it is pivoted on its end
     * edge and the page right of it on its start edge, so both shrink towards the centre; the
     * centre page, or one without a place, keeps its middle. With animated the pivot is applied
     * after the next layout pass, once the jacket has its size.
     */
    fun setAlignment(alignment: Alignment?, animated: Boolean) {
        this.alignment = alignment
        if (animated) {
            binding.iconView.post { applyAlignment() }
        } else {
            applyAlignment()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        applyAlignment()
    }

    private fun applyAlignment() {
        val fraction = when (alignment) {
            Alignment.LEFT -> 1f
            Alignment.RIGHT -> 0f
            Alignment.CENTER, null -> 0.5f
        }
        binding.iconView.pivotX = binding.iconView.width * fraction
    }
}
