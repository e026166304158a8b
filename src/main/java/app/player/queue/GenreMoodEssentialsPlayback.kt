/*
 * Plays a genre or mood essentials feed as one queue. It first runs the free-playback account
 * check, then a check on the requested track or playlist. After that it reads the first feed item
 * for the id inside a Realm block and turns its entries into playlist sources plus a paging
 * source. The result goes to the player controller. When no feed item exists, the Maybe is empty
 * and the chain completes without starting playback.
 */
package app.player.queue

import app.data.realm.RealmUtil
import app.genre.comment.model.FeedItem
import app.genre.sync.EssentialsPlaylistsSource
import app.player.control.PlayerControllerFacade
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import app.playback.playable.check.PlaylistPlayableCheckApi
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.andLazyMaybe
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPagingType
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPagingSource
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class GenreMoodEssentialsPlayback(
    private val realmUtil: RealmUtil,
    private val genreMoodEssentialsPlaylistsQuery: EssentialsPlaylistsSource,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedPlaylistPlayableDelegate: PlaylistPlayableCheckApi,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi
) : GenreMoodEssentialsPlayer {

    override fun playGenreMoodEssentials(
        id: GenreMoodEssentialsPlaylistsId,
        position: Int,
        playlistId: String,
        trackIndex: Int?,
        trackId: String?,
        interactionLogId: LogId?
    ): Completable = checkAccountForFreePlaybackTimeDelegate()
        .andLazy {
            // A given trackId is checked on its own. The playlist check runs only when trackId is
            // null.
            trackId
                ?.let { checkRequestedTrackPlayableDelegate.checkPlayable(it) }
                ?: checkRequestedPlaylistPlayableDelegate.checkPlayable(playlistId)
        }
        .andLazyMaybe {
            // If loadMediaQueueSource returns null, Maybe.fromCallable emits empty instead of an
            // item.
            val genreMoodEssentialsFeedItem = Maybe.fromCallable<MediaQueueSource> { loadMediaQueueSource(id, position, trackIndex, interactionLogId) }
            genreMoodEssentialsFeedItem
        }
        .flatMapCompletable { playerControllerCommand.playByMediaQueueSource(it) }

    private fun loadMediaQueueSource(id: GenreMoodEssentialsPlaylistsId, position: Int, trackIndex: Int?, interactionLogId: LogId?): MediaQueueSource? = realmUtil
        .withRealmBlock {
            // Only the first element of observePlaylists is used. If there is none, the block
            // returns null, which becomes the empty Maybe above.
            val feedItem = genreMoodEssentialsPlaylistsQuery
                .observePlaylists(id)
                .firstOrNull() ?: return@withRealmBlock null
            toMediaQueueSource(feedItem, id, position, trackIndex, interactionLogId)
        }

    private fun toMediaQueueSource(
        feedItem: FeedItem,
        id: GenreMoodEssentialsPlaylistsId,
        position: Int,
        trackIndex: Int?,
        interactionLogId: LogId?
    ): MediaQueueSource {
        val mediaPlaylistSources = feedItem.entries.map { playlist ->
            MediaPlaylistSource(
                playlist.id,
                playlist.artworks.map { it.trackId }.ifEmpty { null },
                MediaPlaylistType.GenreMoodEssentialsPlaylist(id),
                interactionLogId
            )
        }
        // The paging source ties the queue to this essentials id and the feed item's label.
        val source = MediaPagingSource(
            id.id,
            MediaPagingType.GenreMoodEssentialsPlaylist,
            feedItem.label,
            interactionLogId
        )

        // position and trackIndex pass through unchanged from the caller and are not checked
        // against the entry count.
        return MediaQueueSource(position, trackIndex, mediaPlaylistSources, source)
    }
}
