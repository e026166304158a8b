/*
 * Splits a bound list of Tag into rows of at most chunkSize tags and draws each row with one
 * TagFlowView. onBindPropertyChanged rebuilds params from tags, and listItemProperty compares old
 * and new rows with DIFF_CALLBACK. bindView and getItemCount both read params. Tag clicks and
 * in-view state changes from a row go to listener. Each carries the row's binder position, looked
 * up from the holder when the event fires, and the event is dropped if that lookup returns null.
 */
package app.tag.view

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.inview.InViewDetector
import app.recycler.binder.ViewBinder2
import app.tag.model.Tag
import fm.awa.liverpool.R

/**
 * chunkSize must be positive, because Kotlin's chunked throws IllegalArgumentException otherwise.
 */
class TagGroupBinder(
    private val chunkSize: Int
) : ViewBinder2<TagFlowView>() {

    interface BinderListener {

        fun onTagClick(tagId: String, tagName: String, position: Int)

        fun onItemStateChanged(position: Int, state: InViewDetector.ViewState)
    }

    var listener: BinderListener? = null

    /**
     * When this is null, params becomes null and the binder shows no rows.
     */
    var tags by bindRealmList<Tag>(null)

    class TagGroupParamImpl(
        private val tagParams: List<TagView.TagParam>
    ) : TagFlowView.TagGroupParam {

        companion object {

            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TagGroupParamImpl>() {

                // Contents match only when every tag param is equal, so a change in title,
                // margin or type updates the row in place.
                override fun areContentsTheSame(
                    oldItem: TagGroupParamImpl,

                    newItem: TagGroupParamImpl
                ): Boolean = oldItem == newItem

                // Two rows count as the same item only when their tag ids match in the same order.
                // For example, [a, b] and [b, a] are different items, while [a, b] with a renamed
                // tag is the same item with changed contents.
                override fun areItemsTheSame(
                    oldItem: TagGroupParamImpl,

                    newItem: TagGroupParamImpl
                ): Boolean =
                    oldItem.getTagParams().map { it.getId() } == newItem.getTagParams()
                        .map { it.getId() }
            }
        }

        override fun getTagParams(): List<TagView.TagParam> = tagParams

        // Equality rests only on the list of tag params, and that list compares its elements with
        // TagParamImpl.equals. This is what areContentsTheSame depends on.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TagGroupParamImpl) return false

            if (getTagParams() != other.getTagParams()) return false

            return true
        }

        override fun hashCode(): Int = getTagParams().hashCode()

        override fun toString(): String = "Param(" +
                "tagParams=${getTagParams()}" +
                ")"
    }

    /**
     * A value type whose equality and hash cover the id, title, margin and type. Row diffing picks
     * up a change in any of these.
     */
    class TagParamImpl(
        private val tagId: String,
        private val title: String?,
        private val marginDp: Int,
        private val type: TagView.TagParam.TagType
    ) :
        TagView.TagParam {

        override fun getId(): String = tagId

        override fun getTitle(): String? = title

        override fun getMarginDp(): Int = marginDp

        override fun getType(): TagView.TagParam.TagType = type

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TagParamImpl) return false

            if (getId() != other.getId()) return false
            if (getTitle() != other.getTitle()) return false
            if (getMarginDp() != other.getMarginDp()) return false
            if (getType() != other.getType()) return false

            return true
        }

        /**
         * Uses the usual 31-multiplier hash, and a null title adds 0. It stays consistent with
         * equals because it reads the same four fields.
         */
        override fun hashCode(): Int {
            var result = getId().hashCode()
            result = 31 * result + (getTitle()?.hashCode() ?: 0)
            result = 31 * result + getMarginDp()
            result = 31 * result + getType().hashCode()
            return result
        }

        override fun toString(): String = "TagParam(" +
                "tagId=${getId()}, " +
                "title=${getTitle()}, " +
                "marginDp=${getMarginDp()}, " +
                "type=${getType()}" +
                ")"
    }

    var params by listItemProperty<TagGroupParamImpl>(
        null,

        TagGroupParamImpl.DIFF_CALLBACK
    )

    /**
     * Every tag gets a margin of 6 dp and the white type. For example, 5 tags with chunkSize 2
     * become 3 rows of 2, 2 and 1 tags, in the list's order.
     */
    override fun onBindPropertyChanged() {
        // Each chunk of tags becomes one row item
        params = tags?.chunked(chunkSize)?.map { tagList ->
            TagGroupParamImpl(
                tagList.map { tag ->
                    TagParamImpl(
                        tag.id,
                        tag.name,
                        6,
                        TagView.TagParam.TagType.TagTypeWhite
                    )
                }
            )
        }
    }

    private val layoutRes = R.layout.tags_view

    /**
     * The layout resource id is only used as the view type number, because createView builds
     * TagFlowView in code.
     */
    override fun getViewType(): Int = layoutRes

    override fun createView(context: Context): TagFlowView = TagFlowView(context)

    override fun bindView(
        view: TagFlowView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // getOrNull turns a position outside params into null, and setParam then leaves the row
        // empty.
        view.setParam(params?.getOrNull(position))
        // A new listener is set on every bind and replaces the old one, so a recycled view reports
        // only for its current holder.
        view.setListener(object : TagFlowView.TagGroupListener {
            override fun onTagClick(tagId: String, tagName: String) {
                // The position is looked up again at click time instead of using the bindView
                // argument, so the report follows the holder's current place.
                getBinderPosition(holder)
                    ?.let { position -> listener?.onTagClick(tagId, tagName, position) }
            }

            override fun onStateChanged(state: InViewDetector.ViewState) {
                getBinderPosition(holder)?.let { position ->
                    listener?.onItemStateChanged(position, state)
                }
            }
        })
    }

    /**
     * A null params gives 0 rows.
     */
    override fun getItemCount(): Int = params?.size ?: 0
}
