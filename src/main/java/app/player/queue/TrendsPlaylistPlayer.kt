/*
 * Starts playback of one ranking playlist taken from the stored trends content. play runs the
 * account check, then a playable check, then reads the first trends content inside a Realm scope.
 * Entries matching the playlist id become RankingPlaylist sources. If nothing matches, the chain
 * completes without playing; otherwise the controller gets a queue that starts at playlist 0 with
 * the given track index.
 */
package app.player.queue

import app.data.realm.RealmUtil
import app.player.control.PlayerControllerFacade
import app.playback.TrendsContentStore
import app.library.model2.ItemDetailState as TrendsContent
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

class TrendsPlaylistPlayer(
    private val realmUtil: RealmUtil,
    private val trendsContentQuery: TrendsContentStore,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedPlaylistPlayableDelegate: PlaylistPlayableCheckApi,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi
) : PlayAction {

    /**
     * playlistIndex is always 0 because the sources contain only entries matching playlistId.
     * trackIndex is passed through as given, including null.
     */
    override fun play(playlistId: String, trackIndex: Int?, trackId: String?, interactionLogId: LogId?): Completable {
        return checkAccountForFreePlaybackTimeDelegate.invoke()
            .andLazy {
                // The track id is checked when present; the playlist check runs only when trackId
                // is null.
                if (trackId != null) {
                    checkRequestedTrackPlayableDelegate.checkPlayable(trackId)
                } else {
                    checkRequestedPlaylistPlayableDelegate.checkPlayable(playlistId)
                }
            }
            .andLazyMaybe {
                // The explicit type parameter lets the callable return null. With no stored trends
                // content, null yields an empty Maybe. Null stats or no matching id yield an empty
                // list, which the filter below removes. In every one of these cases the
                // Completable finishes without playing.
                Maybe.fromCallable<List<MediaPlaylistSource>> {
                    realmUtil.withRealm {
                        // Each matching entry becomes a source whose track list is its artworks'
                        // trackIds; for example, an entry with artworks for t1 and t2 yields a
                        // source with playlistId, [t1, t2] and RankingPlaylist.
                        trendsContentQuery.get().firstOrNull()?.toMediaPlaylistSourcesById(
                            playlistId,
                            interactionLogId
                        )
                    }
                }
            }
            .filter(List<MediaPlaylistSource>::isNotEmpty)
            .flatMapCompletable { mediaPlaylistSources ->
                playerControllerCommand.playByMediaQueueSource(
                    MediaQueueSource(
                        mediaPlaylistSources = mediaPlaylistSources,
                        playlistIndex = 0,
                        trackIndex = trackIndex
                    )
                )
            }
    }

    // Sources for the ranked playlists whose id is the requested one
    private fun TrendsContent.toMediaPlaylistSourcesById(
        playlistId: String,
        interactionLogId: LogId?
    ): List<MediaPlaylistSource> =
        stats?.tracks
            ?.filter { it.id == playlistId }
            ?.map { playlist ->
                MediaPlaylistSource(
                    playlist.id,
                    playlist.artworks.map { it.trackId },
                    MediaPlaylistType.RankingPlaylist,
                    interactionLogId
                )
            }
            ?: emptyList()
}
