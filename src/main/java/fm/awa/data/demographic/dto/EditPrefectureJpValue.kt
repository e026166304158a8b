/*
 * Pairs a PrefectureJp value with a visibility flag.
 */
package fm.awa.data.demographic.dto

data class EditPrefectureJpValue(
    val isVisible: Boolean,
    val prefectureJp: PrefectureJp,
)
