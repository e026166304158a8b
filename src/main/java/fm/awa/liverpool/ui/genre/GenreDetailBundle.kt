/*
 * Holds a genre id as a Parcelable, so it can be placed in a Bundle or an Intent.
 */
package fm.awa.liverpool.ui.genre

import android.os.Parcelable
import fm.awa.data.genre.dto.GenreId
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GenreDetailBundle(val genreId: GenreId) : Parcelable
