/*
 * Maps notification thumbnail entries to artist items and binds them onto EntityImageSimpleView
 * cells built in code. Unlike the album and playlist binders, its Param carries no name, only a
 * deep link and an artwork request. bind copies the Param into the view and sets a tap handler
 * that passes the deep link and the holder's position to the optional listener. The artist layout
 * id serves as the view type for both binder and Param.
 */
package app.notification.thumb

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.recycler.binder.DataBinder
import app.recycler.binder.ItemBinder3
import app.recycler.binder.SectionedAdapter
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.notification.dto.NotificationRow
import fm.awa.liverpool.R

class ArtistThumbBinder(
  private val entityImageRequestConfig: ArtworkConfig,
) : ItemBinder3<NotificationRow.Thumbs.Thumb>() {

  /**
   * Doubles as the view type, and Param.viewType returns the same id, though the layout itself is
   * never inflated.
   */
  private val layoutId = R.layout.notification_thumb_artist_view

  override val viewType: Int
    get() = layoutId

  var listener: ThumbClickListener? = null

  // Thumbs wrap their content horizontally and fill the row's height.
  override fun applyLayoutParams(view: View) {
    view.layoutParams = ViewGroup.MarginLayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.MATCH_PARENT,
    )
  }

  override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val view = EntityImageSimpleView(parent.context)
    applyLayoutParams(view)
    return DataBinder.ViewHolder(view, viewType)
  }

  override fun bind(
    viewHolder: RecyclerView.ViewHolder,
    param: SectionedAdapter.Item,
    getBinderPosition: (RecyclerView.ViewHolder) -> Int,
  ) {
    // A holder of any other class throws, while a mismatched view type or Param class further down
    // only returns early.
    val holder = viewHolder as? DataBinder.ViewHolder<*>
      ?: throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")

    // Only bind holders created for this binder's view type.
    if (holder.spanSize != viewType) return
    if (param !is Param) return

    val view = holder.itemView as? EntityImageSimpleView ?: return
    view.setParam(param)

    view.setListener {
      // getBinderPosition runs on each tap, so the index reflects where the holder sits at that
      // moment rather than at bind time.
      getBinderPosition(viewHolder)?.let { index ->
        listener?.load(param.deepLink, index)
      }
    }
  }

  fun createParam(value: NotificationRow.Thumbs.Thumb): SectionedAdapter.Item {
    return Param(
      deepLink = value.image?.link?.deepLink,
      imageRequest = value.image?.let { EntityImageRequest.from(it, entityImageRequestConfig) },
    )
  }

  data class Param(
    val deepLink: String?,
    override val imageRequest: EntityImageRequest?,
  ) : SectionedAdapter.Item, EntityImageSimpleView.Param {

    private val layoutId = R.layout.notification_thumb_artist_view

    override val viewType: Int
      get() = layoutId

    /**
     * Whole-value equality means a changed artwork request or deep link is treated as a different
     * item.
     */
    override fun isSameItem(item: SectionedAdapter.Item): Boolean = this == item
    override fun hasSameContent(item: SectionedAdapter.Item): Boolean = this == item
  }
}
