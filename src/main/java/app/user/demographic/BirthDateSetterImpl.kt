/*
 * Saves the signed-in user's birth date and its visibility, then refreshes that user's profile;
 * the whole chain runs on the io scheduler.
 */
package app.user.demographic

import app.demographic.DemographicsUpdater
import app.deviceconfig.DeviceConfigProvider
import app.user.profile.UserProfileSyncer
import fm.awa.common.rx.andLazy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.schedulers.Schedulers

class BirthDateSetterImpl(
    val deviceConfigQuery: DeviceConfigProvider,
    val userDemographicsCommand: DemographicsUpdater,
    val userProfileCommand: UserProfileSyncer
) : BirthDateSetter {

    override fun updateBirthDate(isVisible: Boolean, year: Int, month: Int, day: Int): Completable {
        // defer delays the sign-in check until subscription, so the current device config is read
        // on the io thread each time.
        return Completable.defer { updateBirthDateIfSignedIn(isVisible, year, month, day) }
            .subscribeOn(Schedulers.io())
    }

    private fun updateBirthDateIfSignedIn(isVisible: Boolean, year: Int, month: Int, day: Int): CompletableSource {
        // Fails with a RuntimeException when no config or no userId is present, and nothing is
        // sent.
        val userId = deviceConfigQuery.get()?.userId
            ?: return Completable.error(RuntimeException("demographic set failed. not signed in."))

        return userDemographicsCommand.updateBirthDate(userId, isVisible, year, month, day)
            .andLazy { userProfileCommand.syncMyProfile() }
    }
}
