/*
 * Groups the sort-filter, index-scroll and track-action listener callbacks that the view model
 * implements.
 */
package app.favorite.track.sort

import fm.awa.liverpool.ui.sort_filter.IndexScroller
import f.a.g.p.sortfilter.SortFilterItem

interface QuaraTiaAddScreen :
    SortFilterItem.SortFilterItemListener,
    IndexScroller.IndexChangeListener,
    FavoriteTrackSection.TrackActionListener
