/*
 * Binds download-queue entries that carry a playlist into PlaylistStatusView rows of a
 * RecyclerView. createViewHolder builds the row view in code, and bindView turns each
 * DownloadTarget into a Param through createParam, hands it to the view and routes the view's two
 * clicks to the optional PlaylistListener. The row status depends on the mutable progress field.
 * Setting progress redraws nothing by itself; rows pick up a new value only when they are bound
 * again.
 */
package app.download.pending3

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.download.model.DownloadTarget
import app.download.status.PlaylistStatusView
import app.playlist.trackline.countEligibleTracks
import app.playlist.trackline.countVisibleTracks
import app.ranking.userlist.UserNames
import app.recycler.binder.ItemBinder
import app.recycler.binder.ItemBinder2
import fm.awa.common.extension.orFalse
import fm.awa.data.download.dto.DownloadTrackProgress
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.download.DownloadStatusView
import fm.awa.liverpool.ui.download.DownloadStatusView.DownloadStatus
import fm.awa.liverpool.ui.download.DownloadStatusView.Progress

/**
 * context is used only to format the creator's user name, and imageRequestConfig only to build
 * artwork requests.
 */
class PlaylistDownloadStatusBinder(
        private val context: Context,
        private val imageRequestConfig: ArtworkConfig
) : ItemBinder<DownloadTarget>() {

    /**
     * Serves as the view type but is never inflated: createViewHolder constructs
     * PlaylistStatusView directly.
     */
    private val layoutId = R.layout.download_status_playlist_line_view

    override val viewType: Int
        get() = layoutId

    /**
     * Download progress compared by contentId against each target's name in createParam to pick
     * the DOWNLOADING status.
     */
    var progress: DownloadTrackProgress? = null

    /**
     * Read when a click happens rather than at bind time, so replacing it also affects rows that
     * are already bound; clicks are dropped while it is null.
     */
    var listener: PlaylistListener? = null

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = PlaylistStatusView(parent.context)
        applyLayoutParams(itemView)
        // viewType is passed as the holder's second argument, and bindView compares it with the
        // holder's spanSize.
        return ItemBinder2.BindingViewHolder<PlaylistStatusView>(itemView, viewType)
    }

    /**
     * The isDeleted and subTitleInfo arguments are exposed as isUnavailable and subtitle; toString
     * still prints the argument names.
     */
    class Param(
            val playlistId: String,
            isDeleted: Boolean,
            override val imageRequest: EntityImageRequest.ForPlaylist?,
            override val title: String,
            subTitleInfo: PlaylistStatusView.PlaylistParam.SubtitleType?,
            override val status: DownloadStatus,
            override val progress: Progress?
    ) : PlaylistStatusView.PlaylistParam {

        override val isUnavailable: Boolean = isDeleted

        override val subtitle: PlaylistStatusView.PlaylistParam.SubtitleType? = subTitleInfo
        /**
         * Compares all seven properties, so two Params built from unchanged data are equal even
         * when they are different instances.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Param) return false

            if (playlistId != other.playlistId) return false
            if (isUnavailable != other.isUnavailable) return false
            if (imageRequest != other.imageRequest) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (status != other.status) return false
            if (progress != other.progress) return false

            return true
        }

        /**
         * Folds the same seven properties as equals with multiplier 31, using 0 for nulls and 1 or
         * 0 for the boolean, which keeps it consistent with equals.
         */
        override fun hashCode(): Int {
            var result = playlistId.hashCode()
            result = 31 * result + (if (isUnavailable) 1 else 0)
            result = 31 * result + (imageRequest?.hashCode() ?: 0)
            result = 31 * result + title.hashCode()
            result = 31 * result + (subtitle?.hashCode() ?: 0)
            result = 31 * result + status.hashCode()
            result = 31 * result + (progress?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Param(playlistId=$playlistId, isDeleted=$isUnavailable, imageRequest=$imageRequest, title=$title, subTitleInfo=$subtitle, status=$status, progress=$progress)"
    }

    /**
     * Uses playlist when present and falls back to libraryPlaylist; returns null when the target
     * has neither. Progress takes the eligible count of artworks first and the visible count
     * second, for example Progress(8, 10) for 8 eligible of 10 visible.
     */
    fun createParam(downloadTarget: DownloadTarget): Param? =
            (downloadTarget.playlist?.let {
                // When the nested playlist is null, isDeleted becomes false through orFalse and
                // imageRequest is null.
                Param(
                        playlistId = it.id,
                        isDeleted = it.playlist?.isHidden.orFalse(),
                        imageRequest = it.playlist?.let { playlist ->
                            EntityImageRequest.from(playlist, imageRequestConfig)
                        },
                        title = it.title,
                        subTitleInfo = PlaylistStatusView.PlaylistParam.SubtitleType.TypeAndUserName(UserNames.getDetailUserName(it.playlist?.creator, context)),
                        status = when {
                            // Checked first, so an active target shows WAIT even when progress
                            // matches it.
                            downloadTarget.isActive -> DownloadStatusView.DownloadStatus.WAIT
                            // With a null progress the left side is null, so this matches only if
                            // name is null too.
                            progress?.contentId == downloadTarget.name -> DownloadStatusView.DownloadStatus.DOWNLOADING
                            else -> DownloadStatusView.DownloadStatus.PENDING
                        },
                        progress = Progress(it.artworks.countEligibleTracks().toLong(), it.artworks.countVisibleTracks().toLong())
                )
            } ?: downloadTarget.libraryPlaylist?.let {
                // Here the fields are read straight from libraryPlaylist, so imageRequest is never
                // null in this branch.
                Param(
                        playlistId = it.id,
                        isDeleted = it.isHidden,
                        imageRequest = EntityImageRequest.from(it, imageRequestConfig),
                        title = it.title,
                        subTitleInfo = PlaylistStatusView.PlaylistParam.SubtitleType.TypeAndUserName(UserNames.getDetailUserName(it.creator, context)),
                        status = when {
                            downloadTarget.isActive -> DownloadStatusView.DownloadStatus.WAIT
                            progress?.contentId == downloadTarget.name -> DownloadStatusView.DownloadStatus.DOWNLOADING
                            else -> DownloadStatusView.DownloadStatus.PENDING
                        },
                        progress = Progress(it.artworks.countEligibleTracks().toLong(), it.artworks.countVisibleTracks().toLong())
                )
            })


    override fun bindView(viewHolder: RecyclerView.ViewHolder, item: DownloadTarget?, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // Any other holder type is rejected with an exception instead of being bound partially.
        if (viewHolder !is ItemBinder2.BindingViewHolder<*>) throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        // A holder whose spanSize is not this binder's view type is left untouched.
        if (viewHolder.spanSize != viewType) {
            return
        }

        // A null item, or a target with no playlist of either kind, returns early and leaves the
        // row's previous content in place.
        val param = item?.let { createParam(item) } ?: return

        (viewHolder.view as PlaylistStatusView).apply {
            setParam(param)
            // A new listener is attached on each bind and captures this bind's param, so clicks
            // report the id and status from the most recent bind.
            setListener(object : PlaylistStatusView.PlaylistStatusListener {
                override fun onPrimaryClick() {
                    this@PlaylistDownloadStatusBinder.listener?.onClick(param.playlistId)
                }

                override fun onSecondaryClick() {
                    this@PlaylistDownloadStatusBinder.listener?.onStatusChanged(param.playlistId, param.status)

                }
            })
        }
    }

    interface PlaylistListener {
        fun onStatusChanged(playlistId: String, status: DownloadStatus)
        fun onClick(playlistId: String)
    }
}
