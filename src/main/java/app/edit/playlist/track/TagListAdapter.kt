/*
 * Shows a list of tag chips from app.tag.model.Tag items in a Flexbox layout.
 * onBindPropertyChanged maps each tag to a TagParam using the constructor margin and one fixed
 * style, and the diff callback tracks items by tag id. bindView attaches a listener to each bound
 * view that passes the tag's title to the outer listener.
 */
package app.edit.playlist.track

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.recycler.binder.ViewBinder2
import app.tag.model.Tag
import app.tag.view.TagView
import androidx.recyclerview.widget.DiffUtil
import com.google.android.flexbox.FlexboxLayoutManager
import fm.awa.liverpool.R

class TagListAdapter(
        private val marginDp: Int = 6) : ViewBinder2<TagView>() {

    interface OnTagClickListener {
        fun onTagClick(tag: String)
    }

    var tags by observeValue<List<app.tag.model.Tag>?>(null)

    var params by listItemProperty<TagParam>(null, TagParam.DIFF_CALLBACK)

    override fun onBindPropertyChanged() {
        // Every chip gets the TagTypeWhiteOpa60 style. The id and name come from the source tag.
        params = tags?.map { app.edit.playlist.track.TagListAdapter.TagParam(it.id, it.name, marginDp, TagView.TagParam.TagType.TagTypeWhiteOpa60) }
    }

    var listener: OnTagClickListener? = null
    override fun getViewType(): Int = R.layout.tag_view

    override fun setDefaultLayoutParams(view: View) {
        view.layoutParams = FlexboxLayoutManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun createView(context: Context): TagView = TagView(context)

    override fun bindView(view: TagView, viewHolder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // getOrNull means a null list or an out-of-range position binds nothing instead of
        // throwing.
        val param = params?.getOrNull(position) ?: return

        view.setParam(param)
        // A new listener is set on each bind and holds this position's param, so a recycled view
        // reports the tag it now shows.
        view.setListener(object : TagView.TagClickListener {
            override fun onClick() {
                // Reports the title, not the id. A tag whose title is null sends nothing.
                param.getTitle()?.let { listener?.onTagClick(it) }
            }
        })

    }

    override fun getItemCount(): Int = params?.count() ?: 0

    /**
     * Keeps its fields private and exposes them only through the TagView.TagParam getters.
     */
    class TagParam(
            private val tagId: String,
            private val title: String?,
            private val marginDp: Int,
            private val type: TagView.TagParam.TagType) : TagView.TagParam {
        override fun getId(): String = tagId
        override fun getTitle(): String? = title
        override fun getMarginDp(): Int = marginDp
        override fun getType(): TagView.TagParam.TagType = type

        companion object {
            val DIFF_CALLBACK = object: DiffUtil.ItemCallback<TagParam>() {

                override fun areContentsTheSame(oldItem: TagParam, newItem: TagParam): Boolean =
                        oldItem == newItem

                // Items match by tagId, so a change of title, margin or style on the same id
                // counts as a content change.
                override fun areItemsTheSame(oldItem: TagParam, newItem: TagParam): Boolean =
                        oldItem.tagId == newItem.tagId
            }
        }

        /**
         * Equality covers all four fields, including the style type.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TagParam) return false

            if (tagId != other.tagId) return false
            if (title != other.title) return false
            if (marginDp != other.marginDp) return false
            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            // Hashes the same four fields with multiplier 31 to stay consistent with equals.
            var result = tagId.hashCode()
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + marginDp
            result = 31 * result + type.hashCode()
            return result
        }

        override fun toString(): String =
                "Param(tagId=$tagId, title=$title, marginDp=$marginDp, type=$type)"

    }
}
