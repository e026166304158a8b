/*
 * Starts playback of the playlists an artist appears in, either from a requested playlist and
 * track or from a shuffled or first-playable starting point. Both public entry points invoke the
 * GalreRelCheck delegate first. The positioned path then runs a track or playlist playability
 * check before calling startArtistPlayback. startArtistPlayback reads the artist's albums through
 * RealmUtil, turns each album into a MediaPlaylistSource, optionally shuffles them, resolves the
 * starting playlist index and passes one MediaQueueSource to PlayerControllerFacade. Both returned
 * Completables subscribe on the IO scheduler.
 */
package app.player.queue

import app.RandomSource
import app.artist.ArtistPlaylistsProvider
import app.data.realm.RealmUtil
import app.discovery.model.ArtistAlbumsEntity
import app.player.control.PlayerControllerFacade
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import app.playback.playable.check.PlaylistPlayableCheckApi
import app.playback.playable.check.PlaylistSourceCounter
import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPagingType
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPagingSource
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Holds no mutable state: each call builds a fresh Rx chain from the injected delegates, so
 * concurrent calls do not share anything but those delegates.
 */
class ArtistPlaybackController internal constructor(
    private val realmUtil: RealmUtil,
    private val random: RandomSource,
    private val artistPlaylistsQuery: ArtistPlaylistsProvider,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedPlaylistPlayableDelegate: PlaylistPlayableCheckApi,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi,
    private val getFirstPlayableMediaPlaylistPositionDelegate: PlaylistSourceCounter,
) : UserPlaylistPlaybackStarter {

    override fun playUserPlaylist(
        artistId: String,
        position: Int,
        playlistId: String,
        trackPosition: Int?,
        trackId: String?,
        interactionId: LogId?,
    ): Completable {
        // The andLazy chain orders the steps: first the delegate invocation, then the playability
        // check, then queue construction.
        return checkAccountForFreePlaybackTimeDelegate
            .invoke()
            .andLazy {
                // A non-null trackId takes precedence, so only that track is checked and
                // playlistId is not checked at all. trackId is used nowhere else, because the
                // queue position comes from trackPosition.
                if (trackId != null) {
                    checkRequestedTrackPlayableDelegate.checkPlayable(trackId)
                } else {
                    checkRequestedPlaylistPlayableDelegate.checkPlayable(playlistId)
                }
            }
            .andLazy {
                // Example: position 2 and trackPosition 4 give a MediaQueueSource with
                // playlistIndex 2 and trackIndex 4, over the albums in their unshuffled order.
                startArtistPlayback(
                    artistId = artistId,
                    isShuffleAll = false,
                    position = position,
                    trackPosition = trackPosition,
                    interactionId = interactionId,
                )
            }
            .subscribeOn(Schedulers.io())
    }

    override fun playUserPlaylistShuffled(
        artistId: String,
        isShuffleAll: Boolean,
        interactionId: LogId?,
    ): Completable {
        return checkAccountForFreePlaybackTimeDelegate
            .invoke()
            .andLazy {
                // No playability check runs here, because no specific playlist or track is
                // requested. With position null, the starting playlist comes from countSources,
                // and with trackPosition null no track index is given.
                startArtistPlayback(
                    artistId = artistId,
                    isShuffleAll = isShuffleAll,
                    position = null,
                    trackPosition = null,
                    interactionId = interactionId,
                )
            }
            .subscribeOn(Schedulers.io())
    }

    private fun startArtistPlayback(
        artistId: String,
        isShuffleAll: Boolean,
        position: Int?,
        trackPosition: Int?,
        interactionId: LogId?,
    ): Completable {
        // Maybe.fromCallable completes empty when the callable returns null, which happens when
        // the artist query yields no first element. flatMapCompletable is then never run, and the
        // Completable completes without starting playback.
        return Maybe
            .fromCallable<List<MediaPlaylistSource>> {
                realmUtil.withRealm {
                    // Only the first element of the query result is used. Shuffling happens here,
                    // before the index is resolved, so a first-playable index is computed over the
                    // shuffled order.
                    artistPlaylistsQuery.observeArtistPlaylists(artistId)
                        .firstOrNull()
                        ?.toMediaPlaylistSources(artistId, interactionId)
                        ?.let { if (isShuffleAll) random.shuffle(it) else it }
                }
            }
            .flatMapCompletable { mediaPlaylistSources ->
                // Without a requested position, start from the first playable playlist
                Single
                    .defer {
                        // defer postpones the countSources call until subscription. A supplied
                        // position is passed through unchanged, and the public shuffled path never
                        // supplies one.
                        if (position != null) {
                            Single.just(position)
                        } else {
                            getFirstPlayableMediaPlaylistPositionDelegate.countSources(mediaPlaylistSources)
                        }
                    }
                    .flatMapCompletable { playableSourcePosition ->
                        playerControllerCommand.playByMediaQueueSource(
                            MediaQueueSource(
                                playlistIndex = playableSourcePosition,
                                trackIndex = trackPosition,
                                mediaPlaylistSources = mediaPlaylistSources,
                                mediaPagingSource = MediaPagingSource(
                                    id = artistId,
                                    type = MediaPagingType.ArtistAppearedPlaylist,
                                    interactionLogId = interactionId,
                                ),
                            )
                        )
                    }
            }
    }

    /**
     * Maps each album to one source whose trackIds come from the album's artworks, in order. A
     * null album list yields an empty source list. Every source gets the same artist-specific
     * playlist type and interactionId.
     */
    private fun ArtistAlbumsEntity.toMediaPlaylistSources(artistId: String, interactionId: LogId?): List<MediaPlaylistSource> {
        return getAlbums().orEmpty().map { playlistEntity ->
            MediaPlaylistSource(
                playlistId = playlistEntity.id,
                trackIds = playlistEntity.artworks.map { track -> track.trackId },
                type = MediaPlaylistType.ArtistAppearedPlaylist(artistId),
                interactionLogId = interactionId,
            )
        }
    }
}
