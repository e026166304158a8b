/*
 * Forwards the see-all type, search result, click listener, selected ids and downloaded-content
 * checker, each possibly null, unchanged and in the same order to the view's own bind call.
 */
package app.playlist.edit.search.results

import fm.awa.liverpool.ui.edit_playlist.add.search.see_all.PortEditPlaylistAddFromSearchSeeAllView
import fm.awa.data.search.dto.SearchResult
import app.content.DownloadedContentCheckerForSearchTrack
import app.search.photo.component.SearchSeeAllType

fun PortEditPlaylistAddFromSearchSeeAllView.bindSeeAllView(
    type: SearchSeeAllType?,
    result: SearchResult?,
    listener: SearchResultsListener?,
    selectedIds: List<String>?,
    downloadedContentChecker: DownloadedContentCheckerForSearchTrack?
) {
    bind(type, result, listener, selectedIds, downloadedContentChecker)
}
