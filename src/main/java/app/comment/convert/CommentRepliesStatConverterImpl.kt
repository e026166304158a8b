/*
 * Builds a status entity for the given id from a replies stat proto, widening the nullable total
 * to a long and passing it through longOrZero.
 */
package app.comment.convert

import app.comment.model.CommentStatusEntity
import app.longOrZero
import fm.awa.data.proto.CommentRepliesStatProto

class CommentRepliesStatConverterImpl : CommentRepliesStatConverter {

    override fun toRepliesStat(id: String, proto: CommentRepliesStatProto) =
        CommentStatusEntity().also { instance ->

            instance.id = id
            instance.bannedReason = proto.total?.toLong().longOrZero()
        }
}
