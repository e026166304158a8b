/*
 * Declares conversion of comment users, singly or as a list, into ContentDetails, with block
 * status looked up in the given user blocks.
 */
package app.obrovo.converter

import app.library.model.ContentDetails
import fm.awa.data.proto.ObroVoProto
import fm.awa.data.proto.UserBlockProto

interface ThumbnailUserConverter {

    fun convertUser(user: ObroVoProto.CommentBlock.User, userBlocks: List<UserBlockProto>?): ContentDetails

    fun convertUsers(users: List<ObroVoProto.CommentBlock.User?>?, userBlocks: List<UserBlockProto>?): List<ContentDetails>

}
