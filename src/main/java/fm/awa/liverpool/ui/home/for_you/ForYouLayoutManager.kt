package fm.awa.liverpool.ui.home.for_you

import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Grid layout with the given span count whose supportsPredictiveItemAnimations always reports false.
 */
class ForYouLayoutManager(spanCount: Int) : StaggeredGridLayoutManager(spanCount, VERTICAL) {
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
