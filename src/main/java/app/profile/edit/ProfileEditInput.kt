/*
 * Sealed input states for the birth date, gender and prefecture editors. Each non-empty state
 * carries its value plus a visibility flag, and Empty carries no data.
 */
package app.profile.edit

import fm.awa.data.demographic.dto.Gender
import fm.awa.data.demographic.dto.PrefectureJp

sealed class ProfileEditInput {
    object Empty : ProfileEditInput()

    data class InputBirthDate(
        val isVisible: Boolean,
        val year: Int,
        val month: Int,
        val day: Int
    ) : ProfileEditInput()

    data class InputGender(
        val isVisible: Boolean,
        val gender: Gender
    ) : ProfileEditInput()

    data class InputPrefectureJp(
        val isVisible: Boolean,
        val prefectureJp: PrefectureJp
    ) : ProfileEditInput()
}
