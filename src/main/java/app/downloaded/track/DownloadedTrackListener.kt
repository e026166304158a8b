/*
 * Gathers the sort-filter, shuffle, track-menu and index-change callbacks into a single listener
 * type for the downloaded-track screen.
 */
package app.downloaded.track

import app.player.shuffle.ShuffleComponent
import f.a.g.p.sortfilter.SortFilterItem
import fm.awa.liverpool.ui.sort_filter.IndexScroller

interface DownloadedTrackListener:
    SortFilterItem.SortFilterItemListener,
    ShuffleComponent.ShuffleListener,
    DownloadedTrackAdapter.TrackMenuListener,
    IndexScroller.IndexChangeListener
