/*
 * Binds a spacer column, visible from the start, whose width in dp is applied to the view on each
 * bind.
 */
package app.recycler.binder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Dimension
import app.ui.adapter.FixedWidthFrameLayout
import fm.awa.liverpool.R

class SpaceColumnBinder @JvmOverloads constructor(
    @Dimension(unit = Dimension.DP)
    private val widthDp: Int
) : VisibleBinder<FixedWidthFrameLayout>() {

    override fun bindView(view: FixedWidthFrameLayout) {
        view.setWidthDp(widthDp)
    }

    override fun onBindPropertyChanged() {
    }

    /**
     * Overrides the base layout params with wrap-content width and height as MarginLayoutParams,
     * leaving the width to setWidthDp.
     */
    override fun setDefaultLayoutParams(itemView: View) {
        itemView.setLayoutParams(
            ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }

    override fun getViewType(): Int {
        return R.layout.space_column_view
    }

    override fun createView(context: Context): FixedWidthFrameLayout {
        return FixedWidthFrameLayout(context)
    }
}
