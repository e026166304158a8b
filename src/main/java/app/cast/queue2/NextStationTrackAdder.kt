/*
 * Extends a station playlist as playback nears its end. It reads the first queue snapshot and may
 * fetch more tracks from the radio API, seeded by the track before the current one. It then syncs
 * the whole list, sets the hide-info flag so that only the current track shows its info, and
 * writes the rebuilt playlist back at the current playlist index.
 */
package app.cast.queue2

import app.media.queue.MediaQueueObservables
import app.media.queue.MediaQueueOperations
import f.a.e.mediaqueue.converter.MediaTrackConverter
import app.player.PlayerObservables
import app.home.section.RadioStationApi
import app.media.queue.sync.SyncMediaTracksDelegate
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class NextStationTrackAdder internal constructor(
    private val mediaQueueQuery: MediaQueueObservables,
    private val stationQuery: RadioStationApi,
    private val syncMediaTracksDelegate: SyncMediaTracksDelegate,
    private val mediaTrackConverter: MediaTrackConverter,
    private val mediaPlayerQuery: PlayerObservables,
    private val mediaQueueCommand: MediaQueueOperations
) : NextStationTrackHandler {

    override fun addNextStationTrack(skipped: Boolean): Completable {
        // Only the first emitted queue is used, and with no current playlist the call completes
        // without any change.
        return mediaQueueQuery.getMediaQueue()
            .firstElement()
            .flatMapCompletable { mediaQueue ->
                val mediaPlaylist = mediaQueue.currentMediaPlaylist
                    ?: return@flatMapCompletable Completable.complete()
                addNextStationTrackIfNeeded(
                    mediaPlaylist,
                    mediaQueue.currentMediaTrackIndex,
                    skipped
                )
                    .flatMap { syncMediaTracksDelegate.syncMediaTracks(it) }
                    .map { mediaTracks ->
                        mediaTracks.map { updateMediaTrackVisibilityIfNeeded(it, mediaQueue.currentMediaTrackIndex) }
                    }
                    .map {
                        // originalMediaTrackOrder is rebuilt from the new list, so it follows the
                        // present order, including any appended tracks.
                        mediaPlaylist.copy(
                            mediaTracks = it,
                            originalMediaTrackOrder = it.map { mediaTrack -> mediaTrack.id }
                        )
                    }
                    .flatMapCompletable { newMediaPlaylist ->
                        mediaQueueCommand.insertPlaylistAt(
                            mediaQueue.currentMediaPlaylistIndex,
                            newMediaPlaylist
                        )
                    }
            }
    }

    /**
     * Takes the highlight flag from the first emitted audio type, or true if the stream completes
     * without emitting one.
     */
    fun isHighlight(): Single<Boolean> {
        return mediaPlayerQuery.observeAudioType()
            .firstElement()
            .map { it.stationApiHighlightParameter }
            .defaultIfEmpty(true)
    }

    fun addNextStationTrackIfNeeded(
        mediaPlaylist: MediaPlaylist,
        currentMediaTrackIndex: Int,
        skipped: Boolean
    ): Single<List<MediaTrack>> {
        // Fetches only near the end of the list: with 10 tracks, index 7 returns the list
        // unchanged, while 8 or 9 go on. Index 0 never fetches, which also keeps index - 1 below
        // in range.
        if (currentMediaTrackIndex <= 0 || currentMediaTrackIndex < mediaPlaylist.mediaTracks.size - 2) {
            return Single.just(mediaPlaylist.mediaTracks)
        }

        val playlistId = mediaPlaylist.id
        if (playlistId != null) {
            // The track before the current one seeds the request, and the action string tells
            // whether it ended by a skip or by playing through.
            val lastMediaTrack = mediaPlaylist.mediaTracks[currentMediaTrackIndex - 1]
            val action = if (skipped) "skipped" else "played"

            // Two tracks are requested. Converted tracks get indices that continue from the list
            // size, so with 10 tracks they become 10 and 11 and are appended after the existing
            // ones.
            return isHighlight()
                .flatMap {
                    stationQuery.getRadioFromAction(
                        playlistId,
                        lastMediaTrack.radioTrackId,
                        action,
                        2,
                        it
                    )
                }
                .map {
                    // When the next track is already in the playlist, only the tracks after it are added
                    if (currentMediaTrackIndex < mediaPlaylist.mediaTracks.size - 1) {
                        // With 10 tracks, index 8 drops the first returned track, while index 9
                        // keeps both.
                        it.stationTracks.drop(1)
                    } else {
                        it.stationTracks
                    }
                }
                .map { stationTracks ->
                    stationTracks.mapIndexed { index, stationTrack ->
                        mediaTrackConverter.convertStationTrack(
                            stationTrack,
                            mediaPlaylist.mediaTracks.size + index,
                            playlistId,
                            mediaPlaylist.mediaPlaylistType,
                            lastMediaTrack.stationSeedId,
                            lastMediaTrack.playingFromTitle,
                            lastMediaTrack.interactionLogId
                        )
                    }
                }
                .map { mediaPlaylist.mediaTracks + it }
        }

        // A playlist without an ID is never used to seed a request, so its tracks come back
        // unchanged.
        return Single.fromCallable { mediaPlaylist.mediaTracks }
    }

    fun updateMediaTrackVisibilityIfNeeded(
        mediaTrack: MediaTrack,
        currentIndex: Int
    ): MediaTrack {
        // Clears the hide flag on the track whose index equals currentIndex and sets it on every
        // other track, copying a track only when its flag has to change.
        return when {
            mediaTrack.index == currentIndex && mediaTrack.shouldHideMediaTrackInfo ->
                mediaTrack.copy(shouldHideMediaTrackInfo = false)

            mediaTrack.index != currentIndex && !mediaTrack.shouldHideMediaTrackInfo ->
                mediaTrack.copy(shouldHideMediaTrackInfo = true)

            else -> mediaTrack
        }
    }
}
