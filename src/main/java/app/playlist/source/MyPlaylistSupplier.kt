package app.playlist.source

import g.a.u.b.c_2

interface MyPlaylistSupplier {
    /**
     * The invoke operator lets callers write supplier() instead of supplier.invoke().
     */
    operator fun invoke(): c_2
}
