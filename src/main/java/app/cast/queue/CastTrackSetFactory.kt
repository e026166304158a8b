/*
 * Contract for building one CastTrackSet from a media playlist, tagged with its set type,
 * playing-from label and owner.
 */
package app.cast.queue

import fm.awa.data.cast.dto.CastTrackSet
import fm.awa.data.cast.dto.CastTrackSetType
import fm.awa.data.media_queue.dto.MediaPlaylist

interface CastTrackSetFactory {
    fun createTrackSet(
        castTrackSetType: CastTrackSetType,
        mediaPlaylist: MediaPlaylist,
        playingFrom: String,
        ownerName: String,
        ownerId: String
    ): CastTrackSet
}
