/*
 * Lets Java callers render a see-all view through the class name SearchSeeAllViewKt.
 */
@file:JvmName("SearchSeeAllViewKt")

package app.search.photo.component

import app.content.DownloadedContentCheckerForSearchTrack
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.search.dto.SearchResult
import fm.awa.liverpool.ui.search.see_all.PortSearchSeeAllView

/**
 * Passes all six arguments to bind unchanged and in the same order.
 */
fun PortSearchSeeAllView.render(
    type: SearchSeeAllType?,
    result: SearchResult?,
    state: MediaPlayingState?,
    listener: SearchSeeAllListener?,
    list: List<String>?,
    checker: DownloadedContentCheckerForSearchTrack?
) {
    bind(type, result, state, listener, list, checker)
}
