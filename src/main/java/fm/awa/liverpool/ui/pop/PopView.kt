/*
 * Shows a title and a subtitle from a PopParam through a ViewData object attached to the binding
 * at inflation. setParam copies both values into it and forces pending bindings, so the text
 * changes at once.
 */
package fm.awa.liverpool.ui.pop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.PopViewBinding
import app.events.DistinctStringLiveData

class PopView : FrameLayout {

    private val binding =
        PopViewBinding.inflate(LayoutInflater.from(context), this, true)
            .apply {
                setPopData(ViewData())
            }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setParam(param: PopParam?) {
        binding.popData?.bind(param)
        binding.executePendingBindings()
    }

    /**
     * hasText is true when either field has at least one character. A null title with subtitle "a"
     * gives true; both null or both empty gives false.
     */
    interface PopParam {
        val title: String?
        val subtitle: String?

        fun hasText(): Boolean = (title?.length ?: 0) > 0 || (subtitle?.length ?: 0) > 0
    }

    class ViewData {
        val title = DistinctStringLiveData()
        val subtitle = DistinctStringLiveData()

        /**
         * A null param sets both fields to null.
         */
        fun bind(param: PopParam?) {
            title.set(param?.title)
            subtitle.set(param?.subtitle)
        }
    }
}
