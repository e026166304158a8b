package app.local.query

import app.local.artistmedia.LocalTrackQuery
import g.a.u.b.y

class LocalTrackExists(private val localTrackQuery: LocalTrackQuery) : TrackExists {

    /**
     * An empty track store counts 0 and gives false.
     */
    override operator fun invoke(): y<Boolean> =
        localTrackQuery
            .count()
            .map { it > 0 }

}
