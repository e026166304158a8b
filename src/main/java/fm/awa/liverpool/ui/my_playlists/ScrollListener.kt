/*
 * Hides the secondary floating button when a scroll step has dy above 5 pixels and shows it when
 * dy is below -5; smaller movements change nothing.
 */
package fm.awa.liverpool.ui.my_playlists

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.IndexScrollListBinding2

class ScrollListener(
    private val binding: IndexScrollListBinding2
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 5) {
            binding.secondaryFab.hide()
        } else if (dy < -5) {
            binding.secondaryFab.show()
        }
    }
}
