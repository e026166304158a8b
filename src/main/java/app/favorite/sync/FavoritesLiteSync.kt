/*
 * Pulls favorite albums, artists, tracks, playlists and users from the server in pages of up to
 * LIMIT items and hands each page to the lite-sync handler. Each request sends one "since" time
 * per content kind, read from the timestamp store. A start request first checks the shared sync
 * state: if a sync is already running it only records a pending request, and otherwise it
 * publishes Syncing and runs the page loop. After each page, the loop publishes Syncing again when
 * more work remains, or Completed when none does, and keeps fetching until it reads Completed. Any
 * error publishes Failed.
 */
package app.favorite.sync

import app.favorite.artist.SyncLiteHandler
import app.favorite.artist.SyncStateSource
import app.offline.type.ContentKind
import app.sync.timestamp.SyncTimestampStore
import app.user.api2.MainApi
import fm.awa.data.proto.SyncLitesProto
import fm.awa.data.sync.dto.SyncState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class FavoritesLiteSync(
    private val meApi: MainApi,
    private val favoritesRepository: SyncLiteHandler,
    private val syncLiteStatRepository: SyncTimestampStore,
    private val favoritesSyncStateRepository: SyncStateSource
) : FavoriteUserSyncStarter {

    data class SinceParams(
        val sinceAlbum: Long,
        val sinceArtist: Long,
        val sinceTrack: Long,
        val sincePlaylist: Long,
        val sinceUser: Long
    )

    companion object {
        private const val LIMIT = 1000
    }

    /**
     * A kind with no stored time is sent as 0L.
     */
    fun getLastSyncLiteTimes2(): SinceParams {
        return SinceParams(
            sinceAlbum = syncLiteStatRepository.getLastSyncTime(ContentKind.FAVORITE_ALBUM) ?: 0L,
            sinceArtist = syncLiteStatRepository.getLastSyncTime(ContentKind.FAVORITE_ARTIST)
                ?: 0L,
            sincePlaylist = syncLiteStatRepository.getLastSyncTime(ContentKind.FAVORITE_PLAYLIST)
                ?: 0L,
            sinceTrack = syncLiteStatRepository.getLastSyncTime(ContentKind.FAVORITE_TRACK) ?: 0L,
            sinceUser = syncLiteStatRepository.getLastSyncTime(ContentKind.FAVORITE_USER) ?: 0L
        )
    }

    /**
     * first(NotSynced) treats a state stream that completes without emitting as NotSynced, so a
     * sync starts.
     */
    override fun startFavoriteUserSync(): Completable {
        return favoritesSyncStateRepository.observeState()
            .subscribeOn(Schedulers.io())
            .first(SyncState.NotSynced)
            .flatMapCompletable { syncingState ->
                when {
                    // A pending request is already recorded, so repeated start calls during one
                    // sync collapse into a single extra pass.
                    syncingState is SyncState.Syncing && syncingState.hasPendingRequest ->
                        // ignore, pending request
                        Completable.complete()
                    // This call finishes at once; the running loop sees the flag when its current
                    // page ends and then runs one more pass.
                    syncingState is SyncState.Syncing && !syncingState.hasPendingRequest -> {
                        // mark pending request
                        favoritesSyncStateRepository.publish(SyncState.Syncing(true))
                        Completable.complete()
                    }
                    else -> {
                        // Syncing is published before the loop starts, so a start call made during
                        // this sync takes one of the two branches above instead of starting a
                        // second loop.
                        favoritesSyncStateRepository.publish(SyncState.Syncing(false))
                        syncLiteInternal()
                    }
                }
            }
    }

    /**
     * Single.defer builds a new syncLitePartial on each repeat, so every pass reads the stored
     * times again.
     */
    fun syncLiteInternal(): Completable {
        // Repeats partial syncs until the sync state becomes Completed.
        return Single.defer { syncLitePartial() }
            .repeatWhen { completed ->
                completed.flatMap {
                    // After each successful pass the current state is read once. If it is
                    // Completed the loop ends, and any other state starts another pass.
                    favoritesSyncStateRepository.observeState().take(1)
                }
                    .takeWhile { it != SyncState.Completed }
            }
            .ignoreElements()
            .doOnComplete { Timber.i("SyncLite - Favorites has been completed.") }
    }

    fun syncLitePartial(): Single<Unit> {
        return Single.fromCallable {
            // Reading the times inside fromCallable delays the store reads until subscription,
            // which runs on the io scheduler.
            getLastSyncLiteTimes2()
        }
            .subscribeOn(Schedulers.io())
            .flatMap { sinceParams ->
                meApi
                    .getSyncFavoritesLite(
                        LIMIT,
                        listOf(
                            ContentKind.FAVORITE_ALBUM.key,
                            ContentKind.FAVORITE_ARTIST.key,
                            ContentKind.FAVORITE_TRACK.key,
                            ContentKind.FAVORITE_PLAYLIST.key,
                            ContentKind.FAVORITE_USER.key
                        )
                            .joinToString(separator = ","),
                        sinceParams.sinceAlbum,
                        sinceParams.sinceArtist,
                        sinceParams.sinceTrack,
                        sinceParams.sincePlaylist,
                        sinceParams.sinceUser
                    )
            }
            .doOnSuccess { response ->
                favoritesRepository.applySync(response)
            }
            .flatMap { response ->
                favoritesSyncStateRepository
                    .observeState()
                    .firstOrError()
                    .map { state ->
                        if (nextSyncNeeded2(response) || (state is SyncState.Syncing && state.hasPendingRequest))
                            // Publishing Syncing(false) clears the pending flag. A start call made
                            // during the next pass can therefore queue one more pass.
                            favoritesSyncStateRepository.publish(SyncState.Syncing(false))
                        else
                            favoritesSyncStateRepository.publish(SyncState.Completed)
                    }
            }
            .doOnError {
                // Publishing Failed does not stop the error, which still ends the repeat loop and
                // the returned Completable.
                favoritesSyncStateRepository.publish(SyncState.Failed)
            }
    }

    /**
     * True if any one of the five kinds reports more items. For example, 1000 albums with a
     * positive next cursor gives true, even when every other kind returned fewer items.
     */
    fun nextSyncNeeded2(syncLitesProto: SyncLitesProto): Boolean {
        return syncLitesProto.favorites.albums.hasMoreAlbums(LIMIT)
                || syncLitesProto.favorites.artists.hasMoreArtists(LIMIT)
                || syncLitesProto.favorites.playlists.hasMorePlaylists(LIMIT)
                || syncLitesProto.favorites.tracks.hasMoreTracks(LIMIT)
                || syncLitesProto.favorites.users.hasMoreUsers(LIMIT)
    }
}
