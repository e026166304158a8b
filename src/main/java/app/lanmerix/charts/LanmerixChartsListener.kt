package app.lanmerix.charts

import app.genre.ui.GenreLineController
import app.ranking.userlist.RankedUserAdapter

/**
 * One listener covers lanmerix clicks, genre picks, see-all and scroll offsets.
 */
interface LanmerixChartsListener : RankedUserAdapter.OnRankedUserClickListener, GenreLineController.Listener {
    fun onChartsSizeChanged(scrollOffset: Int, itemHeight: Int)
    fun onSeeAllClicked()
}
