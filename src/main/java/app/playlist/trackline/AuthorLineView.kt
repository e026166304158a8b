/*
 * Inflates the author line layout into itself and feeds Param values to it through data binding.
 * setParam passes the values to a ViewData of observable fields, then forces the bindings to run
 * at once.
 */
package app.playlist.trackline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.events.DistinctStringLiveData
import app.ui.binding.TrackItemBindingBase
import fm.awa.liverpool.R

class AuthorLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    val binding = DataBindingUtil.inflate<TrackItemBindingBase>(
        LayoutInflater.from(context),
        R.layout.track_author_line_view,
        this,
        true
    )

    init {
        // viewData is assigned during construction, before setParam can be called, so the
        // null-aware call in setParam finds it set.
        binding.viewData = ViewData(context)
    }

    fun setParam(param: Param) {
        binding.viewData?.bind(param)
        // Runs the pending bindings now rather than on the next frame, so the layout shows the new
        // values as soon as setParam returns.
        binding.executePendingBindings()
    }

    interface Param {
        val edgePadding: Int
        val lyricist: String
        val composer: String
    }

    class ViewData(val context: Context) {
        val edgePadding = ObservableInt()
        val lyricist = DistinctStringLiveData()
        val hasLyricist = ObservableBoolean()
        val composer = DistinctStringLiveData()
        val hasComposer = ObservableBoolean()
        fun bind(param: Param) {
            edgePadding.set(param.edgePadding)
            // The flag is false for empty or whitespace-only text such as " ", while the raw text
            // is still stored below.
            hasLyricist.set(param.lyricist.isNotBlank())
            lyricist.set(param.lyricist)
            hasComposer.set(param.composer.isNotBlank())
            composer.set(param.composer)
        }
    }
}
