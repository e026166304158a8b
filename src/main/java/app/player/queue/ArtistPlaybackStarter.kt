/*
 * Starts playback of an artist's tracks as a queue with one playlist source, once account and
 * headphone checks have passed. playFiltered passes the ArtistTracks type on to
 * playArtistWithType. playFilteredAt also checks the requested track and starts at a given
 * position with shuffle off. Both switch to FilteredArtistPopularTracks when a non-blank query is
 * given, then call playMediaQueue, which hands one MediaPlaylistSource to the player controller.
 * Both check chains are subscribed on the IO scheduler.
 */
package app.player.queue

import app.player.control.PlayerControllerFacade
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import app.playback.playable.check.RestrictionChecker
import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_player.dto.ShuffleMode
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class ArtistPlaybackStarter(
  private val playerController: PlayerControllerFacade,
  private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
  private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi,
  private val checkEarphonesEnabledIfNeededDelegate: RestrictionChecker,
) : FilteredPlaylistPlayer {

  override fun playFiltered(
    artistId: String,
    isShuffleAll: Boolean,
    queryText: String?,
    shouldHeadsetOn: Boolean,
    interactionLogId: LogId?,
  ): Completable {
    // ArtistTracks is only the default type; a non-blank queryText replaces it inside
    // playArtistWithType.
    return playArtistWithType(artistId, MediaPlaylistType.ArtistTracks, isShuffleAll, queryText, shouldHeadsetOn, interactionLogId)
  }

  override fun playFilteredAt(
    artistId: String,
    position: Int,
    trackId: String,
    queryText: String?,
    shouldHeadsetOn: Boolean,
    interactionLogId: LogId?
  ): Completable {
    // Checks are chained in a fixed order: account, then the requested track, then the headphone
    // restriction, and only then playback.
    return checkAccountForFreePlaybackTimeDelegate()
      .andLazy { checkRequestedTrackPlayableDelegate.checkPlayable(trackId) }
      .andLazy { checkEarphonesEnabledIfNeededDelegate.checkRestriction(shouldHeadsetOn) }
      .andLazy {
        // For example, a queryText of "  " is blank, so ArtistTracks is kept, while "rock" gives
        // FilteredArtistPopularTracks("rock").
        val mediaPlaylistType = queryText
          ?.takeIf { it.isNotBlank() }
          ?.let { MediaPlaylistType.FilteredArtistPopularTracks(it) }
          ?: MediaPlaylistType.ArtistTracks

        // Shuffle is always off here, so the explicit position is passed through unchanged.
        playMediaQueue(artistId, false, position, mediaPlaylistType, interactionLogId)
      }
      .subscribeOn(Schedulers.io())
  }

  fun playArtistWithType(
    artistId: String,
    mediaPlaylistType: MediaPlaylistType,
    isShuffleAll: Boolean,
    queryText: String?,
    shouldHeadsetOn: Boolean,
    interactionLogId: LogId?,
  ): Completable {
    // No single track is requested here, so no per-track playability check is chained.
    return checkAccountForFreePlaybackTimeDelegate()
      .andLazy { checkEarphonesEnabledIfNeededDelegate.checkRestriction(shouldHeadsetOn) }
      .andLazy {
        val mediaPlaylistTypeNew = queryText
          ?.takeIf { it.isNotBlank() }
          ?.let { MediaPlaylistType.FilteredArtistPopularTracks(it) }
          ?: mediaPlaylistType

        // No track index is passed; only the shuffle flag and type vary.
        playMediaQueue(artistId, isShuffleAll, null, mediaPlaylistTypeNew, interactionLogId)
      }
      .subscribeOn(Schedulers.io())
  }

  fun playMediaQueue(artistId: String, isShuffleAll: Boolean, trackIndex: Int?, mediaPlaylistType: MediaPlaylistType, interactionLogId: LogId?): Completable {
    // The queue always holds exactly one source, and its playlist id is the artist id.
    val list = listOf(MediaPlaylistSource(playlistId = artistId, type = mediaPlaylistType, interactionLogId = interactionLogId))
    // isShuffleAll true maps to MEDIA_PLAYLIST shuffle; false maps to NONE.
    return playerController.playByMediaQueueSource(
      MediaQueueSource(
        trackIndex = trackIndex,
        mediaPlaylistSources = list,
        initialShuffleMode = if (isShuffleAll) ShuffleMode.MEDIA_PLAYLIST else ShuffleMode.NONE)
    )
  }
}
