/*
 * Turns a list of local tracks and the current playback state into one row per track, each shown
 * as an IndexedTrackLineView. onBindPropertyChanged rebuilds the private params list from
 * localTracks and currentMediaPlayingState. The rows are compared through Param.diffCallback.
 * bindView pushes a row's Param into its view and sends primary taps to listener, with the track
 * id and the row's position at tap time.
 */
package app.local.track.list

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import app.recycler.binder.ViewBinder2
import app.playlist.trackline.IndexedTrackLineView
import app.artwork.ArtworkConfig
import app.local.library.model.LocalTrack

class LocalTracksAdapter(
    private val entityImageRequestConfig: ArtworkConfig,
    private val mediaPlaylistType: MediaPlaylistType,
    private val showIndexLabel: Boolean = false
) : ViewBinder2<IndexedTrackLineView>() {
    interface TrackMenuListener {
        /**
         * indexFromZero is the position that getBinderPosition returns for the tapped holder.
         */
        fun onTrackMenuSelected(trackId: String, indexFromZero: Int)
    }

    var listener: TrackMenuListener? = null
    var localTracks by observeValue<List<LocalTrack>?>(null)
    var currentMediaPlayingState by observeValue<MediaPlayingState?>(null)
    /**
     * Rows are compared by trackId for identity and by full equality for contents.
     */
    private var params by listItemProperty<Param>(null, Param.diffCallback)

    override fun onBindPropertyChanged() {
        // A null localTracks gives a null params, so getItemCount returns 0. A label shows only
        // where the sort key differs from the row before. For sort keys A, A, B, rows 0 and 2 show
        // a label and row 1 does not, provided showIndexLabel is true.
        params = localTracks?.mapIndexed { index, track ->
            Param(
                trackId = track.id,
                trackName = track.name,
                artistName = track.artistName,
                isDeleted = false,
                isPlayingTrack = isTrackPlaying(track.id),
                isDownloaded = true,
                isExplicit = false,
                indexLabel = track.sortKey,
                // 直前のトラックとインデックスラベルが異なる行にだけラベルを表示する
                showIndexLabel = showIndexLabel && (index == 0 || track.sortKey != localTracks?.get(index - 1)?.sortKey),
                imageRequest = EntityImageRequest.from(track, entityImageRequestConfig),
                showMenu = false
            )
        }
    }

    override fun createView(context: Context): IndexedTrackLineView = IndexedTrackLineView(context)

    override fun getViewType(): Int = R.layout.indexed_track_line_view

    /**
     * Null params means no rows.
     */
    override fun getItemCount(): Int = params?.size ?: 0

    override fun bindView(view: IndexedTrackLineView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // A position past the end of params returns early and leaves the view as it was.
        val param = params?.getOrNull(position) ?: return
        view.setParam(param)

        // The listener is set again on each bind so that it captures this row's param.
        view.setListener(object : IndexedTrackLineView.TrackLineListener {
            override fun onPrimaryAction() {
                // The position is read from the holder when the tap happens, not taken from bind
                // time, so it reflects any moves since binding. A null position reports nothing.
                val pos = getBinderPosition(holder) ?: return
                listener?.onTrackMenuSelected(param.trackId, pos)
            }

            override fun onSecondaryAction() {
            }
        })
    }

    data class Param(
        override val trackId: String,
        override val trackName: String?,
        override val artistName: String?,
        override val isDeleted: Boolean,
        override val isPlayingTrack: Boolean,
        override val isDownloaded: Boolean,
        override val isExplicit: Boolean,
        override val indexLabel: String?,
        override val showIndexLabel: Boolean,
        override val imageRequest: EntityImageRequest?,
        override val showMenu: Boolean
    ) : IndexedTrackLineView.TrackLineParam {
        companion object {
            /**
             * Because contents use data-class equality, a change such as isPlayingTrack counts as
             * the same item with new contents.
             */
            val diffCallback: DiffUtil.ItemCallback<Param> = object : DiffUtil.ItemCallback<Param>() {
                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean =
                    oldItem == newItem

                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean =
                    oldItem.trackId == newItem.trackId
            }
        }
    }

    /**
     * A null playback state counts as not playing.
     */
    private fun isTrackPlaying(trackId: String): Boolean =
        currentMediaPlayingState?.isPlayingTrack(trackId, mediaPlaylistType) ?: false
}
