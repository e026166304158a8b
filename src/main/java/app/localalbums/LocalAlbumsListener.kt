/*
 * Single callback type that joins album clicks, filter bar, shuffle and index scroller events for
 * the albums list.
 */
package app.localalbums

import app.player.shuffle.ShuffleComponent
import f.a.g.p.sortfilter.SortFilterItem
import fm.awa.liverpool.ui.sort_filter.IndexScroller

interface LocalAlbumsListener : LocalAlbumsAdapter.AlbumClickListener, SortFilterItem.SortFilterItemListener, ShuffleComponent.ShuffleListener, IndexScroller.IndexChangeListener
