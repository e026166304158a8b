/*
 * Combines filter and index callbacks with the artist selection callback that the presenter
 * forwards clicks to.
 */
package room.queue.add.favorite.artist

import fm.awa.liverpool.ui.sort_filter.IndexScroller
import f.a.g.p.sortfilter.SortFilterItem

interface FavoriteArtistsSelectionListener : SortFilterItem.SortFilterItemListener, IndexScroller.IndexChangeListener {

    fun onArtistSelected(artistId: String, position: Int, save: Boolean)

}
