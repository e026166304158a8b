/*
 * Turns each track playback history entry into a QueueUserView row for picking tracks to add to a
 * room queue. bindView reads the entry's track, builds a ViewParam through createParam, hands it
 * to the view and attaches a ClickListeners instance only when the track is playable.
 * ClickListeners looks up the row position and the adapter's listener when a click happens, so
 * both may change after binding. The download checker and the listener are set from outside and
 * read on each bind or click.
 */
package app.room.queue.add.history

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import app.artwork.ArtworkConfig
import app.playback.track.PlaybackTrack
import playback.history.TrackPlaybackHistory
import fm.awa.liverpool.R
import app.content.DownloadedContentChecker
import app.recycler.binder.ViewBinder
import app.room.queue.add.user.view.QueueUserView
import android.view.View

class QuaraTiaAddHistoryAdapter(
        private val imageRequestConfig: ArtworkConfig
) : ViewBinder<TrackPlaybackHistory, QueueUserView>() {

    /**
     * Each callback receives the track id and the row position found at click time.
     */
    interface TrackAddListener {
        fun onAddTrack(trackId: String, position: Int)
        fun onTrackSelected(trackId: String, position: Int)
    }

    /**
     * Read on every bind in createParam; while it is null, the safe call yields null and orFalse
     * supplies the offline flag.
     */
    var downloadedContentChecker: DownloadedContentChecker? by observableProperty(null)
    var listener: TrackAddListener? = null

    override val layoutResId: Int
        get() = R.layout.room_queue_add_track_line_view

    override fun createView(context: Context): QueueUserView {
        return QueueUserView(context)
    }

    /**
     * Row data handed to QueueUserView. Each UserViewParam property returns one constructor field,
     * so the view reads indexLabel as title, indexLabelVisible as isLive, isArtworkVisible as
     * isBlocked, isOffline as isSelected, isExplicit as isPinned and isPlayable as isEnabled.
     */
    class ViewParam(
            val trackId: String,
            val indexLabel: String?,
            val indexLabelVisible: Boolean,
            val isArtworkVisible: Boolean,
            override val imageRequest: EntityImageRequest?,
            val trackName: String?,
            val subTitleInfo: QueueUserView.UserViewParam.Subtitle?,
            val isOffline: Boolean,
            val isExplicit: Boolean,
            val isPlayable: Boolean
    ) : QueueUserView.UserViewParam {

        override val title: String?
            get() = indexLabel

        override val isLive: Boolean
            get() = indexLabelVisible

        override val isBlocked: Boolean
            get() = isArtworkVisible

        override val name: String?
            get() = trackName

        override val subtitle: QueueUserView.UserViewParam.Subtitle?
            get() = subTitleInfo

        override val isSelected: Boolean
            get() = isOffline

        override val isPinned: Boolean
            get() = isExplicit

        override val isEnabled: Boolean
            get() = isPlayable

        /**
         * Compares all ten constructor fields, the same fields hashCode mixes in, so equal params
         * always hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ViewParam) {
                return false
            }

            if (trackId != other.trackId) return false
            if (indexLabel != other.indexLabel) return false
            if (indexLabelVisible != other.indexLabelVisible) return false
            if (isArtworkVisible != other.isArtworkVisible) return false
            if (imageRequest != other.imageRequest) return false
            if (trackName != other.trackName) return false
            if (subTitleInfo != other.subTitleInfo) return false
            if (isOffline != other.isOffline) return false
            if (isExplicit != other.isExplicit) return false
            if (isPlayable != other.isPlayable) return false

            return true
        }

        /**
         * Folds each field in with a multiply-by-31 step. Booleans count as 1 or 0, and the
         * nullable imageRequest and subTitleInfo use Kotlin's null-safe hashCode, which gives 0
         * for null.
         */
        override fun hashCode(): Int {
            var result = trackId.hashCode()
            result = 31 * result + (indexLabel?.hashCode() ?: 0)
            result = 31 * result + (if (indexLabelVisible) 1 else 0)
            result = 31 * result + (if (isArtworkVisible) 1 else 0)
            result = 31 * result + imageRequest.hashCode()
            result = 31 * result + (trackName?.hashCode() ?: 0)
            result = 31 * result + subTitleInfo.hashCode()
            result = 31 * result + (if (isOffline) 1 else 0)
            result = 31 * result + (if (isExplicit) 1 else 0)
            result = 31 * result + (if (isPlayable) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "Param(" +
                    "trackId=$trackId, " +
                    "indexLabel=$indexLabel, " +
                    "indexLabelVisible=$indexLabelVisible, " +
                    "isArtworkVisible=$isArtworkVisible, " +
                    "imageRequest=$imageRequest, " +
                    "trackName=$trackName, " +
                    "subTitleInfo=$subTitleInfo, " +
                    "isOffline=$isOffline, " +
                    "isExplicit=$isExplicit, " +
                    "isPlayable=$isPlayable" +
                    ")"
        }
    }

    /**
     * Always leaves the index label null and hidden and the artwork shown. The thumbnail request
     * uses this adapter's ArtworkConfig, and the subtitle carries the artist name, which may be
     * null. isExplicit takes track.checkShuffled(), and isPlayable takes track.isEnabledNotMuted.
     */
    fun createParam(track: PlaybackTrack): ViewParam {
        return ViewParam(
                track.trackId,
                null,
                false,
                true,
                EntityImageRequest.from(track, ImageSize.Type.THUMBNAIL, imageRequestConfig),
                track.title,
                QueueUserView.UserViewParam.Subtitle.ArtistNameSubtitle(track.artist?.getName()),
                downloadedContentChecker?.checkTrack(track).orFalse(),
                track.checkShuffled(),
                track.isEnabledNotMuted
        )
    }

    override fun bindView(view: QueueUserView, holder: RecyclerView.ViewHolder, index: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // Returns without touching the view when there is no item at this index or the item has no
        // track.
        val viewParam = getItem(index)?.track?.let { createParam(it) } ?: return
        view.setParam(viewParam)
        val clickListeners = ClickListeners(
                getBinderPosition,
                holder,
                this,
                viewParam
        )
        // A track whose isEnabledNotMuted is false gets a null listener, so taps on its row are
        // not reported.
        view.setListener(if (viewParam.isEnabled) clickListeners else null)
    }

    /**
     * The row position is not captured at bind time because the holder may be moved or rebound
     * before a click.
     */
    private class ClickListeners(
            getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
            holder: RecyclerView.ViewHolder,
            adapter: QuaraTiaAddHistoryAdapter,
            param: ViewParam
    ) : QueueUserView.QueueUserListener {

        private val clickListener = View.OnClickListener {
            // A null position drops the click. adapter.listener is also read at this point, so a
            // listener set after binding still receives the click.
            getBinderPosition(holder)?.let { position ->
                adapter.listener?.onTrackSelected(param.trackId, position)
            }
        }

        private val addClickListener = View.OnClickListener {
            getBinderPosition(holder)?.let { position ->
                adapter.listener?.onAddTrack(param.trackId, position)
            }
        }

        /**
         * The view's play action reports onAddTrack, while its add action reports onTrackSelected.
         */
        override val playListener: View.OnClickListener
            get() = addClickListener

        override val addListener: View.OnClickListener
            get() = clickListener
    }
}
