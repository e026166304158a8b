/*
 * Pairs a Gender choice with a visibility flag.
 */
package fm.awa.data.demographic.dto

data class EditGenderValue (
    val isVisible: Boolean,
    val gender: Gender,
)
