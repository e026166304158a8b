/*
 * Gathers sort/filter, index-scroll and playlist-item callbacks into the one listener the view
 * model implements.
 */
package app.room.queue.add.favorite

import f.a.g.p.sortfilter.SortFilterItem
import fm.awa.liverpool.ui.sort_filter.IndexScroller

interface QuaraTiaAddFavoritePlaylistsListener :
    SortFilterItem.SortFilterItemListener,
    IndexScroller.IndexChangeListener,
    FavoritePlaylistBinder.ItemListener {
}
