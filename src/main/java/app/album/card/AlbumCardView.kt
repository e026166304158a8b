/*
 * Shows one album card: a FrameLayout that inflates a data-binding layout, gives it an
 * AlbumCardViewData to read, and forwards card clicks to the AlbumCardViewListener stored on the
 * binding. setParam turns AlbumCardParams into display values and flushes the binding immediately.
 * These values are the name with an optional new badge, a bottom text line, the explicit and
 * playable flags, and a play/pause state. An in-view detector delegate is driven by window attach
 * and detach and reports through the listener set with setInViewListener.
 */
package app.album.card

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
import app.inview.InViewDetector
import app.inview.inViewDetector
import app.ui.binding.PlayPauseRowBinding
import app.ui.transition.TransitionViewRef
import app.ui.util.setOnSingleClickListener
import app.ui.util.setRandomTransitionName
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.PlayPauseButton

class AlbumCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: PlayPauseRowBinding
    private val loggable by inViewDetector()

    init {
        // Inflated with attachToParent true, so the layout's root becomes a child of this
        // FrameLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.album_card_view,
            this,
            true
        )
        // Created once per view; later setParam calls update this same object instead of replacing
        // it.
        binding.trackViewData = AlbumCardViewData(context)
        // Transition names are assigned once at construction, before any click can collect the
        // shared views.
        for (view in getSharedViews()) {
            view.setRandomTransitionName()
        }
        // The listener is read at click time, so a later setListener call takes effect without
        // re-registering; with no listener set, the click does nothing.
        binding.divider.setOnSingleClickListener({
            val listener = binding.playlistViewData
            if (listener != null) {
                val sharedViews = getSharedViews()
                listener.onCardClick(sharedViews.map(::TransitionViewRef))
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loggable.onAttachedToWindow()
    }

    /**
     * The detector is told before super detaches the view, the reverse of the attach order above.
     */
    override fun onDetachedFromWindow() {
        loggable.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    fun setParam(param: AlbumCardParams) {
        binding.trackViewData?.setParam(param)
        // Applies the updated values now instead of on the next frame, so a rebound recycled card
        // does not briefly show the previous album.
        binding.executePendingBindings()
    }

    fun setInViewListener(listener: InViewDetector.Listener?) {
        loggable.setListener(listener)
    }

    fun setListener(listener: AlbumCardViewListener) {
        binding.playlistViewData = listener
    }

    /**
     * Only the artwork is offered as a shared element, and click handling maps each entry to a
     * TransitionViewRef.
     */
    fun getSharedViews(): List<View> = listOf(
        binding.artworkView
    )

    interface AlbumCardViewListener {
        fun onCardClick(sharedElementViewRefs: List<TransitionViewRef>)
        fun onPlayPauseClick(state: PlayPauseButton.PlayState)
    }

    /**
     * Holds the observable values the layout reads; context is kept only for the badge and the
     * string formatting in setParam.
     */
    data class AlbumCardViewData(val context: Context) {
        val imageRequest = DistinctMutableLiveData<EntityImageRequest>()
        val albumName = ObservableField<CharSequence>()
        val bottomText = DistinctStringLiveData()
        val playable = ObservableBoolean()
        val playPauseState = ObservableField<PlayPauseButton.PlayState>(PlayPauseButton.PlayState.TO_PLAY)
        val explicit = ObservableBoolean()

        fun setParam(param: AlbumCardParams) {
            imageRequest.set(param.imageRequest)
            // For new albums, NewBadgeText builds the name text with a badge; otherwise the plain
            // name is used.
            val albumNameText = if (param.isNew) {
                NewBadgeText.withNewBadge(context, param.albumName)
            } else {
                param.albumName
            }
            albumName.set(albumNameText)
            playable.set(param.isPlayable)
            explicit.set(param.isExplicit)
            val info = param.bottomInfo
            // With both count and year present, they are joined through the two-word separator
            // string. With only the year, the year alone is shown. With no year, the track count
            // is used, which may itself be null.
            val bottomInfoText = when (info) {
                is AlbumCardParams.BottomInfo.ArtistName ->
                    info.artistName

                is AlbumCardParams.BottomInfo.TracksCountAndReleaseDate ->
                    if (info.releasedYear != null) {
                        info.tracksCount?.let {
                            context.getString(
                                fm.awa.common.R.string.common_two_word_with_separator,
                                it,
                                info.releasedYear.toString()
                            )
                        } ?: info.releasedYear.toString()
                    } else {
                        info.tracksCount
                    }

                null -> null
            }
            bottomText.set(bottomInfoText)
            // A card for the current media playlist gets TO_PAUSE while the player plays and
            // PLAYING while it does not; every other card gets TO_PLAY.
            playPauseState.set(if (param.isCurrentMediaPlaylist) {
                if (param.isPlayerPlaying) {
                    PlayPauseButton.PlayState.TO_PAUSE
                } else {
                    PlayPauseButton.PlayState.PLAYING
                }
            } else {
                PlayPauseButton.PlayState.TO_PLAY
            })
        }
    }

    /**
     * Implemented by AlbumCardAdapter.Param; setParam reads only these members.
     */
    interface AlbumCardParams {
        val imageRequest: EntityImageRequest
        val albumName: String?
        val bottomInfo: BottomInfo?
        val isPlayable: Boolean
        val isCurrentMediaPlaylist: Boolean
        val isPlayerPlaying: Boolean
        val isNew: Boolean
        val isExplicit: Boolean
        /**
         * Sealed, so the when in setParam covers every subclass plus null without an else branch.
         */
        sealed class BottomInfo {
            data class ArtistName(val artistName: String?) : BottomInfo()
            data class TracksCountAndReleaseDate(val tracksCount: String?, val releasedYear: Int?) : BottomInfo()
        }
    }
}
