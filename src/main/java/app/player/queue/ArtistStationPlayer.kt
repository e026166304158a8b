/*
 * Starts an artist radio station for one artist id, as a single reactive Completable. The injected
 * check runs first. Then the first audio-type setting from the player observables supplies the
 * highlight flag for the station request. The returned StationSet is wrapped into a radio queue
 * with a single playlist and handed to the player controller. The whole chain is subscribed on the
 * IO scheduler.
 */
package app.player.queue

import app.home.section.RadioStationApi
import app.player.PlayerObservables
import app.player.control.PlayerControllerFacade
import app.playback.playable.check.GalreRelCheck
import fm.awa.common.rx.andLazyMaybe
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.RadioMediaPlaylistSource
import fm.awa.data.player_controller.dto.RadioMediaQueueSource
import fm.awa.data.radio.dto.StationSet
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class ArtistStationPlayer(
    private val stationQuery: RadioStationApi,
    private val mediaPlayerQuery: PlayerObservables,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
) : PlaylistPlayCommand {
    /**
     * If the audio-type stream ends without emitting, firstElement yields an empty Maybe, so no
     * station is fetched and the Completable completes without playing. The artist id is reused as
     * the station seed id. The display name falls back to an empty string when the station has no
     * seed or no seed artists.
     */
    override fun playPlaylist(artistId: String, interactionLogId: LogId?): Completable =
        checkAccountForFreePlaybackTimeDelegate()
            .andLazyMaybe { mediaPlayerQuery.observeAudioType().firstElement() }
            .flatMapSingle<StationSet> { config ->
                stationQuery.getRadioByArtistId(
                    artistId = artistId,
                    trackCount = TRACK_COUNT,
                    isHighlight = config.stationApiHighlightParameter,
                )
            }
            .flatMapCompletable { stationSet ->
                playerControllerCommand.playByRadioMediaQueueSource(
                    radioMediaQueueSource = RadioMediaQueueSource(
                        radioMediaPlaylistSources = listOf(
                            RadioMediaPlaylistSource(
                                stationId = stationSet.station.id,
                                stationTracks = stationSet.stationTracks,
                                stationSeedId = artistId,
                                displayName = stationSet.station.seed?.artists?.firstOrNull()?.name.orEmpty(),
                                type = MediaPlaylistType.ArtistStation,
                                interactionLogId = interactionLogId,
                            )
                        )
                    )
                )
            }.subscribeOn(Schedulers.io())

    companion object {
        // Number of tracks asked from the station API per request, passed as trackCount.
        private const val TRACK_COUNT = 2
    }
}
