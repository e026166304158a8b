/*
 * Holds a paged list of channels as immutable messages: an id (tag 1), an optional user (tag 2), a
 * repeated list of Row entries (tag 3) that each wrap an optional ChannelProto, and optional
 * paging (tag 15). The outer ADAPTER handles id itself. It hands user, paging and each Row to that
 * type's own ADAPTER, with Row.ADAPTER.asRepeated() covering the list, so the byte layout of the
 * nested messages is defined in those types. At both levels, unknown tags are kept on decode and
 * written back on encode. Redaction walks down through the same chain of adapters.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize

import okio.ByteString

class ChannelsProto(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "fm.awa.data.proto.moment.v1.MomentUserProto#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val user: MomentUserProto? = null,
    channels: List<Row> = emptyList(),
    @field:WireField(
        tag = 15,
        adapter = "fm.awa.data.proto.moment.v1.PagingProto#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val paging: PagingProto? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ChannelsProto, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 3,
        adapter = "fm.awa.data.proto.moment.v1.ChannelsProto${'$'}Row#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 2,
    )
    /**
     * The constructor argument is copied with immutableCopyOf, so a caller's mutable list (such as
     * the one built in decode) cannot change this message after it is built.
     */
    val channels: List<Row> = immutableCopyOf("channels", channels)

    fun copy(
        id: String = this.id,
        user: MomentUserProto? = this.user,
        channels: List<Row> = this.channels,
        paging: PagingProto? = this.paging,
        unknownFields: ByteString = this.unknownFields,
    ): ChannelsProto = ChannelsProto(id, user, channels, paging, unknownFields)

    /**
     * channels is compared with List equality, so element order matters and each pair of elements
     * is compared with Row.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ChannelsProto) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (user != other.user) return false
        if (channels != other.channels) return false
        if (paging != other.paging) return false
        return true
    }

    /**
     * This uses the same lazy cache keyed on 0 as the other messages, and a missing user or paging
     * contributes 0 to the hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + id.hashCode()
            result = result * 37 + (user?.hashCode() ?: 0)
            result = result * 37 + channels.hashCode()
            result = result * 37 + (paging?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * id is always listed, but user, channels and paging appear only when set or non-empty, so an
     * empty list and an absent one print the same.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """id=${sanitize(id)}"""
        if (user != null) result += """user=$user"""
        if (channels.isNotEmpty()) result += """channels=$channels"""
        if (paging != null) result += """paging=$paging"""
        return result.joinToString(prefix = "ChannelsProto{", separator = ", ", postfix = "}")
    }

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each Row wraps one ChannelProto as its own message. A Row without a channel encodes to no
     * body bytes apart from unknown fields, yet it still takes up one entry in the list and
     * decodes back as a Row whose channel is null.
     */
    class Row(
        @field:WireField(
            tag = 1,
            adapter = "fm.awa.data.proto.moment.v1.ChannelProto#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val channel: ChannelProto? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<Row, Nothing>(ADAPTER, unknownFields) {
        fun copy(channel: ChannelProto? = this.channel, unknownFields: ByteString = this.unknownFields): Row =
                Row(channel, unknownFields)

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Row) return false
            if (unknownFields != other.unknownFields) return false
            if (channel != other.channel) return false
            return true
        }

        // This uses the same lazy hash cache as the outer message, with a null channel
        // contributing 0.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (channel?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            if (channel != null) result += """channel=$channel"""
            return result.joinToString(prefix = "Row{", separator = ", ", postfix = "}")
        }

        // Like the outer type, Row has no builder, so changes go through copy.
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Row> = object : ProtoAdapter<Row>(
                FieldEncoding.LENGTH_DELIMITED, 
                Row::class, 
                "type.googleapis.com/moment.v1.ChannelsProto.Row", 
                Syntax.PROTO_3, 
                null, 
                "moment/v1/moment_v1_channel.proto"
            ) {
                // The size added for the channel is its key, its length prefix and its body as
                // measured by ChannelProto.ADAPTER, plus any retained unknown bytes.
                override fun encodedSize(value: Row): Int {
                    var size = value.unknownFields.size
                    if (value.channel != null) size += ChannelProto.ADAPTER.encodedSizeWithTag(1, value.channel)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: Row) {
                    if (value.channel != null) ChannelProto.ADAPTER.encodeWithTag(writer, 1, value.channel)
                    writer.writeBytes(value.unknownFields)
                }

                // The steps run in reverse of the forward encode, writing the unknown bytes before
                // the channel, because the writer fills from the end.
                override fun encode(writer: ReverseProtoWriter, value: Row) {
                    writer.writeBytes(value.unknownFields)
                    if (value.channel != null) ChannelProto.ADAPTER.encodeWithTag(writer, 1, value.channel)
                }

                override fun decode(reader: ProtoReader): Row {
                    var channel: ChannelProto? = null
                    // A second tag 1 replaces the earlier channel rather than merging into it, so
                    // only the last one read is kept.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> channel = ChannelProto.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Row(
                        channel = channel,
                        unknownFields = unknownFields
                    )
                }

                // The nested channel is redacted through ChannelProto.ADAPTER, so whatever that
                // adapter removes is also removed inside every Row.
                override fun redact(value: Row): Row = value.copy(
                    channel = value.channel?.let(ChannelProto.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ChannelsProto> = object : ProtoAdapter<ChannelsProto>(
            FieldEncoding.LENGTH_DELIMITED, 
            ChannelsProto::class, 
            "type.googleapis.com/moment.v1.ChannelsProto", 
            Syntax.PROTO_3, 
            null, 
            "moment/v1/moment_v1_channel.proto"
        ) {
            // This sums the same fields that encode writes. The list is added without a check
            // because an empty list sizes to 0. Each key is one byte even for paging: for a
            // length-delimited field the key is (15 << 3) | 2 = 122, which is below 128.
            override fun encodedSize(value: ChannelsProto): Int {
                var size = value.unknownFields.size
                if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                if (value.user != null) size += MomentUserProto.ADAPTER.encodedSizeWithTag(2, value.user)
                size += Row.ADAPTER.asRepeated().encodedSizeWithTag(3, value.channels)
                if (value.paging != null) size += PagingProto.ADAPTER.encodedSizeWithTag(15, value.paging)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ChannelsProto) {
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                if (value.user != null) MomentUserProto.ADAPTER.encodeWithTag(writer, 2, value.user)
                // Each Row is written as its own tag-3 entry in list order, and an empty list
                // writes nothing.
                Row.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.channels)
                if (value.paging != null) PagingProto.ADAPTER.encodeWithTag(writer, 15, value.paging)
                writer.writeBytes(value.unknownFields)
            }

            // The order is the mirror of the forward encode (unknown bytes, 15, 3, 2, 1), so the
            // finished buffer reads in the same tag order.
            override fun encode(writer: ReverseProtoWriter, value: ChannelsProto) {
                writer.writeBytes(value.unknownFields)
                if (value.paging != null) PagingProto.ADAPTER.encodeWithTag(writer, 15, value.paging)
                Row.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.channels)
                if (value.user != null) MomentUserProto.ADAPTER.encodeWithTag(writer, 2, value.user)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

            override fun decode(reader: ProtoReader): ChannelsProto {
                var id: String = ""
                var user: MomentUserProto? = null
                // Each tag-3 entry appends one Row in stream order, so entries that are not next
                // to each other still end up in the same list.
                val channels: MutableList<Row> = mutableListOf()
                var paging: PagingProto? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        // A repeated tag 2 or 15 keeps only the last user or paging decoded, as
                        // does a repeated tag 1 for id.
                        2 -> user = MomentUserProto.ADAPTER.decode(reader)
                        3 -> channels.add(Row.ADAPTER.decode(reader))
                        15 -> paging = PagingProto.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ChannelsProto(
                    id = id,
                    user = user,
                    channels = channels,
                    paging = paging,
                    unknownFields = unknownFields
                )
            }

            // user, each Row and paging are redacted through their own adapters and the unknown
            // bytes are cleared, while id is passed through unchanged.
            override fun redact(value: ChannelsProto): ChannelsProto = value.copy(
                user = value.user?.let(MomentUserProto.ADAPTER::redact),
                channels = value.channels.redactElements(Row.ADAPTER),
                paging = value.paging?.let(PagingProto.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
