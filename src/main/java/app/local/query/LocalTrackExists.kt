/*
 * Implements TrackExists by counting tracks through LocalTrackQuery; true when the count is above
 * zero.
 */
package app.local.query

import app.local.artistmedia.LocalTrackQuery
import io.reactivex.rxjava3.core.Single

class LocalTrackExists(private val localTrackQuery: LocalTrackQuery) : TrackExists {

    override operator fun invoke(): Single<Boolean> =
        localTrackQuery
            .count()
            .map { it > 0 }

}
