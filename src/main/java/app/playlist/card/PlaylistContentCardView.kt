/*
 * Displays a large playlist content card through a generated binding that holds two variables.
 * ContentViewData, stored as itemListener, turns a nullable ContentParam into observable values,
 * and the ContentListener, stored as item, receives the card's clicks. setParam fills the view
 * data, flushes the binding and then passes the param's pop style to the pop view. setListener
 * stores the listener and also registers it with the in-view detector, since the listener
 * interface extends InViewDetector.Listener. The detector follows the window attach and detach
 * calls.
 */
package app.playlist.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.injection.view.outline.RoundedOutlineProvider
import app.ui.binding.PlaylistLargeCardContentBinding
import app.ui.transition.TransitionViewRef
import app.ui.util.parseColorOrNull
import app.ui.util.setOnSingleClickListener
import app.ui.util.setRandomTransitionName
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.common.view.PlayPauseButton.PlayState
import app.inview.InViewDetector
import app.inview.inViewDetector
import fm.awa.liverpool.ui.pop.FixedHeightPopView

class PlaylistContentCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = PlaylistLargeCardContentBinding.inflate(LayoutInflater.from(context), this, true).apply {
        itemListener = ContentViewData(context)
        touchArea.setOnSingleClickListener({ handleRippleClick() })
        // Unlike the touch area, the play button passes an explicit delay of 300 to the
        // single-click helper.
        playPauseButton.setOnSingleClickListener({ handlePlayPauseClick() }, delay = 300)
        shadow.setRandomTransitionName()
        content.outlineProvider = RoundedOutlineProvider(context, 16)
    }

    private val loggable by inViewDetector()

    /**
     * The image's shared views come first, and the shadow, which gets a random transition name at
     * construction, is appended last.
     */
    val sharedViews: List<View> get() = binding.playlistImage.sharedViews + binding.shadow

    fun setListener(listener: ContentListener?) {
        binding.item = listener
        binding.executePendingBindings()
        // One object serves as both click receiver and in-view listener, so passing null clears
        // both.
        loggable.setListener(listener)
    }

    fun setParam(param: ContentParam?) {
        binding.itemListener?.bind(param)
        binding.executePendingBindings()
        // The pop view is set after the flush and receives null when the param is null.
        binding.popView.setParam(param?.popStyle)
    }

    interface ContentListener : InViewDetector.Listener {
        fun onRippleClicked(views: List<TransitionViewRef>)
        fun onPlayPauseClicked(playState: PlayPauseButton.PlayState)
        fun onContentSelected()
    }

    interface ContentParam {
        val title: String?
        val ownerName: String?
        val imageRequest: EntityImageRequest.ForPlaylist?
        val colorString: String?
        val isActive: Boolean
        val isPlaying: Boolean
        val isInfoVisible: Boolean
        val popStyle: FixedHeightPopView.FixedHeightPopParam?
    }

    class ContentViewData(
        private val context: Context,
    ) {
        val image = DistinctMutableLiveData<EntityImageRequest.ForPlaylist>()
        val titleText = DistinctStringLiveData()
        val subtitleText = DistinctStringLiveData()
        val infoVisible = ObservableBoolean()
        val tintColor = ObservableInt()
        val playPauseState = ObservableField<PlayState>(PlayState.TO_PLAY)
        /**
         * This is resolved once, when the view data is built, and used whenever the param gives no
         * parsable color.
         */
        val defaultColor = ContextCompat.getColor(context, fm.awa.common.R.color.gray_666)

        /**
         * A null param resets every field: no image, title or subtitle, info hidden, the default
         * tint and TO_PLAY.
         */
        fun bind(param: ContentParam?) {
            image.set(param?.imageRequest)
            titleText.set(param?.title)
            subtitleText.set(param?.ownerName?.let { context.getString(fm.awa.common.R.string.playlist_by, it) })
            infoVisible.set(param?.isInfoVisible.orFalse())
            // For example, a null colorString and a string that parseColorOrNull rejects both fall
            // back to defaultColor.
            tintColor.set(param?.colorString?.parseColorOrNull() ?: defaultColor)
            // isActive and isPlaying both true give TO_PAUSE, and isActive alone gives PLAYING. An
            // inactive or null param gives TO_PLAY.
            playPauseState.set(
                if (param?.isActive.orFalse()) {
                    if (param?.isPlaying.orFalse()) {
                        PlayState.TO_PAUSE
                    } else {
                        PlayState.PLAYING
                    }
                } else {
                    PlayState.TO_PLAY
                }
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loggable.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        loggable.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    private fun handleRippleClick() {
        binding.item?.onRippleClicked(sharedViews.map { TransitionViewRef(it) })
    }

    private fun handlePlayPauseClick() {
        // The displayed state is what gets reported. If no view data is bound, the click ends
        // without calling the listener.
        val playState = binding.itemListener?.playPauseState?.get() ?: return
        binding.item?.onPlayPauseClicked(playState)
    }
}
