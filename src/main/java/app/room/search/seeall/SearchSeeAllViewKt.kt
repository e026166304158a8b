/*
 * Exposes a top-level extension, compiled into the JVM class SearchSeeAllViewKt, that forwards
 * search result state to the view.
 */
@file:JvmName("SearchSeeAllViewKt")

package app.room.search.seeall

import app.content.DownloadedContentCheckerForSearchTrack
import app.search.photo.component.SearchSeeAllType
import fm.awa.data.search.dto.SearchResult
import fm.awa.liverpool.ui.room.request.search.see_all.PortRoomRequestSearchSeeAllView

/**
 * Passes every argument to bind unchanged and in the same order.
 */
fun PortRoomRequestSearchSeeAllView.bindSearchResults(
    type: SearchSeeAllType?,
    result: SearchResult?,
    listener: SearchSeeAllListener?,
    requestableAlbumIds: List<String>?,
    downloadedTrackChecker: DownloadedContentCheckerForSearchTrack?
) = bind(type, result, listener, requestableAlbumIds, downloadedTrackChecker)
