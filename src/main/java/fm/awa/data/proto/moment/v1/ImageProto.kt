/*
 * Holds a proto3 message with an upload time and an optional nested color, and converts it to and
 * from protobuf bytes through its companion adapter. Decoding reads tags 1 and 2 and keeps every
 * other tag as raw unknownFields bytes, which both encoders write back out, so unrecognized data
 * survives a round trip. A zero upload time and a null color are never written. The hash code is
 * stored in the base class's hashCode property after its first computation.
 */
package fm.awa.data.proto.moment.v1

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

class ImageProto(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val uploadedAt: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "fm.awa.data.proto.moment.v1.ImageColorProto#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val color: ImageColorProto? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ImageProto, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so changed instances have to come from copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageProto) return false
        // Unknown fields count toward equality, so two messages with the same known fields but
        // different leftover bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (uploadedAt != other.uploadedAt) return false
        if (color != other.color) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero means "not yet computed", so a hash that works out to exactly 0 is recomputed on
        // every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + uploadedAt.hashCode()
            result = result * 37 + (color?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "uploadedAt=$uploadedAt"
        // Only color is left out when absent, so uploadedAt is printed even when it is 0.
        if (color != null) result += "color=$color"
        return result.joinToString(prefix = "ImageProto{", separator = ", ", postfix = "}")
    }

    fun copy(
        uploadedAt: Long = this.uploadedAt,
        color: ImageColorProto? = this.color,
        unknownFields: ByteString = this.unknownFields,
    ): ImageProto = ImageProto(uploadedAt, color, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ImageProto> = object : ProtoAdapter<ImageProto>(
            FieldEncoding.LENGTH_DELIMITED,
            ImageProto::class,
            "type.googleapis.com/moment.v1.ImageProto",
            Syntax.PROTO_3,
            null,
            "moment/v1/moment_v1_image.proto"
        ) {
            // Must agree byte for byte with encode: the unknown bytes plus each non-default field
            // with its tag, so a zero uploadedAt adds nothing.
            override fun encodedSize(value: ImageProto): Int {
                var size = value.unknownFields.size
                if (value.uploadedAt != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uploadedAt)
                if (value.color != null) size += ImageColorProto.ADAPTER.encodedSizeWithTag(2, value.color)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ImageProto) {
                if (value.uploadedAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uploadedAt)
                if (value.color != null) ImageColorProto.ADAPTER.encodeWithTag(writer, 2, value.color)
                writer.writeBytes(value.unknownFields)
            }

            // This writer fills its output from the end, so steps run in reverse to produce the
            // same layout as the forward encode: field 1, then field 2, then the unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: ImageProto) {
                writer.writeBytes(value.unknownFields)
                if (value.color != null) ImageColorProto.ADAPTER.encodeWithTag(writer, 2, value.color)
                if (value.uploadedAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uploadedAt)
            }

            override fun decode(reader: ProtoReader): ImageProto {
                var uploadedAt: Long = 0L
                var color: ImageColorProto? = null
                // When a tag appears more than once, the later value replaces the earlier one. Any
                // tag other than 1 or 2 is skipped through readUnknownField and collected into the
                // returned bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> uploadedAt = ProtoAdapter.INT64.decode(reader)
                        2 -> color = ImageColorProto.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ImageProto(
                    uploadedAt = uploadedAt,
                    color = color,
                    unknownFields = unknownFields
                )
            }

            // Keeps uploadedAt unchanged, redacts the nested color through its own adapter and
            // drops all unknown bytes.
            override fun redact(value: ImageProto): ImageProto = value.copy(
                color = value.color?.let(ImageColorProto.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
