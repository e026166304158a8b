package app.comment.convert

import fm.awa.data.comment.dto.CommentRequest
import fm.awa.data.comment.entity.CommentBlock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Checks how CommentRequestConverterImpl turns a CommentRequest into proto blocks: a reply made
 * with from becomes a mention block carrying the comment id, then a text block with the
 * surrounding spaces trimmed, and content blocks keep their kind, their id and their order.
 */
class CommentRequestConverterImplTest {

    private val converter = CommentRequestConverterImpl()

    @Test
    fun replyWithMentionBecomesMentionThenTrimmedTextBlocks() {
        // from takes the text, padded with spaces here, and the id of the comment replied to.
        val proto = converter.toProto(CommentRequest.from("  great track  ", "c1"))

        assertEquals(listOf("mention", "text"), proto.blocks.map { it.type })
        assertEquals("c1", proto.blocks[0].mention.commentId)
        // A mention block carries no text part.
        assertNull(proto.blocks[0].text)
        assertEquals("great track", proto.blocks[1].text.text)
    }

    @Test
    fun linkedContentCarriesItsKindAndId() {
        val request = CommentRequest(listOf(
            CommentRequest.Block.ForAwaContent(CommentBlock.AwaContent.ForAlbum("a1")),
            CommentRequest.Block.ForAwaContent(CommentBlock.AwaContent.ForPlaylist("p1"))
        ))

        // Pairs each block's type with its content's kind and id so the whole order is checked in
        // one assert.
        val contents = converter.toProto(request).blocks.map { it.type to (it.awaContent.type to it.awaContent.id) }

        assertEquals(listOf("awaContent" to ("album" to "a1"), "awaContent" to ("playlist" to "p1")), contents)
    }
}
