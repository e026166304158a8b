/*
 * Builds a CommentPage of comment ids for one target, can move a requested comment to the front,
 * and attaches paging info from the injected PagingStatConverter.
 */
package app.comment.convert

import app.comment.model.CommentPage
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.proto.CommentLitesProto

internal class DefaultCommentLitesResultConverter(private val commentsPagingStatConverter: PagingStatConverter) : CommentLitesResultConverter {

    override fun convert(target: CommentTarget, proto: CommentLitesProto, firstCommentId: String?) = CommentPage().apply {
        pageId = target.id

        val list = proto.comments?.asSequence()?.filterNotNull()?.mapNotNull { it.id }?.toMutableList()
        if (list != null) {
            // Move the requested comment to the top of the list
            if (firstCommentId != null) {
                val index = list.indexOf(firstCommentId)
                if (index >= 0) {
                    // The other ids keep their order: [a, b, c] with firstCommentId c becomes [c,
                    // a, b]. An id not in the list leaves the list unchanged.
                    list.add(0, list.removeAt(index))
                }
            }

            commentIds.addAll(list)

            // The limit passed in is the number of ids kept after nulls are dropped; paging stays
            // unset when the proto has no stat.
            paging = proto.stat?.let { commentsPagingStatConverter.convert(target, it, list.size) }
        }
    }
}
