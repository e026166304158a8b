/*
 * Maps comment protos to ContentSection objects, one per non-null comment, in input order. Each
 * comment's author becomes the section's detail, and its thumbnail users are appended to the
 * details list. Both go through ThumbnailUserConverter, which also receives the user blocks so a
 * block status can be attached to every user.
 */
package app.obrovo.converter

import app.library.model.ContentSection
import app.listOrEmpty
import app.stringOrEmpty
import fm.awa.data.proto.ObroVoProto
import fm.awa.data.proto.UserBlockProto

class CommentListConverterImpl(
    private val commentUserConverter: ThumbnailUserConverter,
): CommentListConverter {

    override fun convertComments(
        comments: List<ObroVoProto.CommentBlock.Comment?>?,
        userBlocks: List<UserBlockProto>?,
    ): List<ContentSection> {
        // A null comments list leaves list null, which listOrEmpty then handles; null entries are
        // skipped, so [c1, null, c2] gives two sections.
        val list = comments?.let {
            ArrayList<ContentSection>().apply {
                comments.forEach { comment ->
                    val section = comment?.let {
                        convertComment(comment, userBlocks)
                    }
                    section?.let {
                        add(section)
                    }
                }
            }
        }
        return list.listOrEmpty()
    }

    private fun convertComment(
        comment: ObroVoProto.CommentBlock.Comment,
        userBlocks: List<UserBlockProto>?,
    ): ContentSection {
        return ContentSection().apply {
            id = comment.id
            name = comment.text.stringOrEmpty()
            detail = comment.user?.let { user ->
                commentUserConverter.convertUser(user, userBlocks)
            }
            // Thumbnail users go into getDetailsList() rather than detail, which holds only the
            // author.
            comment.thumbnails?.let { thumbnails ->
                commentUserConverter.convertUsers(thumbnails, userBlocks)?.let { details ->
                    getDetailsList()?.addAll(details)
                }
            }
        }
    }

}
