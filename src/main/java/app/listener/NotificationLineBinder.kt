/*
 * Binds notification rows into a RecyclerView as NotificationLineView2 items. createParam converts
 * a ReadStatefulNotificationRow into a CarouselParam with styled text, relative time and image
 * requests. bind then hands that param to the view and wires click and thumbs-section callbacks.
 * Every callback reads the binder's listener field only when it fires, so a listener assigned
 * after binding still receives events, and a null listener drops them.
 */
package app.listener

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.notification.detail.ReadStatefulNotificationRow
import app.notification.thumb.NotificationThumbsSection
import app.recycler.binder.ItemBinder2
import app.recycler.binder.ItemBinder3
import app.recycler.binder.SectionedAdapter
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.notification.dto.NotificationRow
import fm.awa.liverpool.R

class NotificationLineBinder(
    private val context: Context,
    private val entityImageRequestConfig : ArtworkConfig
): ItemBinder3<ReadStatefulNotificationRow>() {

    /**
     * Serves both as the holder's type key and as the match check in bind, and equals
     * CarouselParam.viewType so items and holders line up.
     */
    override val viewType = R.layout.notification_line_carousel_view
    /**
     * One listener serves every row this binder has bound.
     */
    var listener: CarouselListener? = null

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewGroup = NotificationLineView2(parent.context)
        viewGroup.applyFullWidthLayout()
        return ItemBinder2.BindingViewHolder(viewGroup, viewType)
    }

    override fun bind(viewHolder: RecyclerView.ViewHolder, param: SectionedAdapter.Item, getBinderPosition: (RecyclerView.ViewHolder) -> Int) {

        // Any other holder type fails fast with IllegalArgumentException.
        if ((viewHolder is ItemBinder2.BindingViewHolder<*>).not()) {
            throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        }

        (viewHolder as ItemBinder2.BindingViewHolder<*>).run {
            // The row is bound only when the holder's spanSize equals this binder's viewType and
            // the item is a CarouselParam; otherwise the holder is left untouched without error.
            if (spanSize == viewType && param is CarouselParam) {
                (view as NotificationLineView2).let { lineView ->
                    lineView.setParam(param)
                    // A new listener object is created on every bind and captures this bind's
                    // param, so its clicks report the id of the item bound here.
                    lineView.setListener(object: NotificationLineView2.NotificationLineListener {
                        override val lineClickListener: View.OnClickListener = primaryClickListener()
                        override val thumbClickListener: View.OnClickListener = secondaryClickListener()
                        override val contentListener: NotificationThumbsSection.ThumbsSectionListener = LineListenerAdapter(this@NotificationLineBinder)

                        private fun primaryClickListener() = View.OnClickListener { primaryAction(this@NotificationLineBinder, param, it) }
                        private fun secondaryClickListener() = View.OnClickListener { secondaryAction(this@NotificationLineBinder, param, it) }
                        private fun primaryAction(binder: NotificationLineBinder, param: SectionedAdapter.Item, view: View) {
                            // The cast cannot fail, because this code is reached only after param
                            // was checked to be a CarouselParam.
                            binder.listener?.onItemOpened((param as CarouselParam).id)
                        }

                        private fun secondaryAction(binder: NotificationLineBinder, param: SectionedAdapter.Item, view: View) {
                            // A thumb click reports onItemRenamed with the same row id.
                            binder.listener?.onItemRenamed((param as CarouselParam).id)
                        }

                    })
                }

            }
        }
    }


    /**
     * Text and relative time are computed here, so dateTime is fixed when the param is built and
     * changes only when the param is rebuilt.
     */
    fun createParam(value: ReadStatefulNotificationRow): SectionedAdapter.Item {
        with(value.notificationRow) {
            return CarouselParam(
                id,
                value.isUnread,
                carouselThumbs = this.thumbs,
                message = buildBodyText(this, context),
                comment = body.commentText?.text,
                dateTime = formatRelativeTime(this, context),
                leadImageRequests = createIconRequests(this, entityImageRequestConfig),
                leadImageType = createLeadImageType(this),
                leadBadgeRequest = createBadgeRequest(this, entityImageRequestConfig)
            )
        }
    }


    data class CarouselParam(
        val id: String,
        val isUnread: Boolean,
        val carouselThumbs: NotificationRow.Thumbs?,
        val message: CharSequence?,
        val comment: String?,
        val dateTime: String?,
        val leadImageRequests: List<EntityImageRequest>,
        val leadImageType: ThumbShape,
        val leadBadgeRequest: EntityImageRequest?
    ) : SectionedAdapter.Item, NotificationLineView2.NotificationLineParam {

        override val viewType: Int = R.layout.notification_line_carousel_view

        /**
         * Data-class equality compares every field, while isSameItem keys only on id. For example,
         * the same row rebuilt later with a new dateTime counts as the same item with changed
         * content.
         */
        override fun hasSameContent(param: SectionedAdapter.Item)= this == param
        override fun isSameItem(param: SectionedAdapter.Item) = param is CarouselParam && id == param.id

        override fun getThumbs(): NotificationRow.Thumbs? = carouselThumbs
        /**
         * Thumbs can be clicked only while the notification is unread.
         */
        override fun isThumbsClickable(): Boolean = isUnread
        override fun getText(): CharSequence? = message
        override fun getTitle(): String? = comment
        override fun getSubtitle(): String? = dateTime
        override fun getImages(): List<EntityImageRequest> = leadImageRequests
        override fun getShape(): ThumbShape = leadImageType
        override fun getHeaderImage(): EntityImageRequest? = leadBadgeRequest
    }

    /**
     * The ids for onItemRemoved and onItemPositionChanged may be null because they come from the
     * thumbs section, while the other two always receive a row id.
     */
    interface CarouselListener {
        fun onItemRemoved(id: String?)
        fun onItemOpened(id: String)
        fun onItemRenamed(id: String)
        fun onItemPositionChanged(id: String?, index: Int)
    }

}
