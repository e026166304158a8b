/*
 * Header view that inflates its data-binding layout into itself and keeps a ViewData holder of
 * observable fields. setParam copies an icon, a resolved title and a divider flag into those
 * fields, then flushes the binding at once.
 */
package app.room.queue.management

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.events.DistinctStringLiveData
import app.ui.binding.QuaraTiaManagementSectionTitleBinding
import fm.awa.liverpool.util.StringResource

class SectionTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = QuaraTiaManagementSectionTitleBinding
        .inflate(LayoutInflater.from(context), this, true)
        .apply {
            // The holder is assigned once here, so the section lookup in setParam finds it unless
            // the binding variable is replaced.
            section = ViewData(context)
        }

    fun setParam(param: ParamSource) {
        binding.section?.bind(param)
        // Applies the new values immediately rather than on the next frame, so a recycled header
        // does not show its old content.
        binding.executePendingBindings()
    }

    interface ParamSource {
        val iconResId: Int
        val title: StringResource
        val hasDivider: Boolean
    }

    class ViewData(private val context: Context) {
        val iconResId = ObservableInt()
        val title = DistinctStringLiveData()
        val hasDivider = ObservableBoolean()

        fun bind(param: ParamSource) {
            iconResId.set(param.iconResId)
            // The title is resolved to a string with the holder's context at bind time.
            title.set(param.title.resolve(context))
            hasDivider.set(param.hasDivider)
        }
    }
}
