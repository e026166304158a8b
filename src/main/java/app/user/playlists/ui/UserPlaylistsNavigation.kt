/*
 * Sealed base type for the navigation events the playlists view model carries.
 */
package app.user.playlists.ui

sealed class UserPlaylistsNavigation
