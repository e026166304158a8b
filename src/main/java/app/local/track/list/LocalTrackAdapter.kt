/*
 * Binds a list of local tracks to small track rows in a recycler view. onBindPropertyChanged
 * rebuilds params from localTracks and currentMediaPlayingState, one Param per track, and params
 * carries a diff callback keyed on trackMediaId. Each bound row gets a click handler that reports
 * the album media id and the row's live adapter position to the listener.
 */
package app.local.track.list

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.recycler.binder.ViewBinder2
import app.local.library.model.LocalTrack
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.track.SmallTrackLineView

class LocalTrackAdapter(private val mediaPlaylistType: MediaPlaylistType) : ViewBinder2<SmallTrackLineView>() {
    interface TrackClickListener {
        fun onTrackClick(albumMediaId: String, position: Int)
    }

    var currentMediaPlayingState by observeValue<MediaPlayingState?>(null)
    var listener: TrackClickListener? = null
    var localTracks by observeValue<List<LocalTrack>?>(null)
    var params by listItemProperty<Param>(null, Param.DIFF_CALLBACK)

    override fun onBindPropertyChanged() {
        // A null track list gives null params and an item count of zero; every row is built
        // enabled and marked new, with a highlight only for the playing track.
        params = localTracks?.map {
            Param(
                    it.id,
                    it.albumMediaId,
                    trackName = it.name,
                    isHighlighted = isPlayingTrack(it.id),
                    isEnabled = true,
                    subtitleInfo = SmallTrackLineView.Param.Detail.ArtistName(it.artistName),
                    isNew = true
            )
        }
    }

    override fun getItemCount() = params?.size ?: 0

    override fun getViewType() = R.layout.small_track_line_view

    override fun createView(context: Context) = SmallTrackLineView(context)

    override fun bindView(
            view: SmallTrackLineView,
            holder: RecyclerView.ViewHolder,
            position: Int,
            getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // A position past the end of params leaves the view untouched rather than throwing.
        val param = params?.getOrNull(position) ?: return

        view.setParam(param)
        // A new listener per bind captures this row's Param, so a click reports the album id that
        // was bound, not one read later.
        view.setListener(TrackLineListener(getBinderPosition, holder, this, param))
    }

    /**
     * False when no playing state is known; otherwise the state decides, using this adapter's
     * playlist type.
     */
    private fun isPlayingTrack(trackMediaId: String): Boolean =
            currentMediaPlayingState?.isPlayingTrack(trackMediaId, mediaPlaylistType) ?: false

    private class TrackLineListener(
            private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
            private val holder: RecyclerView.ViewHolder,
            private val adapter: LocalTrackAdapter,
            private val param: Param
    ) : SmallTrackLineView.ClickHandlers {

        override val rootClickListener: View.OnClickListener
        /**
         * No menu handler is supplied for these rows.
         */
        override val menuClickListener: View.OnClickListener? = null

        init {
            // The position is asked for at click time, so moves since binding are reflected; a
            // null position, for a holder no longer bound, drops the click, and the listener is
            // also read on each click.
            rootClickListener = View.OnClickListener {
                getBinderPosition(holder)?.let { position ->
                    adapter.listener?.onTrackClick(param.albumMediaId, position)
                }
            }
        }
    }

    /**
     * A plain class with hand-written equals and hashCode over all sixteen fields, so comparing
     * contents covers every property the row shows.
     */
    class Param(
            val trackMediaId: String,
            val albumMediaId: String,
            override val order: String? = null,
            private val trackName: String,
            override val isHighlighted: Boolean,
            override val isEnabled: Boolean,
            override val isMuted: Boolean = false,
            override val imageRequest: EntityImageRequest? = null,
            override val subtitleInfo: SmallTrackLineView.Param.Detail?,
            override val isActive: Boolean = false,
            override val isCached: Boolean = false,
            override val isCurrent: Boolean = false,
            override val progress: Float = 0f,
            override val isNew: Boolean = false,
            override val isFavorite: Boolean = false,
            override val isPremium: Boolean = false
    ) : SmallTrackLineView.Param {

        companion object {
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Param>() {
                // Identity is the track id alone: two Params for track "t1" that differ only in
                // isHighlighted are the same item with different content, so a diff treats the row
                // as changed rather than removed and reinserted.
                override fun areItemsTheSame(oldItem: Param, newItem: Param) = oldItem.trackMediaId == newItem.trackMediaId
                override fun areContentsTheSame(oldItem: Param, newItem: Param) = oldItem == newItem
            }
        }

        /**
         * trackName is private, so the title is exposed only through this getter.
         */
        override val title get() = trackName




        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Param) return false

            if (trackMediaId != other.trackMediaId) return false
            if (albumMediaId != other.albumMediaId) return false
            if (order != other.order) return false
            if (trackName != other.trackName) return false
            if (isHighlighted != other.isHighlighted) return false
            if (isEnabled != other.isEnabled) return false
            if (isMuted != other.isMuted) return false
            if (imageRequest != other.imageRequest) return false
            if (subtitleInfo != other.subtitleInfo) return false
            if (isActive != other.isActive) return false
            if (isCached != other.isCached) return false
            if (isCurrent != other.isCurrent) return false
            // Float compareTo treats NaN as equal to NaN and 0f as different from -0f, which
            // matches Float hashCode.
            if (progress.compareTo(other.progress) != 0) return false
            if (isNew != other.isNew) return false
            if (isFavorite != other.isFavorite) return false
            if (isPremium != other.isPremium) return false

            return true
        }

        override fun hashCode(): Int {
            // A standard 31-multiplier hash in which booleans count as 1 or 0 and nulls as 0, so
            // objects equal under equals get equal hashes.
            var result = trackMediaId.hashCode()
            result = 31 * result + albumMediaId.hashCode()
            result = 31 * result + (order?.hashCode() ?: 0)
            result = 31 * result + trackName.hashCode()
            result = 31 * result + (if (isHighlighted) 1 else 0)
            result = 31 * result + (if (isEnabled) 1 else 0)
            result = 31 * result + (if (isMuted) 1 else 0)
            result = 31 * result + (imageRequest?.hashCode() ?: 0)
            result = 31 * result + (subtitleInfo?.hashCode() ?: 0)
            result = 31 * result + (if (isActive) 1 else 0)
            result = 31 * result + (if (isCached) 1 else 0)
            result = 31 * result + (if (isCurrent) 1 else 0)
            result = 31 * result + progress.hashCode()
            result = 31 * result + (if (isNew) 1 else 0)
            result = 31 * result + (if (isFavorite) 1 else 0)
            result = 31 * result + (if (isPremium) 1 else 0)
            return result
        }

        override fun toString(): String {
            // Prints each of the sixteen fields in declaration order.
            return "Param(trackMediaId=$trackMediaId, albumMediaId=$albumMediaId, order=$order, trackName=$trackName, isPlayingTrack=$isHighlighted," +
                    " trackIsPlayable=$isEnabled, trackImageVisibility=$isMuted, imageRequests=$imageRequest, bottomInfo=$subtitleInfo," +
                    " isHighlightTrack=$isActive, showMenuIfNotAvailable=$isCached, showPublicIcon=$isCurrent, publicIconAlpha=$progress," +
                    " showOfflineIcon=$isNew, isExplicit=$isFavorite, showMenuButton=$isPremium)"
        }
    }
}
