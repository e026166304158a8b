/*
 * Builds a CastTrackSet from a MediaPlaylist. Only the enabled tracks are turned into CastTracks,
 * and each one repeats the set-level type key, owner and playing-from values. createTrackSet
 * simply forwards to buildTrackSet, which filters and indexes the tracks and then converts each
 * one through toCastTrack.
 */
package app.cast.queue

import fm.awa.data.cast.dto.CastTrack
import fm.awa.data.cast.dto.CastTrackSet
import fm.awa.data.cast.dto.CastTrackSetType
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaTrack

class CastTrackSetFactoryImpl : CastTrackSetFactory {

    override fun createTrackSet(
        castTrackSetType: CastTrackSetType,
        mediaPlaylist: MediaPlaylist,
        playingFrom: String,
        ownerName: String,
        ownerId: String
    ): CastTrackSet {
        return buildTrackSet(
            mediaPlaylist = mediaPlaylist,
            type = castTrackSetType,
            playingFrom = playingFrom,
            ownerId = ownerId,
            ownerName = ownerName
        )
    }

    /**
     * Null playlist, album, artist and title-source fields become empty strings, while
     * radioTrackId is passed through as is. The same index fills both index arguments.
     */
    private fun MediaTrack.toCastTrack(
        index: Int,
        mediaPlaylist: MediaPlaylist,
        type: CastTrackSetType,
        playingFrom: String,
        ownerId: String,
        ownerName: String
    ): CastTrack {
        return CastTrack(
            trackId,
            trackTitle,
            mediaPlaylist.id.orEmpty(),
            albumId.orEmpty(),
            albumName.orEmpty(),
            artistName.orEmpty(),
            radioTrackId,
            mediaPlaylistId.orEmpty(),
            playingFromTitle.orEmpty(),
            playingFrom,
            type.key,
            ownerId,
            ownerName,
            index,
            index,
            trackCondition.audioType
        )
    }

    private fun buildTrackSet(mediaPlaylist: MediaPlaylist, type: CastTrackSetType, playingFrom: String, ownerName: String, ownerId: String): CastTrackSet {
        // The set title comes from the first track in the unfiltered list, even if that track is
        // disabled, and an empty playlist gives an empty title. Indexes are counted after
        // filtering, so for tracks [A enabled, B disabled, C enabled], A gets 0 and C gets 1.
        return CastTrackSet(
            type.key,
            mediaPlaylist.id.orEmpty(),
            mediaPlaylist.mediaTracks.firstOrNull()?.playingFromTitle.orEmpty(),
            mediaPlaylist.mediaTracks.filter { it.isEnabled() }.mapIndexed { index, track ->
                track.toCastTrack(
                    index = index,
                    mediaPlaylist = mediaPlaylist,
                    type = type,
                    playingFrom = playingFrom,
                    ownerId = ownerId,
                    ownerName = ownerName
                )
            },
            ownerName,
            ownerId,
            playingFrom
        )
    }
}
