/*
 * Sealed base for the dialog events LocalTracksFragment observes; it declares no subtypes.
 */
package app.local.track.list

sealed class LocalTracksDialogEvent {
}
