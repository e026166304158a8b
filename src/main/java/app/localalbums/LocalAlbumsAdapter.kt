/*
 * Turns a list of local albums into rows of IndexedAlbumLineView for a RecyclerView binder.
 * onBindPropertyChanged rebuilds the private params list from localAlbums and
 * currentMediaPlayingState. bindView then reads params by position, and getItemCount follows its
 * size. Taps on a bound row reach listener as album or menu clicks, and the menu position is
 * looked up at the moment of the tap. Rows are matched across updates by album id through
 * Param.diffCallback.
 */
package app.localalbums

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.album.card.IndexedAlbumLineView
import app.artwork.ArtworkConfig
import app.local.library.model.LocalAlbum
import app.recycler.binder.ViewBinder2
import androidx.recyclerview.widget.DiffUtil
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R

/**
 * showMenu decides whether bound rows get click listeners at all, and showIndexLabel turns on the
 * grouping labels computed for each row.
 */
class LocalAlbumsAdapter(
    private val entityImageRequestConfig: ArtworkConfig,
    private val showMenu: Boolean,
    private val showIndexLabel: Boolean = false
) :
    ViewBinder2<IndexedAlbumLineView>() {

    interface AlbumClickListener {
        fun onAlbumClick(albumId: String, albumName: String)
        fun onAlbumMenuClick(albumId: String, position: Int)
    }

    /**
     * Receives row clicks; while it is null, taps are dropped.
     */
    var listener: AlbumClickListener? = null

    var localAlbums: List<LocalAlbum>? by observeValue(null)
    var currentMediaPlayingState: MediaPlayingState? by observeValue(null)

    /**
     * Holds one Param per album, in the same order as localAlbums.
     */
    private var params: List<Param>? by listItemProperty(null, Param.diffCallback)

    override fun onBindPropertyChanged() {
        // A null localAlbums leaves params null, so getItemCount reports 0 and bindView binds
        // nothing.
        params = localAlbums?.mapIndexed { index, localAlbum ->
            val releaseInfo = IndexedAlbumLineView.AlbumLineParam.ReleaseInfo.TrackInfo(
                trackCount = localAlbum.numberOfTracks,
                releasedYear = if (localAlbum.lastYear > 0) localAlbum.lastYear else null
            )

            val imageRequest = EntityImageRequest.from(localAlbum, entityImageRequestConfig)
            val isPlaying = isPlayingAlbum(localAlbum)

            val displayInfo = localAlbum.displayInfo
            // The label is shown only where it differs from the previous album's
            val showLabel = if (showIndexLabel) {
                // Example: display infos A, A, B give labels shown, hidden, shown. The first row
                // always shows its label, and the !! lookup only runs for index 1 or higher, which
                // lies within localAlbums.
                index == 0 || displayInfo != localAlbums!![index - 1].displayInfo
            } else {
                false
            }

            // Every local album row is built as downloaded, not deleted and not explicit, whatever
            // the album holds.
            Param(
                mediaAlbumId = localAlbum.id,
                albumName = localAlbum.name,
                artistName = localAlbum.artistName,
                bottomInfo = releaseInfo,
                isDeleted = false,
                isPlayingAlbum = isPlaying,
                isDownloaded = true,
                isExplicit = false,
                indexLabel = displayInfo,
                showIndexLabel = showLabel,
                imageRequest = imageRequest,
                showMenu = false
            )
        }
    }

    private fun isPlayingAlbum(localAlbum: LocalAlbum): Boolean {
        // A null playing state counts as not playing; otherwise the state is asked about this
        // album id with the LocalAlbum playlist type.
        return currentMediaPlayingState?.isPlayingPlaylist(localAlbum.id, MediaPlaylistType.LocalAlbum) ?: false
    }

    override fun createView(context: Context): IndexedAlbumLineView {
        return IndexedAlbumLineView(context)
    }

    override fun bindView(
        view: IndexedAlbumLineView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // Null params, or a position past the end of params, leaves the view unbound.
        val param = params?.getOrNull(position) ?: return

        view.setParam(param)

        // Without showMenu no click listeners are set here, so neither artwork nor title taps
        // reach listener.
        if (showMenu) {
            view.setClickListeners(
                artworkClickListener = { onAlbumClicked(param, it) },
                titleContainerClickListener = { onAlbumMenuClicked(getBinderPosition, holder, param, it) }
            )
        }
    }

    private fun onAlbumClicked(param: Param, view: View) {
        // A null album name is sent as an empty string.
        listener?.onAlbumClick(param.mediaAlbumId, param.albumName ?: "")
    }

    private fun onAlbumMenuClicked(
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        holder: RecyclerView.ViewHolder,
        param: Param,
        view: View
    ) {
        // The position is resolved when the tap happens rather than when the row was bound, so it
        // follows later moves; a null position drops the tap.
        getBinderPosition(holder)?.let { position ->
            listener?.onAlbumMenuClick(param.mediaAlbumId, position)
        }
    }

    override fun getItemCount(): Int = params?.size ?: 0

    /**
     * The layout resource id doubles as this binder's view type.
     */
    override fun getViewType(): Int = R.layout.indexed_album_line_view

    data class Param(
        val mediaAlbumId: String,
        override val albumName: String?,
        override val artistName: String?,
        override val bottomInfo: IndexedAlbumLineView.AlbumLineParam.ReleaseInfo?,
        override val isDeleted: Boolean,
        override val isPlayingAlbum: Boolean,
        override val isDownloaded: Boolean,
        override val isExplicit: Boolean,
        override val indexLabel: String?,
        override val showIndexLabel: Boolean,
        override val imageRequest: EntityImageRequest,
        override val showMenu: Boolean
    ) : IndexedAlbumLineView.AlbumLineParam {

        companion object {
            val diffCallback: DiffUtil.ItemCallback<Param> = object : DiffUtil.ItemCallback<Param>() {
                // Data class equality compares every field, so a change in playing state or label
                // visibility redraws the row.
                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem == newItem
                }

                // Identity is the album id alone, so the same album keeps its row across updates.
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem.mediaAlbumId == newItem.mediaAlbumId
                }
            }
        }
    }
}
