/*
 * Starts playback of the user's favorite playlists as one queue, with each favorite becoming one
 * playlist source in list order. Both public methods run the account check first, and
 * playFavoritePlaylistAt then also checks the requested track or playlist. Both then hand off to
 * playPlaylistSources on the IO scheduler. That method reads the favorite ids for the given sort
 * and filter, optionally shuffles them, picks a start index and sends the queue to the player
 * controller. No state is kept between calls.
 */
package app.player.queue

import app.RandomSource
import app.data.realm.RealmUtil
import app.favorite.sync.FavoritePlaylistQueries
import app.player.control.PlayerControllerFacade
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import app.playback.playable.check.PlaylistPlayableCheckApi
import app.playback.playable.check.PlaylistSourceCounter
import fm.awa.common.rx.andLazy
import fm.awa.data.exception.NoTracksToPlayException
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class FavoritePlaylistPlayer2(
    private val random: RandomSource,
    private val favoritePlaylistQuery: FavoritePlaylistQueries,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedPlaylistPlayableDelegate: PlaylistPlayableCheckApi,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi,
    private val realmUtil: RealmUtil,
    private val getFirstPlayableMediaPlaylistPositionDelegate: PlaylistSourceCounter,
) : FavoritePlaylistPlayer {

  /**
   * This is the whole-list entry point: no position or track index is passed, so the
   * first-playable counter chooses the starting playlist.
   */
  override fun playFavoritePlaylist(
      sortSetting: FavoriteSortSetting.ForPlaylist,
      filter: String?,
      isShuffleAll: Boolean,
      interactionLogId: LogId?,
  ): Completable {
    // Because of subscribeOn, the check, the Realm read and the controller call start on an IO
    // thread instead of the caller's thread.
    return checkAccountForFreePlaybackTimeDelegate()
        .andLazy {
          playPlaylistSources(
              sortSetting = sortSetting,
              filter = filter,
              isShuffleAll = isShuffleAll,
              position = null,
              trackIndex = null,
              interactionLogId = interactionLogId,
          )
        }
        .subscribeOn(Schedulers.io())
  }

  /**
   * The position must index the list built from the same sortSetting and filter, because this path
   * never shuffles; for example, with favorites [a, b, c] and position 2, playback starts at c.
   */
  override fun playFavoritePlaylistAt(
      sortSetting: FavoriteSortSetting.ForPlaylist,
      filter: String?,
      position: Int,
      playlistId: String,
      trackIndex: Int?,
      trackId: String?,
      interactionLogId: LogId?,
  ): Completable {
    return checkAccountForFreePlaybackTimeDelegate()
        .andLazy {
          // A track id takes precedence: when it is present, only the track is checked; otherwise
          // the playlist named by playlistId is checked.
          if (trackId != null) {
            checkRequestedTrackPlayableDelegate.checkPlayable(trackId = trackId)
          }
          else {
            checkRequestedPlaylistPlayableDelegate.checkPlayable(playlistId = playlistId)
          }
        }
        .andLazy {
          playPlaylistSources(
              sortSetting = sortSetting,
              filter = filter,
              isShuffleAll = false,
              position = position,
              trackIndex = trackIndex,
              interactionLogId = interactionLogId,
          )
        }
        .subscribeOn(Schedulers.io())
  }

  private fun playPlaylistSources(
      sortSetting: FavoriteSortSetting.ForPlaylist,
      filter: String?,
      isShuffleAll: Boolean,
      position: Int?,
      trackIndex: Int?,
      interactionLogId: LogId?,
  ): Completable {
    return Single
        .fromCallable {
          // Only the targetId strings are taken out of the Realm block, so no query results are
          // used after it returns.
          val idList = realmUtil.withRealmBlock {
            favoritePlaylistQuery.listPlaylists(sortSetting = sortSetting, query = filter).map { it.targetId }
          }
          // The shuffle happens before the sources are built, so the counter's start index refers
          // to the shuffled order.
          val playlistIds = if (isShuffleAll) {
            random.shuffle(idList)
          }
          else {
            idList
          }
          playlistIds.map {
            MediaPlaylistSource(
                playlistId = it,
                type = MediaPlaylistType.FavoritePlaylist,
                interactionLogId = interactionLogId,
            )
          }
        }
        .flatMapCompletable { playlistSources ->
          if (playlistSources.isEmpty()) {
            Completable.error(NoTracksToPlayException())
          }
          else {
            // The defer call means the counter is asked only on subscription, and a given position
            // is passed through unchanged together with trackIndex.
            Single
                .defer {
                  // 位置の指定がなければ最初に再生可能なプレイリストの位置を使う
                  position?.let { Single.just(it) } ?: getFirstPlayableMediaPlaylistPositionDelegate.countSources(playlistSources = playlistSources)
                }
                .flatMapCompletable { targetIndex ->
                  playerControllerCommand.playByMediaQueueSource(
                      mediaQueueSource = MediaQueueSource(
                          mediaPlaylistSources = playlistSources,
                          playlistIndex = targetIndex,
                          trackIndex = trackIndex,
                      )
                  )
                }
          }
        }
  }
}
