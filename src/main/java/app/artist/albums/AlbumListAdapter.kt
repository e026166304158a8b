/*
 * Turns either a list of artist cover entities or a filtered album result into AlbumLineView rows.
 * onBindPropertyChanged rebuilds params from the filtered result when one is set, otherwise from
 * the plain list. The playing flag for each row comes from the current playing state and playlist
 * type. params is diffed by album id and by full contents. Row taps go through AlbumLineListener,
 * which looks up the row's position when tapped and passes it to listener.
 */
package app.artist.albums

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.album.card.releasedYear
import app.artwork.ArtworkConfig
import app.discovery.model.ArtistCoverEntity
import app.recycler.binder.ViewBinder2
import fm.awa.common.extension.orFalse
import fm.awa.data.artist.dto.FilteredArtistAlbums
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.search.dto.SearchAlbum
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.album.AlbumLineView

internal class AlbumListAdapter(
    private val entityImageRequestConfig: ArtworkConfig
) : ViewBinder2<AlbumLineView>() {

    var filteredArtistAlbums by observeValue<FilteredArtistAlbums?>(null)
    var albums by observeValue<List<ArtistCoverEntity>?>(null)
    var currentMediaPlayingState by observeValue<MediaPlayingState?>(null)
    var downloadedAlbumIds by observeValue<List<String>?>(null)
    var mediaPlaylistType by observeValue<MediaPlaylistType?>(null)
    /**
     * Only this list drives item count and binding, so changes to the other properties appear on
     * screen only once params is rebuilt from them.
     */
    var params by listItemProperty<Param>(null, Param.Companion.diffCallback)
    var listener: AlbumActionListener? = null

    override fun getViewType(): Int = R.layout.album_line_view
    override fun onBindPropertyChanged() {
        val currentFilteredArtistAlbums = filteredArtistAlbums
        if (currentFilteredArtistAlbums == null) {
            buildParamsFromAlbumList()
        } else {
            buildParamsFromFilteredAlbums()
        }
    }

    override fun createView(context: Context): AlbumLineView = AlbumLineView(context)

    /**
     * False when no playing state is set; the playlist type is passed along, so the same album id
     * can match or not depending on it.
     */
    fun isPlayingAlbum(albumId: String) =
        currentMediaPlayingState?.isPlayingPlaylist(albumId, mediaPlaylistType).orFalse()

    override fun bindView(
        view: AlbumLineView,
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // A position past the end of params binds nothing; deleted rows get a null listener so
        // taps on them do nothing.
        params?.getOrNull(position)?.let {
            view.setParam(it)
            if (!it.isDeleted) {
                view.setListener(AlbumLineListener(getBinderPosition, viewHolder, this, it))
            } else {
                view.setListener(null)
            }
        }
    }

    private fun buildParamsFromAlbumList() {
        // Entities with no image are dropped, so there can be fewer rows than albums: five
        // entities with one lacking an image give four rows. The playing and downloaded flags are
        // read at build time, so later changes to them appear only after a rebuild.
        params = albums?.mapNotNull {
            it.getImage()?.let { image ->
                Param(
                    albumId = image.albumId,
                    imageRequest = EntityImageRequest.from(
                        image,
                        ImageSize.Type.THUMBNAIL,
                        entityImageRequestConfig
                    ),
                    albumName = image.title,
                    subInfo = AlbumLineView.AlbumLineViewParam.TitleModel.TracksCountYearTitle(
                        tracksCount = image.pageInfo?.pageCount,
                        releasedYear = image.releasedYear()
                    ),
                    isDeleted = image.deleted,
                    isDownloaded = image.isOfflineAlbum,
                    isExplicit = image.dirty,
                    isPlayingAlbum = isPlayingAlbum(image.albumId),
                    showMenu = false,
                    isNew = it.isPrimary()
                )
            }
        }
    }

    private fun buildParamsFromFilteredAlbums() {
        // Every filtered album gives a row and none is marked deleted; downloaded means the id is
        // in downloadedAlbumIds, so ids ["a"] mark only the album with id "a", and a null list
        // marks none.
        params = filteredArtistAlbums?.albums?.map {
            Param(
                albumId = it.id,
                imageRequest = EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, entityImageRequestConfig),
                albumName = it.name,
                subInfo = AlbumLineView.AlbumLineViewParam.TitleModel.TracksCountYearTitle(
                    tracksCount = it.tracks,
                    releasedYear = it.releasedYear()
                ),
                bottomInfo = null,
                isDeleted = false,
                isDownloaded = downloadedAlbumIds?.contains(it.id).orFalse(),
                isExplicit = it.isExplicit,
                isPlayingAlbum = isPlayingAlbum(it.id),
                showMenu = false,
                isNew = it.isNew
            )
        }
    }

    interface AlbumActionListener {
        fun onAlbumClick(albumId: String, position: Int)
        fun onAlbumMenuClick(albumId: String, position: Int)
    }

    /**
     * A null params counts as zero rows.
     */
    override fun getItemCount(): Int = params?.size ?: 0

    private class AlbumLineListener(
        private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        private val viewHolder: RecyclerView.ViewHolder,
        private val adapter: AlbumListAdapter,
        private val param: Param
    ) : AlbumLineView.AlbumLineViewListener {
        /**
         * The position is looked up at tap time rather than bind time, so rows that moved since
         * binding report their current place; a null position drops the tap.
         */
        private val primarClickListener = View.OnClickListener {
            getBinderPosition(viewHolder)?.let {
                adapter.listener?.onAlbumClick(param.albumId, it)
            }
        }

        private val secondaryClickListener = View.OnClickListener {
            getBinderPosition(viewHolder)?.let {
                adapter.listener?.onAlbumMenuClick(param.albumId, it)
            }
        }

        /**
         * No artwork listener, so artwork taps have no handler of their own here.
         */
        override fun getArtworkClickListener(): View.OnClickListener? = null
        override fun getRootClickListener(): View.OnClickListener = primarClickListener
        override fun getAdditionalClickListener(): View.OnClickListener = secondaryClickListener
    }

    data class Param(
        val albumId: String,
        override val imageRequest: EntityImageRequest?,
        override val albumName: String?,
        override val subInfo: AlbumLineView.AlbumLineViewParam.TitleModel?,
        override val bottomInfo: AlbumLineView.AlbumLineViewParam.SubtitleModel? = null,
        override val isDeleted: Boolean,
        override val isPlayingAlbum: Boolean,
        override val isDownloaded: Boolean,
        override val isExplicit: Boolean,
        override val showMenu: Boolean,
        override val isNew: Boolean
    ) : AlbumLineView.AlbumLineViewParam {

        companion object {
            val diffCallback = object : DiffUtil.ItemCallback<Param>() {
                // Rows count as the same item by albumId and as unchanged only when every field is
                // equal, so a flip of isPlayingAlbum rebinds the existing row in place.
                override fun areItemsTheSame(oldItem: Param, newItem: Param) = oldItem.albumId == newItem.albumId
                override fun areContentsTheSame(oldItem: Param, newItem: Param) = oldItem == newItem
            }
        }
    }
}
