/*
 * Bundles the sort-filter item, playlist item and index scroller listeners into one interface,
 * which the view model below implements.
 */
package app.myplaylist.sort

import f.a.g.p.sortfilter.SortFilterItem
import fm.awa.liverpool.ui.sort_filter.IndexScroller

interface QuaraTiaAddMyPlaylistsActions : SortFilterItem.SortFilterItemListener, MyPlaylistItemAdapter.PlaylistItemListener, IndexScroller.IndexChangeListener
