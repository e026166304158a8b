/*
 * Holds an immutable proto3 request with two string fields, id (tag 1) and emoji (tag 2), and
 * supplies the ProtoAdapter that turns it into bytes and back. Encoding skips a field whose value
 * is the empty string, so the default and an explicitly empty value give identical bytes, and both
 * decode back to empty. The decoder keeps unrecognised tags in unknownFields, and encode writes
 * them out again after the known fields, so those bytes survive a decode and re-encode through
 * this class.
 */
package fm.awa.data.proto.moment.v1

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import okio.ByteString

class AddMomentReactionRequestProto(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val emoji: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AddMomentReactionRequestProto, Nothing>(ADAPTER, unknownFields) {
    fun copy(
        id: String = this.id,
        emoji: String = this.emoji,
        unknownFields: ByteString = this.unknownFields,
    ): AddMomentReactionRequestProto = AddMomentReactionRequestProto(id, emoji, unknownFields)

    /**
     * unknownFields is compared first, so two messages with the same id and emoji but different
     * retained unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AddMomentReactionRequestProto) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (emoji != other.emoji) return false
        return true
    }

    /**
     * The hash is cached in the base class field, and 0 means it has not been computed yet, so a
     * message whose hash really is 0 recomputes it on every call with the same result.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + id.hashCode()
            result = result * 37 + emoji.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Both fields are listed even when empty, and each string value passes through sanitize before
     * joining.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """id=${sanitize(id)}"""
        result += """emoji=${sanitize(emoji)}"""
        return result.joinToString(prefix = "AddMomentReactionRequestProto{", separator = ", ", postfix = "}")
    }

    /**
     * This always throws AssertionError, so code that needs a changed message must use copy
     * instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AddMomentReactionRequestProto> = object :
                ProtoAdapter<AddMomentReactionRequestProto>(
            FieldEncoding.LENGTH_DELIMITED, 
            AddMomentReactionRequestProto::class, 
            "type.googleapis.com/moment.v1.AddMomentReactionRequestProto", 
            Syntax.PROTO_3, 
            null, 
            "moment/v1/moment_v1_reaction.proto"
        ) {
            override fun encodedSize(value: AddMomentReactionRequestProto): Int {
                var size = value.unknownFields.size
                // These conditions must match the ones in encode exactly, or a length prefix
                // computed from this size would disagree with the bytes actually written.
                if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                if (value.emoji != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.emoji)
                return size
            }

            override fun encode(writer: ProtoWriter, value: AddMomentReactionRequestProto) {
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                if (value.emoji != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.emoji)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run backwards
            // (unknown bytes, then tag 2, then tag 1) and give the same byte order as the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, value: AddMomentReactionRequestProto) {
                writer.writeBytes(value.unknownFields)
                if (value.emoji != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.emoji)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

            override fun decode(reader: ProtoReader): AddMomentReactionRequestProto {
                var id: String = ""
                var emoji: String = ""
                // forEachTag visits each field in the stream and returns the bytes of every field
                // passed to readUnknownField. A repeated tag 1 or 2 overwrites the earlier value,
                // so the last one read wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        2 -> emoji = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AddMomentReactionRequestProto(
                    id = id,
                    emoji = emoji,
                    unknownFields = unknownFields
                )
            }

            // Neither string field is treated as sensitive here, so redaction only drops the
            // retained unknown bytes.
            override fun redact(value: AddMomentReactionRequestProto): AddMomentReactionRequestProto = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
