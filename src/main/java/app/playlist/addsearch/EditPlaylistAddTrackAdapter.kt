/*
 * Turns a list of search tracks plus the preview-player state into one Param per row and binds
 * each to an EditPlaylistAddTrackLineView. onBindPropertyChanged reads searchTracks,
 * previewPlayerInfo and downloadedContentCheckerForSearchTrack and stores the mapped rows in
 * params. getItemCount and bindView read only params, so rows reflect those inputs only after
 * params is rebuilt. Row clicks resolve the holder's position when tapped and go to listener; seek
 * changes go there without a position.
 */
package app.playlist.addsearch

import android.content.Context
import android.graphics.Rect
import android.widget.SeekBar
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.content.DownloadedContentCheckerForSearchTrack
import app.player.preview.isCurrentTrack
import app.recycler.binder.ViewBinder2
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.preview_player.dto.PreviewPlayerInfo
import fm.awa.data.search.dto.SearchTrack
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.edit_playlist.add.EditPlaylistAddTrackLineView

class EditPlaylistAddTrackAdapter(
    private val entityImageRequestConfig: ArtworkConfig
) : ViewBinder2<EditPlaylistAddTrackLineView>() {

    interface EditPlaylistAddTrackListener {
        fun onTrackClick(trackId: String, position: Int)
        fun onTrackLongClick(trackId: String, position: Int)
        fun onArtworkClick(trackId: String, position: Int, artworkRect: Rect, artworkRequest: EntityImageRequest?)
        fun onSeekChanged(progress: Int, fromUser: Boolean)
    }

    /**
     * Null means no results yet; it then yields null params and zero rows.
     */
    var searchTracks by observeValue<List<SearchTrack>?>(null)
    var previewPlayerInfo by observeValue<PreviewPlayerInfo?>(null)
    var downloadedContentCheckerForSearchTrack by observeValue<DownloadedContentCheckerForSearchTrack?>(null)

    /**
     * Rows are compared with Param.diffCallback: by trackId for identity and by full equality for
     * content.
     */
    var params by listItemProperty(null, Param.diffCallback)
    /**
     * Optional; with none set, every row event is dropped.
     */
    var listener: EditPlaylistAddTrackListener? = null

    override fun getViewType(): Int = R.layout.edit_playlist_add_track_line_view

    // Rebuilds the row params from the current tracks and preview player state.
    override fun onBindPropertyChanged() {
        // Each row gets its index as well as its id for the current-track check, so the same track
        // at two positions can be told apart. With previewPlayerInfo null, every row gets
        // showPreviewPlayer false and totalTime, progress and state 0. With no download checker,
        // showOfflineIcon is false. A deleted track is marked not playable.
        params = searchTracks
            ?.mapIndexed { index, searchTrack ->
                Param(
                    trackId = searchTrack.id,
                    isArtworkVisible = true,
                    imageRequest = EntityImageRequest.from(searchTrack, ImageSize.Type.THUMBNAIL, entityImageRequestConfig),
                    trackName = searchTrack.name,
                    bottomInfo = EditPlaylistAddTrackLineView.TrackLineParam.Subtitle.ArtistSubtitle(searchTrack.artist),
                    showOfflineIcon = downloadedContentCheckerForSearchTrack?.checkSearchTrack(searchTrack).orFalse(),
                    isExplicit = searchTrack.isExplicit,
                    isPlayable = !searchTrack.isDeleted,
                    showPreviewPlayer = previewPlayerInfo?.let { it.isCurrentTrack(searchTrack.id, index) }.orFalse(),
                    totalTime = previewPlayerInfo?.totalTime ?: 0L,
                    progress = previewPlayerInfo?.position ?: 0L,
                    state = previewPlayerInfo?.state ?: 0
                )
            }
    }

    override fun createView(context: Context): EditPlaylistAddTrackLineView {
        return EditPlaylistAddTrackLineView(context)
    }

    override fun bindView(view: EditPlaylistAddTrackLineView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // A position past the end of params returns without binding, so the view keeps what it
        // showed before.
        val param = params?.getOrNull(position) ?: return
        view.setParam(param)
        // A new listener is set on each bind and captures this bind's param, so callbacks report
        // the track the row currently shows.
        view.setListener(object : EditPlaylistAddTrackLineView.TrackLineListener {
            override fun onAddClick() {
                // The position is looked up at click time rather than taken from the bind, so
                // moves after binding are reported correctly; a null position drops the click.
                getBinderPosition(holder)?.also {
                    listener?.onTrackClick(param.trackId, it)
                }
            }

            override fun onPlayPauseClick() {
                getBinderPosition(holder)?.also {
                    listener?.onTrackLongClick(param.trackId, it)
                }
            }

            override fun onRemoveClick() {
                getBinderPosition(holder)?.also {
                    listener?.onArtworkClick(param.trackId, it, view.artworkRect, param.imageRequest)
                }
            }

            // Seek events skip the position lookup and pass the raw progress and fromUser flag
            // straight on.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                listener?.onSeekChanged(progress, fromUser)
            }
        })
    }

    /**
     * Zero when params is null.
     */
    override fun getItemCount(): Int = params?.size ?: 0

    /**
     * Holds one row's values and also serves directly as the row view's TrackLineParam through the
     * overrides below.
     */
    data class Param(
        val trackId: String,
        val isArtworkVisible: Boolean,
        val imageRequest: EntityImageRequest?,
        val trackName: String,
        val bottomInfo: EditPlaylistAddTrackLineView.TrackLineParam.Subtitle?,
        val showOfflineIcon: Boolean,
        val isExplicit: Boolean,
        val isPlayable: Boolean,
        val showPreviewPlayer: Boolean,
        val totalTime: Long,
        val progress: Long,
        override val state: Int
    ) : EditPlaylistAddTrackLineView.TrackLineParam {
        // The row view's names for the fields above, read the same way as the favourite-track rows
        // of app.edit_playlist.add_track.EditPlaylistAddTrackAdapter.
        override val selected get() = isArtworkVisible
        override val artworkRequest get() = imageRequest
        override val title get() = trackName
        override val subtitle get() = bottomInfo
        override val inPlaylist get() = showOfflineIcon
        override val selectable get() = isExplicit
        override val enabled get() = isPlayable
        override val highlighted get() = showPreviewPlayer
        override val duration get() = totalTime
        override val position get() = progress

        companion object {

            val diffCallback: DiffUtil.ItemCallback<Param> = object : DiffUtil.ItemCallback<Param>() {
                // Data-class equality covers progress and state, so each player update marks the
                // playing row as changed and rebinds it.
                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem == newItem
                }

                // Identity is the track id alone, so two rows for the same track are treated as
                // the same item when diffing.
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem.trackId == newItem.trackId
                }
            }
        }
    }
}
