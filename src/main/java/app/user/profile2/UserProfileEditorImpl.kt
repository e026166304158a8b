/*
 * Applies a profile edit as three chained Completables: profile fields, then demographics, then a
 * resync of the user's own profile. Each later step is supplied to andLazy as a block.
 */
package app.user.profile2

import app.demographic.DemographicsUpdater
import app.user.profile.UserProfileSyncer
import fm.awa.common.rx.andLazy
import fm.awa.data.user.dto.EditUserProfile
import io.reactivex.rxjava3.core.Completable

class UserProfileEditorImpl(
    private val userProfileCommand: UserProfileSyncer,
    private val userDemographicsCommand: DemographicsUpdater
) : UserProfileEditor {

    override fun invoke(editUserProfile: EditUserProfile): Completable {
        return userProfileCommand.updateMyProfile(
            editUserProfile.name,
            editUserProfile.description,
            editUserProfile.userImage,
            editUserProfile.deleteImage
        ).andLazy {
            // The demographic values come from the same EditUserProfile and are keyed by its
            // userId.
            userDemographicsCommand.updateAll(
                editUserProfile.userId,
                editUserProfile.birthDateValue,
                editUserProfile.genderValue,
                editUserProfile.prefectureJpValue
            )
        }.andLazy {
            // This resync is the last link, after both update calls in the chain.
            userProfileCommand.syncMyProfile()
        }
    }
}
