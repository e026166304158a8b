package app.cast

import com.google.android.gms.cast.MediaQueueItem
import app.cast.remote.CastMediaController
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import org.json.JSONObject

/**
 * Each command is handed to CastMediaController and then given AndroidSchedulers.c(), so all
 * remote calls share one scheduler.
 */
class CastRemoteMediaControlsImpl(
    private val castRemoteMediaApi: CastMediaController
) : CastRemoteMediaControls {

    override fun resume(): Completable {
        return Completable.y { castRemoteMediaApi.resume() }.S(AndroidSchedulers.c())
    }

    override fun pause(): Completable {
        return Completable.y { castRemoteMediaApi.pause() }.S(AndroidSchedulers.c())
    }

    override fun toggleResumePause(): Completable {
        return Completable.y { castRemoteMediaApi.toggleResumePause() }.S(AndroidSchedulers.c())
    }

    override fun stop(): Completable {
        return Completable.y { castRemoteMediaApi.stop() }.S(AndroidSchedulers.c())
    }

    override fun skipToPrevious(): Completable {
        // skipToPrevious maps to the controller's skipToPrev; the names differ.
        return Completable.y { castRemoteMediaApi.skipToPrev() }.S(AndroidSchedulers.c())
    }

    override fun skipToNext(): Completable {
        return Completable.y { castRemoteMediaApi.skipToNext() }.S(AndroidSchedulers.c())
    }

    override fun loadQueue(
        mediaQueueItems: Array<MediaQueueItem>,
        position: Int,
        status: Int,
        json: JSONObject
    ): Completable {
        // queueLoad already returns its own stream, so it is not wrapped in a lambda like the
        // other commands; only the scheduler is added.
        return castRemoteMediaApi
            .queueLoad(mediaQueueItems, position, status, json)
            .S(AndroidSchedulers.c())
    }

    override fun seekTo(timeMillis: Long): Completable {
        return Completable.y { castRemoteMediaApi.seekTo(timeMillis) }.S(AndroidSchedulers.c())
    }
}
