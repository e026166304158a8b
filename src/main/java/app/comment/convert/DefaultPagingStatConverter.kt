/*
 * Fills PagingInfo for a target: offset comes from the stat proto's total, and limit is the
 * caller's count widened to Long.
 */
package app.comment.convert

import app.comment.model.PagingInfo
import app.longOrZero
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.proto.CommentLitesStatProto

internal class DefaultPagingStatConverter : PagingStatConverter {

    override fun convert(target: CommentTarget, proto: CommentLitesStatProto, limit: Int) = PagingInfo().apply {
        pagingId = target.id
        offset = proto.total?.toLong().longOrZero()
        this.limit = limit.toLong()
    }
}
