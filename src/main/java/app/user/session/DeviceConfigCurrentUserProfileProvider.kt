/*
 * Supplies the current user's profile stream by reading the user id from the device config and
 * then fetching that user's profile. The id is read inside Flowable.defer, so the config is
 * checked when the stream is subscribed, not when invoke is called.
 */
package app.user.session

import app.deviceconfig.DeviceConfigProvider
import app.user.profile.UserProfileProvider
import f.a.e.i3.user.model.UserProfileEntity
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class DeviceConfigCurrentUserProfileProvider(
    private val deviceConfigQuery: DeviceConfigProvider,
    private val userProfileQuery: UserProfileProvider
) : CurrentUserProfileProvider {

    override fun invoke(): Flowable<RealmResults<UserProfileEntity>> {
        return io.reactivex.rxjava3.core.Flowable
            .defer {
                // A missing config and a config whose userId is null both fall through to the
                // error branch.
                val userId = deviceConfigQuery.get()?.userId
                if (userId != null) {
                    deferFlowable { userProfileQuery.fetchUserProfile(userId) }
                } else {
                    // When no user is signed in, the stream fails at subscription with a
                    // RuntimeException instead of completing empty.
                    io.reactivex.rxjava3.core.Flowable.error(RuntimeException("User is not signed in."))
                }
            }
    }
}
