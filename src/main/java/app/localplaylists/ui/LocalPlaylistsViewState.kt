/*
 * Observable view state for the list binding. It holds the current items, sort condition and
 * query, derives the empty-state flags from them, and notifies bindings only when updateFilter
 * actually changes a value.
 */
package app.localplaylists.ui

import androidx.databinding.BaseObservable
import app.local.library.model.LocalPlaylist
import fm.awa.data.sort_filter.dto.local.LocalPlaylistSortCondition

class LocalPlaylistsViewState : BaseObservable() {
    private var updating: Boolean = false
    var items: List<LocalPlaylist>? = null
        private set
    var sortCondition: LocalPlaylistSortCondition? = null
        private set
    var query: String? = null
        private set
    val isUpdating: Boolean
        get() {
            return updating
        }
    val isEmptyResult: Boolean
        get() {
            // When items is null, both flags are false. With empty items, a null or empty query
            // makes an empty result, while a query such as "ab" makes a query without items.
            val isEmptyItems = items?.isEmpty() == true
            return isEmptyItems && query.isNullOrEmpty()
        }
    val hasQueryWithoutItems: Boolean
        get() {
            val isEmptyItems = items?.isEmpty() == true
            return isEmptyItems && !query.isNullOrEmpty()
        }

    fun updateFilter(items: List<LocalPlaylist>?, sortCondition: LocalPlaylistSortCondition?, query: String?) {
        var changed = false
        // Items and sort condition are compared by reference, so a new list with equal contents
        // still counts as a change; the query is compared by equality.
        if (this.items !== items) {
            this.items = items
            changed = true
        }
        if (this.sortCondition !== sortCondition) {
            this.sortCondition = sortCondition
            changed = true
        }
        if (this.query != query) {
            this.query = query
            changed = true
        }
        // One notification covers any combination of changed fields.
        if (changed) notifyChange()
    }
}
