/*
 * Sealed base type for the dialog events that the playlists fragment observes.
 */
package app.ui.track.playlists

sealed class TrackPlaylistsDialogEvent
