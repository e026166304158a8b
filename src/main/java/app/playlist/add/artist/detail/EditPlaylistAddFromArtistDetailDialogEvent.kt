/*
 * Sealed base type for this screen's dialog events, received by ArtistDetailFragment.
 */
package app.playlist.add.artist.detail

sealed class EditPlaylistAddFromArtistDetailDialogEvent
