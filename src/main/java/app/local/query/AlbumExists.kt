package app.local.query

import g.a.u.b.y

interface AlbumExists {
    /**
     * Emits whether any local album is stored at all.
     */
    operator fun invoke(): y<Boolean>
}
