/*
 * Builds the single UserProfile record from a profile-list page. The profile entries come from
 * UserProfileConverter, which receives the block statuses. The page's next value becomes the
 * stored token.
 */
package app.blocking.convert

import app.blocking.model.UserBlockStatus
import app.blocking.model.UserProfile
import app.longOrZero
import app.user.profile.convert.UserProfileConverter
import fm.awa.data.proto.UserProfileListV5Proto

class BlockingUsersConverterImpl(
    private val userProfileConverter: UserProfileConverter
) : BlockingUsersConverter {

    override fun convert(proto: UserProfileListV5Proto, userBlockStatus: List<UserBlockStatus>) : UserProfile {
        // The new object keeps the default id "id", so saving it overwrites the one stored profile
        // row.
        return UserProfile().apply {
            userBlockStatuses.addAll(userProfileConverter.convertUserProfiles(proto, userBlockStatus))
            nextToken = proto.next.longOrZero()
        }
    }
}
