/*
 * Listener contract for the artist list UI: sort and artist clicks, plus the inherited sort-item
 * and index-change callbacks.
 */
package app.library.artists.sort

import f.a.g.p.sortfilter.SortFilterItem
import fm.awa.liverpool.ui.sort_filter.IndexScroller

interface LocalArtistsView : SortFilterItem.SortFilterItemListener, IndexScroller.IndexChangeListener {
    fun onSortClick()

    fun onArtistClick(artistMediaId: String, artistName: String)
}
