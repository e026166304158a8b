/*
 * Binds a user thumb, which NotificationThumbsSection also uses for service thumbs, to an
 * image-only view. createParam keeps just the deep link and the image request. bind hands the
 * Param to an EntityImageOnlyView and sends its click to the listener's load with the deep link
 * and the adapter position.
 */
package app.notification.thumb

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.recycler.binder.ItemBinder2.BindingViewHolder
import app.recycler.binder.ItemBinder3
import app.recycler.binder.SectionedAdapter.Item
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.notification.dto.NotificationRow
import fm.awa.liverpool.R

class UserThumbBinder(
    private val entityImageRequestConfig: ArtworkConfig,
) : ItemBinder3<NotificationRow.Thumbs.Thumb>() {

    private val layoutResId: Int = R.layout.notification_thumb_user_view

    var listener: ThumbClickListener? = null

    override fun bind(
        viewHolder: RecyclerView.ViewHolder,
        param: Item,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int,
    ) {
        // A holder of any other class is an error, while a matching holder with a different
        // spanSize is skipped silently.
        if (viewHolder !is BindingViewHolder<*>) throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        if (viewHolder.spanSize != viewType) return

        if (param is Param) {
            (viewHolder.view as? EntityImageOnlyView)?.let {
                it.setParam(param)
                it.setListener { getBinderPosition(viewHolder)?.let { listener?.load(param.deepLink, it) } }
            }
        }
    }

    /**
     * Width wraps the image view and height fills the row.
     */
    override fun applyLayoutParams(view: View) {
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return BindingViewHolder<EntityImageOnlyView>(EntityImageOnlyView(parent.context).also { applyLayoutParams(it) }, viewType)
    }

    override val viewType: Int get() {
        return layoutResId
    }

    /**
     * A thumb without an image yields a Param with both fields null, and it still gets an item and
     * a view.
     */
    fun createParam(value: NotificationRow.Thumbs.Thumb): Item {
        return Param(
            value.image?.link?.deepLink,
            value.image?.let { EntityImageRequest.from(it, entityImageRequestConfig) },
        )
    }

    data class Param(
        val deepLink: String?,
        override val imageRequest: EntityImageRequest?,
    ) : Item, EntityImageOnlyView.Param {
        /**
         * Matches the binder's layoutResId, so the Param's viewType names this binder.
         */
        private val layoutResId: Int = R.layout.notification_thumb_user_view

        /**
         * Equality covers only the deep link and the image request, so two thumbs with the same
         * link and image count as the same item.
         */
        override fun isSameItem(param: Item): Boolean {
            return this == param
        }

        override fun hasSameContent(param: Item): Boolean {
            return this == param
        }

        override val viewType: Int get() {
            return layoutResId
        }
    }
}
