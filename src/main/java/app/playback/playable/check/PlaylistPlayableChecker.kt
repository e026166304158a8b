/*
 * Checks whether a playlist can be played, yielding a Completable that completes or fails with a
 * typed exception. The player's first audio type config is captured and syncIfNeeded runs for the
 * playlist id. Once the sync completes, the playlist's artworks are read from Realm and passed to
 * the delegate for a PlayableState. The state is mapped to completion or an error, with the
 * config's status deciding plan restrictions.
 */
package app.playback.playable.check

import app.data.realm.RealmUtil
import app.myplaylist.sync.PlaylistProvider
import app.myplaylist.sync.PlaylistSyncer
import app.player.PlayerObservables
import fm.awa.common.rx.andLazySingle
import fm.awa.data.exception.NotAvailableContentException
import fm.awa.data.exception.RestrictedToArtistPlanUserException
import fm.awa.data.exception.RestrictedToFreeUserException
import fm.awa.data.media_player.dto.AudioTypeConfig
import fm.awa.data.plan_restriction.dto.GalreRelEvent
import fm.awa.data.subscription.dto.Status
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

internal class PlaylistPlayableChecker(
    private val realmUtil: RealmUtil,
    private val playlistCommand: PlaylistSyncer,
    private val playlistQuery: PlaylistProvider,
    private val mediaPlayerQuery: PlayerObservables,
    private val getPlayableStateDelegate: PlaybackSourceFactory
) : PlaylistPlayableCheckApi {

    /**
     * If observeAudioType never emits, this never completes; if it completes empty, the check is
     * skipped and the result simply completes.
     */
    override fun checkPlayable(playlistId: String): Completable =
        mediaPlayerQuery
            .observeAudioType()
            .firstElement()
            .flatMapCompletable { audioConfig ->
                checkInternal(playlistId, audioConfig)
            }

    private fun checkInternal(
        playlistId: String,
        audioTypeConfig: AudioTypeConfig
    ): Completable =
        playlistCommand
            .syncIfNeeded(playlistId)
            .andLazySingle {
                // Built lazily so the Realm read runs only after syncIfNeeded completes and sees
                // the synced data; a sync error ends the chain before the read.
                Single
                    .fromCallable {
                        // The resolved state is the value returned by withRealmBlock and becomes
                        // the Single's single value.
                        realmUtil.withRealmBlock {
                            // No matching playlist passes null artworks to resolvePlayableState
                            // rather than failing here.
                            playlistQuery
                                .getPlaylist(playlistId)
                                .firstOrNull()
                                ?.artworks
                                .let { artworks ->
                                    getPlayableStateDelegate.resolvePlayableState(
                                        tracks = artworks,
                                        audioTypeConfig = audioTypeConfig
                                    )
                                }

                        }
                    }
            }
            .flatMapCompletable { result ->
                when (result) {
                    // Only PLAYABLE completes outright; NOT_AVAILABLE_CONTENT fails for every
                    // status.
                    PlayableState.PLAYABLE -> Completable.complete()
                    PlayableState.NOT_AVAILABLE_CONTENT -> Completable.error(
                        NotAvailableContentException()
                    )
                    PlayableState.NOT_AVAILABLE_PLAN -> {
                        when (audioTypeConfig.status) {
                            // A STANDARD status turns a plan restriction into success after
                            // logging, while ARTIST_PLAN and FREE get distinct exceptions, both
                            // tagged NOT_PLAYABLE.
                            Status.STANDARD -> {
                                Timber.i("Standard plan user doesn't have track that restrict playback.")
                                Completable.complete()
                            }
                            Status.ARTIST_PLAN -> Completable.error(
                                RestrictedToArtistPlanUserException(GalreRelEvent.Type.NOT_PLAYABLE)
                            )
                            Status.FREE -> Completable.error(
                                RestrictedToFreeUserException(GalreRelEvent.Type.NOT_PLAYABLE)
                            )
                        }
                    }
                }
            }
}
