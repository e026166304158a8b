/*
 * Turns playback-history entries that carry an artist into RecyclerView rows. createViewHolder
 * wraps a new SwipeableArtistLineView in a BindingViewHolder tagged with this binder's viewType.
 * bindView maps the entry through toParam, pushes the result into that view and routes row clicks
 * to the shared listener.
 */
package app.history.navigation.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.artist.list.SwipeableArtistLineView
import app.discovery.model.ArtistEntity
import app.artwork.ArtworkConfig
import app.recycler.binder.ItemBinder
import app.recycler.binder.ItemBinder2
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.artist.ArtistLineView
import playback.history.PlaybackHistoryEntry

class ArtistLineBinder constructor(
    private val entityImageRequestConfig: ArtworkConfig,
) : ItemBinder<PlaybackHistoryEntry>() {

    interface ArtistClickListener {
        fun onArtistClick(artistId: String)
    }

    /**
     * Read when a click happens, not at bind time, so a listener set or replaced after rows are
     * bound still gets clicks; while it is null, clicks do nothing.
     */
    var listener: ArtistClickListener? = null
    override val viewType = R.layout.swipe_able_artist_line_view

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = SwipeableArtistLineView(parent.context)
        applyLayoutParams(view)
        return ItemBinder2.BindingViewHolder(view, viewType)
    }

    /**
     * Returns null when the entry has no artist; a missing stats object or rank becomes a count of
     * 0.
     */
    fun toParam(entry: PlaybackHistoryEntry): Param? {
        val artist: ArtistEntity = entry.artist ?: return null
        return Param(
            artist.getId(),
            artist.getName(),
            ArtistLineView.ArtistLineParam.ArtistCounts.FavoritesCount(artist.getStats()?.getRank() ?: 0),
            EntityImageRequest.from(artist, ImageSize.Type.THUMBNAIL, entityImageRequestConfig),
            artist.isSaved(),
        )
    }

    override fun bindView(viewHolder: RecyclerView.ViewHolder, entry: PlaybackHistoryEntry?, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        val vh = viewHolder as? ItemBinder2.BindingViewHolder<*>
            ?: throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        // Holders whose spanSize differs from this binder's viewType are left untouched.
        if (vh.spanSize != viewType) {
            return
        }
        // A null entry, or one without an artist, returns here, so the view keeps whatever it last
        // showed.
        val param = entry?.let { toParam(it) } ?: return

        val v = vh.view as SwipeableArtistLineView

        v.setParam(param)
        // Deleted artists are shown without a click listener.
        if (!param.isDeleted) {
            v.setListener(object : SwipeableArtistLineView.Listener {
                override val clickListener = View.OnClickListener { listener?.onArtistClick(param.artistId) }
            })
        } else {
            // Views are recycled, so clearing matters: otherwise a reused row would keep the click
            // handler of the artist it showed before.
            v.setListener(null)
        }
    }

    data class Param(
        val artistId: String,
        override val artistName: String?,
        override val bottomInfo: ArtistLineView.ArtistLineParam.ArtistCounts,
        override val artistImageRequest: EntityImageRequest?,
        override val isDeleted: Boolean,
    ) : SwipeableArtistLineView.Param
}
