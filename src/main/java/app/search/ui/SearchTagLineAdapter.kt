/*
 * Turns a list of search tags into one tag row each in a RecyclerView and reports taps on those
 * rows. onBindPropertyChanged derives params from searchTags, and both getItemCount and bindView
 * read only params, so the rows follow params rather than the raw tags. DIFF_CALLBACK treats two
 * Params as the same row by tag id and as unchanged only when every field matches.
 */
package app.search.ui

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.recycler.binder.ViewBinder2
import app.tag.view.TagLineView
import androidx.recyclerview.widget.DiffUtil
import fm.awa.data.search.dto.SearchTag
import fm.awa.liverpool.R

class SearchTagLineAdapter constructor() : ViewBinder2<TagLineView>() {

    /**
     * When null, taps on rows are silently dropped.
     */
    var listener: Listener? = null
    var searchTags: List<SearchTag>? by observeValue(null)
    var params: List<Param>? by listItemProperty(
        null,
        Param.DIFF_CALLBACK
    )

    @LayoutRes
    override fun getViewType(): Int =
        R.layout.tag_line_view

    override fun createView(context: Context): TagLineView = TagLineView(context)

    override fun onBindPropertyChanged() {
        // A null searchTags yields null params, so getItemCount reports 0; each tag's playlists
        // value becomes playlistsCount.
        params = searchTags?.map { Param(it.id, it.name, it.playlists) }
    }

    override fun bindView(
        view: TagLineView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {

        // If params is null or position is out of range, the view is left as it was.
        val param = params?.getOrNull(position) ?: return
        view.setParam(param)
        view.setListener(object : TagLineView.TagLineClickListener {
            override fun onClick() {
                // The position is looked up at tap time, not at bind time, so it reflects where
                // the holder sits now; a null result drops the tap.
                val bindingPos = getBinderPosition(holder) ?: return
                val listener = listener ?: return
                // A null tagName is passed as an empty string so the listener always receives a
                // non-null name.
                listener.onTagClick(param.tagId, param.tagName ?: "", bindingPos)
            }
        })
    }

    override fun getItemCount(): Int = params?.size ?: 0


    interface Listener {
        fun onTagClick(tagId: String, tagName: String, position: Int)
    }

    data class Param(
        val tagId: String,
        override val tagName: String?,
        override val playlistsCount: Long
    ) : TagLineView.TagLineParam {

        companion object {
            internal val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Param>() {
                // Whole item equality
                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem == newItem
                }

                // Same tag
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem.tagId == newItem.tagId
                }

            }
        }
    }
}
