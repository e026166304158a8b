/*
 * Builds a ContentSectionList from a comment block, taking its count from the block's total and
 * handing each comment to CommentListConverter.
 */
package app.obrovo.converter

import app.intOrZero
import app.library.model.ContentSectionList
import fm.awa.data.proto.ObroVoProto
import fm.awa.data.proto.UserBlockProto

class CommentBlockConverterImpl(
    private val commentListConverter: CommentListConverter,
): CommentBlockConverter {

    override fun convertCommentBlock(
        id: String,
        proto: ObroVoProto.CommentBlock,
        userBlocks: List<UserBlockProto>?,
    ): ContentSectionList {
        return ContentSectionList().apply {
            this.id = id
            this.count = proto.total.intOrZero()
            val sections = commentListConverter.convertComments(proto.comments, userBlocks)
            // Sections come only from the comments that convert, so count can differ from the
            // number of sections added.
            this.sections?.addAll(sections)
        }
    }

}
