/*
 * Holds the editable fields of a user's profile and builds a starting edit state from a stored
 * profile entity. The from factory copies the id, name and description. It starts with no new
 * image and no deletion request. It then wraps each demographic value found on the entity together
 * with its visibility flag.
 */
package fm.awa.data.user.dto

import app.demographics.model.toGender
import app.demographics.model.toPrefecture

import f.a.e.i3.user.model.UserProfileEntity

import fm.awa.data.demographic.dto.EditBirthDataValue
import fm.awa.data.demographic.dto.EditGenderValue
import fm.awa.data.demographic.dto.EditPrefectureJpValue
import fm.awa.data.image.dto.LocalStorageImage

data class EditUserProfile(
        val userId: String,
        val name: String,
        val description: String,
        val userImage: LocalStorageImage?,
        val deleteImage: Boolean,
        val birthDateValue: EditBirthDataValue?,
        val genderValue: EditGenderValue?,
        val prefectureJpValue: EditPrefectureJpValue?
) {
    companion object {
        fun from(userProfile: UserProfileEntity): EditUserProfile {
            // userImage starts null and deleteImage starts false, so an unchanged edit carries no
            // image change.
            return EditUserProfile(
                    userId = userProfile.id,
                    name = userProfile.name,
                    description = userProfile.description,
                    userImage = null,
                    deleteImage = false,
                    birthDateValue = userProfile.demographics?.birthDate?.let {
                        // Each demographic field is filled on its own, so a profile without a
                        // birth date gets a null birthDateValue while gender and prefecture can
                        // still be set.
                        EditBirthDataValue(it.visible, it.year, it.month, it.day)
                    },
                    genderValue = userProfile.demographics?.gender?.let {
                        EditGenderValue(it.visible, it.toGender())
                    },
                    prefectureJpValue = userProfile.demographics?.prefecture?.let {
                        EditPrefectureJpValue(it.visible, it.toPrefecture())
                    }
            )
        }
    }
}
