/*
 * Sealed base type for the dialog events ArtistAlbumsFragment receives.
 */
package app.playlist.add.artist.album

sealed class ArtistAlbumsDialogEvent
