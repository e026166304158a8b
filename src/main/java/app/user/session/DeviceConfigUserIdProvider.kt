/*
 * Emits the signed-in user's id from the device config as a Single.
 */
package app.user.session

import app.deviceconfig.DeviceConfigProvider
import io.reactivex.rxjava3.core.Single

class DeviceConfigUserIdProvider(
    private val deviceConfigQuery: DeviceConfigProvider
) : UserIdProvider {

    private fun requireUserId(): String {
        // checkNotNull throws IllegalStateException when the config or its userId is null, and
        // fromCallable turns that into the Single's error.
        return checkNotNull(deviceConfigQuery.get()?.userId) { "User is not logged in." }
    }

    override fun invoke(): Single<String> = Single.fromCallable { requireUserId() }

}
