/*
 * Holds an image's colour data as protobuf messages built on the Wire library: a dominant colour
 * string and an optional nested Vibrant that carries six named colour strings. Each class has an
 * ADAPTER in its companion that sizes, encodes, decodes and redacts it. The outer adapter hands
 * field 2 to Vibrant.ADAPTER, so data passes from the outer message into the nested one in both
 * directions. Bytes under tags the adapters don't know are kept in unknownFields and written back
 * out, so a decode and re-encode round trip keeps them. Instances never change after construction;
 * new values come from the constructor or copy, because newBuilder always throws.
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

/**
 * Proto3 message with field 1 as a string and field 2 as the nested message. Under OMIT_IDENTITY
 * an empty dominantColor is never written. An absent vibrant is represented by null, not by an
 * empty instance.
 */
class ImageColorProto(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val dominantColor: String = "",
    @field:WireField(
        tag = 2,
        adapter = "fm.awa.data.proto.moment.v1.ImageColorProto${'$'}Vibrant#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val vibrant: Vibrant? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ImageColorProto, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so code that needs a changed message must use copy instead; nothing in this
     * class calls it.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Returns a new instance with only the named arguments changed. Redact relies on this to drop
     * unknownFields while keeping the known fields.
     */
    fun copy(
        dominantColor: String = this.dominantColor,
        vibrant: Vibrant? = this.vibrant,
        unknownFields: ByteString = this.unknownFields,
    ): ImageColorProto = ImageColorProto(dominantColor, vibrant, unknownFields)

    /**
     * unknownFields take part in the comparison, so two messages with identical known fields but
     * different unknown bytes are not equal. vibrant is compared through Vibrant.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageColorProto) return false
        if (unknownFields != other.unknownFields) return false
        if (dominantColor != other.dominantColor) return false
        if (vibrant != other.vibrant) return false
        return true
    }

    /**
     * Caches the result in the inherited hashCode property, with 0 meaning not yet computed. Each
     * step folds in the next field by multiplying by 37. A message whose hash really comes out as
     * 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + dominantColor.hashCode()
            result = result * 37 + (vibrant?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * dominantColor is always listed, even when empty, while vibrant appears only when non-null.
     * Each string value goes through Wire's sanitize before it is joined.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """dominantColor=${sanitize(dominantColor)}"""
        if (vibrant != null) result += """vibrant=$vibrant"""
        return result.joinToString(prefix = "ImageColorProto{", separator = ", ", postfix = "}")
    }

    /**
     * Nested message with string fields under tags 1 to 6, each defaulting to "". An empty field
     * is left off the wire, so after decoding an empty field and a missing one look the same.
     */
    class Vibrant(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val lightMuted: String = "",
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val darkMuted: String = "",
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val vibrant: String = "",
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val lightVibrant: String = "",
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4,
        )
        val darkVibrant: String = "",
        @field:WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5,
        )
        val muted: String = "",
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<Vibrant, Nothing>(ADAPTER, unknownFields) {
        // Always throws, as in the outer class; use copy for changed values.
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Used by redact to clear unknownFields; every colour string is carried over unchanged
        // unless it is named.
        fun copy(
            lightMuted: String = this.lightMuted,
            darkMuted: String = this.darkMuted,
            vibrant: String = this.vibrant,
            lightVibrant: String = this.lightVibrant,
            darkVibrant: String = this.darkVibrant,
            muted: String = this.muted,
            unknownFields: ByteString = this.unknownFields,
        ): Vibrant = Vibrant(lightMuted, darkMuted, vibrant, lightVibrant, darkVibrant, muted, unknownFields)

        // As in the outer equals, differing unknownFields alone make two instances unequal.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Vibrant) return false
            if (unknownFields != other.unknownFields) return false
            if (lightMuted != other.lightMuted) return false
            if (darkMuted != other.darkMuted) return false
            if (vibrant != other.vibrant) return false
            if (lightVibrant != other.lightVibrant) return false
            if (darkVibrant != other.darkVibrant) return false
            if (muted != other.muted) return false
            return true
        }

        // Same caching scheme as the outer hashCode, folding all six strings in tag order.
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + lightMuted.hashCode()
                result = result * 37 + darkMuted.hashCode()
                result = result * 37 + vibrant.hashCode()
                result = result * 37 + lightVibrant.hashCode()
                result = result * 37 + darkVibrant.hashCode()
                result = result * 37 + muted.hashCode()
                hashCode = result
            }
            return result
        }

        // Every field is listed, empty ones included, so the output always has six entries.
        override fun toString(): String {
            val result = mutableListOf<String>()
            result += """lightMuted=${sanitize(lightMuted)}"""
            result += """darkMuted=${sanitize(darkMuted)}"""
            result += """vibrant=${sanitize(vibrant)}"""
            result += """lightVibrant=${sanitize(lightVibrant)}"""
            result += """darkVibrant=${sanitize(darkVibrant)}"""
            result += """muted=${sanitize(muted)}"""
            return result.joinToString(prefix = "Vibrant{", separator = ", ", postfix = "}")
        }

        companion object {
            /**
             * identity is null, so a Vibrant instance is never skipped as a default value. The
             * outer adapter leaves out only a null vibrant, and an all-empty instance is still
             * written.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Vibrant> = object : ProtoAdapter<Vibrant>(
                fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
                type = Vibrant::class,
                typeUrl = "type.googleapis.com/moment.v1.ImageColorProto.Vibrant",
                syntax = Syntax.PROTO_3,
                identity = null,
                sourceFile = "moment/v1/moment_v1_image.proto",
            ) {
                // Must count exactly what encode writes. For example, lightMuted "#112233" alone
                // costs one key byte, one length byte and seven data bytes, 9 in total, and the
                // five empty fields add nothing.
                override fun encodedSize(value: Vibrant): Int {
                    var size = value.unknownFields.size
                    if (value.lightMuted != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.lightMuted)
                    if (value.darkMuted != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.darkMuted)
                    if (value.vibrant != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.vibrant)
                    if (value.lightVibrant != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.lightVibrant)
                    if (value.darkVibrant != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.darkVibrant)
                    if (value.muted != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.muted)
                    return size
                }

                // Writes set fields in tag order and appends unknown bytes last, matching the sum
                // in encodedSize.
                override fun encode(writer: ProtoWriter, value: Vibrant) {
                    if (value.lightMuted != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.lightMuted)
                    if (value.darkMuted != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.darkMuted)
                    if (value.vibrant != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.vibrant)
                    if (value.lightVibrant != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.lightVibrant)
                    if (value.darkVibrant != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.darkVibrant)
                    if (value.muted != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.muted)
                    writer.writeBytes(value.unknownFields)
                }

                // A ReverseProtoWriter fills its buffer from the end. These steps therefore run in
                // the opposite order to the forward encode, unknown bytes first and then tags 6
                // down to 1, so the finished bytes match the forward output.
                override fun encode(writer: ReverseProtoWriter, value: Vibrant) {
                    writer.writeBytes(value.unknownFields)
                    if (value.muted != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.muted)
                    if (value.darkVibrant != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.darkVibrant)
                    if (value.lightVibrant != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.lightVibrant)
                    if (value.vibrant != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.vibrant)
                    if (value.darkMuted != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.darkMuted)
                    if (value.lightMuted != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.lightMuted)
                }

                // The token from beginMessage must be passed to endMessageAndGetUnknownFields
                // after the loop. Locals start at "", so tags that never appear give defaults. If
                // a tag repeats, the later value overwrites the earlier one.
                override fun decode(reader: ProtoReader): Vibrant {
                    val token = reader.beginMessage()
                    var lightMuted: String = ""
                    var darkMuted: String = ""
                    var vibrant: String = ""
                    var lightVibrant: String = ""
                    var darkVibrant: String = ""
                    var muted: String = ""
                    while (true) {
                        val tag = reader.nextTag()
                        // nextTag returns -1 once this message's bytes are used up.
                        if (tag == -1) break
                        when (tag) {
                            1 -> lightMuted = ProtoAdapter.STRING.decode(reader)
                            2 -> darkMuted = ProtoAdapter.STRING.decode(reader)
                            3 -> vibrant = ProtoAdapter.STRING.decode(reader)
                            4 -> lightVibrant = ProtoAdapter.STRING.decode(reader)
                            5 -> darkVibrant = ProtoAdapter.STRING.decode(reader)
                            6 -> muted = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Unknown tags skipped through readUnknownField inside the loop are collected
                    // here together with the known fields.
                    return Vibrant(
                        lightMuted = lightMuted,
                        darkMuted = darkMuted,
                        vibrant = vibrant,
                        lightVibrant = lightVibrant,
                        darkVibrant = darkVibrant,
                        muted = muted,
                        unknownFields = reader.endMessageAndGetUnknownFields(token),
                    )
                }

                // No field here is marked redacted, so only the unknown bytes are dropped and all
                // six colour strings survive.
                override fun redact(value: Vibrant): Vibrant = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Fixes the Java serialization version of this class.
             */
            private const val serialVersionUID: Long = 0
        }
    }

    companion object {
        /**
         * Adapter for the outer message; for tag 2 it works only through Vibrant.ADAPTER.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ImageColorProto> = object : ProtoAdapter<ImageColorProto>(
            fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
            type = ImageColorProto::class,
            typeUrl = "type.googleapis.com/moment.v1.ImageColorProto",
            syntax = Syntax.PROTO_3,
            identity = null,
            sourceFile = "moment/v1/moment_v1_image.proto",
        ) {
            // Example: dominantColor "#ffffff" adds 1 + 1 + 7 = 9. A vibrant whose own size is 9
            // adds one key byte, one length byte and 9, giving 11, so the total is 20. An empty
            // but non-null vibrant still adds 2 bytes.
            override fun encodedSize(value: ImageColorProto): Int {
                var size = value.unknownFields.size
                if (value.dominantColor != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.dominantColor)
                if (value.vibrant != null) size += Vibrant.ADAPTER.encodedSizeWithTag(2, value.vibrant)
                return size
            }

            // Same order as encodedSize: field 1, then the nested message with its length prefix,
            // then the unknown bytes.
            override fun encode(writer: ProtoWriter, value: ImageColorProto) {
                if (value.dominantColor != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.dominantColor)
                if (value.vibrant != null) Vibrant.ADAPTER.encodeWithTag(writer, 2, value.vibrant)
                writer.writeBytes(value.unknownFields)
            }

            // Reverse order of the forward encode, so the resulting bytes come out the same.
            override fun encode(writer: ReverseProtoWriter, value: ImageColorProto) {
                writer.writeBytes(value.unknownFields)
                if (value.vibrant != null) Vibrant.ADAPTER.encodeWithTag(writer, 2, value.vibrant)
                if (value.dominantColor != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.dominantColor)
            }

            // vibrant stays null unless tag 2 is present, which keeps a missing nested message
            // apart from an empty one.
            override fun decode(reader: ProtoReader): ImageColorProto {
                val token = reader.beginMessage()
                var dominantColor: String = ""
                var vibrant: Vibrant? = null
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> dominantColor = ProtoAdapter.STRING.decode(reader)
                        // The nested adapter reads only the length-delimited part for tag 2 and
                        // then returns control to this loop.
                        2 -> vibrant = Vibrant.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Unknown tags at this level are returned here; unknown tags inside the nested
                // message stay in that Vibrant's own unknownFields.
                return ImageColorProto(
                    dominantColor = dominantColor,
                    vibrant = vibrant,
                    unknownFields = reader.endMessageAndGetUnknownFields(token),
                )
            }

            // Redacts both levels, passing vibrant through the nested redact so its unknown bytes
            // are dropped too. A null vibrant stays null.
            override fun redact(value: ImageColorProto): ImageColorProto = value.copy(
                vibrant = value.vibrant?.let(Vibrant.ADAPTER::redact),
                unknownFields = ByteString.EMPTY,
            )
        }

        /**
         * Fixes the Java serialization version of the outer class.
         */
        private const val serialVersionUID: Long = 0
    }
}
