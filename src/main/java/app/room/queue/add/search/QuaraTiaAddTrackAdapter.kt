/*
 * Turns search result tracks into row parameters for QueueUserView rows and forwards row taps to a
 * TrackActionListener. onBindPropertyChanged rebuilds params from searchTracks and the optional
 * download checker. params is diffed with diffCallback, and its size sets the item count. bindView
 * gives each row its param and, for playable tracks, listeners that look up the row's position
 * when tapped.
 */
package app.room.queue.add.search

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.search.dto.SearchTrack
import app.artwork.ArtworkConfig
import fm.awa.liverpool.R
import app.content.DownloadedContentCheckerForSearchTrack
import app.recycler.binder.ViewBinder2
import app.room.queue.add.user.view.QueueUserView
import app.room.queue.add.user.view.QueueUserView.UserViewParam

class QuaraTiaAddTrackAdapter(
    private val imageRequestConfig: ArtworkConfig,
    private val trackInfoType: TrackInfoType = TrackInfoType.ARTIST_NAME
) : ViewBinder2<QueueUserView>() {

    var listener: TrackActionListener? = null

    var searchTracks: List<SearchTrack>? by observeValue(null)
    var downloadedContentCheckerForSearchTrack: DownloadedContentCheckerForSearchTrack? by observeValue(null)

    /**
     * params is derived state that onBindPropertyChanged replaces as a whole, and a null list
     * gives zero items.
     */
    var params: List<QuaraTiaAddTrackParam>? by listItemProperty(null, QuaraTiaAddTrackParam.diffCallback)

    override fun getViewType(): Int = R.layout.room_queue_add_track_line_view

    override fun createView(context: Context): QueueUserView = QueueUserView(context)

    override fun getItemCount(): Int = params?.size ?: 0

    override fun onBindPropertyChanged() {
        // Each track maps to one param with no index label and with artwork visible. isOffline
        // comes from the download checker if one is set. isPlayable is false for deleted tracks,
        // which later leaves their rows without listeners.
        params = searchTracks?.map { track ->
            QuaraTiaAddTrackParam(
                trackId = track.id,
                indexLabel = null,
                indexLabelVisible = false,
                isArtworkVisible = true,
                imageRequest = EntityImageRequest.from(track, ImageSize.Type.THUMBNAIL, imageRequestConfig),
                trackName = track.name,
                subTitleInfo = when (trackInfoType) {
                    // The subtitle is chosen by the constructor's trackInfoType: the artist name
                    // by default, or the play count for LISTEN_COUNT.
                    TrackInfoType.ARTIST_NAME -> UserViewParam.Subtitle.ArtistNameSubtitle(track.artist)
                    TrackInfoType.LISTEN_COUNT -> UserViewParam.Subtitle.ListenCountSubtitle(track.played)
                },
                isOffline = downloadedContentCheckerForSearchTrack?.checkSearchTrack(track).orFalse(),
                isExplicit = track.isExplicit,
                isPlayable = !track.isDeleted
            )
        }
    }

    override fun bindView(
        target: QueueUserView,
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // When params is null or the position is past its end, nothing is bound and the view keeps
        // its old content.
        val param = params?.getOrNull(position) ?: return
        target.setParam(param)
        // The listeners capture this param, so a tap reports the trackId bound here together with
        // the position that holds at tap time.
        val listeners = TrackItemClickListeners(getBinderPosition, viewHolder, this, param)
        // Tracks that can't be played get no click listeners.
        target.setListener(if (param.isEnabled) listeners else null)
    }

    interface TrackActionListener {
        fun onTrackClicked(trackId: String, positionInTotal: Int)
        fun onTrackAlternateClicked(trackId: String, positionInTotal: Int)
    }

    enum class TrackInfoType {
        ARTIST_NAME,
        LISTEN_COUNT
    }

    /**
     * Looks up the position through getBinderPosition at click time rather than at bind time, so
     * taps after items move report the current position, and a null position drops the tap. The
     * adapter's listener field is also read at tap time, so a listener set after binding still
     * receives taps.
     */
    private class TrackItemClickListeners(
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        viewHolder: RecyclerView.ViewHolder,
        adapter: QuaraTiaAddTrackAdapter,
        param: QuaraTiaAddTrackParam
    ) : QueueUserView.QueueUserListener {
        private val clickListener: View.OnClickListener = View.OnClickListener {
            val bindingPosition = getBinderPosition(viewHolder) ?: return@OnClickListener
            adapter.listener?.onTrackClicked(param.trackId, bindingPosition)
        }
        /**
         * The add button triggers onTrackAlternateClicked and the play button triggers
         * onTrackClicked. Both getters read their fields only when accessed, so the later
         * declaration of alternateClickListener does no harm.
         */
        override val addListener: View.OnClickListener get() = alternateClickListener
        override val playListener: View.OnClickListener get() = clickListener

        private val alternateClickListener: View.OnClickListener = View.OnClickListener {
            val bindingPosition = getBinderPosition(viewHolder) ?: return@OnClickListener
            adapter.listener?.onTrackAlternateClicked(param.trackId, bindingPosition)
        }
    }

    /**
     * Holds the row's display values and exposes them under the names of
     * QueueUserView.UserViewParam: title is indexLabel, isLive is indexLabelVisible, isBlocked is
     * isArtworkVisible, isPinned is isExplicit, isSelected is isOffline and isEnabled is
     * isPlayable.
     */
    class QuaraTiaAddTrackParam(
        val trackId: String,
        private val indexLabel: String?,
        private val indexLabelVisible: Boolean,
        private val isArtworkVisible: Boolean,
        override val imageRequest: EntityImageRequest?,
        private val trackName: String?,
        private val subTitleInfo: UserViewParam.Subtitle?,
        private val isOffline: Boolean,
        private val isExplicit: Boolean,
        private val isPlayable: Boolean
    ) : QueueUserView.UserViewParam {
        override val title: String? get() = indexLabel
        override val isLive: Boolean get() = indexLabelVisible
        override val isBlocked: Boolean get() = isArtworkVisible
        override val isPinned: Boolean get() = isExplicit
        override val name: String? get() = trackName
        override val subtitle: UserViewParam.Subtitle? get() = subTitleInfo
        override val isSelected: Boolean get() = isOffline
        override val isEnabled: Boolean get() = isPlayable

        companion object {
            /**
             * Rows are matched by trackId and compared with equals. So if the same track comes
             * back with, say, a changed isOffline, DiffUtil treats it as a change to that row
             * rather than a removal and an insert.
             */
            val diffCallback: DiffUtil.ItemCallback<QuaraTiaAddTrackParam> = object : DiffUtil.ItemCallback<QuaraTiaAddTrackParam>() {
                override fun areItemsTheSame(oldItem: QuaraTiaAddTrackParam, newItem: QuaraTiaAddTrackParam): Boolean = oldItem.trackId == newItem.trackId
                override fun areContentsTheSame(oldItem: QuaraTiaAddTrackParam, newItem: QuaraTiaAddTrackParam): Boolean = oldItem == newItem
            }
        }

        /**
         * Compares trackId and every other constructor field through the interface getters, so two
         * params built from the same track and the same checker result are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is QuaraTiaAddTrackParam) return false

            if (trackId != other.trackId) return false
            if (title != other.title) return false
            if (isLive != other.isLive) return false
            if (isSelected != other.isSelected) return false
            if (imageRequest != other.imageRequest) return false
            if (name != other.name) return false
            if (subtitle != other.subtitle) return false
            if (isBlocked != other.isBlocked) return false
            if (isPinned != other.isPinned) return false
            if (isEnabled != other.isEnabled) return false

            return true
        }

        /**
         * Combines the same fields that equals compares, so equal params always get equal hashes.
         */
        override fun hashCode(): Int {
            var result = trackId.hashCode()
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (if (isLive) 1 else 0)
            result = 31 * result + (if (isBlocked) 1 else 0)
            result = 31 * result + (imageRequest?.hashCode() ?: 0)
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (subtitle?.hashCode() ?: 0)
            result = 31 * result + (if (isSelected) 1 else 0)
            result = 31 * result + (if (isPinned) 1 else 0)
            result = 31 * result + (if (isEnabled) 1 else 0)
            return result
        }

        /**
         * Labels each value with its constructor field name even though it reads the values
         * through the interface getters.
         */
        override fun toString(): String =
            "Param(trackId=" + trackId + ", indexLabel=" + title + ", indexLabelVisible=" + isLive +
                ", isArtworkVisible=" + isBlocked + ", imageRequest=" + imageRequest + ", trackName=" + name +
                ", subTitleInfo=" + subtitle + ", isOffline=" + isSelected + ", isExplicit=" + isPinned +
                ", isPlayable=" + isEnabled + ")"
    }
}
