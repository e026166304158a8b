/*
 * Declares playback of a genre/mood essentials playlist set, starting at a list position, with a
 * track id, optional index, selection and log id.
 */
package app.player.queue

import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface GenreMoodEssentialsPlayer {

    fun playGenreMoodEssentials(
        genreMoodEssentialsPlaylistsId: GenreMoodEssentialsPlaylistsId,
        position: Int,
        trackId: String,
        trackIndex: Int?,
        selectedTrackId: String?,
        interactionLogId: LogId?
    ): Completable
}
