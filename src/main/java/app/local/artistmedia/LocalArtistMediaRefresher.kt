package app.local.artistmedia

import g.a.u.b.c_2

/**
 * Neither operation takes arguments, so each acts on all artist media at once.
 */
interface LocalArtistMediaRefresher {
    fun refresh(): c_2

    fun clear(): c_2
}
