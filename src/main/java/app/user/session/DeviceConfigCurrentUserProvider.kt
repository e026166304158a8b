/*
 * Supplies the current user's record stream by reading the user id from the device config inside
 * Flowable.defer and then calling UserProvider.fetchUser with it.
 */
package app.user.session

import app.deviceconfig.DeviceConfigProvider
import app.user.profile.UserProvider
import f.a.e.i3.user.model.UserRecord
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class DeviceConfigCurrentUserProvider(
    private val deviceConfigQuery: DeviceConfigProvider,
    private val userQuery: UserProvider
) : CurrentUserProvider {

    override fun invoke(): Flowable<RealmResults<UserRecord>> {
        return io.reactivex.rxjava3.core.Flowable
            .defer {
                // Because this runs per subscription, a sign-in or sign-out between invoke and
                // subscribe is reflected.
                val userId = deviceConfigQuery.get()?.userId
                if (userId != null) {
                    deferFlowable { userQuery.fetchUser(userId) }
                } else {
                    // A null config or null userId becomes an error signal rather than an empty
                    // stream.
                    io.reactivex.rxjava3.core.Flowable.error(RuntimeException("User is not signed in."))
                }
            }
    }
}
