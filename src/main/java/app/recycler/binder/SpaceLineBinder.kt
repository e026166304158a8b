/*
 * Binds a spacer line, visible from the start, whose height in dp is assigned to the view on every
 * bind.
 */
package app.recycler.binder

import android.content.Context
import androidx.annotation.Dimension
import app.ui.adapter.DpHeightFrameLayout
import fm.awa.liverpool.R

class SpaceLineBinder @JvmOverloads constructor(
    @Dimension(unit = Dimension.DP)
    private val heightDp: Int
) : VisibleBinder<DpHeightFrameLayout>() {

    override fun bindView(view: DpHeightFrameLayout) {
        // Reassigned on each bind because a recycled view of this type may still hold another
        // instance's height.
        view.heightDp = heightDp
    }

    override fun onBindPropertyChanged() {
    }

    override fun getViewType(): Int {
        return R.layout.space_line_view
    }

    override fun createView(context: Context): DpHeightFrameLayout {
        return DpHeightFrameLayout(context)
    }
}
