/*
 * Combines the sort-filter item, shuffle, playlist line and index-change listener interfaces with
 * a create-playlist callback into one contract for the list screen.
 */
package app.myplaylist.list

import app.player.shuffle.ShuffleComponent
import fm.awa.liverpool.ui.sort_filter.IndexScroller.IndexChangeListener
import f.a.g.p.sortfilter.SortFilterItem.SortFilterItemListener

interface MyPlaylistActions :
    SortFilterItemListener,
    ShuffleComponent.ShuffleListener,
    MyPlaylistLineDelegate.MyPlaylistLineCallbacks,
    IndexChangeListener {
    fun onCreatePlaylist()
}
