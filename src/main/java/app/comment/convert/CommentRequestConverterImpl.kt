/*
 * Builds the proto sent for a comment request. toProto maps each request block, in order, to a
 * block proto whose type string matches the payload set on it: a mention with the comment id, a
 * text with the message, or a content payload built by the extension below.
 */
package app.comment.convert

import fm.awa.data.comment.dto.CommentRequest
import fm.awa.data.comment.entity.CommentBlock
import fm.awa.data.proto.CommentRequestBlockProto
import fm.awa.data.proto.CommentRequestProto

class CommentRequestConverterImpl : CommentRequestConverter {

    /**
     * The when is used as an expression with no else branch, so a new block subtype stops this
     * from compiling until it gets its own mapping.
     */
    override fun toProto(commentRequest: CommentRequest) = CommentRequestProto.Builder()
        .blocks(
            commentRequest.blocks.map { block ->
                when (block) {
                    is CommentRequest.Block.ForMention -> CommentRequestBlockProto.Builder()
                        .type("mention")
                        .mention(
                            CommentRequestBlockProto.Mention.Builder()
                                .commentId(block.commentId)
                                .build()
                        )
                        .build()

                    is CommentRequest.Block.ForText -> CommentRequestBlockProto.Builder()
                        .type("text")
                        .text(
                            CommentRequestBlockProto.Text.Builder()
                                .text(block.message)
                                .build()
                        )
                        .build()

                    is CommentRequest.Block.ForAwaContent -> CommentRequestBlockProto.Builder()
                        .type("awaContent")
                        .awaContent(block.content.toAwaContentProto())
                        .build()
                }
            }
        )
        .build()

    /**
     * Sets a type string and the matching id for each of the four content kinds, then builds the
     * builder once the branch has filled it.
     */
    fun CommentBlock.AwaContent.toAwaContentProto() =
        CommentRequestBlockProto.AwaContent.Builder().apply {

            // The labelled receiver is needed because a plain this inside apply refers to the
            // builder, not to the content being converted.
            when (this@toAwaContentProto) {
                is CommentBlock.AwaContent.ForTrack -> {
                    type("track")
                    id(trackId)
                }
                is CommentBlock.AwaContent.ForAlbum -> {
                    type("album")
                    id(albumId)
                }
                is CommentBlock.AwaContent.ForArtist -> {
                    type("artist")
                    id(artistId)
                }
                is CommentBlock.AwaContent.ForPlaylist -> {
                    type("playlist")
                    id(playlistId)
                }
            }
        }.build()
}
