/*
 * Abstract base for the payloads the see-all fragment's dialog-event observer receives.
 */
package app.playlist.edit.search.results

abstract class EditPlaylistAddFromSearchSeeAllDialogEvent
