package app.local.query

import g.a.u.b.y

interface ArtistMediaExists {

    /**
     * Emits whether any local artist media is stored at all.
     */
    operator fun invoke(): y<Boolean>

}
