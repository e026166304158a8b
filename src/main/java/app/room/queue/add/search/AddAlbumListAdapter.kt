/*
 * Turns album search results into rows of AlbumInfoView for a recycler list. The adapter keeps raw
 * inputs, searchAlbums and downloadedAlbumIds, and onBindPropertyChanged rebuilds one Param per
 * album from them. Item count and binding read only params. Constructor options pick the row
 * subtitle and whether a bottom metadata line appears. Clicks reach the listener with the album ID
 * and the position looked up at click time.
 */
package app.room.queue.add.search

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.album.card.releasedYear
import app.artwork.ArtworkConfig
import app.recycler.binder.ViewBinder2
import app.room.queue.add.info.AlbumInfoView
import androidx.recyclerview.widget.DiffUtil
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.search.dto.SearchAlbum
import fm.awa.liverpool.R

class AddAlbumListAdapter(
    private val imageRequestConfig: ArtworkConfig,
    private val subTitleInfoType: SubTitleInfoType = SubTitleInfoType.ARTIST_NAME,
    private val bottomTitleInfoType: BottomTitleInfoType? = BottomTitleInfoType.TRACK_COUNT,
) : ViewBinder2<AlbumInfoView>() {

    enum class SubTitleInfoType { ARTIST_NAME, TRACK_COUNT }
    /**
     * This is the only option; passing null as bottomTitleInfoType leaves every row's
     * bottomTitleInfo null.
     */
    enum class BottomTitleInfoType { TRACK_COUNT }

    /**
     * bindView fires onAlbumLongClick from the row's more button, not from a long press.
     */
    interface AlbumSelectionListener {
        fun onAlbumClick(albumId: String, position: Int)
        fun onAlbumLongClick(albumId: String, position: Int)
    }

    var searchAlbums by this.observeValue<List<SearchAlbum>?>(initialValue = null)
    /**
     * A null list marks every row as not offline.
     */
    var downloadedAlbumIds: List<String>? by observeValue(initialValue = null)
    var params by listItemProperty<Param>(null, Param.diffCallback)

    var listener: AlbumSelectionListener? = null

    override fun getViewType() = R.layout.room_queue_add_album_line_view

    /**
     * Params stays null until search results arrive, which gives zero rows.
     */
    override fun getItemCount() = this.params?.size ?: 0

    override fun createView(context: Context) = AlbumInfoView(context)

    /**
     * Every Param is rebuilt from scratch, so a null searchAlbums makes params null. The index
     * label is always hidden and isDeleted is always false here.
     */
    override fun onBindPropertyChanged() {
        this.params = searchAlbums?.map {
            Param(
                albumId = it.id,
                indexLabel = null,
                indexLabelVisible = false,
                imageRequest = EntityImageRequest.from(
                    it,
                    ImageSize.Type.THUMBNAIL,
                    imageRequestConfig,
                ),
                albumName = it.name,
                subTitleInfo = when (subTitleInfoType) {
                    SubTitleInfoType.ARTIST_NAME -> AlbumInfoView.Param.Subtitle.ArtistName(it.artist)
                    SubTitleInfoType.TRACK_COUNT -> AlbumInfoView.Param.Subtitle.TrackCountAndReleasedYear(it.tracks, it.releasedYear())
                },
                bottomTitleInfo = when (bottomTitleInfoType) {
                    BottomTitleInfoType.TRACK_COUNT -> AlbumInfoView.Param.Metadata2.TrackCountAndReleasedYearMetadata(
                        trackCount = it.tracks,
                        releasedYear = it.releasedYear(),
                    )
                    null -> null
                },
                isOffline = downloadedAlbumIds?.contains(it.id).orFalse(),
                isExplicit = it.isExplicit,
                isDeleted = false,
            )
        }
    }

    override fun bindView(view: AlbumInfoView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // A position past the end of params binds nothing.
        val param = this.params?.getOrNull(position) ?: return
        view.param = param
        view.listener = (object : AlbumInfoView.Listener {
            override val onClickListener: View.OnClickListener = View.OnClickListener {
                // The position is read again at click time because the holder may have moved since
                // binding; a null position drops the click.
                getBinderPosition(holder)?.let { listener?.onAlbumClick(param.albumId, it) }
            }

            override val onMoreClickListener: View.OnClickListener = View.OnClickListener {
                getBinderPosition(holder)?.let { listener?.onAlbumLongClick(param.albumId, it) }
            }
        })
    }

    data class Param(
        val albumId: String,
        override val indexLabel: String?,
        override val indexLabelVisible: Boolean,
        override val imageRequest: EntityImageRequest?,
        override val albumName: String?,
        override val subTitleInfo: AlbumInfoView.Param.Subtitle?,
        override val bottomTitleInfo: AlbumInfoView.Param.Metadata2?,
        override val isOffline: Boolean,
        override val isExplicit: Boolean,
        override val isDeleted: Boolean,
    ) : AlbumInfoView.Param {

        companion object {
            /**
             * areItemsTheSame matches rows by albumId, and areContentsTheSame uses data-class
             * equality over all fields, so an offline change redraws the same row.
             */
            val diffCallback = object : DiffUtil.ItemCallback<Param>() {
                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem == newItem
                }

                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem.albumId == newItem.albumId
                }
            }
        }
    }
}
