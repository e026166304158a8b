/*
 * Turns TrackItemRecord rows into SmallTrackLineView rows for a recycler list. On each bind,
 * createParam reads the record's PlaybackTrack together with the binder's mutable offlineChecker
 * and playingState, and builds a SmallTrackLineParam. That param is set on the view along with a
 * fresh SmallTrackLineListener. Because the state is read during binding, a changed playingState
 * or offlineChecker shows only after the rows are bound again. The listener reads binder.listener
 * at click time, so a listener assigned after binding still receives clicks.
 */
package app.download.artist.detail

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.content.DownloadedContentChecker
import app.playback.track.PlaybackTrack
import app.recycler.binder.DataBinder.ViewHolder as BindingViewHolder
import app.recycler.binder.ItemBinder
import app.track.sortrecord.TrackItemRecord
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.track.SmallTrackLineView

class SmallTrackLineBinder(
    private val entityImageRequestConfig: ArtworkConfig
) : ItemBinder<TrackItemRecord>() {

    /**
     * The layout resource id is also used as the view type, which bindView compares against the
     * holder.
     */
    override val viewType = R.layout.small_track_line_view

    var offlineChecker: DownloadedContentChecker? = null
    var artistId: String? = null
    var playingState: MediaPlayingState? = null
    var listener: TrackLineCallbacks? = null

    /**
     * The view is built in code rather than inflated, and the holder is tagged with this binder's
     * view type.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = SmallTrackLineView(parent.context)
        applyLayoutParams(view)
        return BindingViewHolder<SmallTrackLineView>(view, viewType)
    }

    /**
     * True only when playingState reports this track as playing in the OfflineArtist playlist
     * type; a null state gives false.
     */
    private fun isTrackPlaying(trackId: String): Boolean {
        return playingState?.isPlayingTrack(trackId, MediaPlaylistType.OfflineArtist) ?: false
    }

    /**
     * Reads per-track flags from the PlaybackTrack and fixes the rest: order is null, muted,
     * active and current are false, progress is 0, and cached and premium are true. The subtitle
     * is null when the track has no artist or the artist name is null.
     */
    private fun createParam(track: PlaybackTrack): SmallTrackLineParam {
        val isDeleted = track.checkMuted()
        val isPlayable = (track.checkHidden() && track.isEnabledNotMuted)
        val imageRequest = EntityImageRequest.from(track, ImageSize.Type.THUMBNAIL, entityImageRequestConfig)
        val artistDetail = track.artist?.getName()?.let { SmallTrackLineView.Param.Detail.ArtistName(it) }
        val isPlaying = isTrackPlaying(track.trackId)
        // With no checker set, orFalse turns the null result into false.
        val isAvailableOffline = offlineChecker?.checkTrack(track).orFalse()
        val isExplicit = track.checkShuffled()

        return SmallTrackLineParam(
            trackId = track.trackId,
            isDeleted = isDeleted,
            order = null,
            title = track.title,
            isDownloaded = track.checkHidden(),
            imageRequest = imageRequest,
            detail = artistDetail,
            enabled = isPlayable,
            muted = false,
            highlighted = isPlaying,
            active = false,
            current = false,
            progress = 0f,
            cached = true,
            newFlag = isAvailableOffline,
            favorite = isExplicit,
            premium = true
        )
    }

    /**
     * Throws for any holder that is not a BindingViewHolder. It returns without changes when the
     * record or its track is null, so a recycled view keeps whatever it showed before.
     */
    override fun bindView(
        viewHolder: RecyclerView.ViewHolder,
        boundObject: TrackItemRecord?,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        if (viewHolder !is BindingViewHolder<*>) {
            throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        }
        // Ignore holders that were created for another view type
        if (viewHolder.spanSize != viewType) {
            return
        }
        val track = boundObject?.track ?: return

        val param = createParam(track)

        (viewHolder.itemView as? SmallTrackLineView)?.apply {
            setParam(param)
            setListener(SmallTrackLineListener(getBinderPosition, viewHolder, this@SmallTrackLineBinder, param))
        }
    }

    /**
     * Positions passed here come from getBinderPosition at click time, not from the adapter
     * position seen during binding.
     */
    interface TrackLineCallbacks {
        fun onTrackSelected(trackId: String, isDeleted: Boolean, position: Int)
        fun onMenuClicked(trackId: String, isDownloaded: Boolean, isDeleted: Boolean, position: Int)
    }

    /**
     * An immutable snapshot of one row. Most values reach the view only through the
     * SmallTrackLineView.Param getters, while the track id and the deleted and downloaded flags
     * have plain accessors for the click listener.
     */
    class SmallTrackLineParam(
        private val trackId: String,
        private val isDeleted: Boolean,
        private val isDownloaded: Boolean,
        override val order: String?,
        override val title: String,
        private val enabled: Boolean,
        private val muted: Boolean,
        override val imageRequest: EntityImageRequest?,
        private val detail: SmallTrackLineView.Param.Detail?,
        private val highlighted: Boolean,
        private val active: Boolean,
        private val cached: Boolean,
        private val current: Boolean,
        override val progress: Float,
        private val newFlag: Boolean,
        private val favorite: Boolean,
        private val premium: Boolean
    ) : SmallTrackLineView.Param {
        override val isEnabled: Boolean get() {
            return enabled
        }

        override val isMuted: Boolean get() {
            return muted
        }

        override val isPremium: Boolean get() {
            return premium
        }

        override val subtitleInfo: SmallTrackLineView.Param.Detail? get() {
            return detail
        }

        override val isHighlighted: Boolean get() {
            return highlighted
        }

        override val isActive: Boolean get() {
            return active
        }

        override val isCurrent: Boolean get() {
            return current
        }

        override val isCached: Boolean get() {
            return cached
        }

        override val isNew: Boolean get() {
            return newFlag
        }

        override val isFavorite: Boolean get() {
            return favorite
        }

        fun isDeleted(): Boolean {
            return isDeleted
        }

        fun isDownloaded(): Boolean {
            return isDownloaded
        }

        fun getTrackId(): String {
            return trackId
        }

        /**
         * Compares all seventeen constructor values, so two params differ if any single flag
         * differs; progress is compared through compareTo.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SmallTrackLineParam) return false

            if (trackId != other.trackId) return false
            if (isDeleted != other.isDeleted) return false
            if (isDownloaded != other.isDownloaded) return false
            if (order != other.order) return false
            if (title != other.title) return false
            if (enabled != other.enabled) return false
            if (muted != other.muted) return false
            if (imageRequest != other.imageRequest) return false
            if (detail != other.detail) return false
            if (highlighted != other.highlighted) return false
            if (active != other.active) return false
            if (cached != other.cached) return false
            if (current != other.current) return false
            if (progress.compareTo(other.progress) != 0) return false
            if (newFlag != other.newFlag) return false
            if (favorite != other.favorite) return false
            if (premium != other.premium) return false

            return true
        }

        /**
         * Combines the same seventeen values with the usual multiply-by-31 scheme, counting a
         * boolean as 1 or 0 and a null as 0, so params that are equal also hash equal.
         */
        override fun hashCode(): Int {
            var result = trackId.hashCode()
            result = 31 * result + (if (isDeleted) 1 else 0)
            result = 31 * result + (if (isDownloaded) 1 else 0)
            result = 31 * result + (order?.hashCode() ?: 0)
            result = 31 * result + title.hashCode()
            result = 31 * result + (if (enabled) 1 else 0)
            result = 31 * result + (if (muted) 1 else 0)
            result = 31 * result + (imageRequest?.hashCode() ?: 0)
            result = 31 * result + (detail?.hashCode() ?: 0)
            result = 31 * result + (if (highlighted) 1 else 0)
            result = 31 * result + (if (active) 1 else 0)
            result = 31 * result + (if (cached) 1 else 0)
            result = 31 * result + (if (current) 1 else 0)
            result = 31 * result + progress.hashCode()
            result = 31 * result + (if (newFlag) 1 else 0)
            result = 31 * result + (if (favorite) 1 else 0)
            result = 31 * result + (if (premium) 1 else 0)
            return result
        }

        /**
         * The printed labels are not the property names; for example, title prints as trackName
         * and enabled as trackIsPlayable.
         */
        override fun toString(): String {
            return "Param(trackId=$trackId, isDeleted=$isDeleted, isDownloaded=$isDownloaded, order=$order, trackName=$title, trackIsPlayable=$enabled, trackImageVisibility=$muted, imageRequests=$imageRequest, bottomInfo=$detail, isPlayingTrack=$highlighted, isHighlightTrack=$active, showMenuIfNotAvailable=$cached, showPublicIcon=$current, publicIconAlpha=$progress, showOfflineIcon=$newFlag, isExplicit=$favorite, showMenuButton=$premium)"
        }
    }

    /**
     * Holds the holder and the position lookup instead of a fixed position, so a row that has
     * moved reports where it is now.
     */
    class SmallTrackLineListener(
        private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        private val viewHolder: RecyclerView.ViewHolder,
        private val binder: SmallTrackLineBinder,
        private val param: SmallTrackLineParam
    ) : SmallTrackLineView.ClickHandlers {
        /**
         * When the lookup returns null, the click is ignored.
         */
        private val clickListener = View.OnClickListener {
            val position = getBinderPosition(viewHolder)
            if (position != null) {
                binder.listener?.onTrackSelected(param.getTrackId(), param.isDeleted(), position)
            }
        }

        /**
         * Same null-position rule as a row click, but it also reports the downloaded flag.
         */
        private val menuListener = View.OnClickListener {
            val position = getBinderPosition(viewHolder)
            if (position != null) {
                binder.listener?.onMenuClicked(param.getTrackId(), param.isDownloaded(), param.isDeleted(), position)
            }
        }

        /**
         * Both getters return the same listener instance on every call.
         */
        override val rootClickListener: View.OnClickListener get() {
            return clickListener
        }

        override val menuClickListener: View.OnClickListener get() {
            return menuListener
        }
    }
}
