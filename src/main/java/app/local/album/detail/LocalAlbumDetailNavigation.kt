/*
 * Declares the sealed root type for navigation events on the album detail screen.
 */
package app.local.album.detail

sealed class LocalAlbumDetailNavigation
