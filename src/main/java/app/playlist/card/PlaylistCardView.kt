/*
 * Displays a playlist card whose data-binding layout is driven by a ViewData holder. setParam
 * turns a Param into observable values and flushes the binding at once. setListener stores the
 * click receiver in the binding. Clicks on the root layout and the play button go back out through
 * that stored listener, and the play click carries the play state currently shown. The in-view
 * detector gets its listener from setInViewListener and follows the window attach and detach
 * calls.
 */
package app.playlist.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.ui.binding.PlaylistEssentialsBinding
import app.ui.transition.TransitionViewRef
import app.ui.util.setOnSingleClickListener
import app.ui.util.setRandomTransitionName
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.common.view.PlayPauseButton.PlayState
import app.inview.InViewDetector
import app.inview.inViewDetector

class PlaylistCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The ViewData is created once here and reused for every later bind, so setParam only updates
     * its observables rather than replacing it.
     */
    private val binding = DataBindingUtil.inflate<PlaylistEssentialsBinding>(
        LayoutInflater.from(context), R.layout.playlist_card_view, this, true
    ).apply {
        setPlaylistItem(ViewData(context))
        rootLayout.setOnSingleClickListener({ handleRippleClick() })
        playButton.setOnSingleClickListener({ handlePlayPauseClick() })
        rootLayout.setRandomTransitionName()
    }

    private val loggable by inViewDetector()

    val sharedViews: List<View> get() = binding.artwork.sharedViews

    fun setParam(param: Param) {
        // executePendingBindings applies the new values to the views before this call returns,
        // instead of waiting for the next scheduled binding pass.
        binding.playlistItem?.bind(param)
        binding.executePendingBindings()
    }

    /**
     * Unlike setParam, this does not flush pending bindings. The listener is read back from the
     * binding on each click.
     */
    fun setListener(listener: Listener?) {
        binding.setPlaylistSummary(listener)
    }

    interface Listener {
        fun onRippleClicked(views: List<TransitionViewRef>)
        fun onPlayPauseClicked(playState: PlayPauseButton.PlayState)
    }

    interface Param {
        val playlistName: String?
        val playlistUserName: String?
        val playlistImageRequest: EntityImageRequest.ForPlaylist?
        val isCurrentMediaPlaylist: Boolean
        val isPlayerPlaying: Boolean
        val isEssentialPlaylist: Boolean
    }

    data class ViewData(
        private val context: Context,
    ) {
        val titleText = DistinctStringLiveData()
        val subtitleText = DistinctStringLiveData()
        val image = DistinctMutableLiveData<EntityImageRequest.ForPlaylist>()
        val infoVisible = ObservableBoolean()
        val playPauseState = ObservableField<PlayState>(PlayState.TO_PLAY)

        fun bind(param: Param) {
            titleText.set(param.playlistName)
            // A null playlistUserName leaves the subtitle null instead of formatting the string.
            subtitleText.set(param.playlistUserName?.let { context.getString(fm.awa.common.R.string.playlist_by, it) })
            image.set(param.playlistImageRequest)
            infoVisible.set(param.isEssentialPlaylist)
            // For example, isCurrentMediaPlaylist false gives TO_PLAY whatever isPlayerPlaying is.
            // True with isPlayerPlaying true gives TO_PAUSE, and true with false gives PLAYING.
            playPauseState.set(
                when {
                    !param.isCurrentMediaPlaylist -> PlayState.TO_PLAY
                    param.isPlayerPlaying -> PlayState.TO_PAUSE
                    else -> PlayState.PLAYING
                }
            )
        }
    }

    fun setInViewListener(listener: InViewDetector.Listener?) {
        loggable.setListener(listener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loggable.onAttachedToWindow()
    }

    /**
     * The detector is told before super detaches the view, the reverse of the attach order.
     */
    override fun onDetachedFromWindow() {
        loggable.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    private fun handleRippleClick() {
        binding.playlistSummary?.onRippleClicked(sharedViews.map { TransitionViewRef(it) })
    }

    private fun handlePlayPauseClick() {
        // This sends the state shown before the click, so a card showing TO_PAUSE reports
        // TO_PAUSE. Nothing is sent if no ViewData is bound.
        val playState = binding.playlistItem?.playPauseState?.get() ?: return
        binding.playlistSummary?.onPlayPauseClicked(playState)
    }
}
