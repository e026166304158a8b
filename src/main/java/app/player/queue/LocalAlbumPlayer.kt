/*
 * Turns a list of local albums into a local media queue and hands it to the player controller
 * facade. Both methods follow the same Rx path. The albums are read on the io scheduler. Each
 * album becomes a LocalMediaPlaylistSource of type LocalAlbum, keyed by its id and labelled by its
 * name. The list of sources then goes to playByLocalMediaQueueSource. playTrackList can shuffle
 * the album order first and sets an initial shuffle mode, while playTrackListFrom keeps the given
 * order and starts at a chosen album.
 */
package app.player.queue

import app.RandomSource
import app.local.library.model.LocalAlbum
import app.player.control.PlayerControllerFacade
import fm.awa.data.media_player.dto.ShuffleMode
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.LocalMediaPlaylistSource
import fm.awa.data.player_controller.dto.LocalMediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class LocalAlbumPlayer(
    private val random: RandomSource,
    private val playerControllerCommand: PlayerControllerFacade
) : TrackListPlayer3 {
    override fun playTrackList(
        localAlbums: List<LocalAlbum>,
        shouldShuffle: Boolean
    ): Completable = Single.fromCallable {
        // The shuffle runs inside fromCallable, so it happens at subscription time on the io
        // thread and is repeated for each subscription. The initial shuffle mode below is derived
        // from shouldShuffle through orNone.
        if (shouldShuffle) random.shuffle(localAlbums) else localAlbums
    }.subscribeOn(Schedulers.io()).map { localAlbumList ->
        localAlbumList.map { localAlbum ->
            LocalMediaPlaylistSource(
                playlistId = localAlbum.id,
                type = MediaPlaylistType.LocalAlbum,
                playingFrom = localAlbum.name
            )
        }
    }.flatMapCompletable { localMediaPlaylistSources ->
        playerControllerCommand.playByLocalMediaQueueSource(
            LocalMediaQueueSource(
                localMediaPlaylistSources = localMediaPlaylistSources,
                initialShuffleMode = ShuffleMode.MEDIA_PLAYLIST.orNone(shouldShuffle)
            )
        )
    }

    /**
     * Plays the albums in their given order, starting from the album whose id equals albumMediaId;
     * no shuffle mode is passed.
     */
    override fun playTrackListFrom(localAlbums: List<LocalAlbum>, albumMediaId: String): Completable = Single.fromCallable {
        localAlbums
    }
        .subscribeOn(Schedulers.io())
        .map { localAlbumList ->
            localAlbumList.map { localAlbum ->
                LocalMediaPlaylistSource(
                    playlistId = localAlbum.id,
                    type = MediaPlaylistType.LocalAlbum,
                    playingFrom = localAlbum.name
                )
            }
        }
        .flatMapCompletable { localMediaPlaylistSources ->
            val playlistIndex = localMediaPlaylistSources.indexOfFirst { it.playlistId == albumMediaId }
                .takeIf { it >= 0 } ?: 0
            // playlistIndex falls back to 0 when no id matches or the list is empty. For example,
            // with ids [a, b, c], albumMediaId b gives 1, while z gives -1, which becomes 0.
            playerControllerCommand.playByLocalMediaQueueSource(
                LocalMediaQueueSource(
                    playlistIndex = playlistIndex,
                    localMediaPlaylistSources = localMediaPlaylistSources
                )
            )
        }
}
