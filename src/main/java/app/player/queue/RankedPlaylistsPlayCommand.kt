/*
 * Starts playback of the current ranked playlists as one queue, beginning at a requested position.
 * playAtIndex runs the free playback time check and a track or playlist playability check, then
 * reads the first ranking result from the local database. It turns that result's entries into
 * MediaPlaylistSources carrying their track IDs and passes them to the player with the given
 * position and track index.
 */
package app.player.queue

import app.data.realm.RealmUtil
import app.player.control.PlayerControllerFacade
import f.a.e.ranking.RankedPlaylistsProvider
import app.ranking.model.TrackStats
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import app.playback.playable.check.PlaylistPlayableCheckApi

import fm.awa.common.rx.andLazy
import fm.awa.common.rx.andLazyMaybe
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

/**
 * ランキングプレイリストの再生を開始する [IndexedPlaybackStarter]。
 *
 * @property realmUtil Realm トランザクション
 * @property rankedPlaylistsQuery     ランキングプレイリストの取得クエリ
 * @property playerControllerCommand  プレイヤーの操作
 * @property checkAccountForFreePlaybackTimeDelegate  無料ユーザの再生時間チェック
 * @property checkRequestedPlaylistPlayableDelegate  リクエストプレイリストの再生権限チェック
 * @property checkRequestedTrackPlayableDelegate     トラックをリクエストした場合の再生権限チェック
 */
class RankedPlaylistsPlayCommand(
    private val realmUtil: RealmUtil,
    private val rankedPlaylistsQuery: RankedPlaylistsProvider,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedPlaylistPlayableDelegate: PlaylistPlayableCheckApi,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi
) : IndexedPlaybackStarter {

    /**
     * @param position        再生を開始するプレイリストの位置
     * @param playlistId     trackId がない場合に再生権限をチェックするプレイリストID
     * @param trackId        再生権限をチェックするトラックID
     */
    override fun playAtIndex(
        position: Int,
        playlistId: String,
        trackIndex: Int?,
        trackId: String?,
        interactionLogId: LogId?
    ): Completable {
        return checkAccountForFreePlaybackTimeDelegate()
            .andLazy {
                // A non-null trackId checks only that track; otherwise playlistId is checked.
                trackId?.let {
                    checkRequestedTrackPlayableDelegate.checkPlayable(it)
                } ?: checkRequestedPlaylistPlayableDelegate.checkPlayable(playlistId)
            }
            .andLazyMaybe {
                // Only the first result of get() is converted, inside withRealmBlock. A null from
                // the block makes the Maybe empty, and an empty source list is filtered out next,
                // so in both cases the player is not called.
                Maybe.fromCallable {
                    realmUtil.withRealmBlock {
                        rankedPlaylistsQuery.get()
                            .firstOrNull()
                            ?.toRankedPlaylistSources(interactionLogId)
                    }
                }
            }
            .filter { it.isNotEmpty() }
            .flatMapCompletable { mediaPlaylistSources ->
                playerControllerCommand.playByMediaQueueSource(
                    MediaQueueSource(
                        mediaPlaylistSources = mediaPlaylistSources,
                        playlistIndex = position,
                        trackIndex = trackIndex
                    )
                )
            }
    }

    /**
     * Entries with null stats are dropped, so positions refer to the filtered list: entries A, B
     * with null stats, and C give sources A and C, and position 1 starts at C.
     */
    private fun TrackStats.toRankedPlaylistSources(interactionLogId: LogId?): List<MediaPlaylistSource> {
        return tracks.mapNotNull { arrowSummary ->
            arrowSummary.stats?.let {
                // Each source uses the entry key as playlistId and takes the trackIds of its
                // stats' artworks in their order.
                MediaPlaylistSource(
                    playlistId = arrowSummary.key,
                    trackIds = it.artworks.map { artwork -> artwork.trackId },
                    type = MediaPlaylistType.RankedPlaylist,
                    interactionLogId = interactionLogId
                )
            }
        }
    }
}
