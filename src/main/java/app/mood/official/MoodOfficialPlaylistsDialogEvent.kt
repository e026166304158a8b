/*
 * Sealed base type for the dialog events that the fragment receives through the view model's
 * message events.
 */
package app.mood.official

sealed class MoodOfficialPlaylistsDialogEvent {
}
