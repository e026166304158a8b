/*
 * Hosts a track action menu whose visible rows and header text are driven by data binding. The
 * view inflates its layout into itself, gives the binding a MenuState holder, and after the first
 * layout pass sizes the top spacer from measured view positions. Each public setter writes one
 * observable on that holder and then flushes the binding so the change is drawn at once. setTrack
 * fills the header fields from a PlaybackTrack, and a null track changes nothing.
 */
package fm.awa.liverpool.ui.track.menu

import app.track.menu.TrackMenuCallback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean

import app.artwork.ArtworkConfig
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import app.playback.track.PlaybackTrack
import fm.awa.liverpool.R
import app.ui.binding.TrackMenuDialogBinding3
import ui.menu.sizing.SpacingCalculator
import app.ui.util.onGlobalLayoutOnce
import fm.awa.liverpool.ui.common.view.ActionMenuItemView
import app.events.DistinctStringLiveData
import app.events.DistinctMutableLiveData

class PortTrackMenuDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Observable state read by the layout. The move-track and station rows start shown, and every
     * other flag starts false until it is set.
     */
    class MenuState(context: Context) {
        private val imageLoader = ArtworkConfig(context)
        val moveTrackShown = ObservableBoolean(true)
        val movePlaylistShown = ObservableBoolean(false)
        val moveCommentShown = ObservableBoolean(false)
        val imageRequest = DistinctMutableLiveData<EntityImageRequest>()
        val title = DistinctStringLiveData()
        val artist = DistinctStringLiveData()
        val album = DistinctStringLiveData()
        val favorite = ObservableBoolean()
        val explicitShown = ObservableBoolean()
        val addToQueueShown = ObservableBoolean()
        val downloadShown = ObservableBoolean()
        val stationVisible = ObservableBoolean(true)

        /**
         * A null track returns before any field is written, so the previous header values stay on
         * screen. The explicit and download flags are taken from checkHidden and checkShuffled on
         * the track.
         */
        fun bindTrack(track: PlaybackTrack?) {
            val plan = track ?: return
            // The artwork request uses the small album artwork size and this holder's
            // ArtworkConfig.
            imageRequest.set(EntityImageRequest.from(plan, ImageSize.Type.ALBUM_ARTWORK_SMALL, imageLoader))
            title.set(plan.title)
            artist.set(plan.artist?.getName())
            album.set(plan.plan?.title)
            explicitShown.set(plan.checkHidden())
            downloadShown.set(plan.checkShuffled())
        }

        fun setMovePlaylistShown(playlist: Boolean) = movePlaylistShown.set(playlist)

        fun setMoveTrackShown(track: Boolean) = moveTrackShown.set(track)

        fun setMoveCommentShown(comment: Boolean) = moveCommentShown.set(comment)

        fun setFavorite(favorite: Boolean) = this.favorite.set(favorite)

        fun setAddToQueueShown(queue: Boolean) = addToQueueShown.set(queue)

        fun setStationVisible(visible: Boolean) = stationVisible.set(visible)
    }

    private val binding: TrackMenuDialogBinding3

    init {
        // Passing true for attachToRoot adds the inflated layout to this FrameLayout, so its views
        // become children of this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.track_menu_dialog_view, this, true)
        // binding.menuListener holds the MenuState, and every setter below reaches the state
        // through it.
        binding.menuListener = MenuState(context)
        // This runs after layout because the tops, bottoms and heights read below are zero until
        // the views have been measured and placed.
        onGlobalLayoutOnce {
            binding.run {
                // Top space height depends on the laid-out header, item height and number of menu items
                topSpace.updateLayoutParams {
                    // Only direct children of root that are ActionMenuItemView are counted, and
                    // item10's height is passed in as the single item height.
                    height = SpacingCalculator.calculateMenuOffset(context,
                        bottomSpace.top, artworkBarrier.bottom, item10.height, root.children.filterIsInstance<ActionMenuItemView>().count())
                }
            }
        }
    }

    fun setListener(listener: TrackMenuCallback?) {
        // The callback is stored in the binding's viewData variable, which is separate from the
        // MenuState held in menuListener.
        binding.setViewData(listener)
    }

    fun setTrack(track: PlaybackTrack?) {
        binding.menuListener?.bindTrack(track)

        // The binding applies the change now rather than on the next frame, so the header shows
        // the new track as soon as this call returns.
        binding.executePendingBindings()
    }

    fun setMoveTrackShown(shown: Boolean) {
        binding.menuListener?.setMoveTrackShown(shown)

        binding.executePendingBindings()
    }

    fun setMovePlaylistShown(shown: Boolean) {
        binding.menuListener?.setMovePlaylistShown(shown)

        binding.executePendingBindings()
    }

    fun setMoveCommentShown(shown: Boolean) {
        binding.menuListener?.setMoveCommentShown(shown)

        binding.executePendingBindings()
    }

    fun setFavorite(favorite: Boolean) {
        binding.menuListener?.setFavorite(favorite)

        binding.executePendingBindings()
    }

    fun setAddToQueueShown(shown: Boolean) {
        binding.menuListener?.setAddToQueueShown(shown)

        binding.executePendingBindings()
    }

    fun setStationVisible(visible: Boolean) {
        binding.menuListener?.setStationVisible(visible)

        binding.executePendingBindings()
    }
}
