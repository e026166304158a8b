/*
 * Models a parcelable comment to post as an ordered list of blocks: mentions, plain text or
 * embedded content. from builds the usual shape, and mention and text return the first block of
 * each kind, or null if there is none.
 */
package fm.awa.data.comment.dto

import android.os.Parcelable
import fm.awa.data.comment.entity.CommentBlock
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommentRequest(
    val blocks: List<Block>
) : Parcelable {

    @Parcelize
    sealed class Block : Parcelable {
        @Parcelize
        data class ForMention(val commentId: String) : Block()

        @Parcelize
        data class ForText(val message: String) : Block()

        @Parcelize
        data class ForAwaContent(val content: CommentBlock.AwaContent) : Block()
    }

    fun mention(): Block.ForMention? = blocks.asSequence().mapNotNull { it as? Block.ForMention }.firstOrNull()

    fun text(): Block.ForText? = blocks.asSequence().mapNotNull { it as? Block.ForText }.firstOrNull()

    companion object {
        fun from(text: String, mentionCommentId: String?): CommentRequest {
            val textBlock = Block.ForText(message = text.trim())
            // With a mention id, the mention block comes first. For example, from(" hi ", "c1")
            // gives [ForMention(c1), ForText(hi)]. Without one, the list holds only the trimmed
            // text block.
            val blocks = mentionCommentId?.let { listOf(Block.ForMention(it), textBlock) } ?: listOf(textBlock)

            return CommentRequest(blocks)
        }
    }
}
