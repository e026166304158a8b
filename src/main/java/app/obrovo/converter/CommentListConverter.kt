/*
 * Declares conversion of a nullable list of nullable comments into content sections, passing user
 * blocks along.
 */
package app.obrovo.converter

import app.library.model.ContentSection
import fm.awa.data.proto.ObroVoProto
import fm.awa.data.proto.UserBlockProto

interface CommentListConverter {

    fun convertComments(comments: List<ObroVoProto.CommentBlock.Comment?>?, userBlocks: List<UserBlockProto>?): List<ContentSection>

}
