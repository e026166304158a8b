/*
 * Combines the sort-filter item, shuffle, playlist action and index-change listeners into one
 * type, so a single object can handle all of them for this screen.
 */
package app.downloaded.playlist.list

import app.player.shuffle.ShuffleComponent
import f.a.g.p.sortfilter.SortFilterItem
import fm.awa.liverpool.ui.sort_filter.IndexScroller

interface DownloadedPlaylistCallbacks : SortFilterItem.SortFilterItemListener,
                                        ShuffleComponent.ShuffleListener,
                                        DownloadedPlaylistAdapter.PlaylistActionListener,
                                        IndexScroller.IndexChangeListener
