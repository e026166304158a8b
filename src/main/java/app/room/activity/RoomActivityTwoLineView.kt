/*
 * Row view that binds two text lines from a TwoLineParam into a TwoLineViewData holder, which is
 * set as the layout's viewModel. setParam applies both lines and then runs the pending bindings
 * immediately.
 */
package app.room.activity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.events.DistinctStringLiveData
import app.ui.binding.RoomPlayStartLineBinding

/**
 * Room activity row showing two lines of text.
 */
class RoomActivityTwoLineView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = RoomPlayStartLineBinding.inflate(LayoutInflater.from(context), this, true).apply {
        viewModel = TwoLineViewData()
    }

    fun setParam(param: TwoLineParam?) {
        binding.viewModel?.bind(param)
        binding.executePendingBindings()
    }

    interface TwoLineParam {
        fun getFirstText(): String
        fun getSecondText(): String
    }

    class TwoLineViewData {

        val firstText = DistinctStringLiveData()
        val secondText = DistinctStringLiveData()

        /**
         * A null param sets both lines to null; otherwise each getter is called exactly once per
         * bind.
         */
        fun bind(param: TwoLineParam?) {
            firstText.set(param?.getFirstText())
            secondText.set(param?.getSecondText())
        }
    }
}
