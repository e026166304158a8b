/*
 * Turns a list of playlist input tags into removable tag chips inside a Flexbox layout.
 * onBindPropertyChanged rebuilds params from tags, and the DIFF_CALLBACK given to listItemProperty
 * matches items by uniqueKey. bindView looks up params by position, draws the chip and sends its
 * key to the listener on click. getItemCount reads the same params list, so a null list gives no
 * items.
 */
package app.edit.playlist.track

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.recycler.binder.ViewBinder2
import app.tag.view.DeletableTagView
import androidx.recyclerview.widget.DiffUtil
import com.google.android.flexbox.FlexboxLayoutManager
import fm.awa.data.edit_playlist.dto.EditPlaylistInputTag
import fm.awa.liverpool.R

class DeletableTagListAdapter : ViewBinder2<DeletableTagView>() {

    interface OnDeletableTagClickListener {
        fun onDeletableTagClick(tag: String)
    }

    /**
     * Null here leaves params null, so the list shows no chips.
     */
    var tags by observeValue<List<EditPlaylistInputTag>?>(null)

    var params by listItemProperty<DeletableTagParam>(null, DeletableTagParam.DIFF_CALLBACK)

    override fun onBindPropertyChanged() {
        // Each tag maps to one param with a fixed 6 dp margin, so two tags give two chips, each
        // keyed by its uniqueKey.
        params = tags?.map { DeletableTagParam(it.uniqueKey, it.tagName, 6) }
    }

    /**
     * Optional; clicks are ignored while this is null.
     */
    var listener: OnDeletableTagClickListener? = null
    override fun getViewType(): Int = R.layout.deletable_tag_view

    override fun setDefaultLayoutParams(view: View) {
        // Wrap-content Flexbox params let each chip size to its text and flow onto the next row.
        view.layoutParams = FlexboxLayoutManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun createView(context: Context): DeletableTagView = DeletableTagView(context)

    override fun bindView(view: DeletableTagView, viewHolder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // Binds nothing when params is null.
        val param = params?.get(position) ?: return

        view.setParam(param)

        // The first listener keeps its default; this one goes to the last parameter
        view.setClickListeners {
            // Sends the tag's uniqueKey, not its tagName, even though the callback parameter is
            // named tag.
            listener?.onDeletableTagClick(param.uniqueKey)
        }
    }

    override fun getItemCount(): Int = params?.count() ?: 0

    class DeletableTagParam(
            val uniqueKey: String,
            override val title: String,
            override val marginDp: Int) : DeletableTagView.DeletableTagParam {

        companion object {
            /**
             * Items match by uniqueKey, and contents compare with equals over all three fields. A
             * renamed tag that keeps its key is redrawn in place rather than removed and inserted.
             */
            val DIFF_CALLBACK = object: DiffUtil.ItemCallback<DeletableTagParam>() {

                override fun areContentsTheSame(oldItem: DeletableTagParam, newItem: DeletableTagParam): Boolean =
                        oldItem == newItem

                override fun areItemsTheSame(oldItem: DeletableTagParam, newItem: DeletableTagParam): Boolean =
                        oldItem.uniqueKey == newItem.uniqueKey
            }
        }

        /**
         * Compares field by field over uniqueKey, title and marginDp, which the diff callback's
         * content check relies on.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeletableTagParam) return false

            if (uniqueKey != other.uniqueKey) return false
            if (title != other.title) return false
            if (marginDp != other.marginDp) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds the same three fields with multiplier 31, so equal params always give equal
            // hashes.
            var result = uniqueKey.hashCode()
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + marginDp
            return result
        }

        override fun toString(): String =
                "Param(uniqueKey=$uniqueKey, title=$title, marginDp=$marginDp)"
    }
}
