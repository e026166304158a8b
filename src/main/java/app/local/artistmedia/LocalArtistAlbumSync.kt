package app.local.artistmedia

import g.a.u.b.c_2

/**
 * Deletes or rebuilds the stored albums for one artist media ID.
 */
interface LocalArtistAlbumSync {
    fun deleteByArtistMediaId(artistMediaId: String): c_2
    fun saveByArtistMediaId(artistMediaId: String): c_2
}
