package app.local.query

import g.a.u.b.y

interface PlaylistExists {

    /**
     * Emits whether any local playlist is stored at all.
     */
    operator fun invoke(): y<Boolean>

}
