/*
 * Binds PlaybackTrack items to SmallTrackLineView rows and routes row clicks back to one
 * TrackActionListener. For each position, bindView builds an AdapterTrackParam from the track plus
 * adapter-wide state and hands it to the view. That state covers the playing state, playlist id
 * and type, highlight id, public flag and download checker. Enabled rows also get a
 * TrackClickListeners tied to their holder. AdapterTrackParam maps its stored values onto the
 * view's Param properties under other names and gives value equality over all of them. Clicks look
 * up the holder's position at click time before calling the listener.
 */
package app.playlist.trackline

import android.content.Context
import android.view.View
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
import fm.awa.liverpool.ui.track.SmallTrackLineView

class TrackLineAdapter(
    private val entityImageRequestConfig: ArtworkConfig,
    val artworkEnabled: Boolean = true,
    val trackInfoType: TrackInfoType = TrackInfoType.ARTIST,
    val showIndex: Boolean = false,
    val showNumber: Boolean = false
) : ViewBinder<PlaybackTrack, SmallTrackLineView>() {
    /**
     * This is read when a click happens, not at bind time, so setting it later still reaches rows
     * already bound.
     */
    var listener: TrackActionListener? = null
    /**
     * isPlayingTrack reads this together with mediaPlaylistType and currentMediaPlayingState.
     */
    var mediaPlaylistId by observableProperty<String?>(null)
    var mediaPlaylistType by observableProperty<MediaPlaylistType?>(null)
    var currentMediaPlayingState by observableProperty<MediaPlayingState?>(null)
    var downloadedContentChecker by observableProperty<DownloadedContentChecker?>(null)
    var highlightTrackId by observableProperty<String?>(null)
    var isPublic by observableProperty<Boolean?>(null)

    enum class TrackInfoType {
        ARTIST, LISTEN_COUNT
    }

    override val layoutResId: Int
        get() = R.layout.small_track_line_view

    override fun getItemCount(): Int = shownCount

    /**
     * Returns false when no playing state is set. Otherwise the state decides from the track id,
     * the row index, and the current playlist id and type.
     */
    fun isPlayingTrack(trackId: String, index: Int): Boolean =
        currentMediaPlayingState?.isPlayingTrack(trackId, index, mediaPlaylistId, mediaPlaylistType) ?: false

    fun createParam(index: Int, track: PlaybackTrack): AdapterTrackParam {
        val trackId = track.trackId
        // Numbers are 1-based, so index 0 shows "1". With showNumber false, order is null.
        val order = if (showNumber) (index + 1).toString() else null
        val trackName = track.title
        val trackIsPlayable = track.isEnabledNotMuted
        val trackImageVisibility = artworkEnabled
        val imageRequests = EntityImageRequest.from(track, ImageSize.Type.THUMBNAIL, entityImageRequestConfig)
        // ARTIST gives the artist name and LISTEN_COUNT gives a ListensCount built from
        // stats.lastPlayed. Either gives null when the artist or the stats are missing, leaving
        // the row with no subtitle detail.
        val bottomInfo = when (trackInfoType) {
            TrackInfoType.ARTIST -> {
                track.artist?.getName()?.let { artistName -> SmallTrackLineView.Param.Detail.ArtistName(artistName) }
            }
            TrackInfoType.LISTEN_COUNT -> {
                track.stats?.let { trackStats -> SmallTrackLineView.Param.Detail.ListensCount(trackStats.lastPlayed) }
            }
        }
        val isPlayingTrack = isPlayingTrack(trackId, index)
        // This compares ids only, so every row with that track id is marked. A null
        // highlightTrackId matches nothing, because trackId is a non-null String.
        val isHighlightTrack = highlightTrackId == trackId
        val showMenuIfNotAvailable = false
        // Only the first eight rows can show the public icon
        val showPublicIcon = showIndex && index < 8
        // A null isPublic counts as false and gives 0.2 alpha; only true gives 1.0.
        val publicIconAlpha = if (isPublic.orFalse()) 1.0f else 0.2f
        // With no checker set, the offline flag is false.
        val showOfflineIcon = downloadedContentChecker?.checkTrack(track).orFalse()
        val isExplicitContent = track.checkShuffled()
        val showMenuButton = true

        // Arguments are positional and must match the constructor order. Most of them are
        // Booleans, so two swapped arguments still compile.
        return AdapterTrackParam(trackId, order, trackName, trackIsPlayable, trackImageVisibility,
            imageRequests, bottomInfo, isPlayingTrack, isHighlightTrack, showMenuIfNotAvailable, showPublicIcon, publicIconAlpha,
            showOfflineIcon, isExplicitContent, showMenuButton
        )
    }

    override fun createView(context: Context): SmallTrackLineView = SmallTrackLineView(context)

    override fun bindView(
        view: SmallTrackLineView, holder: RecyclerView.ViewHolder, position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // A missing item returns early and leaves the view with whatever param and listener it had
        // before.
        val track = getItem(position) ?: return
        val param = createParam(position, track)
        view.setParam(param)
        // Rows that are not enabled get a null listener, replacing the one set when this recycled
        // view last showed an enabled row.
        when {
            param.isEnabled -> view.setListener(TrackClickListeners(getBinderPosition, holder, this, param))
            else -> view.setListener(null)
        }
    }

    /**
     * Stores values under the adapter's own names and exposes them through the view's Param
     * properties under other names. For example, trackImageVisibility is read as isMuted,
     * isPlayingTrack as isHighlighted, isHighlightTrack as isActive, and isExplicit as isFavorite.
     * toString labels each Param value with the stored name.
     */
    class AdapterTrackParam(
        val trackId: String,
        override val order: String?,
        private val trackName: String,
        private val trackIsPlayable: Boolean,
        private val trackImageVisibility: Boolean,
        private val imageRequests: EntityImageRequest?,
        private val bottomInfo: SmallTrackLineView.Param.Detail?,
        private val isPlayingTrack: Boolean,
        private val isHighlightTrack: Boolean,
        private val showMenuIfNotAvailable: Boolean,
        private val showPublicIcon: Boolean,
        private val publicIconAlpha: Float,
        private val showOfflineIcon: Boolean,
        private val isExplicit: Boolean,
        private val showMenuButton: Boolean
    ) : SmallTrackLineView.Param {
        override val imageRequest: EntityImageRequest?
            get() = imageRequests

        override val title: String
            get() = trackName

        override val subtitleInfo: SmallTrackLineView.Param.Detail?
            get() = bottomInfo

        override val isEnabled: Boolean
            get() = trackIsPlayable

        override val isMuted: Boolean
            get() = trackImageVisibility

        override val isHighlighted: Boolean
            get() = isPlayingTrack

        override val isActive: Boolean
            get() = isHighlightTrack

        override val isCached: Boolean
            get() = showMenuIfNotAvailable

        override val isCurrent: Boolean
            get() = showPublicIcon

        override val progress: Float
            get() = publicIconAlpha

        override val isNew: Boolean
            get() = showOfflineIcon

        override val isFavorite: Boolean
            get() = isExplicit

        override val isPremium: Boolean
            get() = showMenuButton

        /**
         * Checks trackId, order and every Param property, so two params are equal only when all
         * fifteen values match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is AdapterTrackParam) {
                return false
            }
            if (trackId != other.trackId) {
                return false
            }
            if (order != other.order) {
                return false
            }
            if (title != other.title) {
                return false
            }
            if (isEnabled != other.isEnabled) {
                return false
            }
            if (isMuted != other.isMuted) {
                return false
            }
            if (imageRequest != other.imageRequest) {
                return false
            }
            if (subtitleInfo != other.subtitleInfo) {
                return false
            }
            if (isHighlighted != other.isHighlighted) {
                return false
            }
            if (isActive != other.isActive) {
                return false
            }
            if (isCached != other.isCached) {
                return false
            }
            if (isCurrent != other.isCurrent) {
                return false
            }
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
            // matches Float.hashCode below, so equal params hash alike.
            if (java.lang.Float.compare(progress, other.progress) != 0) {
                return false
            }
            if (isNew != other.isNew) {
                return false
            }
            if (isFavorite != other.isFavorite) {
                return false
            }
            return isPremium == other.isPremium
        }

        /**
         * Mixes the same fields as equals, in the same order, multiplying by 31 at each step. A
         * Boolean adds 1 or 0 and a null field adds 0.
         */
        override fun hashCode(): Int {
            var result = trackId.hashCode()
            result = 31 * result + (order?.hashCode() ?: 0)
            result = 31 * result + title.hashCode()
            result = 31 * result + if (isEnabled) 1 else 0
            result = 31 * result + if (isMuted) 1 else 0
            result = 31 * result + (imageRequest?.hashCode() ?: 0)
            result = 31 * result + (subtitleInfo?.hashCode() ?: 0)
            result = 31 * result + if (isHighlighted) 1 else 0
            result = 31 * result + if (isActive) 1 else 0
            result = 31 * result + if (isCached) 1 else 0
            result = 31 * result + if (isCurrent) 1 else 0
            result = 31 * result + progress.hashCode()
            result = 31 * result + if (isNew) 1 else 0
            result = 31 * result + if (isFavorite) 1 else 0
            result = 31 * result + if (isPremium) 1 else 0
            return result
        }

        override fun toString(): String {
            return "Param(" +
                    "trackId=" + trackId +
                    ", order=" + order +
                    ", trackName=" + title +
                    ", trackIsPlayable=" + isEnabled +
                    ", trackImageVisibility=" + isMuted +
                    ", imageRequests=" + imageRequest +
                    ", bottomInfo=" + subtitleInfo +
                    ", isPlayingTrack=" + isHighlighted +
                    ", isHighlightTrack=" + isActive +
                    ", showMenuIfNotAvailable=" + isCached +
                    ", showPublicIcon=" + isCurrent +
                    ", publicIconAlpha=" + progress +
                    ", showOfflineIcon=" + isNew +
                    ", isExplicit=" + isFavorite +
                    ", showMenuButton=" + isPremium +
                    ")"
        }

    }

    /**
     * Captures the holder and the getBinderPosition lookup rather than a fixed position, so the
     * position is worked out only when a click happens.
     */
    private class TrackClickListeners(
        private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        private val holder: RecyclerView.ViewHolder,
        private val adapter: TrackLineAdapter,
        private val param: AdapterTrackParam) : SmallTrackLineView.ClickHandlers {
        /**
         * rootClickListener goes through notifyTrackMenuClicked, which reports onTrackClicked.
         * menuClickListener goes through notifyTrackClicked, which reports onTrackMenuClicked.
         */
        override val rootClickListener = View.OnClickListener { view -> notifyTrackMenuClicked(getBinderPosition, holder, adapter, param, view) }
        override val menuClickListener = View.OnClickListener { view -> notifyTrackClicked(getBinderPosition, holder, adapter, param, view) }

        companion object {
            private fun notifyTrackMenuClicked(
                getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
                holder: RecyclerView.ViewHolder,
                adapter: TrackLineAdapter,
                param: AdapterTrackParam, view: View
            ) {
                // A null position from getBinderPosition drops the click, and so does a null
                // adapter listener.
                getBinderPosition(holder)?.let {
                    adapter.listener?.onTrackClicked(param.trackId, it)
                }
            }

            private fun notifyTrackClicked(
                getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
                holder: RecyclerView.ViewHolder,
                adapter: TrackLineAdapter,
                param: AdapterTrackParam, view: View
            ) {
                getBinderPosition(holder)?.let {
                    adapter.listener?.onTrackMenuClicked(param.trackId, it)
                }
            }
        }

    }

    /**
     * Each callback receives the track id and the position resolved at click time.
     */
    interface TrackActionListener {
        fun onTrackClicked(trackId: String, position: Int)
        fun onTrackMenuClicked(trackId: String, position: Int)
    }

}
