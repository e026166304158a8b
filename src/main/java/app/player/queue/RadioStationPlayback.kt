/*
 * Checks the account, reads the current audio type once, fetches a station's detail with a small
 * initial track count, and hands the result to the player controller as a one-station radio queue.
 * The whole chain is subscribed on the IO scheduler.
 */
package app.player.queue

import android.content.Context
import app.home.section.RadioStationApi
import app.player.PlayerObservables
import app.player.control.PlayerControllerFacade
import app.playback.playable.check.GalreRelCheck
import app.station.title.titleOf
import fm.awa.common.rx.andLazyMaybe
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_player.dto.AudioTypeConfig
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.RadioMediaPlaylistSource
import fm.awa.data.player_controller.dto.RadioMediaQueueSource
import fm.awa.data.radio.dto.StationSet
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.schedulers.Schedulers

// Starts playback of a genre radio station.
class RadioStationPlayback(
    private val context: Context,
    private val stationQuery: RadioStationApi,
    private val mediaPlayerQuery: PlayerObservables,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
) : TrackPlayer {
    override fun playTrack(stationId: String, interactionLogId: LogId?): Completable {
        // firstElement takes only the first audio type emitted; if the source completes without
        // one, the Maybe is empty and the chain completes without fetching or playing anything.
        return checkAccountForFreePlaybackTimeDelegate.invoke()
            .andLazyMaybe { mediaPlayerQuery.observeAudioType().firstElement() }
            .flatMapSingle { fetchStationSet(stationId, it) }
            .flatMapCompletable { toRadioQueueSource(interactionLogId, it) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The audio type decides the highlight flag sent with the station request.
     */
    private fun fetchStationSet(stationId: String, config: AudioTypeConfig) = stationQuery.getRadioDetail(
        stationId = stationId,
        trackCount = FIRST_GENERATE_STATION_TRACK_COUNT,
        isHighlight = config.stationApiHighlightParameter,
    )

    /**
     * The queue holds exactly one source; inside let, it is stationSet.station, whose genre seed
     * may be null and whose title is resolved with the context.
     */
    private fun toRadioQueueSource(interactionLogId: LogId?, stationSet: StationSet): CompletableSource {
        return stationSet
            .station
            .let {
                playerControllerCommand.playByRadioMediaQueueSource(
                    RadioMediaQueueSource(
                        radioMediaPlaylistSources = listOf(
                            RadioMediaPlaylistSource(
                                stationSet.station.id,
                                stationSet.stationTracks,
                                it.seed?.genre,
                                it.titleOf(context),
                                MediaPlaylistType.GenreStation,
                                interactionLogId,
                            )
                        )
                    )
                )
            }
    }

    companion object {
        /**
         * Number of tracks requested when the station is first fetched.
         */
        private const val FIRST_GENERATE_STATION_TRACK_COUNT = 2
    }
}
