/*
 * Binds Playlist items to PlaylistCardView rows through a ViewBinder base, and picks the row
 * layout and width from a size type. For each position, bindView builds an immutable
 * PlaylistItemParam from the playlist and the adapter's shared playback state, gives it to the
 * view, and installs listeners. Those listeners look up the holder's position when an event fires
 * and forward it to whatever was registered through setListeners. The param class gives value
 * equality over all seven of its fields.
 */
package app.playlist.card

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.inview.InViewDetector
import app.playlist.model.Playlist
import app.recycler.binder.ViewBinder
import app.ranking.userlist.UserNames
import app.ui.transition.TransitionViewRef
import app.ui.util.dpToPx
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.PlayPauseButton

class PlaylistAdapter(
    applicationContext: Context,
    private val entityImageRequestConfig: ArtworkConfig,
    private val sizeType: SizeType = SizeType.MATCH_PARENT
) : ViewBinder<Playlist, PlaylistCardView>() {

    enum class SizeType {
        MATCH_PARENT,
        SMALL
    }

    private val context = applicationContext

    /**
     * Playback state that every bind reads. While it is null, no row counts as the current
     * playlist and isPlayerPlaying is false.
     */
    var currentMediaPlayingState: MediaPlayingState? by observableProperty<MediaPlayingState?>(null)
    var mediaPlaylistType: MediaPlaylistType? by observableProperty<MediaPlaylistType?>(null)
    private var itemListener: PlaylistItemListener? = null
    private var inViewListener: PlaylistStateListener? = null
    /**
     * Chosen once from sizeType at construction. SMALL always pairs with the fixed-width params
     * from itemWidth.
     */
    override val layoutResId: Int = when (sizeType) {
        SizeType.MATCH_PARENT -> R.layout.playlist_card_view_match_parent
        SizeType.SMALL -> R.layout.playlist_card_view_small
    }

    override fun createView(context: Context) = PlaylistCardView(context)


    override fun setDefaultLayoutParams(view: View) {
        view.layoutParams = ViewGroup.MarginLayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * MATCH_PARENT yields the framework's match-parent constant. SMALL yields the pixel count for
     * 240 dp, truncated to an Int.
     */
    val itemWidth: Int
        get() {
            return when (sizeType) {
                SizeType.MATCH_PARENT -> ViewGroup.LayoutParams.MATCH_PARENT
                SizeType.SMALL -> context.dpToPx(240).toInt()
            }
        }

    /**
     * True only when a playing state exists and reports this id as playing under the current
     * mediaPlaylistType. A null state gives false through orFalse.
     */
    private fun isPlayingPlaylist(playlistId: String): Boolean {
        return this.currentMediaPlayingState?.isPlayingPlaylist(playlistId, mediaPlaylistType).orFalse()
    }

    // region ViewHolderBinder
    private fun createParam(
        playlist: Playlist
    ): PlaylistItemParam {

        // A snapshot at bind time: later changes to the playback state reach a row only when it is
        // bound again. The user name is null when the creator is null, and isEssentialPlaylist
        // comes from isDownloaded.
        return PlaylistItemParam(
            playlistId = playlist.id,
            playlistName = playlist.title,
            playlistUserName = playlist.creator?.let { UserNames.getDetailUserName(it, context) },
            playlistImageRequest = EntityImageRequest.from(playlist, entityImageRequestConfig),
            isEssentialPlaylist = playlist.isDownloaded,
            isCurrentMediaPlaylist = isPlayingPlaylist(playlistId = playlist.id),
            isPlayerPlaying = currentMediaPlayingState?.isPlaying ?: false
        )
    }

    override fun bindView(
        view: PlaylistCardView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // A position with no item returns early, so the view keeps its previous param and
        // listeners.
        val playlist = getItem(position) ?: return

        val playlistParam = createParam(playlist = playlist)
        view.setParam(param = playlistParam)
        // Each callback captures this bind's playlistParam, so a click reports the id from the
        // latest bind of this view.
        view.setListener(object : PlaylistCardView.Listener {
            override fun onRippleClicked(sharedElementViewRefs: List<TransitionViewRef>) {
                // The position is looked up when the event fires, not at bind time. When it comes
                // back null, the event is dropped and the listener is not called.
                val binderPosition = getBinderPosition(holder) ?: return
                itemListener?.onSharedElementsClick(
                    playlistParam.playlistId,
                    binderPosition,
                    sharedElementViewRefs,
                    playlistParam.playlistImageRequest
                )
            }

            override fun onPlayPauseClicked(state: PlayPauseButton.PlayState) {
                val binderPosition = getBinderPosition(holder) ?: return
                itemListener?.onPlayPauseClick(playlistParam.playlistId, binderPosition, state)
            }
        })

        // The in-view listener is attached only if a state listener exists at bind time. Otherwise
        // it is cleared, so a recycled view never reports for its old row.
        if (inViewListener != null) {
            view.setInViewListener(object : InViewDetector.Listener {
                override fun onStateChanged(state: InViewDetector.ViewState) {
                    val binderPosition = getBinderPosition(holder) ?: return
                    inViewListener?.onInViewStateChange(playlistParam.playlistId, binderPosition, state)
                }
            })
        } else {
            view.setInViewListener(null)
        }
    }
    // endregion

    fun setListeners(
        playlistItemListener: PlaylistItemListener?,
        playlistStateListener: PlaylistStateListener? = null
    ) {
        // itemListener is read when an event fires, so a change applies at once. Whether a row
        // gets an in-view listener is decided only at bind time.
        this.itemListener = playlistItemListener
        this.inViewListener = playlistStateListener
    }

    // region Item Param
    class PlaylistItemParam(
        val playlistId: String,
        override val playlistName: String?,
        override val playlistUserName: String?,
        override val playlistImageRequest: EntityImageRequest.ForPlaylist,
        override val isEssentialPlaylist: Boolean,
        override val isCurrentMediaPlaylist: Boolean,
        override val isPlayerPlaying: Boolean
    ) : PlaylistCardView.Param {

        /**
         * Two params are equal only when all seven fields match. The image requests are compared
         * with their own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PlaylistItemParam) return false

            if (playlistId != other.playlistId) return false
            if (playlistName != other.playlistName) return false
            if (playlistUserName != other.playlistUserName) return false
            if (playlistImageRequest != other.playlistImageRequest) return false
            if (isEssentialPlaylist != other.isEssentialPlaylist) return false
            if (isCurrentMediaPlaylist != other.isCurrentMediaPlaylist) return false
            if (isPlayerPlaying != other.isPlayerPlaying) return false

            return true
        }

        /**
         * Mixes the same seven fields as equals with a multiplier of 31, counting null as 0 and
         * booleans as 1 or 0, so equal params always hash alike.
         */
        override fun hashCode(): Int {
            var result = playlistId.hashCode()
            result = 31 * result + (playlistName?.hashCode() ?: 0)
            result = 31 * result + (playlistUserName?.hashCode() ?: 0)
            result = 31 * result + playlistImageRequest.hashCode()
            result = 31 * result + (if (isEssentialPlaylist) 1 else 0)
            result = 31 * result + (if (isCurrentMediaPlaylist) 1 else 0)
            result = 31 * result + (if (isPlayerPlaying) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "Param(playlistId=$playlistId, playlistName=$playlistName, playlistUserName=$playlistUserName, playlistImageRequest=$playlistImageRequest, isEssentialPlaylist=$isEssentialPlaylist, isCurrentMediaPlaylist=$isCurrentMediaPlaylist, isPlayerPlaying=$isPlayerPlaying)"
        }
    }

    // endregion

    // region Listener Interface
    interface PlaylistItemListener {
        /**
         * imageRequest is nullable here, but PlaylistAdapter always passes a non-null request.
         */
        fun onSharedElementsClick(
            playlistId: String,
            position: Int,
            sharedElementViewRefs: List<TransitionViewRef>,
            imageRequest: EntityImageRequest.ForPlaylist?
        )

        fun onPlayPauseClick(
            playlistId: String,
            position: Int,
            state: PlayPauseButton.PlayState
        )
    }

    interface PlaylistStateListener {
        fun onInViewStateChange(playlistId: String, position: Int, state: InViewDetector.ViewState)
    }
    // endregion
}
