/*
 * Starts playback of focus content. It reads the first focus content state inside a Realm block,
 * turns its cover items into FocusPlaylist sources, and queues them all, optionally starting at a
 * given playlist and track. playWithIndex runs the account check and a track or playlist
 * playability check before playing. playAll runs only the account check and starts at the first
 * source.
 */
package app.player.queue

import app.data.realm.RealmUtil
import app.player.control.PlayerControllerFacade
import app.playback.FocusContentSource
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import app.playback.playable.check.PlaylistPlayableCheckApi
import app.library.model2.ContentState
import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class PlaylistPlaybackStarter2(
  private val realmHelper: RealmUtil,
  private val focusContentQuery: FocusContentSource,
  private val playerController: PlayerControllerFacade,
  private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
  private val checkRequestedPlaylistPlayableDelegate: PlaylistPlayableCheckApi,
  private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi,
) : PlaylistTrackPlayer2 {

  override fun playWithIndex(playlistId: String, trackIndex: Int?, trackId: String?, interactionLogId: LogId?): Completable {
    return checkAccountForFreePlaybackTimeDelegate()
      .andLazy {
        // When a trackId is given, that track is checked instead of the playlist.
        if (trackId != null) {
          checkRequestedTrackPlayableDelegate.checkPlayable(trackId)
        } else {
          checkRequestedPlaylistPlayableDelegate.checkPlayable(playlistId)
        }
      }
      .andLazy {
        playByPlaylistId(playlistId, trackIndex, interactionLogId)
      }
  }

  override fun playAll(interactionLogId: LogId?): Completable {
    return checkAccountForFreePlaybackTimeDelegate()
      .andLazy {
        // A null playlistId makes playByPlaylistId start at playlist index 0.
        playByPlaylistId(null, null, interactionLogId)
      }
  }

  fun playByPlaylistId(playlistId: String?, trackIndex: Int?, interactionLogId: LogId?): Completable {
    // Completes without playing when there is no focus content
    return Maybe
      .fromCallable<List<MediaPlaylistSource>> {
        // The query and its conversion to sources both run within the same Realm block.
        realmHelper.withRealmBlock {
          val firstOrNull = focusContentQuery.get().firstOrNull()
          // A null result makes Maybe.fromCallable complete empty. A state with no cover instead
          // yields an empty list, which is still sent to the player.
          firstOrNull?.let { toMediaPlaylistSources(it, interactionLogId) }
        }
      }
      .flatMapCompletable { list ->
        val playlistIndex = playlistId?.let { id ->
          list.indexOfFirst { it.playlistId == id }.takeIf { it >= 0 }
        } ?: 0

        // playlistIndex falls back to 0 when playlistId is null or not found. For example, sources
        // [p1, p2] with playlistId p2 give 1.
        playerController.playByMediaQueueSource(
          MediaQueueSource(
            playlistIndex = playlistIndex,
            trackIndex = trackIndex,
            mediaPlaylistSources = list
          )
        )
      }
  }

  /**
   * Each cover item becomes one source, and its track ids follow the order of its artworks. A null
   * cover or null items give an empty list.
   */
  fun toMediaPlaylistSources(contentState: ContentState, interactionLogId: LogId?): List<MediaPlaylistSource> {
    return contentState.cover?.items
      ?.map {
        MediaPlaylistSource(
          playlistId = it.id,
          trackIds = it.artworks.map { it.trackId },
          type = MediaPlaylistType.FocusPlaylist,
          interactionLogId = interactionLogId
        )
      } ?: emptyList()
  }
}
