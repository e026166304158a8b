/*
 * Shows a title and a subtitle taken from a param. At inflation the binding gets a view-data
 * object, and setParam copies both values into it. setParam then runs executePendingBindings, so
 * the layout updates at once instead of waiting for the next frame.
 */
package fm.awa.liverpool.ui.pop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.FixedHeightPopViewBinding
import app.events.DistinctStringLiveData

class FixedHeightPopView : FrameLayout {

    private val binding =
        FixedHeightPopViewBinding.inflate(LayoutInflater.from(context), this, true)
            .apply {
                // viewData is set only here, during construction, so the safe call in setParam
                // finds it.
                setViewData(FixedHeightViewData())
            }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setParam(param: FixedHeightPopParam?) {
        binding.viewData?.bind(param)
        binding.executePendingBindings();
    }

    interface FixedHeightPopParam {
        val title: String?
        val subtitle: String?
    }

    class FixedHeightViewData {
        val title = DistinctStringLiveData()
        val subtitle = DistinctStringLiveData()

        /**
         * A null param sets both title and subtitle to null, which clears the view.
         */
        fun bind(param: FixedHeightPopParam?) {
            title.set(param?.title)
            subtitle.set(param?.subtitle)
        }
    }
}
