/*
 * Turns humming recognition tracks into card rows. The raw track list, the current playing state
 * and the download checker are held as delegated properties, and onBindPropertyChanged rebuilds
 * the Param list from all three. params is a list-item property that uses Param.diffCallback,
 * which matches rows by track id. bindView draws the Param at a position and attaches a listener
 * that turns card clicks into HummingResultActions calls carrying that row's ids. When tracks is
 * null, params becomes null and the section reports zero items.
 */
package app.recognition.humming

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.content.DownloadedContentCheckerForSearchTrack
import app.recycler.binder.ItemBinder2
import app.recycler.binder.ViewBinder2
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.music_recognition.entity.GalraTroResultHumming
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.PlayPauseButton

class HummingResultSection(
    private val entityImageRequestConfig: ArtworkConfig,
    private val mediaPlaylistType: MediaPlaylistType
) : ViewBinder2<HummingResultCardView>() {

    var listener: HummingResultActions? = null
    var tracks: List<GalraTroResultHumming.Track>? by observeValue(null)
    var params: List<Param>? by listItemProperty(null, Param.diffCallback)
    var currentMediaPlayingState: MediaPlayingState? by observeValue(null)
    var downloadedContentCheckerForSearchTrack: DownloadedContentCheckerForSearchTrack? by observeValue(null)

    override fun onBindPropertyChanged() {
        params = tracks?.map {
            Param(
                trackId = it.trackId,
                albumId = it.albumId,
                trackName = it.trackName,
                trackArtistName = it.artistName,
                imageRequests = EntityImageRequest.from(it, entityImageRequestConfig),
                isFavorite = it.isFavorite,
                playPauseState = if (isTrackPlaying(it.trackId)) when {
                    currentMediaPlayingState?.isPlaying == true -> PlayPauseButton.PlayState.TO_PAUSE
                    else -> PlayPauseButton.PlayState.PLAYING
                } else PlayPauseButton.PlayState.TO_PLAY,
                isDownloaded = downloadedContentCheckerForSearchTrack?.checkHummingTrack(it).orFalse(),
                isExplicit = it.isExplicit
            )
        }
    }

    /**
     * A null playing state counts as not playing, so every card then shows TO_PLAY.
     */
    private fun isTrackPlaying(trackId: String): Boolean = currentMediaPlayingState?.isPlayingTrack(trackId, mediaPlaylistType) ?: false

    override fun createView(context: Context): HummingResultCardView = HummingResultCardView(context)

    override fun bindView(view: HummingResultCardView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // An out-of-range position or null params returns early, leaving the recycled view as it
        // was.
        val param = params?.getOrNull(position) ?: return

        view.setParam(param)
        // The listener captures this bind's Param, so clicks report the values shown at the last
        // bind; onFavorite asks for the opposite of the bound favorite flag.
        view.setListener(object : HummingResultCardView.CardActionListener {
            override fun onPlay() {
                listener?.onPlayClick(param.albumId, param.trackId)
            }

            override fun onFavorite() {
                listener?.onFavoriteClick(param.trackId, !param.isFavorite)
            }

            override fun onMenu() {
                // The binder position is resolved when the menu is tapped, not at bind time; if it
                // resolves to null, no callback is sent.
                getBinderPosition(holder)?.let {
                    listener?.onMenuClick(param.trackId, it, param.playPauseState)
                }
            }

            override fun onDownload() {
                listener?.onDownloadClick(param.trackId)
            }
        })
    }

    override fun getItemCount(): Int = params?.size ?: 0

    /**
     * The card layout id doubles as the view type, matching the layout the card view inflates.
     */
    override fun getViewType(): Int = R.layout.music_recognition_humming_card_view

    data class Param(
        val trackId: String,
        val albumId: String,
        override val trackName: String,
        override val trackArtistName: String,
        override val isFavorite: Boolean,
        override val imageRequests: EntityImageRequest?,
        override val playPauseState: PlayPauseButton.PlayState,
        override val isDownloaded: Boolean,
        override val isExplicit: Boolean
    ) : HummingResultCardView.CardParam {
        companion object {
            val diffCallback: DiffUtil.ItemCallback<Param> = object : DiffUtil.ItemCallback<Param>() {
                // Data-class equality compares every field, so a change in play state, favorite or
                // download flag counts as changed content for the same track.
                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem == newItem
                }

                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem.trackId == newItem.trackId
                }
            }
        }
    }

    interface HummingResultActions {
        fun onPlayClick(albumId: String, trackId: String)
        fun onFavoriteClick(trackId: String, newState: Boolean)
        fun onMenuClick(trackId: String, position: Int, playPauseState: PlayPauseButton.PlayState)
        fun onDownloadClick(trackId: String)
    }
}
