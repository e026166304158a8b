/*
 * Binds download-queue entries that carry a track into TrackStatusView rows. The flow matches the
 * playlist binder: createViewHolder builds the view in code, and bindView turns each target into a
 * Param via createParam, pushes it into the view and forwards the clicks to the optional
 * TrackListener. Here the shared progress field is matched by trackId, and it supplies both the
 * DOWNLOADING status and the progress numbers for the single track it names.
 */
package app.download.pending3

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.download.model.DownloadTarget
import app.download.status.TrackStatusView
import app.recycler.binder.ItemBinder
import app.recycler.binder.ItemBinder2
import fm.awa.data.download.dto.DownloadTrackProgress
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.download.DownloadStatusView
import fm.awa.liverpool.ui.download.DownloadStatusView.DownloadStatus
import fm.awa.liverpool.ui.download.DownloadStatusView.Progress

class TrackDownloadStatusBinder(
        private val imageRequestConfig: ArtworkConfig
) : ItemBinder<DownloadTarget>() {

    /**
     * Works only as the view type; the row view is created in code, not inflated from this layout.
     */
    private val layoutId = R.layout.download_status_track_line_view

    override val viewType: Int
        get() = layoutId

    /**
     * Only the row whose trackId equals this value's trackId receives DOWNLOADING status and
     * progress numbers. Setting it does not rebind any rows.
     */
    var progress: DownloadTrackProgress? = null

    /**
     * Read at click time, and clicks are ignored while it is null.
     */
    var listener: TrackListener? = null

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = TrackStatusView(parent.context)
        applyLayoutParams(itemView)
        return ItemBinder2.BindingViewHolder<TrackStatusView>(itemView, viewType)
    }

    /**
     * Constructor names differ from the exposed properties: playable becomes isAvailable,
     * imageVisible becomes isExplicit, typeVisible becomes hasTypeLabel and playingTrack becomes
     * isHighlighted. toString prints the constructor names.
     */
    class Param(
            val trackId: String,
            playable: Boolean,
            override val imageRequest: EntityImageRequest?,
            imageVisible: Boolean,
            override val title: String,
            subTitle: String,
            typeVisible: Boolean,
            playingTrack: Boolean,
            override val status: DownloadStatus,
            override val progress: Progress?
    ) : TrackStatusView.TrackParam {

        override val isAvailable: Boolean = playable

        override val isHighlighted: Boolean = playingTrack

        override val hasTypeLabel: Boolean = typeVisible

        override val subtitle: String = subTitle

        override val isExplicit: Boolean = imageVisible

        /**
         * Compares all ten properties, so Params rebuilt from the same data compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Param) return false

            if (trackId != other.trackId) return false
            if (isAvailable != other.isAvailable) return false
            if (imageRequest != other.imageRequest) return false
            if (isExplicit != other.isExplicit) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (hasTypeLabel != other.hasTypeLabel) return false
            if (isHighlighted != other.isHighlighted) return false
            if (status != other.status) return false
            if (progress != other.progress) return false

            return true
        }

        /**
         * Hashes the same ten properties as equals, with 31 as the multiplier, 0 for nulls and 1
         * or 0 for booleans.
         */
        override fun hashCode(): Int {
            var result = trackId.hashCode()
            result = 31 * result + (if (isAvailable) 1 else 0)
            result = 31 * result + (imageRequest?.hashCode() ?: 0)
            result = 31 * result + (if (isExplicit) 1 else 0)
            result = 31 * result + title.hashCode()
            result = 31 * result + subtitle.hashCode()
            result = 31 * result + (if (hasTypeLabel) 1 else 0)
            result = 31 * result + (if (isHighlighted) 1 else 0)
            result = 31 * result + status.hashCode()
            result = 31 * result + (progress?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Param(trackId=$trackId, isPlayable=$isAvailable, imageRequest=$imageRequest, imageVisiblity=$isExplicit, title=$title, subTitle=$subtitle, typeVisibility=$hasTypeLabel, isPlayingTrack=$isHighlighted, status=$status, progress=$progress)"
    }

    /**
     * Returns null when the target has no track. imageVisible and typeVisible are always true and
     * playingTrack always false, and the subtitle is empty when the track has no artist.
     */
    fun createParam(downloadTarget: DownloadTarget): Param? = downloadTarget.track?.let {
        Param(
                trackId = it.trackId,
                playable = it.isEnabledNotMuted,
                imageRequest = EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, imageRequestConfig),
                imageVisible = true,
                title = it.title,
                subTitle = it.artist?.getName().orEmpty(),
                typeVisible = true,
                playingTrack = false,
                status = when {
                    // Takes precedence, so an active target reads WAIT. Its progress numbers are
                    // still filled in when the trackId matches.
                    downloadTarget.isActive -> DownloadStatusView.DownloadStatus.WAIT
                    // A null progress never matches because trackId is a non-null String. Example:
                    // progress for track "a" with 30 of 100 gives row "a" DOWNLOADING and
                    // Progress(30, 100), while every other row gets PENDING and null progress.
                    progress?.trackId == it.trackId -> DownloadStatusView.DownloadStatus.DOWNLOADING
                    else -> DownloadStatusView.DownloadStatus.PENDING
                },
                progress = progress?.takeIf { p -> p.trackId == it.trackId }?.let { p ->
                    Progress(p.progress, p.total)
                }
        )
    }

    override fun bindView(viewHolder: RecyclerView.ViewHolder, item: DownloadTarget?, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // Any other holder type throws rather than being bound.
        if (viewHolder !is ItemBinder2.BindingViewHolder<*>) throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        // A holder whose spanSize differs from this binder's view type is skipped.
        if (viewHolder.spanSize != viewType) {
            return
        }

        // A null item or a target without a track returns early and leaves the row's old content
        // in place.
        val param = item?.let { createParam(item) } ?: return

        (viewHolder.view as TrackStatusView).apply {
            setParam(param)
            // A new listener is attached on every bind and captures this bind's param, so
            // onStatusChanged reports the status from the most recent bind, not the current one.
            setListener(object : TrackStatusView.TrackStatusListener {
                override fun onPrimaryClick() {
                    this@TrackDownloadStatusBinder.listener?.onClick(param.trackId)
                }

                override fun onSecondaryClick() {
                    this@TrackDownloadStatusBinder.listener?.onStatusChanged(param.trackId, param.status)
                }
            })
        }
    }

    interface TrackListener {
        fun onStatusChanged(trackId: String, status: DownloadStatus)
        fun onClick(trackId: String)
    }
}
