package fm.awa.liverpool.ui.home.for_you

import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Grid layout with the given span count whose M0 always reports false.
 */
class ForYouLayoutManager(spanCount: Int) : StaggeredGridLayoutManager(spanCount) {
    override fun M0(): Boolean = false
}
