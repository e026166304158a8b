/*
 * Shows timed lyric lines, one LyricLineView per LyricsLine. Each line is highlighted by comparing
 * its position with selectedIndex. When timing is valid, a tap reports the line's time and index
 * to listener. bindView builds a TimedLineParam per position, then applies text, colour type and
 * click handler in that order.
 */
package app.lyrics.card

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import f.a.e.m1.lyricsmodel.LyricsLine
import app.recycler.binder.ViewBinder
import app.lyrics.card.LyricLineView.LineParam
import fm.awa.liverpool.R

class TimedLyricAdapter(private val edgePadding: Int) : ViewBinder<LyricsLine, LyricLineView>() {

    interface ItemClickListener {
        fun onItemClick(timeInMillis: Long, index: Int)
    }

    /**
     * A plain field: setting it does not rebind, so the highlight changes only when rows are bound
     * again.
     */
    var selectedIndex: Int = 0
    var listener: ItemClickListener? = null
    /**
     * When false, every row is WORD_ONLY and has no click handler.
     */
    var hasValidTime: Boolean by observeValue(true)

    override fun onBindPropertyChanged() {
    }

    override fun createView(context: Context): LyricLineView {
        return LyricLineView(context)
    }

    override val layoutResId: Int get() {
        return R.layout.lyric_line_view
    }

    override fun bindView(view: LyricLineView, holder: RecyclerView.ViewHolder,
                          position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // Positions with no item are skipped, and the view keeps its old content.
        val param = getItem(position)?.let { createParam(it, position) } ?: return
        view.setParam(param)
        view.setType(
            when {
                // Checked first, so untimed lyrics are never highlighted. Example with
                // selectedIndex 2: row 2 is CURRENT_POSITION and the other rows are
                // UN_CURRENT_POSITION.
                !hasValidTime -> LyricLineView.HighlightType.WORD_ONLY
                selectedIndex == position -> LyricLineView.HighlightType.CURRENT_POSITION
                else -> LyricLineView.HighlightType.UN_CURRENT_POSITION
            }
        )

        // Only timed, non-blank lines can be clicked.
        view.setListener(
            listener?.takeIf { hasValidTime && !param.words.isBlank() }?.let { handler -> View.OnClickListener { handler.onItemClick(param.timeInMillis, param.index) } }
        )
    }

    private fun createParam(line: LyricsLine, index: Int): TimedLineParam {
        // index is the adapter position, which is reported back on click along with
        // positionMillis.
        return TimedLineParam(line.positionMillis, index, edgePadding, line.text)
    }

    class TimedLineParam(
        val timeInMillis: Long,
        val index: Int,
        override val edgePadding: Int,
        override val words: String,
    ) : LineParam {

        /**
         * Unlike LyricLinesAdapter.LyricLineParam, equality also needs the same time and index.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TimedLineParam) return false

            if (timeInMillis != other.timeInMillis) return false
            if (index != other.index) return false
            if (edgePadding != other.edgePadding) return false
            if (words != other.words) return false

            return true
        }

        override fun hashCode(): Int {
            var result = timeInMillis.hashCode()
            result = 31 * result + index
            result = 31 * result + edgePadding
            result = 31 * result + words.hashCode()
            return result
        }

        override fun toString(): String {
            return "Param(timeInMills=$timeInMillis, index=$index, edgePadding=$edgePadding, words=$words)"
        }
    }
}
