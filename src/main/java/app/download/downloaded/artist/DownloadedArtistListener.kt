package app.download.downloaded.artist

import f.a.g.p.sortfilter.SortFilterItem
import fm.awa.liverpool.ui.sort_filter.IndexScroller

/**
 * Interface for downloaded artists view interactions.
 *
 * Combines the sort/filter item, artist click and index scroller listeners.
 */
interface DownloadedArtistListener :
    SortFilterItem.SortFilterItemListener,
    DownloadedArtistAdapter.ArtistClickListener,
    IndexScroller.IndexChangeListener
