/*
 * Closed root for dialog events emitted by SearchEntryViewModel.
 */
package app.playlist.searchentry

internal sealed class SearchEntryDialogEvent
