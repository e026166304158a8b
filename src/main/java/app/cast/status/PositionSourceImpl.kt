/*
 * Streams playback positions by returning CastDataSource.observePlaybackPosition as it is, with no
 * mapping or filtering.
 */
package app.cast.status

import app.cast.CastDataSource
import io.reactivex.rxjava3.core.Flowable

class PositionSourceImpl(private val castQuery: CastDataSource): PositionSource {
    override fun invoke(): Flowable<Long> {
        return castQuery.observePlaybackPosition()
    }
}
