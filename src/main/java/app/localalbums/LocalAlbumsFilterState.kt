/*
 * Holds the loaded album list, sort condition and search text as one observable snapshot for data
 * binding. Three derived flags tell which display state applies: empty with no query, empty with a
 * query, or has items. updateFilter replaces all three values together and notifies bindings only
 * when at least one differs.
 */
package app.localalbums

import androidx.databinding.BaseObservable
import app.local.library.model.LocalAlbum
import fm.awa.data.sort_filter.dto.local.LocalAlbumSortCondition

class LocalAlbumsFilterState : BaseObservable() {
    var items: List<LocalAlbum>? = null
        private set
    private var sortCondition: LocalAlbumSortCondition? = null
    var searchText: String? = null
        private set

    /**
     * True only for a loaded, empty list with null or empty search text; a null list means nothing
     * is loaded, so this flag and the two below are all false.
     */
    val isEmptyWithoutQuery: Boolean
        get() {
            val list = this.items
            return list != null && list.isEmpty() && searchText.isNullOrEmpty()
        }


    val isEmptyWithQuery: Boolean
        get() {
            val list = this.items
            return list != null && list.isEmpty() && !searchText.isNullOrEmpty()
        }


    val hasItems: Boolean
        get() {
            val list = this.items
            return list?.isNotEmpty() == true
        }

    fun updateFilter(items: List<LocalAlbum>?, sortCondition: LocalAlbumSortCondition?, searchText: String?) {
        // The list and sort condition are compared by reference, so an equal but newly built list
        // still counts as a change; search text is compared by value.
        val changed = (this.items !== items) || (this.sortCondition !== sortCondition) || (this.searchText != searchText)
        if (changed) {
            this.items = items
            this.sortCondition = sortCondition
            this.searchText = searchText
            notifyChange()
        }
    }
}
