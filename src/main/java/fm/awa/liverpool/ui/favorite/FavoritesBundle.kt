/*
 * Parcelable holder carrying a PagerPosition in a Bundle.
 */
package fm.awa.liverpool.ui.favorite

import android.os.Parcelable
import app.favorites.di.PagerPosition
import kotlinx.parcelize.Parcelize

@Parcelize
data class FavoritesBundle(
    val position: PagerPosition
) : Parcelable
