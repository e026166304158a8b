/*
 * Inflates a data-bound layout into this view and shows a genre title through an observable state
 * object. The owner calls setParam to push a new title id and setListener to wire a click handler
 * into the binding.
 */
package app.genre.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import app.ui.binding.SimpleBannerBinding
import fm.awa.liverpool.R

class GenreLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): FrameLayout (context, attrs, defStyleAttr) {

    interface Param {
        val titleResId: Int
    }

    class ParamState(private val context: Context) {
        val titleResId = ObservableInt()

        fun updateParam(param: Param) {
            titleResId.set(param.titleResId)
        }
    }

    interface ClickListener {
        fun onClick()
    }

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
     */
    private val binding = DataBindingUtil.inflate<SimpleBannerBinding>(LayoutInflater.from(context), R.layout.genre_line_view, this, true)

    init {
        // The state is set once here, so setParam finds data to update.
        binding.setData(ParamState(context))
    }

    fun setListener(listener: ClickListener?) {
        binding.setListener(listener)
    }

    fun setParam(param: Param) {
        binding.getData()?.updateParam(param)
        // Applies the new title right away instead of waiting for the next scheduled binding pass.
        binding.executePendingBindings()
    }
}
