/*
 * Stores the signed-in user's prefecture and its visibility, then syncs the user's own profile;
 * the update and the sync are subscribed on the io scheduler.
 */
package app.user.demographic

import app.demographic.DemographicsUpdater
import app.deviceconfig.DeviceConfigProvider
import app.user.profile.UserProfileSyncer
import fm.awa.common.rx.andLazy
import fm.awa.data.demographic.dto.PrefectureJp
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.schedulers.Schedulers

class PrefectureSetterImpl(
    val deviceConfigQuery: DeviceConfigProvider,
    val userDemographicsCommand: DemographicsUpdater,
    val userProfileCommand: UserProfileSyncer
) : PrefectureSetter {

    override fun updatePrefecture(
        isVisible: Boolean,
        prefectureJp: PrefectureJp
    ): Completable {
        // defer makes each subscription look up the signed-in user afresh on the io thread rather
        // than when updatePrefecture is called.
        return Completable.defer { updatePrefectureIfSignedIn(isVisible, prefectureJp) }
            .subscribeOn(Schedulers.io())
    }

    private fun updatePrefectureIfSignedIn(isVisible: Boolean, prefectureJp: PrefectureJp): CompletableSource {
        val userId = deviceConfigQuery.get()?.userId
            ?: return Completable.error(RuntimeException("demographic set failed. not signed in."))

        // The profile sync follows only this update; a missing userId has already returned an
        // error.
        return userDemographicsCommand.updatePrefecture(userId, isVisible, prefectureJp)
            .andLazy { userProfileCommand.syncMyProfile() }
    }
}
