/*
 * Turns artist search results into row models for ArtistLineView and binds them into recycler
 * rows. onBindPropertyChanged maps searchArtists into params. bindView takes one Param by
 * position, sets it on the view and sends row taps to the listener with the artist id. Param's
 * diff callback matches rows by artist id and compares their contents with data-class equality.
 */
package app.search.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.recycler.binder.ViewBinder2
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.search.dto.SearchArtist
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.artist.ArtistLineView

class SearchArtistAdapter(
    private val entityImageRequestConfig: ArtworkConfig
) : ViewBinder2<ArtistLineView>() {

    interface OnArtistActionListener {
        fun onArtistClick(artistId: String, position: Int)
    }

    var listener: OnArtistActionListener? = null

    var searchArtists: List<SearchArtist>? by observeValue(null)

    /**
     * These are the rows that are bound and counted. The list stays null while searchArtists is
     * null.
     */
    var params: List<Param>? by listItemProperty(null, Param.DIFF_CALLBACK)
    private val layoutResId = R.layout.artist_line_view

    override fun onBindPropertyChanged() {
        // Every row gets the favorited count as its bottom line, and isDeleted is always false.
        params = searchArtists?.map {
            Param(
                artistId = it.id,
                artistName = it.name,
                bottomInfo = ArtistLineView.ArtistLineParam.ArtistCounts.FavoritesCount(it.favorited),
                artistImageRequest = EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, entityImageRequestConfig),
                isDeleted = false
            )
        }
    }

    override fun getViewType(): Int = layoutResId

    override fun createView(context: Context) = ArtistLineView(context)

    override fun bindView(view: ArtistLineView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // A position past the end of params returns early, leaving the view's earlier contents in
        // place.
        val param = params?.getOrNull(position) ?: return
        view.setParam(param)
        view.setListener(object : ArtistLineView.Listener {
            override val clickListener: View.OnClickListener = View.OnClickListener {
                // The position comes from the holder at tap time. When it is null, no callback
                // fires.
                getBinderPosition(holder)?.let { position -> listener?.onArtistClick(param.artistId, position) }
            }
        })
    }

    /**
     * Returns zero rows while params is null.
     */
    override fun getItemCount(): Int = params?.size ?: 0

    data class Param(
        val artistId: String,
        override val artistName: String?,
        override val bottomInfo: ArtistLineView.ArtistLineParam.ArtistCounts,
        override val artistImageRequest: EntityImageRequest?,
        override val isDeleted: Boolean
    ) : ArtistLineView.ArtistLineParam {
        companion object {
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Param>() {
                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem == newItem
                }

                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean {
                    // Identity is the artist id alone. A changed name or favorites count for the
                    // same id therefore counts as a content change, not a new row.
                    return oldItem.artistId == newItem.artistId
                }
            }
        }
    }
}
