/*
 * Plays a list of local compilation albums as a single playlist. It concatenates every album's
 * tracks in list order under one fixed playlist id and the localized compilations title. Both
 * entry points go through playCompilationAlbums. When shuffling, no start track is given.
 * Otherwise the start is the selected album and track, converted to an index in the combined list.
 */
package app.player.queue

import android.content.Context
import app.local.library.model.LocalAlbum
import app.player.control.PlayerControllerFacade
import app.resources.R
import fm.awa.data.media_player.dto.ShuffleMode
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.LocalMediaPlaylistSource
import fm.awa.data.player_controller.dto.LocalMediaQueueSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class LocalCompilationAlbumPlayer(
    context: Context,
    private val playerControllerCommand: PlayerControllerFacade,
) : QueueTrackPlayer {

    private val compilationAlbumTitle = context.getString(R.string.local_album_compilations)

    override fun playQueueTracks(compilationAlbums: List<LocalAlbum>, shouldShuffle: Boolean): Completable {
        // Starts at the first track of the first album, or lets shuffle choose when shouldShuffle
        // is set.
        return playCompilationAlbums(compilationAlbums, selectedAlbumPosition = 0, selectedTrackPosition = 0, shouldShuffle)
    }

    override fun playQueueTracksFrom(compilationAlbums: List<LocalAlbum>, albumPosition: Int, trackPosition: Int): Completable {
        // Playing from a chosen position always turns shuffle off, so the computed start index is
        // honored.
        return playCompilationAlbums(compilationAlbums, albumPosition, trackPosition, shouldShuffle = false)
    }

    private fun playCompilationAlbums(
        compilationAlbums: List<LocalAlbum>,
        selectedAlbumPosition: Int,
        selectedTrackPosition: Int,
        shouldShuffle: Boolean,
    ): Completable {
        fun calculateTotalPosition(): Int {
            // The result is the flat index of the selected track. The sizes of all albums before
            // the selected album are summed, and selectedTrackPosition is added. For example,
            // album sizes [3, 5, 2] with album 1 and track 2 give 3 + 2 = 5. Albums after the
            // selected one add nothing. An out-of-range album position yields just the total size
            // of all albums before it.
            return compilationAlbums.foldIndexed(0) { index, acc, localAlbum ->
                when {
                    index < selectedAlbumPosition -> acc + localAlbum.localTracks.size
                    index == selectedAlbumPosition -> acc + selectedTrackPosition
                    else -> acc
                }
            }
        }

        fun source(localMediaPlaylistSource: LocalMediaPlaylistSource): Completable {
            return playerControllerCommand.playByLocalMediaQueueSource(
                LocalMediaQueueSource(
                    localMediaPlaylistSources = listOf(localMediaPlaylistSource),
                    trackIndex = if (shouldShuffle) null else calculateTotalPosition(),
                    initialShuffleMode = ShuffleMode.MEDIA_PLAYLIST.orNone(shouldShuffle),
                )
            )
        }

        // Flattening keeps album order, which is what calculateTotalPosition assumes. subscribeOn
        // places this work, and the subscription to the controller call, on the io scheduler.
        return Single.fromCallable { compilationAlbums.map { localAlbum -> localAlbum.localTracks }.flatten() }
            .map { allTracks ->
                LocalMediaPlaylistSource(
                    playlistId = "compilation_album_id",
                    localTracks = allTracks,
                    type = MediaPlaylistType.LocalCompilationAlbumTracks,
                    playingFrom = compilationAlbumTitle,
                )
            }
            .flatMapCompletable(::source)
            .subscribeOn(Schedulers.io())
    }
}
