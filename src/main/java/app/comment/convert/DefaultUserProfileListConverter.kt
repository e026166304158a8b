/*
 * Wraps the profiles in a UserProfileListV5Proto as a UserBlockList keyed by the comment id. The
 * injected UserProfileConverter converts the profiles using the block statuses, and count is read
 * from the proto's next field.
 */
package app.comment.convert

import app.blocking.model.UserBlockStatus
import app.comment.model.UserBlockList
import app.longOrZero
import app.user.profile.convert.UserProfileConverter
import fm.awa.data.proto.UserProfileListV5Proto

internal class DefaultUserProfileListConverter(
    private val userProfileConverter: UserProfileConverter
) : UserProfileListConverter {

    override fun convert(commentId: String, proto: UserProfileListV5Proto, userBlockStatus: List<UserBlockStatus>) = UserBlockList().apply {
        id = commentId
        users.addAll(userProfileConverter.convertUserProfiles(proto, userBlockStatus))
        count = proto.next.longOrZero()
    }
}
