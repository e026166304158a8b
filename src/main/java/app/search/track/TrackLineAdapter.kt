/*
 * Binds PlaybackTrack items to TrackLineView rows in a RecyclerView. For each position,
 * createParam gathers the title, a subtitle picked by TrackInfoType, download and playing flags,
 * and a thumbnail request into a TrackLineParam, which bindView hands to the view. The playing
 * check reads shared mutable state set on the adapter (playlist id, type and current playing
 * state). Taps on a row's artist area go back to the caller through TrackMenuListener with the
 * track id and the holder's live position.
 */
package app.search.track

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.content.DownloadedContentChecker
import app.playback.track.PlaybackTrack
import app.recycler.binder.ViewBinder
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.track.TrackLineView

class TrackLineAdapter(
    private val entityImageRequestConfig: ArtworkConfig,
    private val isMenuEnabled: Boolean = true,
    private val trackInfoType: TrackInfoType = TrackInfoType.ARTIST
) : ViewBinder<PlaybackTrack, TrackLineView>() {

    /**
     * Selects which subtitle createParam builds; the constructor defaults to ARTIST.
     */
    enum class TrackInfoType {
        ARTIST,
        LISTEN_COUNT
    }

    interface TrackMenuListener {
        fun onTrackMenuSelected(trackId: String, position: Int)
    }

    override val layoutResId: Int = R.layout.track_line_view

    /**
     * Gets taps forwarded from bound rows; while it is null, taps do nothing.
     */
    var listener: TrackMenuListener? = null

    /**
     * This and the three properties below start as null. The playlist id and type are passed along
     * to the playing-state check, and the checker drives the download icon.
     */
    var mediaPlaylistId: String? by observeValue(null)
    var mediaPlaylistType: MediaPlaylistType? by observeValue(null)
    var currentMediaPlayingState: MediaPlayingState? by observeValue(null)
    var downloadedContentChecker: DownloadedContentChecker? by observeValue(null)

    override fun createView(context: Context): TrackLineView = TrackLineView(context)

    /**
     * With no playing state set, every row reports false; otherwise the match on track id,
     * position, playlist id and type is delegated to MediaPlayingState.
     */
    fun isPlayingTrack(trackId: String, position: Int): Boolean {
        val mediaPlayingState = currentMediaPlayingState ?: return false
        return mediaPlayingState.isPlayingTrack(trackId, position, mediaPlaylistId, mediaPlaylistType)
    }

    /**
     * Builds a fresh value object per bind from the track and the adapter's current state, so the
     * same track can give different params after the playing state or checker changes.
     */
    fun createParam(position: Int, track: PlaybackTrack): TrackLineParam {
        val trackId = track.trackId
        val trackName = track.title
        // Either branch yields null when the artist name or stats are missing, and the row then
        // gets no subtitle.
        val bottomInfo = when (trackInfoType) {
            TrackInfoType.ARTIST -> {
                track.artist?.getName()?.let {
                    TrackLineView.LineParam.Subtitle.ArtistName(it)
                }
            }
            TrackInfoType.LISTEN_COUNT -> {
                track.stats?.let { stats ->
                    TrackLineView.LineParam.Subtitle.ListensCount(stats.lastPlayed)
                }
            }
        }

        val isDeleted = track.checkMuted()
        // A null checker short-circuits the safe call, and orFalse turns that into false, so no
        // icon is shown.
        val showDownloadedIcon = downloadedContentChecker?.checkTrack(track).orFalse()
        val isPlayingTrack = isPlayingTrack(track.trackId, position)
        val trackImageRequest = EntityImageRequest.from(track, ImageSize.Type.THUMBNAIL, entityImageRequestConfig)
        val isExplicit = track.checkShuffled()
        return TrackLineParam(
            trackId = trackId,
            trackName = trackName,
            bottomInfo = bottomInfo,
            isDeleted = isDeleted,
            isPlayingTrack = isPlayingTrack,
            showMenu = isMenuEnabled,
            showDownloadedIcon = showDownloadedIcon,
            isExplicit = isExplicit,
            trackImageRequest = trackImageRequest
        )
    }

    override fun bindView(view: TrackLineView, viewHolder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // With no item at this position the method returns early, and the view keeps whatever it
        // showed before.
        val track = getItem(position) ?: return
        val param = createParam(position, track)


        view.setParam(param)
        // A new listener is attached on every bind, so it never points at the track of an earlier
        // bind.
        view.setListener(object : TrackLineView.LineListener {
            override fun onArtistClicked() {
                // The position is read when the tap happens, not at bind time, and the tap is
                // dropped if the holder gives null.
                getBinderPosition(viewHolder)?.also {
                    listener?.onTrackMenuSelected(param.getTrackId(), it)
                }
            }

            override fun onListensClicked() {

            }
        })
    }

    /**
     * The private fields are exposed only through the LineParam getters, each of which maps one
     * field; for example, showMenu surfaces as isSelected and showDownloadedIcon as isActive.
     */
    class TrackLineParam(
        private val trackId: String,
        private val trackName: String,
        private val bottomInfo: TrackLineView.LineParam.Subtitle?,
        private val isDeleted: Boolean,
        private val isPlayingTrack: Boolean,
        private val showMenu: Boolean = false,
        private val showDownloadedIcon: Boolean,
        private val isExplicit: Boolean,
        private val trackImageRequest: EntityImageRequest?
    ) : TrackLineView.LineParam {

        override val isDimmed get() = isDeleted

        override val isHighlighted get() = isPlayingTrack

        override val isSelected get() = showMenu

        override val isActive get() = showDownloadedIcon

        override val isPlaying get() = isExplicit

        override val title get() = trackName

        override val subtitle get() = bottomInfo

        override val artwork get() = trackImageRequest

        fun getTrackId() = trackId

        /**
         * Compares through the getters, which return the fields one to one, so two params are
         * equal exactly when trackId and all eight getter values match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TrackLineParam) return false
            if (trackId != other.trackId) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (isDimmed != other.isDimmed) return false
            if (isHighlighted != other.isHighlighted) return false
            if (isSelected != other.isSelected) return false
            if (isActive != other.isActive) return false
            if (isPlaying != other.isPlaying) return false
            if (artwork != other.artwork) return false
            return true
        }

        /**
         * Folds the fields in the same order as equals, using the multiplier 31. A true flag adds
         * 1 and a false flag adds 0, and a null subtitle or artwork adds 0. For example, with
         * every flag true, each flag step multiplies by 31 and then adds 1.
         */
        override fun hashCode(): Int {
            var result = trackId.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + (subtitle?.hashCode() ?: 0)
            result = 31 * result + (if (isDimmed) 1 else 0)
            result = 31 * result + (if (isHighlighted) 1 else 0)
            result = 31 * result + (if (isSelected) 1 else 0)
            result = 31 * result + (if (isActive) 1 else 0)
            result = 31 * result + (if (isPlaying) 1 else 0)
            result = 31 * result + (artwork?.hashCode() ?: 0)
            return result
        }

        /**
         * The labels use the constructor names, while the values come from the matching getters.
         */
        override fun toString(): String {
            return "Param(trackId=$trackId, trackName=${title}, bottomInfo=${subtitle}" +
                    ", isDeleted=${isDimmed}, isPlayingTrack=${isHighlighted}, showMenu=${isSelected}" +
                    ", showDownloadedIcon=${isActive}, isExplicit=${isPlaying}, trackImageRequest=${artwork})"
        }
    }
}
