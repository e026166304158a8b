/*
 * Saves the signed-in user's gender and its visibility, then syncs that user's profile, all
 * subscribed on the io scheduler.
 */
package app.user.demographic

import app.demographic.DemographicsUpdater
import app.deviceconfig.DeviceConfigProvider
import app.user.profile.UserProfileSyncer
import fm.awa.common.rx.andLazy
import fm.awa.data.demographic.dto.Gender
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.schedulers.Schedulers

class GenderSetterImpl(
    val deviceConfigQuery: DeviceConfigProvider,
    val userDemographicsCommand: DemographicsUpdater,
    val userProfileCommand: UserProfileSyncer
) : GenderSetter {

    override fun updateGender(isVisible: Boolean, gender: Gender): Completable {
        // Deferred so that the sign-in lookup runs per subscription on the io thread, not when
        // updateGender is called.
        return Completable.defer { updateGenderIfSignedIn(isVisible, gender) }
            .subscribeOn(Schedulers.io())
    }

    private fun updateGenderIfSignedIn(isVisible: Boolean, gender: Gender): CompletableSource {
        // A missing config or userId ends in a RuntimeException error before any update is sent.
        val userId = deviceConfigQuery.get()?.userId
            ?: return Completable.error(RuntimeException("demographic set failed. not signed in."))

        return userDemographicsCommand.updateGender(userId, isVisible, gender)
            .andLazy { userProfileCommand.syncMyProfile() }
    }
}
