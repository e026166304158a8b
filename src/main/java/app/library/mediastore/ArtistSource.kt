package app.library.mediastore

import app.local.library.model.LocalArtist

/**
 * MediaStore input boundary for artists.
 */
interface ArtistSource {
    fun getAllArtists(): List<LocalArtist>

    /**
     * Returns null when no artist row matches the media id.
     */
    fun findArtist(artistMediaId: String): LocalArtist?
}
