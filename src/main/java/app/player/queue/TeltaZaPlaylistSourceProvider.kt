/*
 * Plays one playlist taken from the first entry of the music chart content query. The
 * free-playback account check runs first, then the playlist playability check. The entry is then
 * read through Realm, and only items whose id equals playlistId are kept. These are turned into
 * queue sources and given to the player controller, starting at the first one.
 */
package app.player.queue

import app.data.realm.RealmUtil
import app.library.model2.AlbumState
import app.player.control.PlayerControllerFacade
import app.playback.playable.check.GalreRelCheck
import app.playback.playable.check.PlaylistPlayableCheckApi
import app.playback.MusicChartContentProvider
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.andLazyMaybe
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class TeltaZaPlaylistSourceProvider(
    private val realmUtil: RealmUtil,
    private val teltaZaContentQuery: MusicChartContentProvider,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedPlaylistPlayableDelegate: PlaylistPlayableCheckApi
) : PlayPlaylist {

    override fun playPlaylist(
        playlistId: String,
        interactionLogId: LogId?
    ): Completable =
        checkAccountForFreePlaybackTimeDelegate()
            .andLazy { checkRequestedPlaylistPlayableDelegate.checkPlayable(playlistId) }
            .andLazyMaybe {
                // A null block result, when the query has no entry, makes this Maybe empty. An
                // entry with no matching item yields an empty list, which the filter below drops.
                // In both cases the Completable finishes without starting playback.
                Maybe.fromCallable<List<MediaPlaylistSource>> {
                    realmUtil.withRealmBlock {
                        teltaZaContentQuery.get()
                            .firstOrNull()
                            ?.toMediaPlaylistSourcesById(playlistId, interactionLogId)
                    }
                }
            }
            .filter { it.isNotEmpty() }
            .flatMapCompletable { mediaPlaylistSources ->
                playerControllerCommand.playByMediaQueueSource(
                    MediaQueueSource(
                        playlistIndex = 0,
                        mediaPlaylistSources = mediaPlaylistSources
                    )
                )
            }

    /**
     * playlistIndex 0 is valid because the filter guarantees at least one source. With duplicate
     * ids, every match is queued and the first one plays.
     */
    private fun AlbumState.toMediaPlaylistSourcesById(
        playlistId: String,
        interactionLogId: LogId?
    ): List<MediaPlaylistSource> =
        items
            .filter { it.id == playlistId }
            .map {
                // Positional arguments: the item id, its artworks' track ids in artwork order, the
                // top-song type, and the interaction log id.
                MediaPlaylistSource(
                    it.id,
                    it.artworks.map { artwork -> artwork.trackId },
                    MediaPlaylistType.TopSongPlaylist,
                    interactionLogId
                )
            }
}
