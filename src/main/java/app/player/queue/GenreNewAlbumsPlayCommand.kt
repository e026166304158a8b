/*
 * Starts playback of a genre's new albums as one queue that begins at a requested album. playGenre
 * runs the free playback time check, then a track or album playability check, then reads the
 * genre's NewAlbums from the local database. It converts each album to a MediaPlaylistSource
 * through the private extension and hands the list, with a GenreNewAlbums paging source, to the
 * player.
 */
package app.player.queue

import app.data.realm.RealmUtil
import app.genre.sync.NewAlbumsSource
import app.genre.comment.model.ProfileList
import app.player.control.PlayerControllerFacade
import app.playback.playable.check.AlbumPlayableCheck
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck

import fm.awa.common.rx.andLazy
import fm.awa.common.rx.andLazyMaybe
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPagingType
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPagingSource
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

/**
 * ジャンルの新着アルバムの再生を開始する [GenrePlayer3]
 *
 * 1. genreId に合致するジャンルの NewAlbums をローカルの DB から取得する
 * 2. 含まれるアルバムを MediaPlaylistType.GenreNewAlbums の MediaPlaylistSource としてプレイヤーに渡す
 * 3. albumId のアルバムを再生開始位置として指定する
 *
 *
 * @property realmUtil                Realm トランザクション
 * @property genreNewAlbumsQuery      ローカルの DB から指定した GenreId の NewAlbums を取得する
 * @property playerControllerCommand  プレイヤー操作
 * @property checkAccountForFreePlaybackTimeDelegate  無料ユーザの利用時間チェック
 * @property checkRequestedAlbumPlayableDelegate     リクエストアルバムの実行権限チェック
 * @property checkRequestedTrackPlayableDelegate     リクエスト楽曲の実行権限チェック
 */
class GenreNewAlbumsPlayCommand(
    private val realmUtil: RealmUtil,
    private val genreNewAlbumsQuery: NewAlbumsSource,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedAlbumPlayableDelegate: AlbumPlayableCheck,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi
) : GenrePlayer3 {

    override fun playGenre(genreId: GenreId, albumId: String, trackIndex: Int?, trackId: String?, interactionLogId: LogId?): Completable {
        return checkAccountForFreePlaybackTimeDelegate()
            .andLazy {
                // A non-null trackId checks only that track, and a null trackId checks the album
                // given by albumId instead; the database read and the player call are chained
                // after these checks.
                trackId?.let {
                    checkRequestedTrackPlayableDelegate.checkPlayable(it)
                } ?: checkRequestedAlbumPlayableDelegate.checkAlbumPlayable(albumId)
            }
            .andLazyMaybe {
                // Maybe.fromCallable emits nothing when the block returns null, so when the genre
                // has no NewAlbums the player is never called.
                Maybe.fromCallable {
                    // Only the first observed list is used, and it is converted inside
                    // withRealmBlock, so only plain values leave the block.
                    realmUtil.withRealmBlock {
                        genreNewAlbumsQuery.observeAlbums(genreId)
                            .firstOrNull()
                            ?.let {
                                // The pair carries the list name, later sent as the paging
                                // nextToken, and the album sources in list order.
                                it.name to it.toMediaPlaylistSources(genreId, interactionLogId)
                            }
                    }
                }
            }
            .flatMapCompletable { pair ->
                val index = pair.second.indexOfFirst { it.playlistId == albumId }
                val source = MediaPagingSource(
                    id = genreId.id,
                    type = MediaPagingType.GenreNewAlbums,
                    nextToken = pair.first,
                    interactionLogId = interactionLogId
                )
                // playlistIndex is albumId's position among the sources: for albums a1, a2, a3 and
                // albumId a2 it is 1, while an albumId absent from the list gives -1, which is
                // passed unchanged. trackIndex goes through as received, null included.
                playerControllerCommand.playByMediaQueueSource(
                    MediaQueueSource(
                        mediaPlaylistSources = pair.second,
                        mediaPagingSource = source,
                        playlistIndex = index,
                        trackIndex = trackIndex
                    )
                )
            }
    }

    /**
     * ジャンルの新着アルバムを [fm.awa.data.media_queue.dto.MediaPlaylistType.GenreNewAlbums] の
     * MediaPlaylistSource のリストに変換する。
     */
    private fun ProfileList.toMediaPlaylistSources(genreId: GenreId, interactionLogId: LogId?): List<MediaPlaylistSource> {
        // Each profile becomes one source keyed by its albumId, in list order, all sharing the
        // genre type and log ID; no profiles give an empty list.
        return this.profiles.map {
            MediaPlaylistSource(
                playlistId = it.albumId,
                type = MediaPlaylistType.GenreNewAlbums(genreId),
                interactionLogId = interactionLogId
            )
        }
    }
}
