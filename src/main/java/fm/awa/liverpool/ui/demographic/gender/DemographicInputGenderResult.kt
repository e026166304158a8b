/*
 * Parcelable result of the gender dialog, holding one event; Confirm, the only subtype, carries
 * the chosen gender and a visibility flag. className is this class's Java name,
 * fm.awa.liverpool.ui.demographic.gender.DemographicInputGenderResult.
 */
package fm.awa.liverpool.ui.demographic.gender

import android.os.Parcelable

import fm.awa.data.demographic.dto.Gender

import kotlinx.parcelize.Parcelize

@Parcelize
data class DemographicInputGenderResult(
    val event: Event,
) : Parcelable {
    sealed class Event : Parcelable {
        @Parcelize
        data class Confirm(
            val isVisible: Boolean,
            val gender: Gender,
        ) : Event()
    }

    companion object {
        @JvmField
        val className: String = DemographicInputGenderResult::class.java.name
    }
}
