/*
 * Observable holder of the artist list, sort setting and search text for data binding. setData
 * replaces all three and calls notifyChange, so every bound property refreshes. The flags treat
 * null artists as not empty, so all three are false before the first load. For example, an empty
 * list with no search text makes isEmptyResult true, while the same list with text makes
 * hasSearchText true instead.
 */
package app.library.artists.sort

import androidx.databinding.BaseObservable
import app.local.library.model.LocalArtist
import fm.awa.data.sort_filter.dto.local.LocalSortSetting

class LocalArtistsState : BaseObservable() {

    var artists: List<LocalArtist>? = null
    var sortSetting: LocalSortSetting.ForArtist? = null
    var searchText: String? = null

    val isEmptyResult: Boolean
        get() = (artists?.isEmpty() ?: false)  && searchText.isNullOrEmpty()

    val hasSearchText: Boolean
        get() = (artists?.isEmpty() ?: false) && !searchText.isNullOrEmpty()

    val hasArtists: Boolean
        get() = artists?.isNotEmpty() ?: false

    fun setData(artists: List<LocalArtist>?, sortSetting: LocalSortSetting.ForArtist?, searchText: String?) {
        this.artists = artists
        this.sortSetting = sortSetting
        this.searchText = searchText

        notifyChange()
    }
}
