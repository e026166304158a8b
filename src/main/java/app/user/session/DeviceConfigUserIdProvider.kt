package app.user.session

import app.deviceconfig.DeviceConfigProvider
import g.a.u.b.y

class DeviceConfigUserIdProvider(
    private val deviceConfigQuery: DeviceConfigProvider
) : UserIdProvider {

    private fun requireUserId(): String {
        // Throws IllegalStateException when the device config or its user id is null.
        val userId = checkNotNull(deviceConfigQuery.get()?.userId) { "User is not logged in." }
        return userId
    }

    override fun invoke(): y<String> = y.fromCallable { requireUserId() }

}
