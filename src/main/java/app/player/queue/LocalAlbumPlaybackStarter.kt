/*
 * Plays local albums as a queue. It looks up the albums, turns each into a LocalAlbum source
 * labelled with the album's name, and starts at the requested album and track position. When the
 * id list is exactly the requested album, one lookup is made and fails if the album is missing;
 * otherwise every listed id is fetched.
 */
package app.player.queue

import app.local.artistmedia.LocalAlbumQuery2
import app.local.library.model.LocalAlbum
import app.player.control.PlayerControllerFacade
import fm.awa.data.exception.PlayableTrackNotFoundException
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.LocalMediaPlaylistSource
import fm.awa.data.player_controller.dto.LocalMediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

class LocalAlbumPlaybackStarter(
  private val localAlbumQuery: LocalAlbumQuery2,
  private val playerController: PlayerControllerFacade,
) : IndexedPlaylistPlayer {

  override fun playIndexed(albumMediaId: String, trackPosition: Int, mediaPlaylistIds: List<String>): Completable {
    return getLocalAlbums(albumMediaId, mediaPlaylistIds)
      .map { localAlbums ->
        localAlbums.map {
          // playingFrom carries the album name, and the album id becomes the playlist id.
          LocalMediaPlaylistSource(
            playlistId = it.id,
            type = MediaPlaylistType.LocalAlbum,
            playingFrom = it.name
          )
        }
      }
      .flatMapCompletable {
        // playlistIndex is where albumMediaId sits among the fetched albums, or 0 if it is absent.
        // For example, albums [a, b, c] with albumMediaId b give 1. trackPosition is passed
        // through unchanged.
        playerController.playByLocalMediaQueueSource(
          LocalMediaQueueSource(
            localMediaPlaylistSources = it,
            trackIndex = trackPosition,
            playlistIndex = it.indexOfFirst { it.playlistId == albumMediaId }.takeIf { it >= 0 } ?: 0
          )
        )
      }
  }

  private fun getLocalAlbums(albumMediaId: String, mediaPlaylistIds: List<String>): Single<List<LocalAlbum>> {
    return when {
      // This is list equality: ["x"] with albumMediaId "x" takes the single-album path, while an
      // empty list or any other content goes to getByIds.
      mediaPlaylistIds != listOf(albumMediaId) -> {
        localAlbumQuery.getByIds(mediaPlaylistIds)
      }

      else -> {
        // A single requested album must exist, otherwise playback fails
        localAlbumQuery.getById2(albumMediaId)
          .switchIfEmpty(Maybe.error(PlayableTrackNotFoundException()))
          .toSingle()
          .map { listOf(it) }
      }
    }
  }
}
