/*
 * Binds a list of tags as chips that wrap in a flexbox layout, inside a recycler binder.
 * onBindPropertyChanged rebuilds params from tags, giving every entry this adapter's fixed margin
 * and type. params is a list property diffed with Param.diffCallback. bindView fills each view
 * from params and attaches a handler that reads the listener and position only at tap time, so a
 * listener set after binding is still used.
 */
package app.tag.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.recycler.binder.ViewBinder2
import app.tag.model.Tag
import app.tag.view.TagView.TagClickListener
import app.tag.view.TagView.TagParam
import com.google.android.flexbox.FlexboxLayoutManager
import fm.awa.liverpool.R

class TagListAdapter(
    private val marginDp: Int = 6,
    private val type: TagParam.TagType = TagParam.TagType.TagTypeWhite
) : ViewBinder2<TagView>() {

    var tags by observeValue<List<Tag>?>(null)
    var params by listItemProperty<Param>(null, Param.diffCallback)

    override fun getViewType(): Int = R.layout.tag_view
    var listener: OnTagClickListener? = null

    override fun onBindPropertyChanged() {
        // A null tags list yields null params, and getItemCount then returns 0.
        params = tags?.map { t ->
            Param(t.id, t.name, marginDp, type)
        }
    }

    override fun setDefaultLayoutParams(view: View) {
        view.layoutParams = FlexboxLayoutManager.LayoutParams(
            FlexboxLayoutManager.LayoutParams.WRAP_CONTENT,
            FlexboxLayoutManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun createView(context: Context) = TagView(context)

    override fun bindView(
        view: TagView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // A position outside params is skipped instead of throwing.
        val item = params?.getOrNull(position) ?: return
        view.setParam(item)
        // A new handler on each bind captures the item currently shown in this view.
        view.setListener(TagClickHandler(getBinderPosition, holder, this, item))
    }

    override fun getItemCount() = params?.size ?: 0

    interface OnTagClickListener {
        fun onTagClick(tagId: String, title: String, position: Int)
    }

    data class Param(
        val tagId: String,
        private val title: String,
        private val marginDp: Int,
        private val type: TagParam.TagType
    ) : TagParam {
        /**
         * Each getter exposes a constructor value to TagView through the TagParam interface.
         */
        override fun getId(): String = tagId
        override fun getTitle(): String = title
        override fun getMarginDp(): Int = marginDp
        override fun getType(): TagParam.TagType = type

        companion object {
            val diffCallback: DiffUtil.ItemCallback<Param> = object : DiffUtil.ItemCallback<Param>() {
                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem == newItem
                }

                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean {
                    // Matching on tagId alone means a renamed tag counts as the same chip with
                    // changed content, not as a removal and an insertion.
                    return oldItem.tagId == newItem.tagId
                }
            }
        }
    }

    // Resolves the adapter position at click time and reports the clicked tag.
    class TagClickHandler(
        val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        val holder: RecyclerView.ViewHolder,
        val adapter: TagListAdapter,
        val item: Param
    ) : TagClickListener {
        override fun onClick() {
            // Null when the holder no longer maps to a position in this binder; the tap is then
            // dropped.
            val position = getBinderPosition(holder) ?: return
            // The reported position is the one at tap time, which can differ from the position
            // when the view was bound.
            adapter.listener?.onTagClick(item.tagId, item.getTitle(), position)
        }
    }
}
