/*
 * Declares how a comment block proto, with optional user blocks, becomes a content section list
 * under a given id.
 */
package app.obrovo.converter

import app.library.model.ContentSectionList
import fm.awa.data.proto.ObroVoProto
import fm.awa.data.proto.UserBlockProto

interface CommentBlockConverter {

    fun convertCommentBlock(
        id: String,
        proto: ObroVoProto.CommentBlock,
        userBlocks: List<UserBlockProto>?,
    ): ContentSectionList

}
