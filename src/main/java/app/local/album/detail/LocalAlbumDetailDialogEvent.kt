/*
 * Declares the sealed root type for dialog events that the album detail view model emits.
 */
package app.local.album.detail

sealed class LocalAlbumDetailDialogEvent
