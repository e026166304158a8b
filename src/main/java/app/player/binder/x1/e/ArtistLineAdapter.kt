/*
 * Turns each TrialInfo item into a row parameter for an ArtistLineView and forwards row clicks to
 * an outside listener. bindView converts the item with toParam and pushes the result into the
 * view. It attaches an ArtistLineClickListener only when the param's isDeleted flag is false. At
 * click time the click listener looks up the holder's current position through the supplied
 * getBinderPosition function, then passes the artist id and that position to the listener field.
 */
package app.player.binder.x1.e

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import app.subscription.model.TrialInfo
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.artist.ArtistLineView
import app.recycler.binder.ViewBinder

class ArtistLineAdapter constructor(
    private val entityImageRequestConfig: ArtworkConfig
) : ViewBinder<TrialInfo, ArtistLineView>() {

    /**
     * Receives artist clicks; while it is null, handleClick drops every click.
     */
    var listener: ArtistLineListener? = null

    private val layoutId = R.layout.artist_line_view

    override val layoutResId: Int get() = layoutId

    override fun createView(context: Context): ArtistLineView = ArtistLineView(context)

    /**
     * Returns null when the item has no platform, so bindView leaves the view as it was. The
     * bottom count falls back to 0 when the stats or the rank is missing.
     */
    private fun toParam(trial:TrialInfo): Param? {
        val artist = trial.platform ?: return null
        return Param(
                artistId = artist.getId(),
                artistName = artist.getName(),
                bottomInfo = ArtistLineView.ArtistLineParam.ArtistCounts.FavoritesCount(artist.getStats()?.getRank() ?: 0),
                artistImageRequest = EntityImageRequest.from(artist, ImageSize.Type.THUMBNAIL, entityImageRequestConfig),
                isDeleted = artist.isSaved()
        )
    }

    override fun bindView(view: ArtistLineView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        val param = getItem(position)?.let { toParam(it) }
                ?: return
        view.setParam(param)

        // The else branch clears any listener left over from an earlier item, because RecyclerView
        // reuses views across positions.
        if (!param.isDeleted) {
            view.setListener(ArtistLineClickListener(getBinderPosition, holder, this, param))
        } else {
            view.setListener(null)
        }

    }

    data class Param(
            val artistId:String,
            override val artistName:String?,
            override val bottomInfo: ArtistLineView.ArtistLineParam.ArtistCounts,
            override val artistImageRequest: EntityImageRequest?,
            override val isDeleted:Boolean
    ): ArtistLineView.ArtistLineParam

    class ArtistLineClickListener(
            private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
            private val holder: RecyclerView.ViewHolder,
            private val adapter: ArtistLineAdapter,
            private val param: Param,
    ) : ArtistLineView.Listener {

        override val clickListener: View.OnClickListener = View.OnClickListener {
            handleClick(getBinderPosition, holder, adapter, param, it)
        }

        companion object {
            fun handleClick(
                    getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
                    holder: RecyclerView.ViewHolder,
                    adapter: ArtistLineAdapter,
                    param: Param,
                    view: View) {

                val viewModel = param
                val artistId = viewModel.artistId
                // The position is read at click time, not captured at bind time, so it reflects
                // any moves since binding; a null result cancels the click.
                val reversePosition = getBinderPosition(holder) ?: return

                adapter.listener?.onArtistClicked(artistId, reversePosition)
            }
        }
    }

    interface ArtistLineListener {
        fun onArtistClicked(artistId: String, reversePosition: Int)
    }
}
