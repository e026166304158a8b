package app.library.mediastore

import app.local.library.model.LocalAlbumTracks

/**
 * MediaStore input boundary for one album.
 */
interface AlbumDetailSource {
    fun findAlbumWithTracks(albumMediaId: String): LocalAlbumTracks?
}
