/*
 * Turns each remote playback command into a Completable over CastMediaController. Most commands
 * wrap a synchronous controller call in Completable.fromAction. With that wrapping, nothing is
 * sent until subscription and a thrown exception reaches the subscriber as onError. loadQueue
 * instead returns the controller's own Completable.
 */
package app.cast

import com.google.android.gms.cast.MediaQueueItem
import app.cast.remote.CastMediaController
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import org.json.JSONObject

/**
 * Each command is handed to CastMediaController and then given AndroidSchedulers.mainThread(), so all
 * remote calls share one scheduler.
 */
class CastRemoteMediaControlsImpl(
    private val castRemoteMediaApi: CastMediaController
) : CastRemoteMediaControls {

    /**
     * Resume maps to the controller's play().
     */
    override fun resume(): Completable {
        return Completable.fromAction { castRemoteMediaApi.play() }.subscribeOn(AndroidSchedulers.mainThread())
    }

    override fun pause(): Completable {
        return Completable.fromAction { castRemoteMediaApi.pause() }.subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Whether this resumes or pauses is left to the controller.
     */
    override fun toggleResumePause(): Completable {
        return Completable.fromAction { castRemoteMediaApi.toggleResumePause() }.subscribeOn(AndroidSchedulers.mainThread())
    }

    override fun stop(): Completable {
        return Completable.fromAction { castRemoteMediaApi.stop() }.subscribeOn(AndroidSchedulers.mainThread())
    }

    override fun skipToPrevious(): Completable {
        return Completable.fromAction { castRemoteMediaApi.skipPrevious() }.subscribeOn(AndroidSchedulers.mainThread())
    }

    override fun skipToNext(): Completable {
        return Completable.fromAction { castRemoteMediaApi.skipNext() }.subscribeOn(AndroidSchedulers.mainThread())
    }

    override fun loadQueue(
        mediaQueueItems: Array<MediaQueueItem>,
        position: Int,
        status: Int,
        json: JSONObject
    ): Completable {
        // Unlike the other commands, the controller's loadQueue is called immediately when this
        // method runs; only subscription to its returned Completable is moved to the main thread.
        return castRemoteMediaApi
            .loadQueue(mediaQueueItems, position, status, json)
            .subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The time is passed through unchanged in milliseconds.
     */
    override fun seekTo(timeMillis: Long): Completable {
        return Completable.fromAction { castRemoteMediaApi.seekTo(timeMillis) }.subscribeOn(AndroidSchedulers.mainThread())
    }
}
