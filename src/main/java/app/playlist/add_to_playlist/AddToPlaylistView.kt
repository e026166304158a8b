/*
 * Screen actions: the sort/filter bar, playlist menu and index-scroller callbacks, plus a confirm
 * action, all implemented by the view model.
 */
package app.playlist.add_to_playlist

import app.playlist.add_to_playlist.IndexedPlaylistAdapter.OnPlaylistMenuListener
import fm.awa.liverpool.ui.sort_filter.IndexScroller
import f.a.g.p.sortfilter.SortFilterItem

interface AddToPlaylistView : SortFilterItem.SortFilterItemListener,
                              OnPlaylistMenuListener,
                              IndexScroller.IndexChangeListener {

    fun onConfirm()
}
