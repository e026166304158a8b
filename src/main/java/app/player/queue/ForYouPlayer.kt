/*
 * Declares two ways to start For You playback. One is a default start, and the other starts one
 * content item by type, id and title, with an optional list position and track id.
 */
package app.player.queue

import fm.awa.data.for_you.dto.ForYouContentType
import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface ForYouPlayer {
    fun playForYouDefault(interactionLogId: LogId?): Completable
    fun playForYouContent(
        type: ForYouContentType,
        id: String,
        title: String,
        positionInList: Int?,
        trackId: String?,
        interactionLogId: LogId?
    ): Completable
}
