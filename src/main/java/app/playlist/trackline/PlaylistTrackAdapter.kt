/*
 * Binds PlaybackTrack items into PlaylistTrackView rows for a RecyclerView list. bindView fetches
 * the item at a position and turns it into a Param through buildTrackParam. It then hands that
 * Param to the view together with a fresh listener. buildTrackParam combines the constructor
 * settings with the adapter's mutable playback, ranking, download, highlight and tap-guide state,
 * reading that state anew on every bind. The listener reports clicks and menu opens to
 * trackActionListener using the holder's position looked up at tap time.
 */
package app.playlist.trackline

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.content.DownloadedContentChecker
import app.playback.track.PlaybackTrack
import app.ranking.model.ArrowCodeList
import app.ranking.model.arrowAt
import app.recycler.binder.ViewBinder
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.ranking.dto.Arrow
import fm.awa.liverpool.R

class PlaylistTrackAdapter(
    private val entityImageRequestConfig: ArtworkConfig,
    private val showPlayingIndicator: Boolean = true,
    private val trackInfoType: TrackInfoType = TrackInfoType.ARTIST,
    private val showPublicIconEnabled: Boolean = false,
) : ViewBinder<PlaybackTrack, PlaylistTrackView>() {
    /**
     * Chooses the row's bottom line: the artist name, or a listen count built from the track's
     * stats.
     */
    enum class TrackInfoType {
        ARTIST,
        LISTEN_COUNT
    }

    /**
     * When this is null, taps and menu opens are dropped without effect.
     */
    var trackActionListener: TrackActionListener? = null

    interface TrackActionListener {
        fun onTrackClicked(trackId: String, orderIndex: Int)
        fun onTrackMenuOpened(trackId: String, orderIndex: Int)
    }

    var ranking: ArrowCodeList? by observableProperty(null)
    var mediaPlaylistId: String? by observableProperty(null)
    var mediaPlaylistType: MediaPlaylistType? by observableProperty(null)
    var currentMediaPlayingState: MediaPlayingState? by observableProperty(null)
    var downloadedContentChecker: DownloadedContentChecker? by observableProperty(null)
    var highlightTrackId: String? by observableProperty(null)
    var isTapGuideActive: Boolean by observableProperty(false)
    var isPublic: Boolean? by observableProperty(null)

    private val layoutId = R.layout.playlist_detail_track_line_view

    override val layoutResId: Int = layoutId
    override fun createView(context: Context): PlaylistTrackView = PlaylistTrackView(context)

    /**
     * Without a playing state no row counts as playing; otherwise the state decides, given the
     * track id, its position and the playlist id and type held by the adapter.
     */
    private fun isPlayingTrack(trackId: String, index: Int): Boolean {
        val playingState = currentMediaPlayingState ?: return false
        return playingState.isPlayingTrack(trackId, index, mediaPlaylistId, mediaPlaylistType)
    }

    override fun bindView(view: PlaylistTrackView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // A position with no item returns early and leaves the view showing whatever it was last
        // bound to.
        val track = getItem(position) ?: return

        val param = buildTrackParam(position, track)

        view.setParam(param)
        // A new listener is created on each bind so it captures this row's track id.
        view.setListener(object : PlaylistTrackView.PlaylistTrackListener {
            override fun onPrimaryAction() {
                // The index comes from getBinderPosition when tapped, not from the bind-time
                // position, so it reflects moves made after binding; a null result drops the tap.
                getBinderPosition(holder)?.let { index ->
                    trackActionListener?.onTrackClicked(param.trackId, index)
                }
            }

            override fun onSecondaryAction() {
                getBinderPosition(holder)?.let { index ->
                    trackActionListener?.onTrackMenuOpened(param.trackId, index)
                }
            }
        })
    }

    private fun buildTrackParam(position: Int, track: PlaybackTrack): Param {
        val trackId = track.trackId
        val trackName = track.title
        val isTrackEnabled = track.isEnabledNotMuted

        val entityImageRequest = EntityImageRequest.from(track, ImageSize.Type.THUMBNAIL, entityImageRequestConfig)
        // If the track has no artist name, or no stats in listen-count mode, bottomInfo ends up
        // null.
        val trackInfo = when(trackInfoType) {
            TrackInfoType.ARTIST -> track.artist?.getName()?.let { artistName ->
                PlaylistTrackView.PlaylistTrackItem.BottomInfo.ArtistName(artistName)
            }
            TrackInfoType.LISTEN_COUNT -> track.stats?.let { stats ->
                PlaylistTrackView.PlaylistTrackItem.BottomInfo.ListensCount(stats.lastPlayed)
            }
        }

        val isPlayingTrack = isPlayingTrack(trackId, position)
        val isHighlightTrack = (highlightTrackId == trackId)
        // Only the first eight tracks show the public icon
        val showPublicIcon = showPublicIconEnabled && position < 8
        // A null isPublic counts as false through orFalse, so the icon is drawn at 0.2 alpha; only
        // true gives 1.0.
        val publicIconAlpha = if (isPublic.orFalse()) 1.0f else 0.2f

        // With no checker set, orFalse turns the null into false and the offline icon stays
        // hidden.
        val showOfflineIcon = downloadedContentChecker?.checkTrack(track).orFalse()
        val isExplicit = track.checkShuffled()
        val showMenuIfNotAvailable = false

        // The order is one-based, so position 0 gives 1 and position 4 gives 5; with no ranking
        // both the order and the arrow are null.
        val rankingOrder = ranking?.let { position + 1 }
        val rankingArrow = ranking?.arrowAt(position)
        // The tap guide can appear only on the first row, and only when that track is enabled and
        // the adapter flag is on.
        val isTapGuideActivate = (position == 0) && track.isEnabledNotMuted && isTapGuideActive

        // The arguments are positional and must follow Param's declaration order; the literal true
        // fills showMenuButton, so every row built here shows its menu button.
        return Param(
            trackId,
            trackName,
            isTrackEnabled,
            showPlayingIndicator,
            entityImageRequest,
            trackInfo,
            isPlayingTrack,
            isHighlightTrack,
            showMenuIfNotAvailable,
            showPublicIcon,
            publicIconAlpha,
            showOfflineIcon,
            isExplicit,
            true,
            rankingOrder,
            rankingArrow,
            isTapGuideActivate
        )
    }

    /**
     * trackId is the only property not overriding PlaylistTrackItem; the adapter's listener reads
     * it to report which track was acted on.
     */
    data class Param(
        val trackId: String,
        override val trackName: String,
        override val trackIsPlayable: Boolean,
        override val trackImageVisibility: Boolean,
        override val imageRequests: EntityImageRequest?,
        override val bottomInfo: PlaylistTrackView.PlaylistTrackItem.BottomInfo?,
        override val isPlayingTrack: Boolean,
        override val isHighlightTrack: Boolean,
        override val showMenuIfNotAvailable: Boolean,
        override val showPublicIcon: Boolean,
        override val publicIconAlpha: Float,
        override val showOfflineIcon: Boolean,
        override val isExplicit: Boolean,
        override val showMenuButton: Boolean,
        override val rankingOrder: Int?,
        override val rankingArrow: Arrow?,
        override val isTapGuideActive: Boolean
    ) : PlaylistTrackView.PlaylistTrackItem
}
