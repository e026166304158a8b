/*
 * buildParam turns a TypedThumbMore into a Param, and bind draws that Param into the
 * EntityImageLabelView made by createViewHolder. bind draws nothing unless the holder's spanSize
 * equals viewType and the item is this binder's Param, so other binders' holders are left alone.
 */
package app.notification.thumb

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import fm.awa.data.entity_image.dto.EntityImageRequest
import app.recycler.binder.DataBinder
import app.recycler.binder.ItemBinder3
import app.recycler.binder.SectionedAdapter
import fm.awa.liverpool.R

/**
 * The "more" thumb closing a notification's thumb carousel: shows the remaining count and opens
 * the more link when clicked.
 */
internal class AlbumMoreBinder(
    private val context: Context,
    private val entityImageRequestConfig: ArtworkConfig,
) : ItemBinder3<TypedThumbMore>() {

    /**
     * Param uses this same value as its default viewType, so items built here pass the check in
     * bind.
     */
    override val viewType: Int = R.layout.notification_thumb_album_more_view

    /**
     * Clicks are dropped while this is null. It is read when the click happens, so it may be set
     * after binding.
     */
    var listener: DeepLinkListener? = null

    /**
     * Width wraps the thumb and height fills the carousel row.
     */
    override fun applyLayoutParams(view: View) {
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = EntityImageLabelView(parent.context)
        applyLayoutParams(view)
        return DataBinder.ViewHolder(view, viewType)
    }

    override fun bind(viewHolder: RecyclerView.ViewHolder, param: SectionedAdapter.Item, getBinderPosition: (RecyclerView.ViewHolder) -> Int) {
        // A holder of the wrong class throws, while a mismatched spanSize or item only returns.
        val holder = viewHolder as? DataBinder.ViewHolder<*>
            ?: throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        if (holder.spanSize != viewType) return
        if (param !is Param) return

        val view = holder.itemView as? EntityImageLabelView ?: return
        view.setParam(param)
        // The listener is set again on every bind so the lambda holds this item's deepLink, not a
        // recycled item's. A null deepLink is still passed on.
        view.setListener { listener?.onDeepLink(param.deepLink) }
    }

    fun buildParam(value: TypedThumbMore): SectionedAdapter.Item {
        // deepLink is null when the more item has no image or no link. For example, a count of 12
        // fills 12 into the count pattern.
        return Param(
            deepLink = value.thumbMore.image?.link?.deepLink,
            imageRequest = EntityImageRequest.from(value.firstThumbImage, entityImageRequestConfig),
            title = context.getString(R.string.notification_thumb_more_count, value.thumbMore.count),
        )
    }

    data class Param(
        val deepLink: String?,
        override val imageRequest: EntityImageRequest,
        override val title: String,
        override val viewType: Int = R.layout.notification_thumb_album_more_view,
    ) : SectionedAdapter.Item, EntityImageLabelView.Param {

        /**
         * Both checks use data class equality, so any changed field makes the adapter treat the
         * item as a different one.
         */
        override fun isSameItem(item: SectionedAdapter.Item): Boolean = this == item
        override fun hasSameContent(item: SectionedAdapter.Item): Boolean = this == item
    }
}
