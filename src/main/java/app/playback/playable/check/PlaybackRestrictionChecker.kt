package app.playback.playable.check

import app.data.realm.RealmUtil
import app.player.PlayerObservables
import app.track.TrackQuery
import app.track.TrackSyncApi
import fm.awa.common.rx.andLazySingle
import fm.awa.data.exception.NotAvailableContentException
import fm.awa.data.exception.RestrictedToArtistPlanUserException
import fm.awa.data.exception.RestrictedToFreeUserException
import fm.awa.data.media_player.dto.AudioTypeConfig
import fm.awa.data.plan_restriction.dto.GalreRelEvent
import fm.awa.data.subscription.dto.Status
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import kotlin.NoWhenBranchMatchedException
import timber.log.Timber

class PlaybackRestrictionChecker constructor(
    private val realmUtil: RealmUtil,
    private val trackQuery: TrackQuery,
    private val trackCommand: TrackSyncApi,
    private val mediaPlayerQuery: PlayerObservables,
    private val getPlayableStateDelegate: PlaybackSourceFactory,
) : MyPlaylistPlayableCheckApi {

    override fun checkPlayable(trackId: String): Completable {
        // Only the first emitted config is used. If the stream ends without one, this completes
        // without checking.
        return mediaPlayerQuery.observeAudioType()
            .firstElement()
            .flatMapCompletable { checkInternal(trackId, it) }
    }

    private fun checkInternal(trackId: String, audioTypeConfig: AudioTypeConfig): Completable {
        // The track is synced if needed, then read from Realm. A missing track gives null, which
        // Single.fromCallable reports as an error.
        val playableState = trackCommand.syncTrack(trackId)
            .andLazySingle {
                Single.fromCallable {
                    realmUtil.withRealm {
                        trackQuery.getTracks(trackId)
                            .firstOrNull()
                            ?.let { track -> getPlayableStateDelegate.createSourceFromAlbum(track, audioTypeConfig) }
                    }
                }
            }
        return playableState.flatMapCompletable { state ->
            state.toPlaybackCompletable(audioTypeConfig)
        }
    }

    companion object {
        /**
         * Maps each state to completion or a plan-specific error. The inner when covers every
         * Status, so a new value needs its own branch.
         */
        private fun PlayableState?.toPlaybackCompletable(audioTypeConfig: AudioTypeConfig): CompletableSource {
            return when (this) {
                // Playable:
                PlayableState.PLAYABLE -> Completable.complete()

                // Not Available:
                PlayableState.NOT_AVAILABLE_CONTENT ->
                    Completable.error(NotAvailableContentException())

                // 自分のplanでは再生できない
                PlayableState.NOT_AVAILABLE_PLAN -> {
                    when (audioTypeConfig.status) {
                        // Standard users are not expected to hit plan restrictions, so this only
                        // logs and allows playback.
                        Status.STANDARD -> {
                            Timber.i("Standard plan user doesn't have track that restrict playback.")
                            Completable.complete()
                        }
                        Status.ARTIST_PLAN ->
                            Completable.error(RestrictedToArtistPlanUserException(GalreRelEvent.Type.NOT_PLAYABLE))
                        Status.FREE ->
                            Completable.error(RestrictedToFreeUserException(GalreRelEvent.Type.NOT_PLAYABLE))
                    }
                }

                // A throw here happens inside flatMapCompletable, so it reaches callers as an
                // error of the returned Completable.
                null -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
