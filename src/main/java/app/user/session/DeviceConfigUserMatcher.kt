/*
 * Matches a given id against the user id held in the device config.
 */
package app.user.session

import app.deviceconfig.DeviceConfigProvider

class DeviceConfigUserMatcher(
    private val deviceConfigQuery: DeviceConfigProvider
) : CurrentUserMatcher {

    /**
     * With no config or no stored user id, the comparison is against null, so the result is false
     * for every id.
     */
    override fun isCurrentUser(userId: String): Boolean =
        userId == deviceConfigQuery.get()?.userId
}
