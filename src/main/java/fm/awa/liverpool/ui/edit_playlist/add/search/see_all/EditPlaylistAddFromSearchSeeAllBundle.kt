/*
 * Parcelable pair of a query string and a see-all category, so the pair can travel in a Bundle.
 */
package fm.awa.liverpool.ui.edit_playlist.add.search.see_all

import android.os.Parcelable
import app.search.photo.component.SearchSeeAllType
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditPlaylistAddFromSearchSeeAllBundle(
    val query: String,
    val seeAllType: SearchSeeAllType,
) : Parcelable
