/*
 * One-shot events the view model sends the fragment; clearing is the only case.
 */
package app.playlist.addsearch

sealed class SearchEvent {
    object ClearSearchEvent : SearchEvent()
}
