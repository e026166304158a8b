/*
 * Holds a birth date as separate year, month and day, plus a visibility flag.
 */
package fm.awa.data.demographic.dto

data class EditBirthDataValue(
    val isVisible: Boolean,
    val year: Int,
    val month: Int,
    val day: Int,
)
