/*
 * Turns a list of local playlists into row parameters and binds them to indexed playlist line
 * views inside a composite recycler adapter. Callers set localPlaylists and
 * currentMediaPlayingState, onBindPropertyChanged rebuilds params from both, and params drives the
 * item count and each bind. Param equality and the diff callback let the list compare old and new
 * rows by playlist ID and by content. Row clicks and menu clicks go to an optional Listener, with
 * the playlist ID and either the current adapter position or the playlist name.
 */
package app.localplaylists.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.local.library.model.LocalPlaylist
import app.playlist.card.IndexedPlaylistLineView
import app.recycler.binder.ViewBinder2
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.playlist.PlaylistLineView

/**
 * isIndexed decides whether any row may show its index label, and when it is false showIndexLabel
 * is false for every row. entityImageRequestConfig is passed to each row's image request.
 */
class LocalPlaylistAdapter(
    private val entityImageRequestConfig: ArtworkConfig,
    private val isIndexed: Boolean,
) : ViewBinder2<IndexedPlaylistLineView>() {

    private val layoutRes = R.layout.indexed_playlist_line_view

    /**
     * This and currentMediaPlayingState are the inputs to onBindPropertyChanged; null playlists
     * leave params null, which gives zero rows.
     */
    var localPlaylists: List<LocalPlaylist>? by observeValue(null)

    var currentMediaPlayingState: MediaPlayingState? by observeValue(null)

    /**
     * Only this class writes it, and Param.diffCallback is handed to the delegate so old and new
     * row lists can be compared.
     */
    var params: List<Param>? by listItemProperty(null, Param.diffCallback)
        private set

    var listener: Listener? = null

    /**
     * Example with isIndexed true and sort keys A, A, B: rows 0 and 2 show their label, and row 1
     * does not because it matches the key above it. Row 0 always qualifies because it has no row
     * above it.
     */
    override fun onBindPropertyChanged() {
        // Only the name, track count, duration, sort key, image and playing flag come from the
        // playlist, and the index label shows where the sort key changes from the row above. The
        // other flags are the same for every local playlist.
        params = localPlaylists?.mapIndexed { index, localPlaylist ->
            Param(
                playlistMediaId = localPlaylist.id,
                playlistName = localPlaylist.name,
                subTitleInfo = PlaylistLineView.PlaylistLineParam.DetailInfo.TracksCountAndPlaybackTime(
                    tracksCount = localPlaylist.tracks.size,
                    playbackTime = localPlaylist.formatTotalDuration(),
                ),
                isDeleted = false,
                isPlayingPlaylist = isPlaying(localPlaylist.id),
                isDownloaded = true,
                isPublished = false,
                indexLabel = localPlaylist.sortKey,
                showIndexLabel = isIndexed && (index == 0 || localPlaylist.sortKey != localPlaylists?.get(index - 1)?.sortKey),
                playlistImageRequest = EntityImageRequest.from(localPlaylist, entityImageRequestConfig),
                showMenu = false,
            )
        }
    }

    /**
     * A null playing state counts as not playing. The ID is passed together with the LocalPlaylist
     * type.
     */
    private fun isPlaying(playlistMediaId: String): Boolean =
        currentMediaPlayingState?.isPlayingPlaylist(
            playlistId = playlistMediaId,
            mediaPlaylistType = MediaPlaylistType.LocalPlaylist,
        ) ?: false

    /**
     * The layout resource ID serves only as a view-type integer; createView builds the view in
     * code and does not inflate that layout.
     */
    override fun getViewType(): Int = layoutRes

    override fun createView(context: Context): IndexedPlaylistLineView =
        IndexedPlaylistLineView(context)

    override fun getItemCount(): Int = params?.size ?: 0

    override fun bindView(
        view: IndexedPlaylistLineView,
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        getBindingAdapterPosition: (RecyclerView.ViewHolder) -> Int?,
    ) {
        // A position past the end of params, or null params, returns without binding and leaves
        // the view as it was.
        val param = params?.getOrNull(position) ?: return
        view.setParam(param)
        view.setListener(
            object : IndexedPlaylistLineView.PlaylistLineListener {
                override val clickListener: View.OnClickListener =
                    View.OnClickListener {
                        // The position is read at click time, not taken from the bind-time
                        // position, because rows can move after binding. A null result means the
                        // holder has no position, and the click is dropped.
                        val currentAdapterPosition = getBindingAdapterPosition(viewHolder)
                        if (currentAdapterPosition != null) {
                            listener?.onPlaylistClicked(
                                playlistMediaId = param.playlistMediaId,
                                position = currentAdapterPosition,
                            )
                        }
                    }

                override val menuClickListener: View.OnClickListener =
                    View.OnClickListener {
                        // Uses the param captured at bind time, and a null name is sent as an
                        // empty string.
                        listener?.onPlaylistMenuOpened(
                            playlistMediaId = param.playlistMediaId,
                            playlistName = param.title.orEmpty(),
                        )
                    }

                override var rowClickListener: View.OnClickListener? = null
            },
        )
    }

    interface Listener {
        fun onPlaylistClicked(
            playlistMediaId: String,
            position: Int,
        )

        fun onPlaylistMenuOpened(
            playlistMediaId: String,
            playlistName: String,
        )
    }

    /**
     * Equality, hashing and toString are written out below through the alias getters. Each alias
     * returns one constructor field unchanged; for example, isExplicit returns isDownloaded.
     */
    class Param(
        val playlistMediaId: String,
        override val playlistName: String?,
        override val subTitleInfo: PlaylistLineView.PlaylistLineParam.DetailInfo?,
        override val isDeleted: Boolean,
        override val isPlayingPlaylist: Boolean,
        override val isDownloaded: Boolean,
        override val isPublished: Boolean,
        override val indexLabel: String?,
        override val showIndexLabel: Boolean,
        override val playlistImageRequest: EntityImageRequest.ForPlaylist?,
        override val showMenu: Boolean,
    ) : IndexedPlaylistLineView.PlaylistLineParam {
        val title: String?
            get() = playlistName

        val detailInfo: PlaylistLineView.PlaylistLineParam.DetailInfo?
            get() = subTitleInfo

        val title3: String?
            get() = indexLabel

        val isDimmed: Boolean
            get() = isDeleted

        val isPlaying: Boolean
            get() = isPlayingPlaylist

        val isExplicit: Boolean
            get() = isDownloaded

        val isEnabled: Boolean
            get() = isPublished

        val isHidden: Boolean
            get() = showMenu

        val isFlagged: Boolean
            get() = showIndexLabel

        val imageRequest: EntityImageRequest.ForPlaylist?
            get() = playlistImageRequest

        /**
         * Compares the ID and all ten other fields through their aliases, so a change in any one
         * of them makes two params unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Param) return false
            return playlistMediaId == other.playlistMediaId &&
                title == other.title &&
                detailInfo == other.detailInfo &&
                isDimmed == other.isDimmed &&
                isPlaying == other.isPlaying &&
                isExplicit == other.isExplicit &&
                isEnabled == other.isEnabled &&
                title3 == other.title3 &&
                isFlagged == other.isFlagged &&
                imageRequest == other.imageRequest &&
                isHidden == other.isHidden
        }

        /**
         * Combines the same eleven values as equals with a multiplier of 31. True counts as 1, and
         * false and null count as 0, so equal params always get equal hashes.
         */
        override fun hashCode(): Int {
            var result = playlistMediaId.hashCode()
            result = result * 31 + (title?.hashCode() ?: 0)
            result = result * 31 + (detailInfo?.hashCode() ?: 0)
            result = result * 31 + (if (isDimmed) 1 else 0)
            result = result * 31 + (if (isPlaying) 1 else 0)
            result = result * 31 + (if (isExplicit) 1 else 0)
            result = result * 31 + (if (isEnabled) 1 else 0)
            result = result * 31 + (title3?.hashCode() ?: 0)
            result = result * 31 + (if (isFlagged) 1 else 0)
            result = result * 31 + (imageRequest?.hashCode() ?: 0)
            result = result * 31 + (if (isHidden) 1 else 0)
            return result
        }

        override fun toString(): String =
            "Param(playlistMediaId=" + playlistMediaId + ", playlistName=" + title + ", subTitleInfo=" + detailInfo +
                ", isDeleted=" + isDimmed + ", isPlayingPlaylist=" + isPlaying + ", isDownloaded=" + isExplicit +
                ", isPublished=" + isEnabled + ", indexLabel=" + title3 + ", showIndexLabel=" + isFlagged +
                ", playlistImageRequest=" + imageRequest + ", showMenu=" + isHidden + ")"

        companion object {
            val diffCallback: DiffUtil.ItemCallback<Param> = object : DiffUtil.ItemCallback<Param>() {
                // Rows are the same item when their playlist IDs match. A renamed playlist or a
                // changed playing flag therefore counts as a content change of the same row, not
                // as a new row.
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean =
                    oldItem.playlistMediaId == newItem.playlistMediaId

                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean =
                    oldItem == newItem
            }
        }
    }
}
