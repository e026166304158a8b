/*
 * Fills a stats model for the given id from a comment stat proto, widening each nullable count to
 * a long and passing it through longOrZero.
 */
package app.comment.convert

import app.comment.model.CommentStats
import app.longOrZero
import fm.awa.data.proto.CommentStatProto

class CommentStatConverterImpl : CommentStatConverter {

    override fun toStat(id: String, proto: CommentStatProto) = CommentStats().also { instance ->

        instance.statsId = id
        instance.viewCount = proto.liked?.toLong().longOrZero()
        instance.replyCount = proto.disliked?.toLong().longOrZero()
        instance.shareCount = proto.replies?.toLong().longOrZero()
    }
}
