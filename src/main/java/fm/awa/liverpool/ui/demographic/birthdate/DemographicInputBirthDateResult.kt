/*
 * A parcelable result that reports a confirmed birth date. CLASS_NAME holds the class's fully
 * qualified name.
 */
package fm.awa.liverpool.ui.demographic.birthdate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DemographicInputBirthDateResult(
    val event: Event,
) : Parcelable {

    companion object {
        val CLASS_NAME: String = DemographicInputBirthDateResult::class.java.name
    }

    /**
     * Confirm is the only subtype and carries the entered year, month and day as numbers.
     */
    sealed class Event : Parcelable {

        @Parcelize
        data class Confirm(
            /** 誕生日欄が表示されている場合に true */
            val isVisible: Boolean,
            val year: Int,
            val month: Int,
            val day: Int,
        ) : Event()
    }
}
