/*
 * Starts a station seeded by one track. After the account check, it reads the current audio type
 * and asks the station API for a station built from that track. It then plays the result as a
 * radio queue with one source, and all of this work is subscribed on the IO scheduler.
 */
package app.player.queue

import app.home.section.RadioStationApi
import app.player.PlayerObservables
import app.player.control.PlayerControllerFacade
import app.playback.playable.check.GalreRelCheck
import fm.awa.common.rx.andLazyMaybe
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_player.dto.AudioTypeConfig
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.RadioMediaPlaylistSource
import fm.awa.data.player_controller.dto.RadioMediaQueueSource
import fm.awa.data.radio.dto.StationSet
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 楽曲を起点にしたステーション再生を行うクラス
 */
class RadioStationPlayer(
    private val stationQuery: RadioStationApi,
    private val mediaPlayerQuery: PlayerObservables,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
) : AlbumPlayer3 {

  override fun playAlbum(trackId: String, interactionLogId: LogId?): Completable {
    // Only the first audio type emitted is used, so later changes do not affect this request.
    return checkAccountForFreePlaybackTimeDelegate()
          .andLazyMaybe { mediaPlayerQuery.observeAudioType().firstElement() }
          .flatMapSingle { audioTypeConfig ->
            getStationSet(trackId = trackId, audioTypeConfig = audioTypeConfig)
          }
          .flatMapCompletable { stationSet ->
            playRadioQueue(trackId = trackId, interactionLogId = interactionLogId, stationSet = stationSet)
          }
          .subscribeOn(Schedulers.io())
  }

  /**
   * The track count and the audio type's highlight parameter are passed straight to
   * getRadioByTrackId.
   */
  private fun getStationSet(trackId: String, audioTypeConfig: AudioTypeConfig): Single<StationSet> = stationQuery
      .getRadioByTrackId(trackId, TRACK_COUNT, audioTypeConfig.stationApiHighlightParameter)

  /**
   * The queue holds exactly one source, whose seed is the requested track and whose tracks are
   * those returned with the station. Its displayName falls back to an empty string when the seed,
   * its tracks or the first track is missing.
   */
  private fun playRadioQueue(
      trackId: String,
      interactionLogId: LogId?,
      stationSet: StationSet,
  ): Completable = playerControllerCommand
      .playByRadioMediaQueueSource(
          radioMediaQueueSource = RadioMediaQueueSource(
              radioMediaPlaylistSources = listOf(
                  RadioMediaPlaylistSource(
                      stationId = stationSet.station.id,
                      stationSeedId = trackId,
                      stationTracks = stationSet.stationTracks,
                      displayName = stationSet.station.seed
                          ?.tracks
                          ?.firstOrNull()
                          ?.name
                          .orEmpty(),
                      type = MediaPlaylistType.TrackStation,
                      interactionLogId = interactionLogId,
                  )
              ),
          )
      )

  companion object {
    // This value is passed as the track count in every station request from this class.
    private const val TRACK_COUNT = 2
  }
}
