/*
 * Plays the user's favorite tracks as a single queue, either starting from a chosen track or
 * shuffled. The public methods invoke the GalreRelCheck delegate first, and the positioned variant
 * also checks the requested track before reaching the private playFavoriteTracks overload. That
 * overload queries the sorted, filtered favorites through RealmUtil, keeps their targetId values
 * and passes one MediaQueueSource to PlayerControllerFacade. Both public methods subscribe the
 * chain on the IO scheduler.
 */
package app.player.queue

import app.data.realm.RealmUtil
import app.favorite.sync.FavoriteTrackQuery
import app.player.control.PlayerControllerFacade
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_player.dto.ShuffleMode
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class FavoritePlaybackController internal constructor(
    private val favoriteTrackQuery: FavoriteTrackQuery,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi,
    private val realmUtil: RealmUtil,
) : FavoriteTrackPlaybackStarter {

    override fun playFavoriteTracks(
        sortSetting: FavoriteSortSetting.ForTrack,
        filter: String?,
        trackPosition: Int,
        trackId: String,
        interactionId: LogId?,
    ): Completable {
        // trackId is only used for the playability check. The queue start comes from trackPosition
        // alone, so both should describe the same entry of the sorted, filtered list.
        return checkAccountForFreePlaybackTimeDelegate
            .invoke()
            .andLazy { checkRequestedTrackPlayableDelegate.checkPlayable(trackId) }
            .andLazy { playFavoriteTracks(sortSetting, filter, position = trackPosition, interactionId = interactionId) }
            .subscribeOn(Schedulers.io())
    }

    override fun playFavoriteTracksShuffled(
        sortSetting: FavoriteSortSetting.ForTrack,
        filter: String?,
        isShuffleAll: Boolean,
        interactionId: LogId?,
    ): Completable {
        // Named arguments select the private overload, which has no trackId parameter. position
        // keeps its null default, so no starting track is given.
        return checkAccountForFreePlaybackTimeDelegate
            .invoke()
            .andLazy { playFavoriteTracks(sortSetting, filter, isShuffleAll = isShuffleAll, interactionId = interactionId) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * With these defaults, the two callers differ only in what they set. The positioned path
     * leaves isShuffleAll false, and the shuffled path leaves position null.
     */
    private fun playFavoriteTracks(
        sortSetting: FavoriteSortSetting.ForTrack,
        filter: String?,
        isShuffleAll: Boolean = false,
        position: Int? = null,
        interactionId: LogId?,
    ): Completable {
        // The query runs inside withRealm on the subscribing thread, which is an IO thread through
        // the public methods' subscribeOn. Only the targetId strings are carried out of the
        // callable.
        return Single
            .fromCallable {
                realmUtil.withRealm {
                    favoriteTrackQuery
                        .queryFavoriteTracks(sortSetting, filter)
                        .map { it.targetId }
                }
            }
            .flatMapCompletable { trackIds ->
                playerControllerCommand.playByMediaQueueSource(
                    MediaQueueSource(
                        trackIndex = position,
                        mediaPlaylistSources = if (trackIds.isNotEmpty()) {
                            // All favorites go into one MediaPlaylistSource, so trackIndex refers
                            // to a position within this single list of sorted, filtered tracks.
                            listOf(
                                MediaPlaylistSource(
                                    playlistId = "id",
                                    trackIds = trackIds,
                                    type = MediaPlaylistType.FavoriteTracks,
                                    interactionLogId = interactionId,
                                )
                            )
                        } else {
                            // An empty query result gives a queue source with no playlists rather
                            // than one empty playlist. How that is handled is up to
                            // playByMediaQueueSource.
                            emptyList()
                        },
                        initialShuffleMode = ShuffleMode.MEDIA_PLAYLIST.orNone(isShuffleAll),
                    )
                )
            }
    }
}
