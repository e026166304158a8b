/*
 * Gives the see-all view an extension that passes the tab, search result, listener, downloaded
 * album ids and track checker, unchanged and in order, to its bind method.
 */
@file:JvmName("SearchSeeAllViewKt")

package app.room.queue.add.search.detail

import fm.awa.data.search.dto.SearchResult
import fm.awa.liverpool.ui.room.queue.add.search.see_all.PortQuaraTiaAddSearchSeeAllView
import app.content.DownloadedContentCheckerForSearchTrack
import app.search.photo.component.SearchSeeAllType

fun PortQuaraTiaAddSearchSeeAllView.load_search_results(
    dataSource: SearchSeeAllType?,
    searchResult: SearchResult?,
    listener: SearchSeeAllListener?,
    downloadedAlbumIds: List<String>?,
    checker: DownloadedContentCheckerForSearchTrack?
) = bind(dataSource, searchResult, listener, downloadedAlbumIds, checker)
