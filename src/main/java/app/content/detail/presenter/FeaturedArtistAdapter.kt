package app.content.detail.presenter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.discovery.model.ArtistEntity
import app.recycler.binder.ViewBinder2
import app.ui.transition.TransitionViewRef
import androidx.recyclerview.widget.DiffUtil
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R

class FeaturedArtistAdapter(
    private val imageRequestConfig: ArtworkConfig
) : ViewBinder2<FeaturedArtistView>() {
    interface ItemClickListener {
        fun onArtistClick(id: String, position: Int, viewRefs: List<TransitionViewRef>, imageRequest: EntityImageRequest.ForArtist?)
    }

    var listener: ItemClickListener? = null

    var artists by observeValue<List<ArtistEntity>?>(null)

    private class Param(
        val id: String,
        override val imageRequest: EntityImageRequest.ForArtist?,
        override val name: String?
    ) : FeaturedArtistView.ArtistItem {
        companion object {
            /**
             * b matches items by id alone. a compares every field through equals, so a new image
             * or name on the same id counts as changed content.
             */
            val callback = object : DiffUtil.ItemCallback<Param>() {
                override fun areContentsTheSame(oldItem: Param, newItem: Param) = oldItem == newItem

                override fun areItemsTheSame(oldItem: Param, newItem: Param) = oldItem.id == newItem.id
            }
        }

        // Param is not a data class, so equality is written out. It must cover id, imageRequest
        // and name, and hashCode must stay consistent with it.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Param) return false

            if (id != other.id) return false
            if (imageRequest != other.imageRequest) return false
            if (name != other.name) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            // Null fields hash as 0. The result is 31 * (31 * id.hashCode() + imageHash) +
            // nameHash.
            result = 31 * result + (imageRequest?.hashCode() ?: 0)
            result = 31 * result + (name?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Param(id=$id, imageRequest=$imageRequest, name=$name)"
        }
    }

    private var params: List<Param>? by listItemProperty(null, Param.callback)

    override val layoutResId = R.layout.playlist_featured_artist_view

    override fun onBindPropertyChanged() {
        // Rebuilt from artists on every property change. Null artists gives null params and an
        // item count of 0.
        params = artists?.map { Param(it.getId(), EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, imageRequestConfig), it.getName()) }
    }

    override fun createView(context: Context): FeaturedArtistView {
        return FeaturedArtistView(context)
    }

    override fun setDefaultLayoutParams(view: View) {
        view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bindView(view: FeaturedArtistView, viewHolder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // A position outside params is ignored and leaves the view unbound.
        val param = params?.getOrNull(position) ?: return

        view.setParam(param)

        view.setListener(View.OnClickListener {
            // Position is read when clicked, not when bound, so moved items report where they are
            // now. A null position drops the click.
            getBinderPosition(viewHolder)?.let { binderPos ->
                listener?.onArtistClick(param.id, binderPos, view.sharedViews.map { TransitionViewRef(it) }, param.imageRequest)
            }
        })
    }

    override fun getItemCount(): Int {
        return params?.size ?: 0
    }
}
