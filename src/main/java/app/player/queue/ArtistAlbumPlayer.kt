/*
 * Builds a list of an artist's albums as playlist sources and hands it to the player controller as
 * one queue. Both entry points first run checkAccountForFreePlaybackTimeDelegate. They then take
 * the album list from the Realm store when there is no query text, or from ArtistAlbumSearch when
 * there is. playMediaSources settles the starting album index and sends a MediaQueueSource whose
 * paging source records the artist id and query text. Each chain is subscribed on the RxJava io
 * scheduler.
 */
package app.player.queue

import app.RandomSource
import app.artist.ArtistAlbumSearch
import app.artist.ArtistAlbumsObserver
import app.data.realm.RealmUtil
import app.player.control.PlayerControllerFacade
import app.playback.playable.check.AlbumPlayableCheck
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import app.playback.playable.check.PlaylistSourceCounter
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.andLazySingle
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPagingType
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPagingSource
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class ArtistAlbumPlayer(
    private val realmUtil: RealmUtil,
    private val artistAlbumsQuery: ArtistAlbumsObserver,
    private val filteredArtistAlbumsQuery: ArtistAlbumSearch,
    private val random: RandomSource,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedAlbumPlayableDelegate: AlbumPlayableCheck,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi,
    private val getFirstPlayableMediaPlaylistPositionDelegate: PlaylistSourceCounter
) : PlaylistAndTrackPlaybackStarter {
    companion object {
        /**
         * Extra albums asked for beyond the picked position in a filtered search; for example,
         * position 35 asks for 35 + 20 = 55 albums.
         */
        private const val queryLimit: Int = 20
    }

    /**
     * Position is passed as null, so the start index comes from
     * getFirstPlayableMediaPlaylistPositionDelegate. With isShuffleAll, the list is randomised
     * before that index is picked.
     */
    override fun playPlaylist(artistId: String, isShuffleAll: Boolean, queryText: String?, interactionLogId: LogId?): Completable {
        return checkAccountForFreePlaybackTimeDelegate.invoke()
            .andLazySingle {
                // Null or blank query text selects the unfiltered Realm list; any other text goes
                // through searchAlbums.
                if (queryText.isNullOrBlank()) {
                    artistAlbumSourcesFromRealm(
                        artistId = artistId,
                        isShuffleAll = isShuffleAll,
                        interactionLogId = interactionLogId
                    )
                } else {
                    filteredAlbumSourcesFromQuery(
                        artistId = artistId,
                        position = 0,
                        queryText = queryText,
                        isShuffleAll = isShuffleAll,
                        interactionLogId = interactionLogId
                    )
                }
            }
            .flatMapCompletable {
                playMediaSources(
                    artistId = artistId,
                    mediaPlaylistSources = it,
                    position = null,
                    trackIndex = null,
                    queryText = queryText,
                    interactionLogId = interactionLogId
                )
            }.subscribeOn(Schedulers.io())
    }

    /**
     * Position is used directly as the queue's playlist index and trackIndex is passed through.
     * Both lists are built unshuffled so that index still points at the album that was picked.
     */
    override fun playTrack(artistId: String, position: Int, albumId: String, queryText: String?, trackId: String?, trackIndex: Int?, interactionLogId: LogId?): Completable {
        return checkAccountForFreePlaybackTimeDelegate.invoke()
            .andLazy {
                // A non-null trackId is checked on its own; only when it is null is the whole
                // album checked.
                trackId?.let { checkRequestedTrackPlayableDelegate.checkPlayable(it) } ?: checkRequestedAlbumPlayableDelegate.checkAlbumPlayable(albumId = albumId)
            }
            .andLazySingle {
                if (queryText.isNullOrBlank()) {
                    artistAlbumSourcesFromRealm(artistId = artistId, isShuffleAll = false, interactionLogId = interactionLogId)
                } else {
                    // The search asks for position + 20 albums from offset 0, so the picked index
                    // lies inside the list whenever the search returns that many.
                    filteredAlbumSourcesFromQuery(artistId = artistId, position = position, queryText = queryText, isShuffleAll = false, interactionLogId = interactionLogId)
                }
            }
            .flatMapCompletable {
                playMediaSources(
                    artistId = artistId,
                    mediaPlaylistSources = it,
                    position = position,
                    trackIndex = trackIndex,
                    queryText = queryText,
                    interactionLogId = interactionLogId
                )
            }.subscribeOn(Schedulers.io())
    }

    /**
     * Maps each searched album id to an ArtistAlbum playlist source carrying the interaction log
     * id, and shuffles only when isShuffleAll is set.
     */
    private fun filteredAlbumSourcesFromQuery(artistId: String, position: Int, queryText: String?, isShuffleAll: Boolean, interactionLogId: LogId?): Single<List<MediaPlaylistSource>> {
        return filteredArtistAlbumsQuery.searchAlbums(
            artistId = artistId,
            query = queryText.orEmpty(),
            size = position + queryLimit,
            offsetIntoRemote = 0
        ).map { result ->
            result.albums.map {
                MediaPlaylistSource(playlistId = it.id, type = MediaPlaylistType.ArtistAlbum, interactionLogId = interactionLogId)
            }.let {
                if (isShuffleAll) random.shuffle(it) else it
            }
        }
    }

    /**
     * Reads the artist's albums inside a Realm block when the Single is subscribed, which the
     * callers do on the io scheduler.
     */
    private fun artistAlbumSourcesFromRealm(artistId: String, isShuffleAll: Boolean, interactionLogId: LogId?): Single<List<MediaPlaylistSource>> {
        return Single.fromCallable {
            realmUtil.withRealmBlock {
                // Only the first result of observeAlbums is used. A missing result or missing
                // items gives an empty list rather than an error, and shuffling applies only to a
                // non-null list.
                artistAlbumsQuery.observeAlbums(artistId = artistId).firstOrNull()?.getItems()?.map {
                    MediaPlaylistSource(playlistId = it.getId(), type = MediaPlaylistType.ArtistAlbum, interactionLogId = interactionLogId)
                }?.let {
                    if (isShuffleAll) random.shuffle(it) else it
                }.orEmpty()
            }
        }
    }

    private fun playMediaSources(artistId: String, mediaPlaylistSources: List<MediaPlaylistSource>, position: Int?, trackIndex: Int?, queryText: String?, interactionLogId: LogId?): Completable {
        // A given position is used as is; with null, the index comes from countSources over the
        // same list, and defer delays building that Single until subscription.
        return Single.defer { position?.let { Single.just(it) } ?: getFirstPlayableMediaPlaylistPositionDelegate.countSources(mediaPlaylistSources) }
            .flatMapCompletable {
                // The paging source records artistId and the query text, which is null or blank on
                // the Realm path.
                playerControllerCommand.playByMediaQueueSource(
                    mediaQueueSource = MediaQueueSource(
                        playlistIndex = it,
                        trackIndex = trackIndex,
                        mediaPlaylistSources = mediaPlaylistSources,
                        mediaPagingSource = MediaPagingSource(
                            id = artistId,
                            type = MediaPagingType.ArtistAlbum(queryText),
                            interactionLogId = interactionLogId
                        )
                    )
                )
            }
    }
}
