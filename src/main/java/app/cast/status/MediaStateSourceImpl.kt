/*
 * Exposes cast media state by returning the CastMediaController stream unchanged, and each
 * invocation asks the controller again for it.
 */
package app.cast.status

import app.cast.remote.CastMediaController
import fm.awa.data.cast.dto.CastMediaState
import io.reactivex.rxjava3.core.Flowable

class MediaStateSourceImpl(private val castRemoteMediaApi: CastMediaController): MediaStateSource {
    override fun invoke(): Flowable<CastMediaState> {
        return castRemoteMediaApi.observeMediaState()
    }
}
