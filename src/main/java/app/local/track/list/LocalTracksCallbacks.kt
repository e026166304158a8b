/*
 * Combines the four listener interfaces the local track list needs, so one object can be passed to
 * LocalTracksController.setListener.
 */
package app.local.track.list

import app.player.shuffle.ShuffleComponent
import fm.awa.liverpool.ui.sort_filter.IndexScroller
import f.a.g.p.sortfilter.SortFilterItem

interface LocalTracksCallbacks :
    LocalTracksAdapter.TrackMenuListener,
    SortFilterItem.SortFilterItemListener,
    ShuffleComponent.ShuffleListener,
    IndexScroller.IndexChangeListener
