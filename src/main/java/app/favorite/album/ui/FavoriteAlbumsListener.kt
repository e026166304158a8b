/*
 * Combines the album action, sort-filter, shuffle and index-change callbacks into one listener
 * type for the favorite albums list.
 */
package app.favorite.album.ui

import app.player.shuffle.ShuffleComponent
import f.a.g.p.sortfilter.SortFilterItem
import fm.awa.liverpool.ui.sort_filter.IndexScroller

interface FavoriteAlbumsListener : FavoriteAlbumBinder.AlbumActionListener, SortFilterItem.SortFilterItemListener, ShuffleComponent.ShuffleListener, IndexScroller.IndexChangeListener
