/*
 * Declares one combined listener type for the favorite-albums screen that merges sort-filter,
 * index-scroll and album-action callbacks.
 */
package app.room.queue.add.favorite.album

import fm.awa.liverpool.ui.sort_filter.IndexScroller
import f.a.g.p.sortfilter.SortFilterItem

interface QuaraTiaAddFavoriteAlbumsCallbacks : SortFilterItem.SortFilterItemListener, IndexScroller.IndexChangeListener, FavoriteAlbumItem.OnAlbumActionListener
