/*
 * Sealed root type for the navigation events that the album detail fragment receives.
 */
package fm.awa.liverpool.ui.edit_playlist.add.album.detail.view

sealed class EditPlaylistAddFromAlbumDetailNavigation
