/*
 * Closed root for navigation events emitted by SearchEntryViewModel.
 */
package app.playlist.searchentry

internal sealed class SearchEntryNavigationEvent
