/*
 * Binds PlaybackTrack items to SmallTrackLineView rows. For each row, createParam combines the
 * track with the constructor options and the adapter's settable playback, highlight, offline and
 * visibility state into a TrackLineParam, which bindView hands to the view. Playable rows also get
 * a TrackLineListener, which reports clicks to the adapter's listener with the track id and the
 * row's current position. The settable state is read whenever a row is bound.
 */
package app.search.track

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.artwork.ArtworkConfig
import app.playback.track.PlaybackTrack
import app.recycler.binder.ViewBinder
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import app.content.DownloadedContentChecker
import fm.awa.liverpool.ui.track.SmallTrackLineView
import fm.awa.liverpool.ui.track.SmallTrackLineView.ClickHandlers
import fm.awa.liverpool.ui.track.SmallTrackLineView.Param
import fm.awa.liverpool.ui.track.SmallTrackLineView.Param.Detail

class SmallTrackLineAdapter(private val entityImageRequestConfig: ArtworkConfig,
                            private val imageVisible: Boolean = true,
                            private val trackInfoType: TrackInfoType = TrackInfoType.ARTIST,
                            private val highlightEnabled: Boolean = false,
                            private val showOrder: Boolean = false) : ViewBinder<PlaybackTrack, SmallTrackLineView>() {
    private val layoutId: Int = R.layout.small_track_line_view
    /**
     * Read at click time rather than at bind time, so replacing it affects rows that are already
     * bound. While it is null, clicks are dropped.
     */
    var listener: TrackClickCallback? = null
    /**
     * All six start as null. createParam treats a null checker or a null public flag as false, and
     * a null playing state as not playing.
     */
    var mediaPlaylistId: String? by observableProperty(null)
    var mediaPlaylistType: MediaPlaylistType? by observableProperty(null)
    var currentMediaPlayingState: MediaPlayingState? by observableProperty(null)
    var downloadedContentChecker: DownloadedContentChecker? by observableProperty(null)
    var highlightTrackId: String? by observableProperty(null)
    var isPublic: Boolean? by observableProperty(null)

    override val layoutResId: Int get() = layoutId

    override fun createView(context: Context): SmallTrackLineView = SmallTrackLineView(context)

    /**
     * A new param and listener are built on every bind, so a recycled view never keeps the
     * previous row's click handler. A missing item returns early and leaves the view as it was.
     */
    override fun bindView(view: SmallTrackLineView, holder: ViewHolder, position: Int, getBinderPosition: (ViewHolder) -> Int?) {
        val track = getItem(position) ?: return
        val param = createParam(position, track)
        view.setParam(param)
        // Only playable tracks react to clicks
        if (param.isEnabled) {
            view.setListener(TrackLineListener(getBinderPosition, holder, this, param))
        } else {
            view.setListener(null)
        }
    }

    fun createParam(position: Int, track: PlaybackTrack): TrackLineParam {
        // With showOrder set, position 0 shows order "1" and position 9 shows "10"; otherwise
        // order is null.
        val trackLineParam = TrackLineParam(
                trackId = track.trackId,
                order = if (showOrder) (position + 1).toString() else null,
                trackName = track.title,
                trackIsPlayable = track.isEnabledNotMuted,
                trackImageVisible = imageVisible,
                imageRequests = EntityImageRequest.from(track, ImageSize.Type.THUMBNAIL, entityImageRequestConfig),
                bottomInfo = when (trackInfoType) {
                    // A missing artist or a missing name leaves bottomInfo null.
                    TrackInfoType.ARTIST -> track.artist?.getName()?.let { Detail.ArtistName(it) }
                    // Shows the stats' lastPlayed value. A track without stats gets no bottom
                    // info.
                    TrackInfoType.LISTEN_COUNT -> track.stats?.let { Detail.ListensCount(it.lastPlayed) }
                },
                isPlayingTrack = isPlayingTrack(track.trackId, position),
                isHighlightTrack = highlightTrackId == track.trackId,
                // The public icon is shown only on the first 8 rows
                showPublicIcon = highlightEnabled && position < 8,
                publicIconAlpha = if (isPublic.orFalse()) 1.0f else 0.2f,
                isAvailableOffline = downloadedContentChecker?.checkTrack(track).orFalse(),
                isHasAdult = track.checkShuffled()
        )
        return trackLineParam
    }

    /**
     * Matching is left to the playing state, which receives the row position and the current
     * playlist id and type as well as the track id.
     */
    fun isPlayingTrack(targetTrackId: String, position: Int): Boolean {
        return currentMediaPlayingState?.isPlayingTrack(targetTrackId, position, mediaPlaylistId, mediaPlaylistType).orFalse()
    }

    /**
     * Holds the values for one row. equals and hashCode cover every constructor field, so two
     * params built from identical inputs are equal.
     */
    class TrackLineParam(
            val trackId: String,
            override val order: String?,
            val trackName: String,
            val trackIsPlayable: Boolean,
            val trackImageVisible: Boolean,
            val imageRequests: EntityImageRequest?,
            val bottomInfo: Detail?,
            val isPlayingTrack: Boolean,
            val isHighlightTrack: Boolean,
            val showMenuIfNotAvailable: Boolean = false,
            val showPublicIcon: Boolean,
            val publicIconAlpha: Float,
            val isAvailableOffline: Boolean,
            val isHasAdult: Boolean,
            val showMenuButton: Boolean = false
    ) : Param {

        override val title: String get() = trackName

        override val isEnabled: Boolean get() = trackIsPlayable

        override val isMuted: Boolean get() = trackImageVisible

        override val imageRequest: EntityImageRequest? get() = imageRequests

        override val subtitleInfo: Detail? get() = bottomInfo

        override val isHighlighted: Boolean get() = isPlayingTrack

        override val isActive: Boolean get() = isHighlightTrack

        override val isCached: Boolean get() = showMenuIfNotAvailable

        override val isPremium: Boolean get() = showMenuButton

        override val progress: Float get() = publicIconAlpha

        override val isCurrent: Boolean get() = showPublicIcon

        override val isNew: Boolean get() = isAvailableOffline

        override val isFavorite: Boolean get() = isHasAdult

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TrackLineParam) return false

            if (trackId != other.trackId) return false
            if (order != other.order) return false
            if (trackName != other.trackName) return false
            if (trackIsPlayable != other.trackIsPlayable) return false
            if (trackImageVisible != other.trackImageVisible) return false
            if (imageRequests != other.imageRequests) return false
            if (bottomInfo != other.bottomInfo) return false
            if (isPlayingTrack != other.isPlayingTrack) return false
            if (isHighlightTrack != other.isHighlightTrack) return false
            if (showMenuIfNotAvailable != other.showMenuIfNotAvailable) return false
            if (showPublicIcon != other.showPublicIcon) return false
            // compareTo is used here, so NaN equals NaN and 0.0f differs from -0.0f. That agrees
            // with Float.hashCode below, which == on primitive floats would not.
            if (publicIconAlpha.compareTo(other.publicIconAlpha) != 0) return false
            if (isAvailableOffline != other.isAvailableOffline) return false
            if (isHasAdult != other.isHasAdult) return false
            if (showMenuButton != other.showMenuButton) return false

            return true
        }

        override fun hashCode(): Int {
            // Uses the same fields as equals, in the same order, with the multiply-by-31 scheme.
            // Booleans add 1 or 0, and null references add 0.
            var result = trackId.hashCode()
            result = 31 * result + (order?.hashCode() ?: 0)
            result = 31 * result + trackName.hashCode()
            result = 31 * result + (if (trackIsPlayable) 1 else 0)
            result = 31 * result + (if (trackImageVisible) 1 else 0)
            result = 31 * result + (imageRequests?.hashCode() ?: 0)
            result = 31 * result + (bottomInfo?.hashCode() ?: 0)
            result = 31 * result + (if (isPlayingTrack) 1 else 0)
            result = 31 * result + (if (isHighlightTrack) 1 else 0)
            result = 31 * result + (if (showMenuIfNotAvailable) 1 else 0)
            result = 31 * result + (if (showPublicIcon) 1 else 0)
            result = 31 * result + publicIconAlpha.hashCode()
            result = 31 * result + (if (isAvailableOffline) 1 else 0)
            result = 31 * result + (if (isHasAdult) 1 else 0)
            result = 31 * result + (if (showMenuButton) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "Param(trackId=$trackId, order=$order, trackName=$trackName, trackIsPlayable=$trackIsPlayable, trackImageVisibility=$trackImageVisible, imageRequests=$imageRequests, bottomInfo=$bottomInfo, isPlayingTrack=$isPlayingTrack, isHighlightTrack=$isHighlightTrack, showMenuIfNotAvailable=$showMenuIfNotAvailable, showPublicIcon=$showPublicIcon, publicIconAlpha=$publicIconAlpha, showOfflineIcon=$isAvailableOffline, isExplicit=$isHasAdult, showMenuButton=$showMenuButton)"
        }
    }

    /**
     * Created on every bind for one row. Its two click listeners are built once per instance, and
     * the getters return the same objects each time.
     */
    class TrackLineListener(private val getPosition: (ViewHolder) -> Int?,
                            private val viewHolder: ViewHolder,
                            private val adapter: SmallTrackLineAdapter,
                            private val param: TrackLineParam) : ClickHandlers {
        private val rootListener: View.OnClickListener = View.OnClickListener { view -> handleClick(getPosition, viewHolder, adapter, param, view) }

        private val menuListener: View.OnClickListener = View.OnClickListener { view -> handleMenuClick(view) }

        override val rootClickListener: View.OnClickListener get() = rootListener

        override val menuClickListener: View.OnClickListener get() = menuListener

        companion object {
            fun handleClick(getPosition: (ViewHolder) -> Int?, viewHolder: ViewHolder, adapter: SmallTrackLineAdapter, param: TrackLineParam, view: View) {
                // The position is resolved when the click happens, while the track id comes from
                // the param captured at bind time. A null position drops the click.
                val position = getPosition(viewHolder) ?: return
                val callback = adapter.listener

                callback?.onTrackClick(param.trackId, position)
            }

            fun handleMenuClick(view: View) {
            }
        }
    }

    /**
     * Receives the bound track id together with the position resolved at click time.
     */
    interface TrackClickCallback {
        fun onTrackClick(trackId: String, position: Int)
    }

    /**
     * Chooses what createParam puts under the title: the artist name or the listen count.
     */
    enum class TrackInfoType {
        ARTIST,
        LISTEN_COUNT
    }
}
