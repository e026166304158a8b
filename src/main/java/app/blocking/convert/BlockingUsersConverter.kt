/*
 * Contract for turning a profile-list proto plus its block statuses into a UserProfile.
 */
package app.blocking.convert

import app.blocking.model.UserBlockStatus
import app.blocking.model.UserProfile
import fm.awa.data.proto.UserProfileListV5Proto

interface BlockingUsersConverter {

    fun convert(proto: UserProfileListV5Proto, userBlockStatus: List<UserBlockStatus>): UserProfile
}
