/*
 * Builds the starting state for editing an existing comment or reply. It copies the id and turns
 * the stored blocks into request blocks, so an edit begins from the posted content. Both factories
 * share one private converter.
 */
package fm.awa.data.comment.dto

import app.comment.model.Comment
import app.comment.model.CommentEntity
import fm.awa.data.comment.entity.CommentBlock

data class InitialEditCommentContent(
    val id: String,
    val request: CommentRequest
) {
    companion object {
        fun from(comment: CommentEntity): InitialEditCommentContent {
            return InitialEditCommentContent(
                id = comment.id,
                request = CommentRequest(
                    blocks = comment.blocks.getRequestBlocks()
                )
            )
        }

        /**
         * A reply's id comes from its commentId property rather than an id property.
         */
        fun from(reply: Comment): InitialEditCommentContent {
            return InitialEditCommentContent(
                id = reply.commentId,
                request = CommentRequest(
                    blocks = reply.blocks.getRequestBlocks()
                )
            )
        }

        /**
         * Picks each request block by block type. A null type, or a null payload for that type,
         * yields null, which mapNotNull drops. For example, three blocks where one TEXT block has
         * null text give two request blocks, in their original order.
         */
        private fun List<CommentBlock>.getRequestBlocks(): List<CommentRequest.Block> {
            return mapNotNull { block ->
                when (block.blockType) {
                    CommentBlock.BlockType.TEXT -> {
                        block.text?.let {
                            CommentRequest.Block.ForText(
                                message = it
                            )
                        }
                    }

                    CommentBlock.BlockType.MENTION -> {
                        // The mention request's commentId is filled from the mention target's
                        // text.
                        block.mentionTarget?.let {
                            CommentRequest.Block.ForMention(
                                commentId = it.text
                            )
                        }
                    }

                    CommentBlock.BlockType.AWA_CONTENT -> {
                        block.awaContent?.let {
                            CommentRequest.Block.ForAwaContent(
                                content = it
                            )
                        }
                    }

                    null -> null
                }
            }
        }
    }
}
