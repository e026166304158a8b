/*
 * Plays all local tracks of an artist as one local playlist, either from a chosen track or
 * shuffled. Both entry points feed one io-scheduled pipeline. It flattens the albums' tracks and
 * wraps them in a single LocalArtistTracks source named after the first album's artist, then sends
 * the queue to the player controller. The start track arrives as an album index plus a track index
 * within that album. calculateTotalPosition turns that pair into a position in the flattened list,
 * and shuffle mode drops it.
 */
package app.player.queue

import app.local.library.model.LocalAlbum
import app.local.library.model.LocalTrack
import app.player.control.PlayerControllerFacade
import fm.awa.data.media_player.dto.ShuffleMode
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.LocalMediaPlaylistSource
import fm.awa.data.player_controller.dto.LocalMediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class LocalArtistPlayer(
    private val playerControllerCommand: PlayerControllerFacade,
) : LocalPlaylistPlayback {

    override fun playLocalPlaylist(
        artistMediaId: String,
        localAlbums: List<LocalAlbum>,
        localTrackPosition: Int,
        artistTrackPosition: Int,
    ): Completable = playLocalArtistTracks(artistMediaId, localAlbums, localTrackPosition, artistTrackPosition, false)

    /**
     * Passes 0 and 0 as positions. When isShuffleAll is true they are ignored because trackIndex
     * becomes null; when it is false, playback starts at the artist's first track.
     */
    override fun playLocalPlaylistWithShuffle(artistMediaId: String, localAlbums: List<LocalAlbum>, isShuffleAll: Boolean): Completable =
        playLocalArtistTracks(artistMediaId, localAlbums, 0, 0, isShuffleAll)

    private fun playLocalArtistTracks(artistMediaId: String, localAlbums: List<LocalAlbum>, localTrackPosition: Int, artistTrackPosition: Int, isShuffleAll: Boolean): Completable =
        Single.fromCallable { getAllLocalTracks(localAlbums) }
            .map { allLocalTracks -> getLocalMediaPlaylistSource(artistMediaId, localAlbums, allLocalTracks) }
            .flatMapCompletable { pageContext -> playLikedTracksQueue(isShuffleAll, localAlbums, localTrackPosition, artistTrackPosition, pageContext) }
            .subscribeOn(Schedulers.io())

    /**
     * Tracks are flattened in album order. calculateTotalPosition counts
     * album.localTracks.size in the same order, so indexes line up.
     */
    private fun getAllLocalTracks(localAlbums: List<LocalAlbum>): List<LocalTrack> =
        localAlbums.flatMap { album -> album.localTracks }

    /**
     * playingFrom comes from the first album only; an empty album list gives an empty name.
     */
    private fun getLocalMediaPlaylistSource(artistMediaId: String, localAlbums: List<LocalAlbum>, allLocalTracks: List<LocalTrack>): LocalMediaPlaylistSource =
        LocalMediaPlaylistSource(
            artistMediaId,
            allLocalTracks,
            MediaPlaylistType.LocalArtistTracks,
            playingFrom = localAlbums.firstOrNull()?.artistName.orEmpty(),
        )

    private fun playLikedTracksQueue(isShuffleAll: Boolean, localAlbums: List<LocalAlbum>, localTrackPosition: Int, artistTrackPosition: Int, pageContext: LocalMediaPlaylistSource): CompletableSource {
        // When shuffling, no trackIndex is set and the initial mode is derived from MEDIA_PLAYLIST
        // via orNone. Otherwise the flattened position picks the first track to play.
        val queueSource = LocalMediaQueueSource(
            localMediaPlaylistSources = listOf(pageContext),
            trackIndex = if (isShuffleAll) null else calculateTotalPosition(localAlbums, localTrackPosition, artistTrackPosition),
            initialShuffleMode = ShuffleMode.MEDIA_PLAYLIST.orNone(isShuffleAll),
        )
        return playerControllerCommand.playByLocalMediaQueueSource(queueSource)
    }

    /**
     * userに選択されたtrackまでのindexを計算する
     */
    fun calculateTotalPosition(localAlbums: List<LocalAlbum>, firstBlockIndex: Int, firstItemIndex: Int): Int {
        // Example: albums with 3, 5 and 2 tracks, with firstBlockIndex 1 and firstItemIndex 4.
        // Album 0 adds 3 and the block adds 4, giving 7, the fifth track of the second album.
        // Later albums add nothing. If firstBlockIndex is past the last album, the result is the
        // total track count and firstItemIndex is ignored.
        var sum = 0
        for ((index, album) in localAlbums.withIndex()) {
            if (index < firstBlockIndex) {
                sum += album.localTracks.size
            } else if (index == firstBlockIndex) {
                sum += firstItemIndex
            }
        }
        return sum
    }
}
