/*
 * Records a play in history by choosing one PlaybackHistoryRepository call from the playlist
 * type's base type and concrete subtype. Base types other than album, playlist and artist tracks
 * complete without recording anything.
 */
package playback.history.playlist

import f.a.e.playbackhistory.PlaybackHistoryRepository
import fm.awa.data.media_queue.dto.MediaPlaylistType
import io.reactivex.rxjava3.core.Completable

class PlaylistHistoryRecorderImpl(
    private val playbackHistoryCommand: PlaybackHistoryRepository

) : PlaylistHistoryRecorder {

    override fun recordPlaylistHistory(mediaPlaylistId: String, mediaPlaylistType: MediaPlaylistType): Completable {
        // Defer runs the type mapping, and so the repository call, at each subscription rather
        // than when this method is called.
        return Completable.defer { historyFor(mediaPlaylistType, this, mediaPlaylistId) }
    }

    companion object {

        /**
         * Takes the recorder itself and reads its private repository field through it.
         */
        private fun historyFor(
            mediaPlaylistType: MediaPlaylistType,
            playbackHistoryCommand: PlaylistHistoryRecorderImpl,
            mediaPlaylistId: String
        ) = when (mediaPlaylistType.baseType) {
            // OfflineAlbum goes to downloaded-album history, and every other album subtype goes to
            // album history.
            MediaPlaylistType.BaseType.ALBUM ->

                if (mediaPlaylistType is MediaPlaylistType.OfflineAlbum)
                    playbackHistoryCommand.playbackHistoryCommand.addDownloadedAlbumHistory(mediaPlaylistId)
                else
                    playbackHistoryCommand.playbackHistoryCommand.addAlbumHistory(mediaPlaylistId)

            // Playlist subtypes other than MyPlaylist and OfflinePlaylist fall back to
            // addPlaylistHistory.
            MediaPlaylistType.BaseType.PLAYLIST ->

                when (mediaPlaylistType) {
                    is MediaPlaylistType.MyPlaylist -> playbackHistoryCommand.playbackHistoryCommand.addMyPlaylistHistory(mediaPlaylistId)
                    is MediaPlaylistType.OfflinePlaylist -> playbackHistoryCommand.playbackHistoryCommand.addDownloadedPlaylistHistory(mediaPlaylistId)
                    else -> playbackHistoryCommand.playbackHistoryCommand.addPlaylistHistory(mediaPlaylistId)
                }

            MediaPlaylistType.BaseType.ARTIST_TRACKS ->

                playbackHistoryCommand.playbackHistoryCommand.addArtistHistory(mediaPlaylistId)
            else -> Completable.complete()
        }
    }
}
