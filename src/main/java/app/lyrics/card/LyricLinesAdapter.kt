/*
 * Turns one plain, untimed lyrics string into a list section with one LyricLineView per text line.
 * Setting text leads onBindPropertyChanged to rebuild params, and bindView and getItemCount read
 * from params by position. Rows are always drawn in WORD_ONLY style and never get a click
 * listener.
 */
package app.lyrics.card

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.recycler.binder.ViewBinder2
import app.lyrics.card.LyricLineView.LineParam
import fm.awa.liverpool.R

class LyricLinesAdapter(private val edgePadding: Int) : ViewBinder2<LyricLineView>() {

    /**
     * A null text gives null params, and so no rows.
     */
    var text: String? by observeValue(null)
    var params: List<LyricLineParam>? by listItemProperty(null, LyricLineParam.getDiffCallback())

    override fun onBindPropertyChanged() {
        // split keeps empty pieces, so "a\n\nb" gives three rows with an empty middle one, and a
        // trailing newline adds an empty last row.
        params = text?.split("\n")?.map { LyricLineParam(edgePadding, it) }
    }

    override fun createView(context: Context): LyricLineView {
        return LyricLineView(context)
    }

    override fun getViewType(): Int {
        return R.layout.lyric_line_view
    }

    override fun bindView(view: LyricLineView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // A position past the list leaves the view with whatever it showed before.
        val param = params?.getOrNull(position) ?: return
        view.setParam(param)
        // Plain text has no timing, so no row is ever marked as the current one.
        view.setType(LyricLineView.HighlightType.WORD_ONLY)
    }

    override fun getItemCount(): Int {
        return params?.size ?: 0
    }

    class LyricLineParam(
        override val edgePadding: Int,
        override val words: String
    ) : LineParam {
        companion object {
            private val DIFF_CALLBACK: DiffUtil.ItemCallback<LyricLineParam> =
                object : DiffUtil.ItemCallback<LyricLineParam>() {
                    // Uses full equality, so two identical lines with the same padding count as
                    // the same item. DiffUtil only asks areContentsTheSame for pairs that pass
                    // this check.
                    override fun areItemsTheSame(oldItem: LyricLineParam, newItem: LyricLineParam): Boolean {
                        return oldItem == newItem
                    }

                    override fun areContentsTheSame(oldItem: LyricLineParam, newItem: LyricLineParam): Boolean {
                        return oldItem.words == newItem.words
                    }
                }

            fun getDiffCallback(): DiffUtil.ItemCallback<LyricLineParam> {
                return DIFF_CALLBACK
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LyricLineParam) return false

            if (edgePadding != other.edgePadding) return false
            if (words != other.words) return false

            return true
        }

        /**
         * Built from the same two fields as equals, so equal params hash alike.
         */
        override fun hashCode(): Int {
            var result = edgePadding
            result = 31 * result + words.hashCode()
            return result
        }

        override fun toString(): String {
            return "Param(edgePadding=$edgePadding, words=$words)"

        }
    }
}
