/*
 * Starts queue playback of the user's favorite albums. Both public entry points first run the
 * free-playback account check. The from-index path then checks the requested track or album before
 * calling play3. play3 loads the filtered, sorted favorite albums from Realm, optionally shuffles
 * them, and picks a start position. It then hands a MediaQueueSource to the player controller,
 * with the whole chain subscribed on the io scheduler.
 */
package app.player.queue

import app.RandomSource
import app.data.realm.RealmUtil
import app.favorite.sync.FavoriteAlbumQuery
import app.player.control.PlayerControllerFacade
import app.playback.playable.check.AlbumPlayableCheck
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import app.playback.playable.check.PlaylistSourceCounter
import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class FavoriteAlbumPlayback(
    private val random: RandomSource,
    private val favoriteAlbumQuery: FavoriteAlbumQuery,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedAlbumPlayableDelegate: AlbumPlayableCheck,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi,
    private val realmUtil: RealmUtil,
    private val getFirstPlayableMediaPlaylistPositionDelegate: PlaylistSourceCounter
) : FavoriteAlbumPlayer {

    override fun playFavoriteAlbum(
        sortSetting: FavoriteSortSetting.ForAlbum,
        filter: String?,
        isShuffleAll: Boolean,
        interactionLogId: LogId?
    ): Completable = checkAccountForFreePlaybackTimeDelegate()
        .andLazy {
            // Shuffle-all passes no position, so play3 asks countSources for the first playable
            // album instead of starting at a fixed index.
            play3(sortSetting, filter, isShuffleAll, interactionLogId = interactionLogId)
        }
        .subscribeOn(Schedulers.io())

    override fun playFavoriteAlbumFromIndex(
        sortSetting: FavoriteSortSetting.ForAlbum,
        filter: String?,
        position: Int,
        albumId: String,
        trackIndex: Int?,
        trackId: String?,
        interactionLogId: LogId?
    ): Completable = checkAccountForFreePlaybackTimeDelegate()
        .andLazy {
            // When a trackId is given, only that track is checked and the album check is skipped.
            // The album check runs only when trackId is null.
            trackId
                ?.let { checkRequestedTrackPlayableDelegate.checkPlayable(it) }
                ?: checkRequestedAlbumPlayableDelegate.checkAlbumPlayable(albumId)
        }
        .andLazy {
            // Shuffle stays false here, so the passed position indexes the same sorted, filtered
            // order the caller showed.
            play3(sortSetting, filter, position = position, trackIndex = trackIndex, interactionLogId = interactionLogId)
        }
        .subscribeOn(Schedulers.io())

    /**
     * Wrapping the load in fromCallable makes the Realm query run at subscription time on the
     * subscribing thread, not when play3 is called.
     */
    fun play3(
        album: FavoriteSortSetting.ForAlbum,
        filter: String?,
        isShuffle: Boolean = false,
        position: Int? = null,
        trackIndex: Int? = null,
        interactionLogId: LogId?
    ): Completable = Single
        .fromCallable {
            loadFavoriteAlbumSources(album, filter, isShuffle, interactionLogId)
        }
        .flatMapCompletable { mediaPlaylistSources ->
            // position が指定されている場合はそれを使う
            Single
                .defer {
                    // An explicit position wins: position 3 becomes Single.just(3). Only when
                    // position is null is the start taken from countSources over the loaded list.
                    position
                        ?.let { Single.just(it) }
                        // 再生可能な楽曲があるところを再生する
                        ?: getFirstPlayableMediaPlaylistPositionDelegate.countSources(mediaPlaylistSources)
                }
                .flatMapCompletable {
                    // The chosen position, the optional trackIndex (null passes through as null)
                    // and the full album list form the queue.
                    playerControllerCommand.playByMediaQueueSource(
                        MediaQueueSource(it, trackIndex, mediaPlaylistSources)
                    )
                }
        }

    /**
     * The returned list follows the query's order for the sort setting and filter, or a shuffled
     * copy of it when isShuffle is true. The work runs inside withRealmBlock.
     */
    private fun loadFavoriteAlbumSources(
        sortSetting: FavoriteSortSetting.ForAlbum,
        filter: String?,
        isShuffle: Boolean,
        interactionLogId: LogId?
    ): List<MediaPlaylistSource> = realmUtil.withRealmBlock {
        favoriteAlbumQuery
            .queryFavoriteAlbums(sortSetting, filter)
            .let {
                if (isShuffle) random.shuffle(it) else it
            }
            .map { MediaPlaylistSource(playlistId = it.targetId, type = MediaPlaylistType.FavoriteAlbum, interactionLogId = interactionLogId) }
    }
}
