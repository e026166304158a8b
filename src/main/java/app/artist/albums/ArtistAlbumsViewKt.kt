/*
 * Adds a setAlbums extension on PortArtistAlbumsView that passes the cover list and the filtered
 * albums on to setAlbums.
 */
@file:JvmName("ArtistAlbumsViewKt")

package app.artist.albums

import app.discovery.model.ArtistCoverEntity
import fm.awa.data.artist.dto.FilteredArtistAlbums
import fm.awa.liverpool.ui.artist.album.PortArtistAlbumsView

fun PortArtistAlbumsView.setAlbums(items: List<ArtistCoverEntity>?, albums: FilteredArtistAlbums?) {
    setAlbums(items, albums)
}
