/*
 * Builds one MediaPlaylist per source for three source shapes, keeping source order. Local and
 * radio tracks are built by the injected MediaTrackConverter, while general sources construct
 * MediaTrack directly from bare track ids. In every case a track's index is its position in its
 * source list, and originalMediaTrackOrder records the built tracks' ids in that starting order.
 * Each track also receives its source's playlist id, type and interaction log id.
 */
package f.a.e.mediaqueue.converter

import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.data.player_controller.dto.LocalMediaQueueSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import fm.awa.data.player_controller.dto.RadioMediaQueueSource

internal class MediaPlaylistConverterImpl(private val mediaTrackConverter: MediaTrackConverter) : MediaPlaylistConverter {

    /**
     * A null localTracks list yields a playlist with no tracks rather than failing; each track
     * also gets the source's playingFrom value.
     */
    override fun convertLocalPlaylists(mediaQueueSource: LocalMediaQueueSource): List<MediaPlaylist> {
        return mediaQueueSource
                .localMediaPlaylistSources
                .map { source ->

                    val tracks = source
                            .localTracks
                            ?.mapIndexed { index, localTrack ->
                                mediaTrackConverter.convertLocalTrack(
                                        localTrack = localTrack,
                                        index = index,
                                        mediaPlaylistId = source.playlistId,
                                        mediaPlaylistType = source.type,
                                        playingFrom = source.playingFrom,
                                        interactionLogId = source.interactionLogId
                                )
                            }
                            ?: emptyList()

                    // Ids come from the built MediaTrack objects, so for tracks at indexes 0, 1, 2
                    // the list has three ids in that order.
                    val trackIds = tracks.map(MediaTrack::id)

                    // Only this method sets syncStatus, to NONE; the other two leave it unset.
                    MediaPlaylist(
                            id = source.playlistId,
                            mediaTracks = tracks,
                            originalMediaTrackOrder = trackIds,
                            mediaPlaylistType = source.type,
                            syncStatus = MediaPlaylist.SyncStatus.NONE,
                            originInteractionLogId = source.interactionLogId
                    )

                }
    }

    /**
     * Tracks here carry only a track id, index, playlist id, type and log id; a null trackIds list
     * gives an empty playlist.
     */
    override fun convertPlaylists(mediaQueueSource: MediaQueueSource): List<MediaPlaylist> {
        return mediaQueueSource
                .mediaPlaylistSources
                .map { source ->

                    val tracks = source
                            .trackIds
                            ?.mapIndexed { index, trackId ->
                                MediaTrack(
                                        trackId = trackId,
                                        index = index,
                                        mediaPlaylistId = source.playlistId,
                                        mediaPlaylistType = source.type,
                                        interactionLogId = source.interactionLogId
                                )
                            }
                            ?: emptyList()

                    // Captures the initial track order, as for local playlists.
                    val trackIds = tracks.map(MediaTrack::id)

                    MediaPlaylist(
                            id = source.playlistId,
                            mediaTracks = tracks,
                            originalMediaTrackOrder = trackIds,
                            mediaPlaylistType = source.type,
                            originInteractionLogId = source.interactionLogId
                    )

                }
    }

    /**
     * stationTracks has no null fallback here, unlike the other two source shapes.
     */
    override fun convertRadioPlaylists(mediaQueueSource: RadioMediaQueueSource): List<MediaPlaylist> {
        return mediaQueueSource
                .radioMediaPlaylistSources
                .map { source ->

                    val tracks = source
                            .stationTracks
                            .mapIndexed { index, track ->
                                mediaTrackConverter.convertStationTrack(
                                        stationTrack = track,
                                        index = index,
                                        mediaPlaylistId = source.stationId,
                                        mediaPlaylistType = source.type,
                                        stationSeedId = source.stationSeedId,
                                        displayName = source.displayName,
                                        interactionLogId = source.interactionLogId
                                )
                            }

                    // Same initial-order capture as the other conversions.
                    val trackIds = tracks.map(MediaTrack::id)

                    // The playlist id is the station id, and stationSeedId is set both here and on
                    // every track.
                    MediaPlaylist(
                            id = source.stationId,
                            mediaTracks = tracks,
                            originalMediaTrackOrder = trackIds,
                            mediaPlaylistType = source.type,
                            stationSeedId = source.stationSeedId,
                            originInteractionLogId = source.interactionLogId
                    )

                }
    }

}
