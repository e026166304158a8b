package app.local.artistmedia

import g.a.u.b.c_2

/**
 * Rebuilds or wipes the stored per-artist album and track counts.
 */
interface LocalArtistMediaSync {
    fun refreshArtistMediaInfo(): c_2

    fun clear(): c_2
}
