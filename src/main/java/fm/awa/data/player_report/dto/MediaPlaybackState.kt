package fm.awa.data.player_report.dto

import fm.awa.data.logging.dto.LogId

/**
 * Holds the state of a media playback.
 *
 * It keeps track of timings, config and user settings related to playback.
 *
 * @param trackId Id of the track played
 * @param playlistId Id of the playlist the track is played from
 * @param stationId Id of the station the track is played from
 * @param roomId Id of the room the track is played from
 * @param isOffline If true, the playback is offline
 * @param isLocal If true, the playback is from local files
 * @param audioType Type of audio being played
 * @param startAt Timestamp indicating when the playback started
 * @param resumedAt Timestamp indicating when the last resume happened
 * @param pausedAt Timestamp indicating when the last pause happened
 * @param elapsedTime Elapsed playback time
 * @param trackSequenceSinceAction The number of tracks since the last user action
 * @param streamingBitRate Bitrate used for streamed tracks
 * @param streamingOnWifi If true, music is streamed on a Wi-Fi connection
 * @param equalizerGains Float representation of the equalizer gains
 * @param crossfadeSeconds Duration in seconds of the crossfade between two tracks.
 * @param isRepeat If true, the repeat mode is on
 * @param isShuffle If true, the shuffle mode is on
 * @param interactionLogId [LogId] of the interaction linked to this playback
 * @param contentType Type of content (see [ContentType]), defaults to [ContentType.UNKNOWN]
 */
data class MediaPlaybackState(
    val trackId: String,
    val playlistId: String,
    val stationId: String,
    val roomId: String,
    val isOffline: Boolean,
    val isLocal: Boolean,
    val audioType: Int,
    val startAt: Long,
    val resumedAt: Long = 0,
    val pausedAt: Long = 0,
    val elapsedTime: Long = 0,
    val trackSequenceSinceAction: Int = 0,
    val streamingBitRate: Int = 0,
    val streamingOnWifi: Boolean = false,
    val equalizerGains: List<Float> = emptyList(),
    val crossfadeSeconds: Int = 0,
    val isRepeat: Boolean = false,
    val isShuffle: Boolean = false,
    val interactionLogId: LogId? = null,
    val contentType: ContentType = ContentType.UNKNOWN,
) {


    /**
     * Helper enum to describe the type of content being played
     */
    enum class ContentType(
        internal val id: String
    ) {
        /**
         * Ids must stay distinct, since from() returns the first entry whose id matches and a
         * repeated id would make any later entry unreachable.
         */
        TRACK(id = "track"),
        ALBUM(id = "album"),
        PLAYLIST(id = "playlist"),
        ARTIST(id = "artist"),
        STATION(id = "station"),
        ROOM(id = "room"),
        /**
         * UNKNOWN is the fallback of from(), and its own id "unknown" also maps back to it, so an
         * explicit "unknown" and an unrecognised id give the same result.
         */
        UNKNOWN(id = "unknown")
        ;

        companion object {
            /**
             * Returns the [ContentType] matching the provided [id]
             * @param id [String] ID of the [ContentType] to be returned
             * @return [ContentType] matching the provided [id], or [UNKNOWN] if none matches
             */
            fun from(id: String?): ContentType = values().find {
                // Comparison is exact and case-sensitive, so "Track" or a null id matches no entry
                // and yields UNKNOWN. values() builds a new array on each call, and the scan
                // follows declaration order.
                it.id == id
            } ?: UNKNOWN
        }
    }
}
