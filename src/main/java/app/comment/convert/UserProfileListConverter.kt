/*
 * Declares the conversion of a user profile list proto into a UserBlockList tied to one comment
 * id.
 */
package app.comment.convert

import app.blocking.model.UserBlockStatus
import app.comment.model.UserBlockList
import fm.awa.data.proto.UserProfileListV5Proto

interface UserProfileListConverter {

    fun convert(commentId: String, proto: UserProfileListV5Proto, userBlockStatus: List<UserBlockStatus>): UserBlockList
}
