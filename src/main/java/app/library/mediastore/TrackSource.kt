/*
 * Declares track queries for the whole library, one artist or one album, each returning a list.
 */
package app.library.mediastore

import app.local.library.model.LocalTrack

/**
 * MediaStore input boundary for track queries.
 */
interface TrackSource {
    fun getTracks(): List<LocalTrack>

    fun getTracksByArtist(artistMediaId: String): List<LocalTrack>

    fun getAllTracks(): List<LocalTrack>

    fun getTracksByAlbum(albumMediaId: String): List<LocalTrack>
}
