/*
 * Sealed root type for navigation events that the detail view model sends to its fragment.
 */
package app.localplaylist.detail

sealed class LocalPlaylistDetailNavigation
