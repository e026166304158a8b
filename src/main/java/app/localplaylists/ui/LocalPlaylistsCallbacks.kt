/*
 * Merges the adapter, sort-filter, shuffle and index-change listeners so that one object can
 * receive them all.
 */
package app.localplaylists.ui

import app.player.shuffle.ShuffleComponent
import fm.awa.liverpool.ui.sort_filter.IndexScroller
import f.a.g.p.sortfilter.SortFilterItem

interface LocalPlaylistsCallbacks : LocalPlaylistAdapter.Listener, SortFilterItem.SortFilterItemListener, ShuffleComponent.ShuffleListener, IndexScroller.IndexChangeListener
