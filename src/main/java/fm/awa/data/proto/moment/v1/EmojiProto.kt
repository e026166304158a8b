/*
 * Holds one emoji from a proto3 message as an immutable value with a kind, a name, a unicode
 * string and an optional nested Custom payload, and converts it to and from protobuf bytes through
 * Wire. The companion ADAPTER objects do the byte work. Encoders skip each field that is still at
 * its default. Decoders start from those defaults and overwrite them tag by tag. Tags a decoder
 * does not recognise are kept as raw bytes in unknownFields and written back on the next encode,
 * and equals and hashCode count those bytes too.
 */
package fm.awa.data.proto.moment.v1

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

/**
 * Each WireField annotation ties a property to its tag and adapter, and OMIT_IDENTITY keeps a
 * default value (UNKNOWN, "", null) off the wire. So on the wire, an EmojiProto whose name is ""
 * looks the same as one whose name was never set.
 */
class EmojiProto(
    @field:WireField(
        tag = 1,
        adapter = "fm.awa.data.proto.moment.v1.EmojiProto${'$'}Type#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    @JvmField
    val type: Type = Type.UNKNOWN,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    @JvmField
    val name: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    @JvmField
    val unicode: String = "",
    @field:WireField(
        tag = 4,
        adapter = "fm.awa.data.proto.moment.v1.EmojiProto${'$'}Custom#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    @JvmField
    val custom: Custom? = null,
    unknownFields: okio.ByteString = okio.ByteString.EMPTY,
) : Message<EmojiProto, Nothing>(ADAPTER, unknownFields) {
    /**
     * Calling this always throws AssertionError, so new values must come from the constructor or
     * copy.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EmojiProto) return false
        // Two emojis decoded from bytes that differ only in an unrecognised tag compare unequal
        // here.
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (unicode != other.unicode) return false
        if (custom != other.custom) return false
        return true
    }

    override fun hashCode(): Int {
        // The base Message caches the hash in super.hashCode, where 0 means not yet computed. The
        // first call fills the cache and later calls reuse it. A hash that really works out to 0
        // is simply recomputed on each call, with the same result.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running total by 37 and adds the next field's hash in
            // declaration order, so reordering these lines changes hash values but not equality.
            result = result * 37 + type.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + unicode.hashCode()
            result = result * 37 + (custom?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "type=$type"
        // sanitize escapes separator characters inside the text, so a comma in name cannot blur
        // the field boundaries of the printed form.
        result += """name=${sanitize(name)}"""
        result += """unicode=${sanitize(unicode)}"""
        // An absent custom is left out, while the other fields always print even at their
        // defaults; a GENERAL emoji named smile with empty unicode prints as
        // EmojiProto{type=GENERAL, name=smile, unicode=}.
        if (custom != null) result += """custom=$custom"""
        return result.joinToString(prefix = "EmojiProto{", separator = ", ", postfix = "}")
    }

    /**
     * Pass unknownFields = ByteString.EMPTY to drop preserved tags, as redact does.
     */
    fun copy(
        type: Type = this.type,
        name: String = this.name,
        unicode: String = this.unicode,
        custom: Custom? = this.custom,
        unknownFields: okio.ByteString = this.unknownFields,
    ): EmojiProto = EmojiProto(type, name, unicode, custom, unknownFields)

    enum class Type(
        override val `value`: Int,
    ) : WireEnum {
        // UNKNOWN(0) is the proto3 default, so the encoders never write it.
        UNKNOWN(0),
        GENERAL(1),
        CUSTOM(2),
        ;

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(
                Type::class,
                Syntax.PROTO_3,
                Type.UNKNOWN
            ) {
                override fun fromValue(`value`: Int) = Type.fromValue(value)
            }

            /**
             * Any number outside 0..2 yields null, which makes the adapter's decode throw
             * EnumConstantNotFoundException rather than pick a constant; EmojiProto's decoder
             * catches that.
             */
            @JvmStatic
            fun fromValue(`value`: Int): Type? = when (value) {
                0 -> Type.UNKNOWN
                1 -> Type.GENERAL
                2 -> Type.CUSTOM
                else -> null
            }
        }
    }

    /**
     * Stores a url and three Long stamps. Like the outer message, it omits "" and 0L on the wire
     * and keeps unrecognised tags in its own unknownFields.
     */
    class Custom(
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        @JvmField
        val url: String = "",
        @field:WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        @JvmField
        val uploadedAt: Long = 0L,
        @field:WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        @JvmField
        val updatedAt: Long = 0L,
        @field:WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        @JvmField
        val createdAt: Long = 0L,
        unknownFields: okio.ByteString = okio.ByteString.EMPTY,
    ) : Message<Custom, Nothing>(ADAPTER, unknownFields) {
        override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Custom) return false
            if (unknownFields != other.unknownFields) return false
            if (url != other.url) return false
            if (uploadedAt != other.uploadedAt) return false
            if (updatedAt != other.updatedAt) return false
            if (createdAt != other.createdAt) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + url.hashCode()
                result = result * 37 + uploadedAt.hashCode()
                result = result * 37 + updatedAt.hashCode()
                result = result * 37 + createdAt.hashCode()
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            result += """url=${sanitize(url)}"""
            result += """uploadedAt=$uploadedAt"""
            result += """updatedAt=$updatedAt"""
            result += """createdAt=$createdAt"""
            return result.joinToString(prefix = "Custom{", separator = ", ", postfix = "}")
        }

        fun copy(
            url: String = this.url,
            uploadedAt: Long = this.uploadedAt,
            updatedAt: Long = this.updatedAt,
            createdAt: Long = this.createdAt,
            unknownFields: okio.ByteString = this.unknownFields,
        ): Custom = Custom(url, uploadedAt, updatedAt, createdAt, unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Custom> = object : ProtoAdapter<Custom>(
                FieldEncoding.LENGTH_DELIMITED,
                Custom::class,
                "type.googleapis.com/moment.v1.EmojiProto.Custom",
                PROTO_3,
                null,
                "moment/v1/moment_v1_emoji.proto"
            ) {
                // Must skip exactly the fields encode skips, or the length prefix written for an
                // enclosing EmojiProto will not match the bytes. Example: url "ab" costs 4 bytes
                // (key, length, two text bytes), and uploadedAt = 1 costs 2 (one key byte for tag
                // 13, one varint byte).
                override fun encodedSize(`value`: Custom): Int {
                    var size = value.unknownFields.size
                    if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.url)
                    if (value.uploadedAt != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(13,
                            value.uploadedAt)
                    if (value.updatedAt != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(14,
                            value.updatedAt)
                    if (value.createdAt != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(15,
                            value.createdAt)
                    return size
                }

                override fun encode(writer: ProtoWriter, `value`: Custom) {
                    if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url)
                    if (value.uploadedAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 13,
                            value.uploadedAt)
                    if (value.updatedAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 14,
                            value.updatedAt)
                    if (value.createdAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 15,
                            value.createdAt)
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, `value`: Custom) {
                    // ReverseProtoWriter fills the output from the back. Writing unknown bytes
                    // first, then tags 15 down to 3, gives the same layout as the forward encode.
                    // Keep the two methods mirrored when adding a field.
                    writer.writeBytes(value.unknownFields)
                    if (value.createdAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 15,
                            value.createdAt)
                    if (value.updatedAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 14,
                            value.updatedAt)
                    if (value.uploadedAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 13,
                            value.uploadedAt)
                    if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url)
                }

                // Starting from the defaults means a missing tag keeps its default. If a tag
                // appears twice, the later value overwrites the earlier one.
                override fun decode(reader: ProtoReader): Custom {
                    var url: String = ""
                    var uploadedAt: Long = 0L
                    var updatedAt: Long = 0L
                    var createdAt: Long = 0L
                    // forEachTag walks every tag in this message and returns what readUnknownField
                    // captured, which becomes the new message's unknownFields.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            3 -> url = ProtoAdapter.STRING.decode(reader)
                            13 -> uploadedAt = ProtoAdapter.INT64.decode(reader)
                            14 -> updatedAt = ProtoAdapter.INT64.decode(reader)
                            15 -> createdAt = ProtoAdapter.INT64.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Custom(
                      url = url,
                      uploadedAt = uploadedAt,
                      updatedAt = updatedAt,
                      createdAt = createdAt,
                      unknownFields = unknownFields
                    )
                }

                // Only unknownFields is dropped; url and the three stamps stay as they are.
                override fun redact(`value`: Custom): Custom = value.copy(
                  unknownFields = okio.ByteString.EMPTY)
            }

            @JvmStatic
            private val serialVersionUID: Long = 0L
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<EmojiProto> = object : ProtoAdapter<EmojiProto>(
            FieldEncoding.LENGTH_DELIMITED,
            EmojiProto::class,
            "type.googleapis.com/moment.v1.EmojiProto",
            PROTO_3,
            null,
            "moment/v1/moment_v1_emoji.proto"
        ) {
            // For a set custom, encodedSizeWithTag adds the tag, a length prefix and
            // Custom.ADAPTER's own encodedSize. The nested size must therefore agree with the
            // nested encode.
            override fun encodedSize(`value`: EmojiProto): Int {
                var size = value.unknownFields.size
                if (value.type != Type.UNKNOWN) size += Type.ADAPTER.encodedSizeWithTag(1, value.type)
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                if (value.unicode != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
                        value.unicode)
                if (value.custom != null) size += Custom.ADAPTER.encodedSizeWithTag(4, value.custom)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: EmojiProto) {
                if (value.type != Type.UNKNOWN) Type.ADAPTER.encodeWithTag(writer, 1, value.type)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                if (value.unicode != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.unicode)
                // custom is written whenever it is non-null, even if all its fields are defaults.
                // That case yields tag 4 with a zero length.
                if (value.custom != null) Custom.ADAPTER.encodeWithTag(writer, 4, value.custom)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: EmojiProto) {
                // Unknown bytes go first, then tags 4 down to 1, so both writers produce identical
                // bytes.
                writer.writeBytes(value.unknownFields)
                if (value.custom != null) Custom.ADAPTER.encodeWithTag(writer, 4, value.custom)
                if (value.unicode != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.unicode)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                if (value.type != Type.UNKNOWN) Type.ADAPTER.encodeWithTag(writer, 1, value.type)
            }

            override fun decode(reader: ProtoReader): EmojiProto {
                var type: Type = Type.UNKNOWN
                var name: String = ""
                var unicode: String = ""
                var custom: Custom? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An unrecognised enum number is not an error. For example, a tag 1
                        // carrying 7 leaves type as it was and stores 7 as a varint unknown field.
                        // Re-encoding then writes tag 1 with 7 again, after the known fields.
                        1 -> try {
                            type = Type.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> name = ProtoAdapter.STRING.decode(reader)
                        3 -> unicode = ProtoAdapter.STRING.decode(reader)
                        // A second tag 4 replaces the earlier Custom wholesale instead of
                        // combining with it.
                        4 -> custom = Custom.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return EmojiProto(
                  type = type,
                  name = name,
                  unicode = unicode,
                  custom = custom,
                  unknownFields = unknownFields
                )
            }

            // Redaction recurses into custom and drops this message's unknownFields, but keeps
            // type, name and unicode.
            override fun redact(`value`: EmojiProto): EmojiProto = value.copy(
              custom = value.custom?.let(Custom.ADAPTER::redact),
              unknownFields = okio.ByteString.EMPTY
            )
        }

        @JvmStatic
        private val serialVersionUID: Long = 0L
    }
}
