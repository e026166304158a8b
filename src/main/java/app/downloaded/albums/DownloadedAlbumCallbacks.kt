/*
 * Combines the sort/filter, shuffle, album row action and index scroller listeners into one type,
 * so a single object can implement them all.
 */
package app.downloaded.albums

import app.player.shuffle.ShuffleComponent
import f.a.g.p.sortfilter.SortFilterItem
import fm.awa.liverpool.ui.sort_filter.IndexScroller

interface DownloadedAlbumCallbacks :
    SortFilterItem.SortFilterItemListener,
    ShuffleComponent.ShuffleListener,
    DownloadedAlbumAdapter.OnAlbumActionListener,
    IndexScroller.IndexChangeListener
