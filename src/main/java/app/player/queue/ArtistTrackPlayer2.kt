/*
 * Declares starting one track from a tag's playlist; the source position, source id and log id may
 * be null.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface ArtistTrackPlayer2 {

    fun playArtistTrack(
        tagId: String,
        trackIndex: Int,
        playlistId: String,
        trackSourcePosition: Int?,
        trackSourceId: String?,
        interactionLogId: LogId?,
    ): Completable

}
