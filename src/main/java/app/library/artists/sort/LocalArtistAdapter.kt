/*
 * Turns a list of LocalArtist into row data for IndexedArtistLineView and binds those rows,
 * passing row clicks on to an ArtistClickListener. onBindPropertyChanged rebuilds params from
 * localArtists. bindView and getItemCount read only params, so the rows follow localArtists only
 * after that rebuild. Param holds each row's data, and its diffCallback treats rows with the same
 * mediaArtistId as the same item.
 */
package app.library.artists.sort

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.local.library.model.LocalArtist
import app.artist.list.IndexedArtistLineView
import app.recycler.binder.ViewBinder2
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.liverpool.R

internal class LocalArtistAdapter(
    private val entityImageRequestConfig: ArtworkConfig
) : ViewBinder2<IndexedArtistLineView>() {

    private val layoutId = R.layout.indexed_artist_line_view

    internal var artistClickListener: ArtistClickListener? = null

    var localArtists: List<LocalArtist>? by observeValue(null)
    private var currentMediaPlayingState: MediaPlayingState? by observeValue(null)
    /**
     * Built only by onBindPropertyChanged; while it is null the adapter reports zero rows.
     */
    private var params: List<Param>? by listItemProperty(null, Param.diffCallback)

    override fun onBindPropertyChanged() {
        // A null localArtists gives null params. Otherwise each artist becomes one row, and its
        // label flag compares its displayInfo with the previous artist's, so displayInfo values A,
        // A, B give showIndexLabel true, false, true.
        params = localArtists?.let { artists ->
            artists.mapIndexed { index, artist ->
                Param(
                    mediaArtistId = artist.id,
                    artistName = artist.name,
                    bottomInfo = IndexedArtistLineView.Param.BottomInfo.AlbumAndTrackCount(
                        albumsCount = artist.numberOfAlbums,
                        tracksCount = artist.numberOfTracks
                    ),
                    isDeleted = false,
                    showOfflineIcon = true,
                    indexLabel = artist.displayInfo,
                    // The label is shown only on the first artist of each index group
                    showIndexLabel = if (index == 0) true else (artist.displayInfo != artists[index - 1].displayInfo),
                    artistImageRequest = EntityImageRequest.from(artist, entityImageRequestConfig),
                    isPlaying = false
                )
            }
        }
    }

    override fun getViewType(): Int = layoutId
    override fun createView(context: Context) = IndexedArtistLineView(context)

    override fun bindView(
        view: IndexedArtistLineView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {

        // Nothing is bound while params is null.
        val item = params?.get(position) ?: return

        view.setParam(item)
        // A new listener is set on every bind, replacing the one left on a reused view.
        view.setListener(object : IndexedArtistLineView.Listener {
            override fun onClick() {
                // The position is looked up from the holder at click time, not taken from the
                // bind-time position; when the lookup gives null, the click is ignored.
                val binderPosition = getBinderPosition(holder) ?: return
                // A null artist name is passed on as an empty string.
                artistClickListener?.onArtistClick(item.mediaArtistId, artistName = item.artistName ?: "", binderPosition)
            }
        })
    }

    override fun getItemCount(): Int = params.orEmpty().size

    internal data class Param(
        val mediaArtistId: String,
        override val artistName: String?,
        override val bottomInfo: IndexedArtistLineView.Param.BottomInfo,
        override val isDeleted: Boolean,
        override val showOfflineIcon: Boolean,
        override val indexLabel: String?,
        override val showIndexLabel: Boolean,
        override val artistImageRequest: EntityImageRequest?,
        override val isPlaying: Boolean
    ) : IndexedArtistLineView.Param {
        companion object {
            /**
             * Supplied to listItemProperty for params. Rows match by artist id, and their contents
             * match only when every Param field is equal, since Param is a data class.
             */
            val diffCallback = object : DiffUtil.ItemCallback<Param>() {
                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean =
                    oldItem == newItem

                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean =
                    oldItem.mediaArtistId == newItem.mediaArtistId
            }
        }
    }

    /**
     * Receives the artist id, its name and the row's position as given by getBinderPosition.
     */
    interface ArtistClickListener {
        fun onArtistClick(mediaArtistId: String, artistName: String, position: Int)
    }
}
