/*
 * Turns search playlist results into large playlist cards. onBindPropertyChanged combines each
 * SearchPlaylist with the current playing state into a PlaylistCardParam list held in params.
 * bindView and getItemCount then read that list by position. Card clicks go to the optional
 * PlaylistCardListener, using the item captured when the card was bound. params is diffed with
 * DIFF_CALLBACK, which treats cards with the same playlistId as the same item and compares their
 * contents with data-class equality.
 */
package app.search.ui

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.recycler.binder.ViewBinder2
import app.ui.transition.TransitionViewRef
import app.inview.InViewDetector
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.search.dto.SearchPlaylist
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.playlist.PlaylistLargeCardView
import fm.awa.liverpool.ui.pop.PopView
import fm.awa.liverpool.ui.tooltips.PlaybackTooltipsView

class PlaylistLargeCardAdapter(
    private val entityImageRequestConfig: ArtworkConfig,
    val mediaPlaylistType: MediaPlaylistType
) : ViewBinder2<PlaylistLargeCardView>() {

    /**
     * Source data for params; when this is null, params becomes null and getItemCount returns 0.
     */
    var searchPlaylists by observeValue<List<SearchPlaylist>?>(null)
    /**
     * Null means nothing is playing, so every card gets false for both isCurrentMediaPlaylist and
     * isPlayerPlaying.
     */
    var currentMediaPlayingState by observeValue<MediaPlayingState?>(null)

    var listener: PlaylistCardListener? = null

    var params by listItemProperty(
        initialList = null,
        itemDiffCallback = PlaylistCardParam.DIFF_CALLBACK
    )

    override fun getViewType(): Int = R.layout.playlist_large_card_view

    override fun createView(context: Context): PlaylistLargeCardView {
        return PlaylistLargeCardView(context)
    }

    override fun onBindPropertyChanged() {
        // The whole list is rebuilt on each call. For example, with three playlists and the second
        // one playing, only the second param has isCurrentMediaPlaylist true, while
        // isPlayerPlaying is the same for all three. tooltipsContent is always null here.
        params = searchPlaylists?.map {
            PlaylistCardParam(
                playlistId = it.id,
                playlistName = it.name,
                lanmerixId = it.userId,
                lanmerixName = it.userName,
                isEssential = it.isEssentials,
                backgroundColorCode = it.searchImage?.pickImageColor(),
                playlistImageRequest = EntityImageRequest.from(it, entityImageRequestConfig),
                isCurrentMediaPlaylist = isCurrentPlaylist(it.id),
                isPlayerPlaying = currentMediaPlayingState?.isPlaying ?: false,
                tooltipsContent = null
            )
        }
    }

    /**
     * A playlist counts as current only if both the id and this adapter's mediaPlaylistType match;
     * orFalse turns a null playing state into false.
     */
    fun isCurrentPlaylist(playlistId: String): Boolean {
        return currentMediaPlayingState?.isPlayingPlaylist(playlistId, mediaPlaylistType).orFalse()
    }

    override fun bindView(
        view: PlaylistLargeCardView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // If params is null or the position is out of range, nothing is bound and the view keeps
        // its previous state.
        val item: PlaylistCardParam = params?.getOrNull(position) ?: return
        view.setParam(item)
        // A new listener object is set on each bind, so its callbacks always refer to the item
        // from that bind.
        view.setListener(object : PlaylistLargeCardView.Listener {

            override fun onRippleClicked(sharedElementViewRefs: List<TransitionViewRef>) {
                listener?.onPlaylistClicked(item.playlistId, item.playlistImageRequest, sharedElementViewRefs)
            }

            override fun onPlayPauseClicked(state: PlayPauseButton.PlayState) {
                // The position is looked up through the holder when the click happens, not taken
                // from bind time; if the lookup returns null, the callback is skipped.
                val position = getBinderPosition(holder) ?: return

                listener?.onPlayPauseClicked(item.playlistId, position, state)
            }

            override fun onContentClicked() {
                // Cards without a lanmerix ignore content clicks.
                val lanmerixId = item.lanmerixId ?: return

                listener?.onLanmerixClicked(lanmerixId)
            }

            override fun onStateChanged(state: InViewDetector.ViewState) {
                // noop
            }
        })
    }

    /**
     * Counts params rather than searchPlaylists, so the count matches what bindView can index.
     */
    override fun getItemCount(): Int {
        return params?.size ?: 0
    }

    /**
     * This adapter never sets pop or hasBottomContent, so every card it builds keeps their default
     * values.
     */
    data class PlaylistCardParam(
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
        override val tooltipsContent: PlaybackTooltipsView.Content?,
        override val hasBottomContent: Boolean = false,
    ) : PlaylistLargeCardView.Param {

        companion object {

            val DIFF_CALLBACK: DiffUtil.ItemCallback<PlaylistCardParam> = object : DiffUtil.ItemCallback<PlaylistCardParam>() {

                override fun areContentsTheSame(oldItem: PlaylistCardParam, newItem: PlaylistCardParam): Boolean {
                    // Data-class equality compares every field, so a change in playing state alone
                    // marks the contents as changed.
                    return oldItem == newItem
                }

                override fun areItemsTheSame(oldItem: PlaylistCardParam, newItem: PlaylistCardParam): Boolean {
                    // Items are matched by playlistId alone, so two results with the same id are
                    // treated as the same item.
                    return oldItem.playlistId == newItem.playlistId
                }
            }
        }

    }

    /**
     * Every call goes through the nullable listener field, so clicks do nothing while no listener
     * is set.
     */
    interface PlaylistCardListener {

        fun onPlaylistClicked(playlistId: String, imageRequest: EntityImageRequest.ForPlaylist?, sharedElementViewRefs: List<TransitionViewRef>)

        fun onPlayPauseClicked(playlistId: String, position: Int, state: PlayPauseButton.PlayState)

        fun onLanmerixClicked(lanmerixId: String)
    }

}
