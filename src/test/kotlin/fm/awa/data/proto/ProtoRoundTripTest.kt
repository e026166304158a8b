/*
 * Round-trips CommentStatProto through its ADAPTER. A message with a null field decodes equal to
 * the original, with that field still null. Bytes carrying an undeclared tag keep those bytes in
 * unknownFields, and re-encoding reproduces the input byte for byte.
 */
package fm.awa.data.proto

import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProtoRoundTripTest {

    @Test
    fun messageSurvivesEncodeAndDecodeThroughItsAdapter() {
        // The fields are positional; the test reads the first back as liked and the second as
        // disliked.
        val stat = CommentStatProto(3, null, 7)
        val decoded = CommentStatProto.ADAPTER.decode(CommentStatProto.ADAPTER.encode(stat))
        assertEquals(stat, decoded)
        assertEquals(3, decoded.liked)
        assertNull(decoded.disliked)
    }

    @Test
    fun unknownFieldsAreKeptWhenDecoding() {
        // field 15, varint 1: a tag CommentStatProto does not declare
        val bytes = CommentStatProto.ADAPTER.encode(CommentStatProto(1, 2, 3)) + byteArrayOf(0x78, 0x01)
        val decoded = CommentStatProto.ADAPTER.decode(bytes)
        assertEquals(ByteString.of(0x78, 0x01), decoded.unknownFields)
        // Equal lists show that the kept bytes are written back where they were read.
        assertEquals(bytes.toList(), decoded.encode().toList())
    }
}
