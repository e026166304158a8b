/*
 * Identifies a track's lyrics by source type and track id, joined into one prefixed string id that
 * parseId can split back apart.
 */
package fm.awa.data.lyric.dto

import fm.awa.data.media_queue.dto.MediaTrack

data class LyricsId(
    val sourceType: SourceType,
    val sourceTrackId: String
) {
    enum class SourceType(
        val prefix: String
    ) {
        AWA_TRACK("track-"),
        LOCAL_TRACK("local-")
    }

    /**
     * For example, AWA_TRACK with track id 42 gives "track-42".
     */
    val id = "${sourceType.prefix}$sourceTrackId"

    companion object {
        fun fromTrackId(trackId: String): LyricsId =
            LyricsId(
                sourceType = SourceType.AWA_TRACK,
                sourceTrackId = trackId
            )

        fun fromMediaTrack(mediaTrack: MediaTrack): LyricsId =
            LyricsId(
                sourceType = if (mediaTrack.isLocal) SourceType.LOCAL_TRACK else SourceType.AWA_TRACK,
                sourceTrackId = mediaTrack.trackId
            )

        fun parseId(id: String): LyricsId? {
            // The first prefix the id starts with wins. An id with neither prefix yields null, and
            // the rest of the string, even if empty, becomes the track id.
            val sourceType = SourceType.values().find { id.startsWith(it.prefix) } ?: return null
            return LyricsId(
                sourceType = sourceType,
                sourceTrackId = id.substring(sourceType.prefix.length)
            )
        }
    }
}
