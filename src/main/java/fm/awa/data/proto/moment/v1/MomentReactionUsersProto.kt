/*
 * Defines an immutable proto3 message on the Wire runtime: an id, an optional emoji, a boolean, a
 * count, a repeated list of Row entries, optional paging and two 64-bit timestamps. A nested Row
 * message wraps one optional user. Each class's companion ADAPTER moves data between instances and
 * wire bytes: encodedSize and encode write fields, decode reads tags back into constructor
 * arguments, and redact clears unknown fields and redacts nested messages. Tags the decoder does
 * not know are kept in unknownFields and written out again on encode, so they survive a
 * decode-encode round trip.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * The defaults equal proto3's identity values, and OMIT_IDENTITY fields holding them are never
 * written, so after decoding, an absent field cannot be told apart from one set to its default.
 * Tags jump from 5 to 13; schemaIndex follows declaration order, not tag number.
 */
class MomentReactionUsersProto(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val id: String = "",
    @field:WireField(tag = 2, adapter = "fm.awa.data.proto.moment.v1.EmojiProto#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val emoji: EmojiProto? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val includeMe: Boolean = false,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
    val count: Long = 0L,
    users: List<Row> = emptyList(),
    @field:WireField(tag = 13, adapter = "fm.awa.data.proto.moment.v1.PagingProto#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5)
    val paging: PagingProto? = null,
    @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6)
    val createdAt: Long = 0L,
    @field:WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 7)
    val updatedAt: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<MomentReactionUsersProto, Nothing>(ADAPTER, unknownFields) {
    /**
     * This is the only field declared in the body, because the constructor parameter first goes
     * through Wire's immutableCopyOf instead of being stored as the caller's list.
     */
    @field:WireField(tag = 5, adapter = "fm.awa.data.proto.moment.v1.MomentReactionUsersProto${'$'}Row#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 4)
    val users: List<Row> = immutableCopyOf("users", users)

    /**
     * This always throws; use copy to get a changed instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields are compared too, so two messages with the same declared fields but different
     * retained unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MomentReactionUsersProto) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (emoji != other.emoji) return false
        if (includeMe != other.includeMe) return false
        if (count != other.count) return false
        if (users != other.users) return false
        if (paging != other.paging) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning "not computed yet"; a
     * message whose combined hash is really 0 is recomputed on every call. Each step multiplies
     * the running value by 37 and adds the next field's hash, with null nested messages adding 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + id.hashCode()
            result = result * 37 + (emoji?.hashCode() ?: 0)
            result = result * 37 + includeMe.hashCode()
            result = result * 37 + count.hashCode()
            result = result * 37 + users.hashCode()
            result = result * 37 + (paging?.hashCode() ?: 0)
            result = result * 37 + createdAt.hashCode()
            result = result * 37 + updatedAt.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * id goes through sanitize. A null emoji or paging and an empty users list are left out, but
     * scalar fields are printed even at their defaults, and unknownFields never appear.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """id=${sanitize(id)}"""
        if (emoji != null) result += """emoji=$emoji"""
        result += """includeMe=$includeMe"""
        result += """count=$count"""
        if (users.isNotEmpty()) result += """users=$users"""
        if (paging != null) result += """paging=$paging"""
        result += """createdAt=$createdAt"""
        result += """updatedAt=$updatedAt"""
        return result.joinToString(prefix = "MomentReactionUsersProto{", separator = ", ", postfix = "}")
    }

    /**
     * Arguments left out keep this instance's values, and the result is a new instance built
     * through the constructor, so users passes through immutableCopyOf again.
     */
    fun copy(
        id: String = this.id,
        emoji: EmojiProto? = this.emoji,
        includeMe: Boolean = this.includeMe,
        count: Long = this.count,
        users: List<Row> = this.users,
        paging: PagingProto? = this.paging,
        createdAt: Long = this.createdAt,
        updatedAt: Long = this.updatedAt,
        unknownFields: ByteString = this.unknownFields,
    ): MomentReactionUsersProto = MomentReactionUsersProto(id, emoji, includeMe, count, users, paging, createdAt,
        updatedAt, unknownFields)

    /**
     * Carries one optional user under tag 1 plus any unknown fields. A null user writes nothing,
     * so an empty Row encodes to zero bytes.
     */
    class Row(
        @field:WireField(tag = 1, adapter = "fm.awa.data.proto.moment.v1.MomentUserProto#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
        val user: MomentUserProto? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<Row, Nothing>(ADAPTER, unknownFields) {
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Row) return false
            if (unknownFields != other.unknownFields) return false
            if (user != other.user) return false
            return true
        }

        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (user?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            if (user != null) result += """user=$user"""
            return result.joinToString(prefix = "Row{", separator = ", ", postfix = "}")
        }

        fun copy(
            user: MomentUserProto? = this.user,
            unknownFields: ByteString = this.unknownFields,
        ): Row = Row(user, unknownFields)

        companion object {
            // This adapter is what the users field uses for each element, through asRepeated, in
            // the parent adapter.
            @JvmField
            val ADAPTER: ProtoAdapter<Row> = object : ProtoAdapter<Row>(
                FieldEncoding.LENGTH_DELIMITED,
                Row::class,
                "type.googleapis.com/moment.v1.MomentReactionUsersProto.Row",
                Syntax.PROTO_3,
                null,
                "moment/v1/moment_v1_reaction.proto"
            ) {
                // The result must equal the byte count encode produces, because the parent writes
                // it as this element's length prefix before the body; a null user adds nothing.
                override fun encodedSize(value: Row): Int {
                    var size = value.unknownFields.size
                    if (value.user != null) size += MomentUserProto.ADAPTER.encodedSizeWithTag(1, value.user)
                    return size
                }

                // The forward writer emits known fields first and the retained unknown bytes last.
                override fun encode(writer: ProtoWriter, value: Row) {
                    if (value.user != null) MomentUserProto.ADAPTER.encodeWithTag(writer, 1, value.user)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer from the end backwards, so the calls run in
                // the opposite order to produce the same byte layout as the forward encode: user
                // first, unknown bytes after.
                override fun encode(writer: ReverseProtoWriter, value: Row) {
                    writer.writeBytes(value.unknownFields)
                    if (value.user != null) MomentUserProto.ADAPTER.encodeWithTag(writer, 1, value.user)
                }

                // forEachTag walks every tag up to the end of this message and returns the raw
                // bytes of tags routed to readUnknownField; if tag 1 appears more than once, the
                // last decoded user replaces earlier ones.
                override fun decode(reader: ProtoReader): Row {
                    var user: MomentUserProto? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> user = MomentUserProto.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Row(
                        user = user,
                        unknownFields = unknownFields
                    )
                }

                // The user is redacted through its own adapter, and the retained unknown bytes are
                // dropped.
                override fun redact(value: Row): Row = value.copy(
                    user = value.user?.let(MomentUserProto.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MomentReactionUsersProto> = object : ProtoAdapter<MomentReactionUsersProto>(
            FieldEncoding.LENGTH_DELIMITED,
            MomentReactionUsersProto::class,
            "type.googleapis.com/moment.v1.MomentReactionUsersProto",
            Syntax.PROTO_3,
            null,
            "moment/v1/moment_v1_reaction.proto"
        ) {
            // Each scalar is counted only when it differs from its default, matching the checks in
            // encode. For example, id "ab" costs 4 bytes: one key byte, one length byte and two
            // content bytes. A count of 300 costs 3: one key byte and a two-byte varint. A
            // negative INT64 costs 11, because its varint always takes ten bytes. users always
            // goes through the repeated adapter, which adds nothing for an empty list.
            override fun encodedSize(value: MomentReactionUsersProto): Int {
                var size = value.unknownFields.size
                if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                if (value.emoji != null) size += EmojiProto.ADAPTER.encodedSizeWithTag(2, value.emoji)
                if (value.includeMe != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.includeMe)
                if (value.count != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.count)
                size += Row.ADAPTER.asRepeated().encodedSizeWithTag(5, value.users)
                if (value.paging != null) size += PagingProto.ADAPTER.encodedSizeWithTag(13, value.paging)
                if (value.createdAt != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(14, value.createdAt)
                if (value.updatedAt != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(15, value.updatedAt)
                return size
            }

            // Known fields are written in ascending tag order and the unknown bytes are appended
            // last, so unknown fields move to the end of the output whatever their place in the
            // input.
            override fun encode(writer: ProtoWriter, value: MomentReactionUsersProto) {
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                if (value.emoji != null) EmojiProto.ADAPTER.encodeWithTag(writer, 2, value.emoji)
                if (value.includeMe != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.includeMe)
                if (value.count != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.count)
                Row.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.users)
                if (value.paging != null) PagingProto.ADAPTER.encodeWithTag(writer, 13, value.paging)
                if (value.createdAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 14, value.createdAt)
                if (value.updatedAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 15, value.updatedAt)
                writer.writeBytes(value.unknownFields)
            }

            // The steps run from the highest tag down to the unknown bytes because the reverse
            // writer prepends. The bytes come out in the same order as the forward encode: tags 1
            // through 15, then unknown fields.
            override fun encode(writer: ReverseProtoWriter, value: MomentReactionUsersProto) {
                writer.writeBytes(value.unknownFields)
                if (value.updatedAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 15, value.updatedAt)
                if (value.createdAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 14, value.createdAt)
                if (value.paging != null) PagingProto.ADAPTER.encodeWithTag(writer, 13, value.paging)
                Row.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.users)
                if (value.count != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.count)
                if (value.includeMe != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.includeMe)
                if (value.emoji != null) EmojiProto.ADAPTER.encodeWithTag(writer, 2, value.emoji)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

            // Every local starts at its proto3 default, so tags missing from the input decode to
            // the same values the constructor would give them.
            override fun decode(reader: ProtoReader): MomentReactionUsersProto {
                var id: String = ""
                var emoji: EmojiProto? = null
                var includeMe: Boolean = false
                var count: Long = 0L
                val users = mutableListOf<Row>()
                var paging: PagingProto? = null
                var createdAt: Long = 0L
                var updatedAt: Long = 0L
                // For singular fields, a tag that repeats overwrites the earlier value, so the
                // last occurrence wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        2 -> emoji = EmojiProto.ADAPTER.decode(reader)
                        3 -> includeMe = ProtoAdapter.BOOL.decode(reader)
                        4 -> count = ProtoAdapter.INT64.decode(reader)
                        // Each tag-5 record holds one length-delimited Row and adds one element,
                        // keeping the order in which they appear on the wire.
                        5 -> users.add(Row.ADAPTER.decode(reader))
                        13 -> paging = PagingProto.ADAPTER.decode(reader)
                        14 -> createdAt = ProtoAdapter.INT64.decode(reader)
                        15 -> updatedAt = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // users is passed as the mutable list built above and goes through the
                // constructor's immutableCopyOf.
                return MomentReactionUsersProto(
                    id = id,
                    emoji = emoji,
                    includeMe = includeMe,
                    count = count,
                    users = users,
                    paging = paging,
                    createdAt = createdAt,
                    updatedAt = updatedAt,
                    unknownFields = unknownFields
                )
            }

            // id, includeMe, count and both timestamps are kept as they are; only nested messages,
            // including each Row, are redacted through their adapters, and unknownFields are
            // cleared.
            override fun redact(value: MomentReactionUsersProto): MomentReactionUsersProto = value.copy(
                emoji = value.emoji?.let(EmojiProto.ADAPTER::redact),
                users = value.users.redactElements(Row.ADAPTER),
                paging = value.paging?.let(PagingProto.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
