/*
 * Decides whether a playlist can be played and reports the answer as a Completable that either
 * completes or fails with a typed exception. The check takes the first audio type config from the
 * player and runs syncByIdIfNeeded for the playlist. It then reads the playlist's artworks from
 * Realm and hands them to the delegate, which returns a PlayableState. That state, and for plan
 * limits the config's status, selects completion or the error.
 */
package app.playback.playable.check

import app.data.realm.RealmUtil
import app.myplaylist.sync.MyPlaylistSource
import app.myplaylist.sync.PlaylistCacheActions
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

internal class MyPlaylistPlayableChecker(
    private val realmUtil: RealmUtil,
    private val myPlaylistCommand: PlaylistCacheActions,
    private val myPlaylistQuery: MyPlaylistSource,
    private val mediaPlayerQuery: PlayerObservables,
    private val getPlayableStateDelegate: PlaybackSourceFactory
) : PlaylistPlayableCheck {

    /**
     * firstElement keeps only the config current at subscription; if observeAudioType completes
     * without emitting, the Maybe is empty and the returned Completable completes without any sync
     * or check.
     */
    override fun checkPlayable(playlistId: String): Completable =
        mediaPlayerQuery
            .observeAudioType()
            .firstElement()
            .flatMapCompletable { audioConfig ->
                checkInternal(playlistId, audioConfig)
            }

    /**
     * An error from the sync propagates and skips the lookup, and an exception thrown inside the
     * Realm block or by the delegate fails the Single and so the whole Completable.
     */
    private fun checkInternal(
        playlistId: String,
        audioTypeConfig: AudioTypeConfig
    ): Completable =
        myPlaylistCommand
            .syncByIdIfNeeded(playlistId)
            .andLazySingle {
                // The local lookup is subscribed only after syncByIdIfNeeded completes.
                Single
                    .fromCallable {
                        realmUtil.withRealmBlock {
                            // A missing playlist is not treated as an error. `.let` is not
                            // null-safe here, so resolvePlayableState receives null artworks
                            // and decides the state.
                            myPlaylistQuery
                                .findById(playlistId)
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
                    PlayableState.PLAYABLE -> Completable.complete()
                    PlayableState.NOT_AVAILABLE_CONTENT -> Completable.error(
                        NotAvailableContentException()
                    )
                    // A plan restriction fails only for ARTIST_PLAN and FREE, each tagged
                    // NOT_PLAYABLE; for STANDARD it is only logged and the check completes, so a
                    // STANDARD user gets success for this state.
                    PlayableState.NOT_AVAILABLE_PLAN -> {
                        when (audioTypeConfig.status) {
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
