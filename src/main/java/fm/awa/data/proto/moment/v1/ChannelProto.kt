/*
 * Defines ChannelProto, an immutable protobuf (proto3) message for a moment channel, with three
 * nested messages (Flags, Link, Stat) and a Link.Type enum, each serialized through a Wire
 * ProtoAdapter held in its companion object. Each ADAPTER computes an encoded size, writes through
 * either a forward ProtoWriter or a ReverseProtoWriter, decodes by looping over tags, and redacts.
 * Parent messages delegate to the nested adapters and to the adapters of MomentUserProto and
 * ImageProto. Fields left at their proto3 default are never written. Tags the decoder does not
 * know are kept as unknownFields and written back out on encode, so they survive a round trip.
 */
package fm.awa.data.proto.moment.v1

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Instances are built only through this constructor, through copy, or through ADAPTER.decode. The
 * two list parameters, coAdminUsers and links, are plain constructor parameters rather than vals,
 * because the properties are defined in the body from them. Tag numbers do not follow declaration
 * order: stat is tag 13 but comes before isDeleted, which is tag 12. schemaIndex follows
 * declaration order instead.
 */
class ChannelProto(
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
  val adminUser: MomentUserProto? = null,
  coAdminUsers: List<MomentUserProto> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val name: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val description: String = "",
  links: List<Link> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "fm.awa.data.proto.moment.v1.ImageProto#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val coverImage: ImageProto? = null,
  @field:WireField(
    tag = 8,
    adapter = "fm.awa.data.proto.moment.v1.ChannelProto${'$'}Flags#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  val flags: Flags? = null,
  @field:WireField(
    tag = 13,
    adapter = "fm.awa.data.proto.moment.v1.ChannelProto${'$'}Stat#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  val stat: Stat? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  val isDeleted: Boolean = false,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10,
  )
  val createdAt: Long = 0L,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11,
  )
  val updatedAt: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ChannelProto, Nothing>(ADAPTER, unknownFields) {
  // Hidden from Kotlin callers, so code cannot reach a builder from Kotlin; to derive a changed
  // message, use copy.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Every call throws AssertionError, so no caller gets a builder back.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // A repeated message field at tag 3. Each element is written as its own tagged, length-delimited
  // record, and a decoded message gathers every occurrence of tag 3 in order.
  @field:WireField(
    tag = 3,
    adapter = "fm.awa.data.proto.moment.v1.MomentUserProto#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  // The constructor argument goes through immutableCopyOf before it is stored; the "coAdminUsers"
  // string labels the field for that helper.
  val coAdminUsers: List<MomentUserProto> = immutableCopyOf("coAdminUsers", coAdminUsers)

  // A repeated field at tag 6 whose elements are Link messages, handled the same way as
  // coAdminUsers.
  @field:WireField(
    tag = 6,
    adapter = "fm.awa.data.proto.moment.v1.ChannelProto${'$'}Link#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  val links: List<Link> = immutableCopyOf("links", links)

  // Compares unknownFields first, then every field in declaration order. Two messages that differ
  // only in bytes the decoder did not recognise are therefore not equal. Lists compare element by
  // element, in order.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChannelProto) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (adminUser != other.adminUser) return false
    if (coAdminUsers != other.coAdminUsers) return false
    if (name != other.name) return false
    if (description != other.description) return false
    if (links != other.links) return false
    if (coverImage != other.coverImage) return false
    if (flags != other.flags) return false
    if (stat != other.stat) return false
    if (isDeleted != other.isDeleted) return false
    if (createdAt != other.createdAt) return false
    if (updatedAt != other.updatedAt) return false
    return true
  }

  // The hash is cached in the inherited hashCode slot, where 0 means not yet computed. A message
  // whose computed hash happens to be 0 is rehashed on every call. Each step multiplies by 37 and
  // adds the next field's hash. A null nested message adds 0.
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + (adminUser?.hashCode() ?: 0)
      result = result * 37 + coAdminUsers.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + description.hashCode()
      result = result * 37 + links.hashCode()
      result = result * 37 + (coverImage?.hashCode() ?: 0)
      result = result * 37 + (flags?.hashCode() ?: 0)
      result = result * 37 + (stat?.hashCode() ?: 0)
      result = result * 37 + isDeleted.hashCode()
      result = result * 37 + createdAt.hashCode()
      result = result * 37 + updatedAt.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Strings go through sanitize. Null nested messages and empty lists are left out, while strings,
  // booleans and timestamps are always printed, even at their defaults. unknownFields are never
  // shown.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    if (adminUser != null) result += """adminUser=$adminUser"""
    if (coAdminUsers.isNotEmpty())
        result += """coAdminUsers=$coAdminUsers"""
    result += """name=${sanitize(name)}"""
    result += """description=${sanitize(description)}"""
    if (links.isNotEmpty()) result += """links=$links"""
    if (coverImage != null) result += """coverImage=$coverImage"""
    if (flags != null) result += """flags=$flags"""
    if (stat != null) result += """stat=$stat"""
    result += """isDeleted=$isDeleted"""
    result += """createdAt=$createdAt"""
    result += """updatedAt=$updatedAt"""
    return result.joinToString(prefix = "ChannelProto{", separator = ", ", postfix = "}")
  }

  // Returns a new message; the receiver is unchanged. Any argument left out keeps the current
  // value. Because the result is built through the constructor, the list arguments pass through
  // immutableCopyOf again.
  public fun copy(
    id: String = this.id,
    adminUser: MomentUserProto? = this.adminUser,
    coAdminUsers: List<MomentUserProto> = this.coAdminUsers,
    name: String = this.name,
    description: String = this.description,
    links: List<Link> = this.links,
    coverImage: ImageProto? = this.coverImage,
    flags: Flags? = this.flags,
    stat: Stat? = this.stat,
    isDeleted: Boolean = this.isDeleted,
    createdAt: Long = this.createdAt,
    updatedAt: Long = this.updatedAt,
    unknownFields: ByteString = this.unknownFields,
  ): ChannelProto = ChannelProto(id, adminUser, coAdminUsers, name, description, links, coverImage,
      flags, stat, isDeleted, createdAt, updatedAt, unknownFields)

  // Three booleans carried at tag 8 of ChannelProto. On the wire, each one that is false is left
  // out entirely, so an all-false Flags encodes to its unknownFields alone.
  public class Flags(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val isOfficial: Boolean = false,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val isEssentialLiver: Boolean = false,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val isPickedOutLiver: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Flags, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    // Always throws, like ChannelProto.newBuilder; use copy instead.
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Equal only when the unknown bytes and all three booleans match.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Flags) return false
      if (unknownFields != other.unknownFields) return false
      if (isOfficial != other.isOfficial) return false
      if (isEssentialLiver != other.isEssentialLiver) return false
      if (isPickedOutLiver != other.isPickedOutLiver) return false
      return true
    }

    // Cached the same way as ChannelProto.hashCode: computed once and stored unless it comes out
    // as 0.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + isOfficial.hashCode()
        result = result * 37 + isEssentialLiver.hashCode()
        result = result * 37 + isPickedOutLiver.hashCode()
        super.hashCode = result
      }
      return result
    }

    // Prints all three booleans every time, whether or not they are set.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """isOfficial=$isOfficial"""
      result += """isEssentialLiver=$isEssentialLiver"""
      result += """isPickedOutLiver=$isPickedOutLiver"""
      return result.joinToString(prefix = "Flags{", separator = ", ", postfix = "}")
    }

    public fun copy(
      isOfficial: Boolean = this.isOfficial,
      isEssentialLiver: Boolean = this.isEssentialLiver,
      isPickedOutLiver: Boolean = this.isPickedOutLiver,
      unknownFields: ByteString = this.unknownFields,
    ): Flags = Flags(isOfficial, isEssentialLiver, isPickedOutLiver, unknownFields)

    // ADAPTER is the single codec that the Flags constructor passes to Message and that
    // ChannelProto's adapter calls for tag 8.
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Flags> = object : ProtoAdapter<Flags>(
        FieldEncoding.LENGTH_DELIMITED, 
        Flags::class, 
        "type.googleapis.com/moment.v1.ChannelProto.Flags", 
        PROTO_3, 
        null, 
        "moment/v1/moment_v1_channel.proto"
      ) {
        // Must agree byte for byte with encode, because the parent relies on this size to write
        // the length prefix. Example: only isOfficial true gives a 1-byte key for tag 1 plus a
        // 1-byte varint, so 2 bytes plus the size of unknownFields.
        public override fun encodedSize(`value`: Flags): Int {
          var size = value.unknownFields.size
          if (value.isOfficial != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1,
              value.isOfficial)
          if (value.isEssentialLiver != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2,
              value.isEssentialLiver)
          if (value.isPickedOutLiver != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3,
              value.isPickedOutLiver)
          return size
        }

        // Writes tags 1, 2 and 3 in order, skipping any that are false, then appends the unknown
        // bytes unchanged.
        public override fun encode(writer: ProtoWriter, `value`: Flags) {
          if (value.isOfficial != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isOfficial)
          if (value.isEssentialLiver != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
              value.isEssentialLiver)
          if (value.isPickedOutLiver != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
              value.isPickedOutLiver)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end backwards, so the steps run opposite to
        // the forward encode: unknown bytes first, then tag 3, 2 and 1. The resulting bytes come
        // out in the same order as the forward writer's.
        public override fun encode(writer: ReverseProtoWriter, `value`: Flags) {
          writer.writeBytes(value.unknownFields)
          if (value.isPickedOutLiver != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
              value.isPickedOutLiver)
          if (value.isEssentialLiver != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
              value.isEssentialLiver)
          if (value.isOfficial != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isOfficial)
        }

        // Each boolean starts false, so a tag missing from the input decodes to false. A repeated
        // tag overwrites the earlier value, so the last occurrence wins.
        public override fun decode(reader: ProtoReader): Flags {
          var isOfficial: Boolean = false
          var isEssentialLiver: Boolean = false
          var isPickedOutLiver: Boolean = false
          // forEachTag returns the bytes of every field that readUnknownField captured. Those
          // bytes become the new message's unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> isOfficial = ProtoAdapter.BOOL.decode(reader)
              2 -> isEssentialLiver = ProtoAdapter.BOOL.decode(reader)
              3 -> isPickedOutLiver = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Flags(
            isOfficial = isOfficial,
            isEssentialLiver = isEssentialLiver,
            isPickedOutLiver = isPickedOutLiver,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are dropped; all three booleans are kept.
        public override fun redact(`value`: Flags): Flags = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Message is Serializable, and this fixes its serial version for Flags.
      private const val serialVersionUID: Long = 0L
    }
  }

  // An external link entry, repeated at tag 6 of ChannelProto. A Link with type UNKNOWN and empty
  // serviceId and url encodes to nothing but its unknownFields.
  public class Link(
    @field:WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.moment.v1.ChannelProto${'$'}Link${'$'}Type#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val type: Link.Type = Link.Type.UNKNOWN,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val serviceId: String = "",
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val url: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Link, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws; use copy instead.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equal only when unknownFields, type, serviceId and url all match.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Link) return false
      if (unknownFields != other.unknownFields) return false
      if (type != other.type) return false
      if (serviceId != other.serviceId) return false
      if (url != other.url) return false
      return true
    }

    /**
     * Cached like the other message hashes, and recomputed whenever the stored value is 0.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + type.hashCode()
        result = result * 37 + serviceId.hashCode()
        result = result * 37 + url.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Both strings pass through sanitize; type is printed by its enum name.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """type=$type"""
      result += """serviceId=${sanitize(serviceId)}"""
      result += """url=${sanitize(url)}"""
      return result.joinToString(prefix = "Link{", separator = ", ", postfix = "}")
    }

    public fun copy(
      type: Link.Type = this.type,
      serviceId: String = this.serviceId,
      url: String = this.url,
      unknownFields: ByteString = this.unknownFields,
    ): Link = Link(type, serviceId, url, unknownFields)

    /**
     * Each constant carries its wire number as value, which is what the enum adapter writes.
     */
    public enum class Type(
      override val `value`: Int,
    ) : WireEnum {
      // Number 0 is the proto3 default. Because it is passed as the adapter's identity value, a
      // Link whose type is UNKNOWN writes no tag 1 at all.
      UNKNOWN(0),
      TWITTER(1),
      INSTAGRAM(2),
      YOUTUBE(3),
      TIKTOK(4),
      WEBSITE(5),
      ;

      public companion object {
        /**
         * Decoding reads a varint and maps it through fromValue. If fromValue returns null, the
         * adapter throws EnumConstantNotFoundException, which Link's decoder catches.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(
          Type::class, 
          PROTO_3, 
          UNKNOWN
        ) {
          public override fun fromValue(`value`: Int): Type? = Type.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): Type? = when (value) {
          0 -> UNKNOWN
          1 -> TWITTER
          2 -> INSTAGRAM
          3 -> YOUTUBE
          4 -> TIKTOK
          5 -> WEBSITE
          else -> null
        }
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Link> = object : ProtoAdapter<Link>(
        FieldEncoding.LENGTH_DELIMITED, 
        Link::class, 
        "type.googleapis.com/moment.v1.ChannelProto.Link", 
        PROTO_3, 
        null, 
        "moment/v1/moment_v1_channel.proto"
      ) {
        // Uses the same skip conditions as encode: type UNKNOWN and empty strings add nothing.
        // Example: url "ab" alone takes a 1-byte key, a 1-byte length and 2 bytes of text, so 4
        // bytes.
        public override fun encodedSize(`value`: Link): Int {
          var size = value.unknownFields.size
          if (value.type != Link.Type.UNKNOWN) size += Link.Type.ADAPTER.encodedSizeWithTag(1,
              value.type)
          if (value.serviceId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
              value.serviceId)
          if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.url)
          return size
        }

        // Writes in tag order 1, 2 and 3, then appends the unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: Link) {
          if (value.type != Link.Type.UNKNOWN) Link.Type.ADAPTER.encodeWithTag(writer, 1, value.type)
          if (value.serviceId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.serviceId)
          if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url)
          writer.writeBytes(value.unknownFields)
        }

        // Runs in reverse order so that the reverse writer's output matches the forward encode.
        public override fun encode(writer: ReverseProtoWriter, `value`: Link) {
          writer.writeBytes(value.unknownFields)
          if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url)
          if (value.serviceId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.serviceId)
          if (value.type != Link.Type.UNKNOWN) Link.Type.ADAPTER.encodeWithTag(writer, 1, value.type)
        }

        // Fields absent from the input keep the defaults set here: UNKNOWN and empty strings.
        public override fun decode(reader: ProtoReader): Link {
          var type: Link.Type = Link.Type.UNKNOWN
          var serviceId: String = ""
          var url: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // An unrecognised enum number must not fail the whole decode. Example: tag 1
              // carrying 9 throws, type stays UNKNOWN, and 9 is kept in unknownFields instead.
              1 -> try {
                type = Link.Type.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // Stores the rejected number under tag 1 as a varint. Re-encoding the Link
                // therefore writes the same number back out, even though the type property reads
                // UNKNOWN.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> serviceId = ProtoAdapter.STRING.decode(reader)
              3 -> url = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Link(
            type = type,
            serviceId = serviceId,
            url = url,
            unknownFields = unknownFields
          )
        }

        // Drops only the unknown bytes, so type, serviceId and url all remain.
        public override fun redact(`value`: Link): Link = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  // Two 64-bit counters carried at tag 13 of ChannelProto. Either counter left at 0 is omitted
  // from the encoding.
  public class Stat(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val moments: Long = 0L,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val fans: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Stat, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws; use copy instead.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equal only when unknownFields and both counters match.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Stat) return false
      if (unknownFields != other.unknownFields) return false
      if (moments != other.moments) return false
      if (fans != other.fans) return false
      return true
    }

    /**
     * Cached like the other message hashes. Long.hashCode folds the 64 bits into an Int.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + moments.hashCode()
        result = result * 37 + fans.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Always prints both counters.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """moments=$moments"""
      result += """fans=$fans"""
      return result.joinToString(prefix = "Stat{", separator = ", ", postfix = "}")
    }

    public fun copy(
      moments: Long = this.moments,
      fans: Long = this.fans,
      unknownFields: ByteString = this.unknownFields,
    ): Stat = Stat(moments, fans, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Stat> = object : ProtoAdapter<Stat>(
        FieldEncoding.LENGTH_DELIMITED, 
        Stat::class, 
        "type.googleapis.com/moment.v1.ChannelProto.Stat", 
        PROTO_3, 
        null, 
        "moment/v1/moment_v1_channel.proto"
      ) {
        // INT64 is written as a plain varint. A negative value therefore takes the full 10 bytes,
        // so fans of -1 adds 1 key byte plus 10, which is 11 bytes. A moments value of 5 adds only
        // 2 bytes.
        public override fun encodedSize(`value`: Stat): Int {
          var size = value.unknownFields.size
          if (value.moments != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.moments)
          if (value.fans != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.fans)
          return size
        }

        // Writes tag 1, then tag 2, then the unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: Stat) {
          if (value.moments != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.moments)
          if (value.fans != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.fans)
          writer.writeBytes(value.unknownFields)
        }

        // Runs in mirrored order for the reverse writer: unknown bytes, then fans, then moments.
        public override fun encode(writer: ReverseProtoWriter, `value`: Stat) {
          writer.writeBytes(value.unknownFields)
          if (value.fans != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.fans)
          if (value.moments != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.moments)
        }

        // Counters absent from the input decode as 0. A repeated tag keeps the last value.
        public override fun decode(reader: ProtoReader): Stat {
          var moments: Long = 0L
          var fans: Long = 0L
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> moments = ProtoAdapter.INT64.decode(reader)
              2 -> fans = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Stat(
            moments = moments,
            fans = fans,
            unknownFields = unknownFields
          )
        }

        // Drops only the unknown bytes; both counters remain.
        public override fun redact(`value`: Stat): Stat = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  // ADAPTER is shared by every ChannelProto: the constructor passes it to Message, and other code
  // uses it for encoding and decoding.
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ChannelProto> = object : ProtoAdapter<ChannelProto>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChannelProto::class, 
      "type.googleapis.com/moment.v1.ChannelProto", 
      PROTO_3, 
      null, 
      "moment/v1/moment_v1_channel.proto"
    ) {
      // The total is the unknown bytes plus each field that is not at its default. Each nested
      // message adds its key, its length prefix and its own encodedSize. Every sum here must match
      // what encode writes.
      public override fun encodedSize(`value`: ChannelProto): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.adminUser != null) size += MomentUserProto.ADAPTER.encodedSizeWithTag(2,
            value.adminUser)
        // asRepeated handles the tag-3 list without a guard: an empty list adds 0, and each
        // element is sized as its own tagged record.
        size += MomentUserProto.ADAPTER.asRepeated().encodedSizeWithTag(3, value.coAdminUsers)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
        if (value.description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
            value.description)
        size += ChannelProto.Link.ADAPTER.asRepeated().encodedSizeWithTag(6, value.links)
        if (value.coverImage != null) size += ImageProto.ADAPTER.encodedSizeWithTag(7,
            value.coverImage)
        if (value.flags != null) size += Flags.ADAPTER.encodedSizeWithTag(8, value.flags)
        // Tag 13 still takes a 1-byte key, since keys for tags below 16 fit in one byte.
        if (value.stat != null) size += Stat.ADAPTER.encodedSizeWithTag(13, value.stat)
        if (value.isDeleted != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(12,
            value.isDeleted)
        if (value.createdAt != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(14,
            value.createdAt)
        if (value.updatedAt != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(15,
            value.updatedAt)
        return size
      }

      // Fields are written in declaration order, not tag order, so tag 13 is emitted before 12, 14
      // and 15. Decoders match by tag, so the order does not affect reading.
      public override fun encode(writer: ProtoWriter, `value`: ChannelProto) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.adminUser != null) MomentUserProto.ADAPTER.encodeWithTag(writer, 2,
            value.adminUser)
        // The repeated field needs no guard, because an empty list writes nothing.
        MomentUserProto.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.coAdminUsers)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name)
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.description)
        ChannelProto.Link.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.links)
        if (value.coverImage != null) ImageProto.ADAPTER.encodeWithTag(writer, 7, value.coverImage)
        if (value.flags != null) Flags.ADAPTER.encodeWithTag(writer, 8, value.flags)
        if (value.stat != null) Stat.ADAPTER.encodeWithTag(writer, 13, value.stat)
        if (value.isDeleted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.isDeleted)
        if (value.createdAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 14, value.createdAt)
        if (value.updatedAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 15, value.updatedAt)
        writer.writeBytes(value.unknownFields)
      }

      // Every step of the forward encode runs in the opposite order, so the bytes from the reverse
      // writer come out identical to the forward ones.
      public override fun encode(writer: ReverseProtoWriter, `value`: ChannelProto) {
        writer.writeBytes(value.unknownFields)
        if (value.updatedAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 15, value.updatedAt)
        if (value.createdAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 14, value.createdAt)
        if (value.isDeleted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.isDeleted)
        if (value.stat != null) Stat.ADAPTER.encodeWithTag(writer, 13, value.stat)
        if (value.flags != null) Flags.ADAPTER.encodeWithTag(writer, 8, value.flags)
        if (value.coverImage != null) ImageProto.ADAPTER.encodeWithTag(writer, 7, value.coverImage)
        ChannelProto.Link.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.links)
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.description)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name)
        MomentUserProto.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.coAdminUsers)
        if (value.adminUser != null) MomentUserProto.ADAPTER.encodeWithTag(writer, 2,
            value.adminUser)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // Singular fields start at their proto3 defaults or null, and the two lists start empty and
      // mutable; the constructor then stores them through immutableCopyOf.
      public override fun decode(reader: ProtoReader): ChannelProto {
        var id: String = ""
        var adminUser: MomentUserProto? = null
        val coAdminUsers = mutableListOf<MomentUserProto>()
        var name: String = ""
        var description: String = ""
        val links = mutableListOf<ChannelProto.Link>()
        var coverImage: ImageProto? = null
        var flags: Flags? = null
        var stat: Stat? = null
        var isDeleted: Boolean = false
        var createdAt: Long = 0L
        var updatedAt: Long = 0L
        // The when matches by tag, so fields can arrive in any order. Any tag not listed, such as
        // 9 to 11 or above 15, is captured as an unknown field.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            // A second tag-2 record replaces the first one whole rather than merging into it. The
            // same holds for coverImage, flags and stat.
            2 -> adminUser = MomentUserProto.ADAPTER.decode(reader)
            // Each tag-3 record appends one user, so n occurrences give a list of n users in input
            // order.
            3 -> coAdminUsers.add(MomentUserProto.ADAPTER.decode(reader))
            4 -> name = ProtoAdapter.STRING.decode(reader)
            5 -> description = ProtoAdapter.STRING.decode(reader)
            // Each nested Link decode does its own enum fallback, so an unknown link type does not
            // abort the channel decode.
            6 -> links.add(ChannelProto.Link.ADAPTER.decode(reader))
            7 -> coverImage = ImageProto.ADAPTER.decode(reader)
            8 -> flags = Flags.ADAPTER.decode(reader)
            13 -> stat = Stat.ADAPTER.decode(reader)
            12 -> isDeleted = ProtoAdapter.BOOL.decode(reader)
            14 -> createdAt = ProtoAdapter.INT64.decode(reader)
            15 -> updatedAt = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments tie each decoded value to its parameter, so the mismatch between tag
        // order and declaration order cannot swap fields.
        return ChannelProto(
          id = id,
          adminUser = adminUser,
          coAdminUsers = coAdminUsers,
          name = name,
          description = description,
          links = links,
          coverImage = coverImage,
          flags = flags,
          stat = stat,
          isDeleted = isDeleted,
          createdAt = createdAt,
          updatedAt = updatedAt,
          unknownFields = unknownFields
        )
      }

      // Runs each nested message and list element through its own adapter's redact and clears the
      // top-level unknown bytes. id, name, description, the flags and the timestamps are copied
      // unchanged.
      public override fun redact(`value`: ChannelProto): ChannelProto = value.copy(
        adminUser = value.adminUser?.let(MomentUserProto.ADAPTER::redact),
        coAdminUsers = value.coAdminUsers.redactElements(MomentUserProto.ADAPTER),
        links = value.links.redactElements(ChannelProto.Link.ADAPTER),
        coverImage = value.coverImage?.let(ImageProto.ADAPTER::redact),
        flags = value.flags?.let(Flags.ADAPTER::redact),
        stat = value.stat?.let(Stat.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the serial version used when a ChannelProto is serialized with Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
