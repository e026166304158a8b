/*
 * A RecyclerView binder that turns a list of genre refs into card params and binds them to
 * GenreMoodCardView. Each param takes its title string and image resource from GenreResource for
 * that genre and is diffed by genre id. A click on a card comes back through the card's
 * shared-elements callback, which reads the holder's current position and then calls clickListener
 * with the genre id, that position and the transition refs.
 */
package app.home.genremood

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.genre.comment.model.GenrePlaylistRef
import app.genre.resource.GenreResource
import app.recycler.binder.ViewBinder2
import app.ui.transition.TransitionViewRef
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.genre.dto.GenreId
import fm.awa.liverpool.R

class GenreMoodAdapter(
        private val context: Context,
        private val entityImageRequestConfig: ArtworkConfig
) : ViewBinder2<GenreMoodCardView>() {

    interface GenreMoodAdapterListener {
        fun onGenreClick(genreId: GenreId, position: Int, sharedElementViewRefs: List<TransitionViewRef>)
    }

    override fun getViewType() = R.layout.genre_mood_card_view

    /**
     * Assigned through observeValue; onBindPropertyChanged rebuilds params from the current value.
     */
    var genres: List<GenrePlaylistRef>? by observeValue(null)
    var clickListener: GenreMoodAdapterListener? = null
    /**
     * Set through listItemProperty together with DIFF_CALLBACK.
     */
    var params: List<Param>? by listItemProperty(null, Param.DIFF_CALLBACK)

    // Rebuilds the card params from the current genres.
    override fun onBindPropertyChanged() {
        // Null genres give null params and so zero items.
        params = genres?.map {
            val resource = GenreResource.forGenre(it.getGenreId())
            Param(it.getGenreId(), context.getString(resource.titleResId), EntityImageRequest.from(it, resource.imageResId, ImageSize.Type.GENRE_MOOD_SQUARE, entityImageRequestConfig))
        }
    }

    override fun getItemCount() = params?.size ?: 0

    override fun createView(context: Context) = GenreMoodCardView(context)

    override fun bindView(view: GenreMoodCardView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // A position past the end of params returns without binding the view.
        val param = params?.getOrNull(position) ?: return

        view.setParam(param)
        view.setListener(object : GenreMoodCardView.SharedElementsCallback {
            override fun onSharedElementsReady(sharedElementViewRefs: List<TransitionViewRef>) {
                // The position is read when the click happens, not at bind time, so a holder that
                // has moved reports its current position; a null position drops the click.
                getBinderPosition(holder)?.let { adapterPosition ->
                    clickListener?.onGenreClick(param.genreId, adapterPosition, sharedElementViewRefs)
                }
            }
        })
    }

    data class Param(
            val genreId: GenreId,
            override val name: String?,
            override val image: EntityImageRequest?
    ) : GenreMoodCardView.GenreMoodCardParam {

        companion object {
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Param>() {
                // Items match on genre id alone; contents match on data-class equality of id, name
                // and image, so a new title or image for the same genre counts as a change.
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean = oldItem.genreId == newItem.genreId
                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean = oldItem == newItem
            }
        }
    }
}
