/*
 * Closed set of search-entry events: dismiss, clear, search from a local photo, or open a track's
 * menu.
 */
package app.search.ui

import fm.awa.data.image.dto.LocalStorageImage

sealed class SearchEnterEvent {
    object Dismiss : SearchEnterEvent()
    object Clear : SearchEnterEvent()
    data class ToSearchFromPhoto(val image: LocalStorageImage) : SearchEnterEvent()
    data class TrackMenu(val trackId: String) : SearchEnterEvent()
}
