package fm.awa.liverpool.ui.search

import android.net.Uri
import android.os.Parcelable
import app.search.photo.component.SearchSeeAllType
import kotlinx.android.parcel.Parcelize

/**
 * What the search screen opens with: a query (optionally on one see-all category), music
 * recognition, a photo to search from, or the photo picker. Read once, on the screen's first
 * creation.
 */
@Parcelize
data class SearchBundle(
    val query: String? = null,
    val seeAllType: SearchSeeAllType? = null,
    val toGalraTro: Boolean = false,
    val photoUri: Uri? = null,
    val toPickPhoto: Boolean = false
) : Parcelable
