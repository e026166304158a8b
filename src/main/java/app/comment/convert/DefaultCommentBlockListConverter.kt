/*
 * Turns a comment's block protos into CommentBlock entities. convert skips null items, numbers the
 * rest in order and hands each to convertBlock. convertBlock copies the type, text and content
 * fields and delegates any mention to the injected MentionConverter.
 */
package app.comment.convert

import app.blocking.model.UserBlockStatus
import app.stringOrEmpty
import fm.awa.data.comment.entity.CommentBlock
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.CommentBlockProto

internal class DefaultCommentBlockListConverter(private val commentMentionConverter: MentionConverter) : CommentBlockListConverter {

    override fun convert(commentId: String, blocks: List<CommentBlockProto?>?, dataSet: DataSet, userBlockStatusList: List<UserBlockStatus>): List<CommentBlock>? {
        if (blocks == null) return null

        val result = blocks.asSequence()
                .filterNotNull()
                .mapIndexed { index, proto -> convertBlock(CommentBlock.CommentId(commentId, index), proto, dataSet, userBlockStatusList) }
                .toList()

        // A null input, an empty list and a list holding only nulls all give null, never an empty
        // list.
        return result.ifEmpty { null }
    }

    fun convertBlock(id: CommentBlock.CommentId, proto: CommentBlockProto, dataSet: DataSet, userBlockStatusList: List<UserBlockStatus>) = CommentBlock().apply {
        blockId = id.key
        typeId = proto.type.stringOrEmpty()
        // target stays null when the block carries no mention.
        target = proto.mention?.let { commentMentionConverter.convertMention(it, dataSet, userBlockStatusList) }
        text = proto.text?.text
        contentType = proto.awaContent?.type
        contentId = proto.awaContent?.id
    }
}
