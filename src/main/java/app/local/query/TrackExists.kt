package app.local.query

import g.a.u.b.y

interface TrackExists {

    /**
     * Emits whether any local track is stored at all.
     */
    operator fun invoke(): y<Boolean>

}
