/*
 * Defines the moment.v1 MomentProto message and its nested Reaction and TargetReaction messages as
 * immutable Kotlin values, each paired with a ProtoAdapter in its companion that converts it to
 * and from protobuf wire bytes. Writing goes through encodedSize and one of the two encode
 * overloads, and reading goes through decode; all of them walk the same tag numbers. Each adapter
 * skips proto3 default values on write and keeps unrecognised fields as raw bytes in
 * unknownFields. Nested messages are handed to the adapters of EmojiProto, MomentUserProto,
 * ImageProto and TagProto. newBuilder always throws, so copy is the way to derive a changed value.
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

/**
 * Top-level moment message. Scalar properties default to proto3 identity values (empty string,
 * false, 0L, null). reactions and tags are taken as plain constructor parameters so the class body
 * can store copies of them rather than the caller's lists.
 */
class MomentProto(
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
    val targetId: String = "",
    @field:WireField(
        tag = 3,
        adapter = "fm.awa.data.proto.moment.v1.MomentUserProto#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val author: MomentUserProto? = null,
    @field:WireField(
        tag = 4,
        adapter = "fm.awa.data.proto.moment.v1.ImageProto#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val image: ImageProto? = null,
    reactions: List<Reaction> = emptyList(),
    @field:WireField(
        tag = 6,
        adapter = "fm.awa.data.proto.moment.v1.MomentProto${'$'}TargetReaction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val targetReactioned: TargetReaction? = null,
    tags: List<TagProto> = emptyList(),
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    val isDeleted: Boolean = false,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
    )
    val createdAt: Long = 0L,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9,
    )
    val updatedAt: Long = 0L,
    unknownFields: okio.ByteString = okio.ByteString.EMPTY,
) : Message<MomentProto, Nothing>(ADAPTER, unknownFields) {
    // Tag 5 is REPEATED, so on the wire every Reaction is its own tag-5 record, and list order is
    // the order of those records.
    @WireField(
        tag = 5,
        adapter = "fm.awa.data.proto.moment.v1.MomentProto${'$'}Reaction#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 4,
    )
    // immutableCopyOf stores an unmodifiable copy, so later changes to the list passed to the
    // constructor or to copy do not alter this message or its cached hash.
    val reactions: List<Reaction> = immutableCopyOf("reactions", reactions)

    @WireField(
        tag = 7,
        adapter = "fm.awa.data.proto.moment.v1.TagProto#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 6,
    )
    // Follows the same copying rule as reactions, applied to the tag-7 list of TagProto values.
    val tags: List<TagProto> = immutableCopyOf("tags", tags)

    // Always throws, so callers must use copy or the constructor to build modified messages.
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin")

    // Builds a fresh MomentProto with any subset of fields replaced. Because it goes through the
    // constructor, the lists passed in are copied again, and unknownFields carry over unless a new
    // value is given.
    fun copy(
        id: String = this.id,
        targetId: String = this.targetId,
        author: MomentUserProto? = this.author,
        image: ImageProto? = this.image,
        reactions: List<Reaction> = this.reactions,
        targetReactioned: TargetReaction? = this.targetReactioned,
        tags: List<TagProto> = this.tags,
        isDeleted: Boolean = this.isDeleted,
        createdAt: Long = this.createdAt,
        updatedAt: Long = this.updatedAt,
        unknownFields: okio.ByteString = this.unknownFields,
    ): MomentProto = MomentProto(id, targetId, author, image, reactions, targetReactioned, tags,
        isDeleted, createdAt, updatedAt, unknownFields)

    // Structural equality over every field, including unknownFields, so two moments with identical
    // known fields still differ if one kept unrecognised tags when it was decoded. Lists and
    // nested messages compare through their own equals.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MomentProto) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (targetId != other.targetId) return false
        if (author != other.author) return false
        if (image != other.image) return false
        if (reactions != other.reactions) return false
        if (targetReactioned != other.targetReactioned) return false
        if (tags != other.tags) return false
        if (isDeleted != other.isDeleted) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        return true
    }

    // Computes the hash once and caches it in the inherited hashCode field. Zero doubles as the
    // "not yet computed" marker, so a message whose hash really is 0 is recomputed on every call.
    // The cache stays valid because every property is a val and the lists are immutable copies.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // With r as the value after unknownFields, the value after id is r * 37 +
            // id.hashCode(). Each later field repeats this step, so field order affects the
            // result, and null nested messages add 0.
            result = result * 37 + id.hashCode()
            result = result * 37 + targetId.hashCode()
            result = result * 37 + (author?.hashCode() ?: 0)
            result = result * 37 + (image?.hashCode() ?: 0)
            result = result * 37 + reactions.hashCode()
            result = result * 37 + (targetReactioned?.hashCode() ?: 0)
            result = result * 37 + tags.hashCode()
            result = result * 37 + isDeleted.hashCode()
            result = result * 37 + createdAt.hashCode()
            result = result * 37 + updatedAt.hashCode()
            hashCode = result
        }
        return result
    }

    // Produces a readable dump of the message. id, targetId, isDeleted and the two timestamps
    // always appear, while null nested messages and empty lists are left out, giving text like
    // MomentProto{id=..., targetId=..., isDeleted=false, createdAt=0, updatedAt=0}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only the two string fields pass through sanitize; nested messages and lists rely on
        // their own toString.
        result += """id=${sanitize(id)}"""
        result += """targetId=${sanitize(targetId)}"""
        if (author != null) result += """author=$author"""
        if (image != null) result += """image=$image"""
        if (reactions.isNotEmpty()) result += """reactions=$reactions"""
        if (targetReactioned != null) result += """targetReactioned=$targetReactioned"""
        if (tags.isNotEmpty()) result += """tags=$tags"""
        result += """isDeleted=$isDeleted"""
        result += """createdAt=$createdAt"""
        result += """updatedAt=$updatedAt"""
        return result.joinToString(prefix = "MomentProto{", separator = ", ", postfix = "}")
    }

    // Message holding an emoji (tag 1), an includeMe flag (tag 2) and a count (tag 3). When all
    // three are at their defaults it encodes to nothing beyond its unknown fields.
    class Reaction(
        @field:WireField(
            tag = 1,
            adapter = "fm.awa.data.proto.moment.v1.EmojiProto#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val emoji: EmojiProto? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val includeMe: Boolean = false,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val count: Long = 0L,
        unknownFields: okio.ByteString = okio.ByteString.EMPTY,
    ) : Message<Reaction, Nothing>(ADAPTER, unknownFields) {
        /**
         * Always throws, as in MomentProto; derive changed values with copy.
         */
        override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Replaces any of the three fields while keeping the rest, including unknownFields unless
         * a new value is passed.
         */
        fun copy(
            emoji: EmojiProto? = this.emoji,
            includeMe: Boolean = this.includeMe,
            count: Long = this.count,
            unknownFields: okio.ByteString = this.unknownFields,
        ): Reaction = Reaction(emoji, includeMe, count, unknownFields)

        /**
         * Equal only when emoji, includeMe, count and the unknown-field bytes all match.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Reaction) return false
            if (unknownFields != other.unknownFields) return false
            if (emoji != other.emoji) return false
            if (includeMe != other.includeMe) return false
            if (count != other.count) return false
            return true
        }

        /**
         * Uses the same cached multiply-by-37 hash as MomentProto, over unknownFields, emoji,
         * includeMe and count in that order.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (emoji?.hashCode() ?: 0)
                result = result * 37 + includeMe.hashCode()
                result = result * 37 + count.hashCode()
                hashCode = result
            }
            return result
        }

        /**
         * emoji is omitted when null, while includeMe and count are always shown, even at their
         * defaults.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (emoji != null) result += """emoji=$emoji"""
            result += """includeMe=$includeMe"""
            result += """count=$count"""
            return result.joinToString(prefix = "Reaction{", separator = ", ", postfix = "}")
        }

        /**
         * Adapter for Reaction. LENGTH_DELIMITED is the wire type used when a Reaction is embedded
         * in a parent, such as MomentProto tag 5. The type URL names it
         * moment.v1.MomentProto.Reaction.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Reaction> = object : ProtoAdapter<Reaction>(
                FieldEncoding.LENGTH_DELIMITED, 
                Reaction::class, 
                "type.googleapis.com/moment.v1.MomentProto.Reaction", 
                Syntax.PROTO_3, 
                null, 
                "moment/v1/moment_v1_moment.proto"
            ) {
                // Returns the size in bytes of the encoded body, without any outer tag or length.
                // It must apply exactly the same skip rules as encode, because a parent writing
                // this message as a length-delimited field uses this number as the length prefix.
                // Example: includeMe = true, count = 300, no emoji and no unknown fields gives 2
                // (key byte plus bool byte) plus 3 (key byte plus two-byte varint), so 5.
                override fun encodedSize(value: Reaction): Int {
                    var size = value.unknownFields.size
                    if (value.emoji != null) size += EmojiProto.ADAPTER.encodedSizeWithTag(1, value.emoji)
                    // Comparing with false means the flag is written only when true, following the
                    // proto3 rule of omitting default scalars.
                    if (value.includeMe != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.includeMe)
                    // INT64 uses plain varints, so a negative count takes ten bytes here.
                    if (value.count != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.count)
                    return size
                }

                // Forward encoding writes the known fields in ascending tag order, then appends
                // the preserved unknown bytes verbatim after them.
                override fun encode(writer: ProtoWriter, value: Reaction) {
                    if (value.emoji != null) EmojiProto.ADAPTER.encodeWithTag(writer, 1, value.emoji)
                    if (value.includeMe != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.includeMe)
                    if (value.count != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.count)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer from the end. This overload therefore writes
                // unknownFields first and the tags from highest to lowest, and the finished bytes
                // come out in the same order as the forward overload.
                override fun encode(writer: ReverseProtoWriter, value: Reaction) {
                    writer.writeBytes(value.unknownFields)
                    if (value.count != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.count)
                    if (value.includeMe != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.includeMe)
                    if (value.emoji != null) EmojiProto.ADAPTER.encodeWithTag(writer, 1, value.emoji)
                }

                // Starts from proto3 defaults and overwrites a local for each tag found. A tag
                // absent from the input keeps its default, and a tag repeated in the input keeps
                // the last value read.
                override fun decode(reader: ProtoReader): Reaction {
                    var emoji: EmojiProto? = null
                    var includeMe: Boolean = false
                    var count: Long = 0L
                    // forEachTag loops over every field of the current message and returns the
                    // bytes gathered by readUnknownField, which become the new message's
                    // unknownFields.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // A second tag-1 field replaces the earlier emoji outright instead of
                            // merging the two.
                            1 -> emoji = EmojiProto.ADAPTER.decode(reader)
                            2 -> includeMe = ProtoAdapter.BOOL.decode(reader)
                            3 -> count = ProtoAdapter.INT64.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Reaction(
                        emoji = emoji,
                        includeMe = includeMe,
                        count = count,
                        unknownFields = unknownFields
                    )
                }

                // Returns a copy in which the nested emoji is redacted by its own adapter and
                // unknownFields is cleared; includeMe and count are carried over unchanged.
                override fun redact(value: Reaction): Reaction = value.copy(
                    emoji = value.emoji?.let(EmojiProto.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }
            private const val serialVersionUID: Long = 0L
        }
    }

    // Message holding a user (tag 1), an emoji (tag 2) and createdAt (tag 15). Tags 3 to 14 are
    // not read by this type, so any such fields in the input end up in unknownFields.
    class TargetReaction(
        @field:WireField(
            tag = 1,
            adapter = "fm.awa.data.proto.moment.v1.MomentUserProto#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val user: MomentUserProto? = null,
        @field:WireField(
            tag = 2,
            adapter = "fm.awa.data.proto.moment.v1.EmojiProto#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val emoji: EmojiProto? = null,
        @field:WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val createdAt: Long = 0L,
        unknownFields: okio.ByteString = okio.ByteString.EMPTY,
    ) : Message<TargetReaction, Nothing>(ADAPTER, unknownFields) {
        /**
         * Always throws; derive new values with copy.
         */
        override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Performs field-by-field replacement through the constructor, keeping unknownFields
         * unless overridden.
         */
        fun copy(
            user: MomentUserProto? = this.user,
            emoji: EmojiProto? = this.emoji,
            createdAt: Long = this.createdAt,
            unknownFields: okio.ByteString = this.unknownFields,
        ): TargetReaction = TargetReaction(user, emoji, createdAt, unknownFields)

        /**
         * Equal only when user, emoji, createdAt and unknownFields all match.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TargetReaction) return false
            if (unknownFields != other.unknownFields) return false
            if (user != other.user) return false
            if (emoji != other.emoji) return false
            if (createdAt != other.createdAt) return false
            return true
        }

        /**
         * Cached hash over unknownFields, user, emoji and createdAt in that order, with null
         * nested messages counting as 0.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (user?.hashCode() ?: 0)
                result = result * 37 + (emoji?.hashCode() ?: 0)
                result = result * 37 + createdAt.hashCode()
                hashCode = result
            }
            return result
        }

        /**
         * A null user or emoji is omitted, while createdAt is always printed.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (user != null) result += """user=$user"""
            if (emoji != null) result += """emoji=$emoji"""
            result += """createdAt=$createdAt"""
            return result.joinToString(prefix = "TargetReaction{", separator = ", ", postfix = "}")
        }

        /**
         * Adapter for TargetReaction, registered under the type URL
         * moment.v1.MomentProto.TargetReaction and the same source proto path as its parent.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TargetReaction> = object : ProtoAdapter<TargetReaction>(
                FieldEncoding.LENGTH_DELIMITED, 
                TargetReaction::class, 
                "type.googleapis.com/moment.v1.MomentProto.TargetReaction", 
                Syntax.PROTO_3, 
                null, 
                "moment/v1/moment_v1_moment.proto"
            ) {
                // Returns the body size without outer tag or length; its conditions mirror encode
                // so that the parent's tag-6 length prefix is right. Tag 15 still fits a one-byte
                // key (15 shifted left three bits is 120, below 128), so a createdAt of 1 adds 2
                // bytes.
                override fun encodedSize(value: TargetReaction): Int {
                    var size = value.unknownFields.size
                    if (value.user != null) size += MomentUserProto.ADAPTER.encodedSizeWithTag(1,
                            value.user)
                    if (value.emoji != null) size += EmojiProto.ADAPTER.encodedSizeWithTag(2, value.emoji)
                    if (value.createdAt != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(15,
                            value.createdAt)
                    return size
                }

                // Writes user, emoji and createdAt in ascending tag order, skipping nulls and a
                // zero timestamp, then appends unknownFields.
                override fun encode(writer: ProtoWriter, value: TargetReaction) {
                    if (value.user != null) MomentUserProto.ADAPTER.encodeWithTag(writer, 1, value.user)
                    if (value.emoji != null) EmojiProto.ADAPTER.encodeWithTag(writer, 2, value.emoji)
                    if (value.createdAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 15, value.createdAt)
                    writer.writeBytes(value.unknownFields)
                }

                // Back-to-front counterpart of the forward encoder: unknown bytes first, then tags
                // 15, 2 and 1, giving the same final byte order.
                override fun encode(writer: ReverseProtoWriter, value: TargetReaction) {
                    writer.writeBytes(value.unknownFields)
                    if (value.createdAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 15,
                            value.createdAt)
                    if (value.emoji != null) EmojiProto.ADAPTER.encodeWithTag(writer, 2, value.emoji)
                    if (value.user != null) MomentUserProto.ADAPTER.encodeWithTag(writer, 1, value.user)
                }

                // Starts from defaults. Absent tags keep them, repeated tags keep the last value
                // read, and any tag other than 1, 2 and 15 is saved as unknown bytes.
                override fun decode(reader: ProtoReader): TargetReaction {
                    var user: MomentUserProto? = null
                    var emoji: EmojiProto? = null
                    var createdAt: Long = 0L
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> user = MomentUserProto.ADAPTER.decode(reader)
                            2 -> emoji = EmojiProto.ADAPTER.decode(reader)
                            15 -> createdAt = ProtoAdapter.INT64.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return TargetReaction(
                        user = user,
                        emoji = emoji,
                        createdAt = createdAt,
                        unknownFields = unknownFields
                    )
                }

                // Redacts both nested messages through their own adapters and drops unknownFields;
                // createdAt is copied unchanged.
                override fun redact(value: TargetReaction): TargetReaction = value.copy(
                    user = value.user?.let(MomentUserProto.ADAPTER::redact),
                    emoji = value.emoji?.let(EmojiProto.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }
            private const val serialVersionUID: Long = 0L
        }
    }

    // Adapter for the top-level message. LENGTH_DELIMITED is its wire type when embedded
    // elsewhere, and the type URL names it moment.v1.MomentProto.
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MomentProto> = object : ProtoAdapter<MomentProto>(
            FieldEncoding.LENGTH_DELIMITED, 
            MomentProto::class, 
            "type.googleapis.com/moment.v1.MomentProto", 
            Syntax.PROTO_3, 
            null, 
            "moment/v1/moment_v1_moment.proto"
        ) {
            // Sums the tagged sizes of non-default fields plus the raw unknown bytes. Example: id
            // = "abc" with every other field at its default gives 1 key byte, 1 length byte and 3
            // UTF-8 bytes, so 5.
            override fun encodedSize(value: MomentProto): Int {
                var size = value.unknownFields.size
                if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                if (value.targetId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                        value.targetId)
                if (value.author != null) size += MomentUserProto.ADAPTER.encodedSizeWithTag(3,
                        value.author)
                if (value.image != null) size += ImageProto.ADAPTER.encodedSizeWithTag(4, value.image)
                // Has no default check: asRepeated adds one tagged record per element (key, length
                // prefix and body), so an empty reactions list adds 0.
                size += Reaction.ADAPTER.asRepeated().encodedSizeWithTag(5, value.reactions)
                if (value.targetReactioned != null) size +=
                        TargetReaction.ADAPTER.encodedSizeWithTag(6, value.targetReactioned)
                size += TagProto.ADAPTER.asRepeated().encodedSizeWithTag(7, value.tags)
                // Only true is written. Tags 13, 14 and 15 each still need just a single key byte.
                if (value.isDeleted != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(13,
                        value.isDeleted)
                if (value.createdAt != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(14,
                        value.createdAt)
                if (value.updatedAt != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(15,
                        value.updatedAt)
                return size
            }

            // Writes known fields in ascending tag order, skipping default scalars and null
            // messages, with each reaction and each tag as its own record, and appends
            // unknownFields last.
            override fun encode(writer: ProtoWriter, value: MomentProto) {
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                if (value.targetId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.targetId)
                if (value.author != null) MomentUserProto.ADAPTER.encodeWithTag(writer, 3,
                        value.author)
                if (value.image != null) ImageProto.ADAPTER.encodeWithTag(writer, 4, value.image)
                // Each element becomes a separate tag-5 field in list order, which is the order
                // decode rebuilds.
                Reaction.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.reactions)
                if (value.targetReactioned != null) TargetReaction.ADAPTER.encodeWithTag(writer, 6,
                        value.targetReactioned)
                TagProto.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.tags)
                if (value.isDeleted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 13,
                        value.isDeleted)
                if (value.createdAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 14, value.createdAt)
                if (value.updatedAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 15, value.updatedAt)
                writer.writeBytes(value.unknownFields)
            }

            // Reverse-writer counterpart. Because bytes are laid down from the end backwards, the
            // steps run from unknownFields and tag 15 down to tag 1, so the final bytes match the
            // forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: MomentProto) {
                writer.writeBytes(value.unknownFields)
                if (value.updatedAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 15,
                        value.updatedAt)
                if (value.createdAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 14,
                        value.createdAt)
                if (value.isDeleted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 13,
                        value.isDeleted)
                TagProto.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.tags)
                if (value.targetReactioned != null) TargetReaction.ADAPTER.encodeWithTag(writer, 6,
                        value.targetReactioned)
                Reaction.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.reactions)
                if (value.image != null) ImageProto.ADAPTER.encodeWithTag(writer, 4, value.image)
                if (value.author != null) MomentUserProto.ADAPTER.encodeWithTag(writer, 3,
                        value.author)
                if (value.targetId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.targetId)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

            // Collects fields into locals that start at proto3 defaults. Singular fields keep
            // their last occurrence, while tags 5 and 7 append every occurrence; for example,
            // input with tag 5 twice and tag 7 once yields two reactions and one tag.
            override fun decode(reader: ProtoReader): MomentProto {
                var id: String = ""
                var targetId: String = ""
                var author: MomentUserProto? = null
                var image: ImageProto? = null
                // This list stays mutable while reading; the constructor then stores an immutable
                // copy of it.
                val reactions = mutableListOf<Reaction>()
                var targetReactioned: TargetReaction? = null
                val tags = mutableListOf<TagProto>()
                var isDeleted: Boolean = false
                var createdAt: Long = 0L
                var updatedAt: Long = 0L
                // Any tag outside 1–7 and 13–15, such as 8 to 12, goes to readUnknownField. The
                // collected bytes are returned here and kept on the message so they are written
                // out again on encode.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        2 -> targetId = ProtoAdapter.STRING.decode(reader)
                        3 -> author = MomentUserProto.ADAPTER.decode(reader)
                        4 -> image = ImageProto.ADAPTER.decode(reader)
                        // Elements are appended in the order they appear in the input, even when
                        // tag-5 records are interleaved with other fields.
                        5 -> reactions.add(Reaction.ADAPTER.decode(reader))
                        6 -> targetReactioned = TargetReaction.ADAPTER.decode(reader)
                        7 -> tags.add(TagProto.ADAPTER.decode(reader))
                        13 -> isDeleted = ProtoAdapter.BOOL.decode(reader)
                        14 -> createdAt = ProtoAdapter.INT64.decode(reader)
                        15 -> updatedAt = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MomentProto(
                    id = id,
                    targetId = targetId,
                    author = author,
                    image = image,
                    reactions = reactions,
                    targetReactioned = targetReactioned,
                    tags = tags,
                    isDeleted = isDeleted,
                    createdAt = createdAt,
                    updatedAt = updatedAt,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy in which every nested message, including each list element, is
            // redacted by its own adapter and unknownFields is emptied. id, targetId, isDeleted
            // and both timestamps are copied unchanged.
            override fun redact(value: MomentProto): MomentProto = value.copy(
                author = value.author?.let(MomentUserProto.ADAPTER::redact),
                image = value.image?.let(ImageProto.ADAPTER::redact),
                reactions = value.reactions.redactElements(Reaction.ADAPTER),
                targetReactioned = value.targetReactioned?.let(TargetReaction.ADAPTER::redact),
                tags = value.tags.redactElements(TagProto.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Java serialization version identifier for MomentProto, fixed at 0.
         */
        private const val serialVersionUID: Long = 0L
    }
}
