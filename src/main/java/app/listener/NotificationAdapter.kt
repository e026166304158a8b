/*
 * Binds notification rows into NotificationLineView items inside a sectioned list. toParam
 * flattens a ReadStatefulNotificationRow into a NotificationParam, and bind pushes that param plus
 * click handlers into the view. The list's diffing treats two params as the same item when their
 * ids match and as unchanged when every field is equal. Taps on a row's comment area report
 * onItemOpened and taps on its thumbnail report onItemRenamed, both with the row id, through
 * whatever listener is set at tap time.
 */
package app.listener

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.notification.detail.ReadStatefulNotificationRow
import app.recycler.binder.DataBinder
import app.recycler.binder.SectionedAdapter
import app.recycler.binder.ItemBinder2
import app.recycler.binder.ItemBinder3
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R

/**
 * Notification Line Adapter
 */
class NotificationAdapter(
    private val context: Context,
    private val entityImageRequestConfig: ArtworkConfig
) : ItemBinder3<ReadStatefulNotificationRow>() {

    // < Binding Model

    interface NotificationActionListener {
        fun onItemOpened(id: String)
        fun onItemRenamed(id: String)
    }

    /**
     * Immutable snapshot of one row; as a data class its equality covers all eight constructor
     * fields, which drives hasSameContent.
     */
    data class NotificationParam(
        val id: String,
        override val isUnread: Boolean,
        val message: CharSequence?,
        val comment: String?,
        val dateTime: String?,
        val leadImageRequests: List<EntityImageRequest>,
        val leadImageType: ThumbShape,
        val leadBadgeRequest: EntityImageRequest?
    ) : SectionedAdapter.Item, NotificationLineView.LineParam {

        /**
         * These getters expose the fields under the LineParam names: message becomes the text,
         * comment the title, dateTime the subtitle and the badge the header image.
         */
        override fun getText(): CharSequence? = message
        override fun getTitle(): String? = comment
        override fun getSubtitle(): String? = dateTime
        override fun getImages(): List<EntityImageRequest> = leadImageRequests
        override fun getShape(): ThumbShape = leadImageType
        override fun getHeaderImage(): EntityImageRequest? = leadBadgeRequest

        // SectionedAdapter.Item

        override val viewType: Int = R.layout.notification_line_basic_view

        /**
         * Full equality, so a change to any field, such as the unread flag, makes the row rebind.
         */
        override fun hasSameContent(param: SectionedAdapter.Item): Boolean {
            return this == param
        }

        /**
         * Identity is the id alone, so a row whose content changed is updated in place rather than
         * removed and re-added.
         */
        override fun isSameItem(param: SectionedAdapter.Item): Boolean {
            return param is NotificationParam && id == param.id
        }

        override fun toString(): String {
            return "Param(id=" + id + ", isUnread=" + isUnread + ", message=" + message + ", comment=" + comment +
                    ", dateTime=" + dateTime + ", leadImageRequests=" + leadImageRequests +
                    ", leadImageType=" + leadImageType + ", leadBadgeRequest=" + leadBadgeRequest + ")"
        }

    }

    // /Binding Model

    private val layoutId = R.layout.notification_line_basic_view

    /**
     * Read at click time, not at bind time, so replacing it also affects rows that are already
     * bound.
     */
    var listener: NotificationActionListener? = null

    override val viewType: Int get() {
        return layoutId
    }

    /**
     * Each call replaces the view's param and click listener, so a recycled view never keeps the
     * previous row's handlers.
     */
    override fun bind(viewHolder: RecyclerView.ViewHolder, param: SectionedAdapter.Item, getBinderPosition: (RecyclerView.ViewHolder) -> Int) {
        if (viewHolder !is ItemBinder2.BindingViewHolder<*>) {
            throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        }

        // Binding proceeds only when the holder's spanSize equals this binder's layout id and the
        // item is a NotificationParam. createViewHolder passes viewType as the holder's second
        // argument. Any other item is skipped silently.
        if (viewHolder.spanSize == viewType && param is NotificationParam) {
            val view = viewHolder.view as NotificationLineView
            view.setParam(param)
            // A new listener object per bind captures this row's id, so a tap reports the row
            // currently shown.
            view.setListener(object : NotificationLineView.LineClickListeners {

                private val primaryClickListener = View.OnClickListener { v ->
                    listener?.onItemOpened(param.id)
                }

                private val secondaryClickListener = View.OnClickListener { v ->
                    listener?.onItemRenamed(param.id)
                }

                // The thumbnail goes to the rename callback and the comment area to the open
                // callback.
                override val thumbClickListener = secondaryClickListener
                override val commentClickListener = primaryClickListener

            })
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = NotificationLineView(context)

        // Called before the holder is built so the row spans the full list width.
        view.applyFullWidthLayout()

        return ItemBinder2.BindingViewHolder(view, viewType)
    }

    /**
     * The unread flag comes from the wrapper and everything else from its notificationRow. The
     * text, time, icon, shape and badge values are computed by helper functions from that row
     * together with the context or artwork config.
     */
    fun toParam(value: ReadStatefulNotificationRow): SectionedAdapter.Item {
        val target = value.notificationRow
        return NotificationParam(
            target.id,
            value.isUnread,
            context.let { buildBodyText(target, it) },
            target.body.commentText?.text,
            context.let { formatRelativeTime(target, it) },
            createIconRequests(target, entityImageRequestConfig),
            createLeadImageType(target),
            createBadgeRequest(target, entityImageRequestConfig)
        )
    }

}
