/*
 * Decides whether an album may be played under the current audio settings and reports the result
 * as a Completable. It takes one audio type snapshot, runs syncByIdIfNeeded, and then reads the
 * album detail inside a Realm block. The read comes after the sync, so it sees whatever the sync
 * stored. The album's playlists are turned into a PlayableState, and toPlaybackCompletable maps
 * that state to completion or a typed error that depends on the subscription status.
 */
package app.playback.playable.check

import album.AlbumDetailSource
import album.AlbumSync
import app.data.realm.RealmUtil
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

class AlbumPlayableDelegate constructor(
    private val realmUtil: RealmUtil,
    private val albumDetailCommand: AlbumSync,
    private val albumDetailQuery: AlbumDetailSource,
    private val mediaPlayerQuery: PlayerObservables,
    private val getPlayableStateDelegate: PlaybackSourceFactory
) : AlbumPlayableCheck {
    /**
     * firstElement keeps only the first audio type emission, so each call checks once against a
     * snapshot instead of re-running whenever the config changes.
     */
    override fun checkAlbumPlayable(albumId: String): Completable {
        return mediaPlayerQuery.observeAudioType()
            .firstElement()
            .flatMapCompletable { checkInternal2(albumId, it) }
    }

    private fun checkInternal2(albumId: String, audioTypeConfig: AudioTypeConfig): Completable {
        return albumDetailCommand.syncByIdIfNeeded(albumId)
            .andLazySingle {
                Single.fromCallable {
                    // fromCallable delays the Realm read until subscription. If no album detail is
                    // found, null playlists are passed on to resolvePlayableState.
                    realmUtil.withRealmBlock {
                        val albumEntity = albumDetailQuery.loadAlbumDetail(albumId).firstOrNull()
                        val albumDetailEntity = albumEntity
                        getPlayableStateDelegate.resolvePlayableState(albumDetailEntity?.playlists, audioTypeConfig)
                    }
                }
            }
            .flatMapCompletable { toPlaybackCompletable(audioTypeConfig, it) }
    }

    private fun toPlaybackCompletable(audioTypeConfig: AudioTypeConfig, state: PlayableState?): Completable {
        return when (state) {
            PlayableState.PLAYABLE -> Completable.complete()
            PlayableState.NOT_AVAILABLE_CONTENT -> Completable.error(NotAvailableContentException())
            // This when is used as an expression, so it covers every Status value. A standard plan
            // user is let through even when the state says the plan does not allow playback.
            PlayableState.NOT_AVAILABLE_PLAN -> when (audioTypeConfig.status) {
                Status.STANDARD -> {
                    Timber.i("Standard plan user doesn't have track that restrict playback.")
                    Completable.complete()
                }
                // The artist plan and free branches both fail with the NOT_PLAYABLE event type and
                // differ only in the exception class.
                Status.ARTIST_PLAN -> Completable.error(RestrictedToArtistPlanUserException(GalreRelEvent.Type.NOT_PLAYABLE))
                Status.FREE -> Completable.error(RestrictedToFreeUserException(GalreRelEvent.Type.NOT_PLAYABLE))
            }
            // The throw happens inside the flatMapCompletable mapper, so RxJava delivers it to the
            // subscriber as an error.
            null -> throw NoWhenBranchMatchedException()
        }
    }
}
