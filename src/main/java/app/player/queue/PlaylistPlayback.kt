/*
 * Syncs a playlist when the syncer deems it necessary, then reads its stored entry and appends the
 * track IDs of its artworks to the end of the player queue as a Playlist source. The read is
 * chained after the sync and runs inside realmUtil.withRealm, which returns only a plain list of
 * IDs.
 */
package app.player.queue

import app.data.realm.RealmUtil
import app.myplaylist.sync.PlaylistProvider
import app.myplaylist.sync.PlaylistSyncer
import app.player.control.PlayerControllerFacade
import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import io.reactivex.rxjava3.core.Completable

internal class PlaylistPlayback(
    private val realmUtil: RealmUtil,
    private val playlistQuery: PlaylistProvider,
    private val playlistCommand: PlaylistSyncer,
    private val playerControllerCommand: PlayerControllerFacade
) : PlaylistPlaybackStarter {

    override fun playPlaylist(playlistId: String, interactionLogId: LogId?): Completable {
        return playlistCommand.syncIfNeeded(playlistId)
            .andLazy {
                val trackIds = realmUtil.withRealm {
                    // Track IDs come from the artworks, one per artwork in order: artworks for t1
                    // and t2 append [t1, t2].
                    playlistQuery.getPlaylist(playlistId).firstOrNull()?.artworks?.map { it.trackId }
                }
                // A missing playlist, missing artworks or zero entries all complete without
                // touching the player.
                if (trackIds.isNullOrEmpty()) {
                    Completable.complete()
                } else {
                    playerControllerCommand.addToLastTrack(
                        trackIds = trackIds,
                        mediaPlaylistId = playlistId,
                        mediaPlaylistType = MediaPlaylistType.Playlist,
                        interactionLogId = interactionLogId
                    )
                }
            }
    }
}
