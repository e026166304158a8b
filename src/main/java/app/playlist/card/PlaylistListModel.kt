/*
 * Feeds a RecyclerView list of PlaylistCardView2 items from a list of playlists plus the player's
 * current state. Playlists, playing state and playlist type are set through observeValue
 * delegates, and onBindPropertyChanged turns them into one Param per playlist. listItemProperty
 * holds those params together with DIFF_CALLBACK. bindView gives each card its Param and a new
 * listener, which looks up the adapter position only when a click happens and forwards the event,
 * with the playlist id, to the outer PlaylistListener.
 */
package app.playlist.card

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.inview.InViewDetector
import app.playlist.model.Playlist
import app.ranking.userlist.UserNames
import app.recycler.binder.ViewBinder2
import app.recycler.binder.ItemBinder2
import app.ui.transition.TransitionViewRef
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.pop.PopView
import fm.awa.liverpool.ui.tooltips.PlaybackTooltipsView

class PlaylistListModel(
    private val context: Context,
    private val entityImageRequestConfig: ArtworkConfig
) : ViewBinder2<PlaylistCardView2>() {

    interface PlaylistListener {
        fun onLanmerixClick(playlistId: String, position: Int, lanmerixId: String)

        fun onPlaylistImageClick(playlistId: String, position: Int, sharedElementViewRefs: List<TransitionViewRef>, request: EntityImageRequest.ForPlaylist?)

        fun onLanmerixImageClick(playlistId: String, position: Int, lanmerixId: String)

        fun onPlayPauseClick(playlistId: String, position: Int, state: PlayPauseButton.PlayState)
    }

    var listener: PlaylistListener? = null

    var playlists: List<Playlist>? by observeValue(null)

    var currentMediaPlayingState: MediaPlayingState? by observeValue(null)

    var mediaPlaylistType: MediaPlaylistType? by observeValue(null)

    /**
     * Null whenever playlists is null, and getItemCount reports that as zero items.
     */
    var params: List<Param>? by listItemProperty(null, Param.DIFF_CALLBACK)

    /**
     * Rebuilds every Param at once, so a change in playing state or playlist type alone also
     * refreshes isCurrentMediaPlaylist and isPlayerPlaying on every row. Missing creator data
     * falls back field by field: the id, names and image become null, official becomes false and
     * the count becomes 0. Tooltips content is passed as null, and hasBottomContent keeps its
     * false default.
     */
    override fun onBindPropertyChanged() {
        params = playlists?.map { playlist ->
            val lanmerix = playlist.creator
            Param(
                playlist.id,
                null,
                playlist.title,
                lanmerix?.id,
                lanmerix?.let { UserNames.getDetailUserName(it, context) },
                playlist.isDownloaded,
                playlist.metadata?.getDescriptionOrFallback(),
                EntityImageRequest.from(playlist, entityImageRequestConfig),
                isCurrentMediaPlaylist = playlist.id.isPlayingPlaylist(),
                isPlayerPlaying = currentMediaPlayingState?.isPlaying == true,
                userName = lanmerix?.title,
                isOfficial = lanmerix?.isOfficial ?: false,
                playlistsCount = lanmerix?.stat?.counts?.count ?: 0,
                userImageRequest = lanmerix?.let { EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, entityImageRequestConfig) },
                null
            )
        }
    }

    override fun createView(context: Context): PlaylistCardView2 = PlaylistCardView2(context = context)

    override fun getViewType(): Int = R.layout.playlist_with_lanmerix_large_card_view

    override fun bindView(view: PlaylistCardView2, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // If the position is out of range, or no params exist yet, the view is left untouched.
        val param = params?.getOrNull(position) ?: return
        view.setParam(param)
        // The listener captures this bind's param, but each callback asks getBinderPosition for
        // the position at click time. When that returns null, the click is dropped.
        view.setListener(
            object : PlaylistCardView2.CardListener {
                override fun onRippleClicked(sharedElementViewRefs: List<TransitionViewRef>) {
                    getBinderPosition(holder)?.let {
                        listener?.onPlaylistImageClick(param.playlistId, it, sharedElementViewRefs, param.playlistImageRequest)
                    }
                }

                override fun onPlayPauseClicked(state: PlayPauseButton.PlayState) {
                    getBinderPosition(holder)?.let {
                        listener?.onPlayPauseClick(param.playlistId, it, state)
                    }
                }

                // When the param has no creator id, the content click is ignored.
                override fun onContentClicked() {
                    getBinderPosition(holder)?.let { position ->
                        param.lanmerixId?.let {
                            listener?.onLanmerixClick(param.playlistId, position, it)
                        }
                    }
                }

                // Reported as onLanmerixImageClick, and only when a creator id exists.
                override fun onTransitionEnd() {
                    getBinderPosition(holder)?.let {
                        param.lanmerixId?.let { lanmerixId ->
                            listener?.onLanmerixImageClick(param.playlistId, it, lanmerixId)
                        }
                    }
                }

                override fun onStateChanged(state: InViewDetector.ViewState) {
                    // no ops
                }
            }
        )
    }

    /**
     * True only when a playing state exists and reports this id as the playing playlist for the
     * current mediaPlaylistType. A null state gives false.
     */
    fun String.isPlayingPlaylist(): Boolean = currentMediaPlayingState?.isPlayingPlaylist(this, mediaPlaylistType).orFalse()

    override fun getItemCount(): Int = params?.size ?: 0

    data class Param(
        val playlistId: String,
        override val pop: PopView.PopParam? = null,
        override val playlistName: String?,
        val lanmerixId: String?,
        override val lanmerixName: String?,
        override val isEssential: Boolean,
        override val backgroundColorCode: String?,
        override val playlistImageRequest: EntityImageRequest.ForPlaylist?,
        override val isCurrentMediaPlaylist: Boolean,
        override val isPlayerPlaying: Boolean,
        override val userName: String?,
        override val isOfficial: Boolean,
        override val playlistsCount: Int,
        override val userImageRequest: EntityImageRequest?,
        override val tooltipsContent: PlaybackTooltipsView.Content?,
        override val hasBottomContent: Boolean = false
    ) : PlaylistCardView2.CardParam {

        companion object {
            /**
             * Rows match by playlist id, while contents compare every data class field. For
             * example, when the player pauses, isPlayerPlaying changes on every row, so all rows
             * are marked changed but keep their identity.
             */
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Param>() {

                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean = oldItem.playlistId == newItem.playlistId

                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean = oldItem == newItem
            }
        }
    }
}
