/*
 * Builds the suggested-tag rows. Setting tags maps each SearchTag into a Param with its id, raw
 * name, a prefixed label from a format string, and a plural-aware playlist count. params then
 * drives the row count and binding. Clicking a row reports the raw tag name, not the label, to
 * selectionListener.
 */
package app.editplaylist.inputtag

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import fm.awa.data.search.dto.SearchTag
import fm.awa.liverpool.R
import app.events.PluralText
import app.recycler.binder.ViewBinder2
import app.ui.util.setOnSingleClickListener
import app.tag.view.InputSuggestedTagLineView

class InputTagAdapter(private val context: Context) : ViewBinder2<InputSuggestedTagLineView>() {

    var selectionListener: TagSelectListener? = null

    var tags: List<SearchTag>? by observeValue(null)
    var params: List<Param>? by listItemProperty(null, Param.diffCallback)

    override fun onBindPropertyChanged() {
        // Null tags give null params, which getItemCount reports as zero rows.
        params = tags?.map {
            val prefixedTagName = context.getString(fm.awa.common.R.string.edit_playlist_prefixed_tag_name, it.name)
            Param(
                    tagId = it.id,
                    tagName = it.name,
                    tagText = prefixedTagName,
                    subtitle = PluralText.playlistsCount.formatQuantity(context, it.playlists, it.playlists)
            )
        }
    }

    override fun createView(context: Context): InputSuggestedTagLineView = InputSuggestedTagLineView(context)

    override fun bindView(view: InputSuggestedTagLineView, viewHolder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // A position without a Param returns without binding the view.
        val param = params?.get(position) ?: return
        view.setParam(param)
        view.setOnSingleClickListener({
            // Reports the unprefixed name, the same text the view model puts into the input.
            selectionListener?.onTagSelected(param.tagName)
        })
    }

    override fun getItemCount(): Int = params?.size ?: 0

    override fun getViewType(): Int = R.layout.input_suggested_tag_line_view

    data class Param(val tagId: String,
                     val tagName: String,
                     override val tagText: String,
                     override val subtitle: String) : InputSuggestedTagLineView.SuggestedTagParam {

        companion object {
            val diffCallback = object : DiffUtil.ItemCallback<Param>() {
                // Rows count as the same item by tagId alone. Their contents match only when all
                // four data-class fields are equal.
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean = oldItem.tagId == newItem.tagId

                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean = oldItem == newItem
            }
        }
    }

    interface TagSelectListener {
        fun onTagSelected(tagName: String)
    }
}
