/*
 * Parcelable result wrapping a sealed event type whose one case is Created.
 */
package fm.awa.liverpool.feature.fandom.moment.edit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditMomentResult(val event: Event) : Parcelable {

    sealed interface Event : Parcelable {
        @Parcelize
        data object Created : Event
    }
}
