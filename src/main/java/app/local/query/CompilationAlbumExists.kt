package app.local.query

import g.a.u.b.y

interface CompilationAlbumExists {
    /**
     * Emits whether any compilation album is stored locally.
     */
    operator fun invoke(): y<Boolean>
}
