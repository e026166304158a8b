/*
 * Sealed root type for dialog events that the detail view model sends to its fragment.
 */
package app.localplaylist.detail

sealed class LocalPlaylistDetailDialogEvent
