/*
 * Holds the wire-format model of a moment user: an immutable message with a string id and name,
 * optional nested image, stat and flags messages, a deletion flag and two 64-bit timestamps.
 * Nested Stat and Flags messages are defined inside it. Each class keeps its values and hands
 * binary encoding and decoding to its companion ADAPTER, a Wire ProtoAdapter that writes
 * proto3-style and skips any field holding its default. Decoding walks the tags in order, fills
 * locals that start at defaults, keeps unrecognised tags as unknownFields and builds the message
 * at the end. The outer adapter calls the ImageProto, Stat and Flags adapters for fields 3 to 5,
 * so their bytes sit inside the outer encoding as length-delimited fields.
 */
package fm.awa.data.proto.moment.v1

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Fields use tags 1 to 5 and 13 to 15, so a tag from 6 to 12 lands in unknownFields and is written
 * back on encode. With OMIT_IDENTITY, an empty id or name, a false isDeleted or zero timestamps
 * are not written, so a decoded value cannot tell a default from an absent field.
 */
class MomentUserProto(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val name: String = "",
    @field:WireField(
        tag = 3,
        adapter = "fm.awa.data.proto.moment.v1.ImageProto#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val image: ImageProto? = null,
    @field:WireField(
        tag = 4,
        adapter = "fm.awa.data.proto.moment.v1.MomentUserProto${'$'}Stat#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val stat: Stat? = null,
    @field:WireField(
        tag = 5,
        adapter = "fm.awa.data.proto.moment.v1.MomentUserProto${'$'}Flags#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val flags: Flags? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val isDeleted: Boolean = false,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6
    )
    val createdAt: Long = 0L,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7
    )
    val updatedAt: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<MomentUserProto, Nothing>(ADAPTER, unknownFields) {
  // Always throws, so a changed instance has to come from copy; the return type Nothing lets the
  // compiler treat the call as never returning.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Every field not passed is kept, unknownFields included, so bytes this code does not understand
  // survive an edit and are written back by encode.
  fun copy(
    id: String = this.id,
    name: String = this.name,
    image: ImageProto? = this.image,
    stat: Stat? = this.stat,
    flags: Flags? = this.flags,
    isDeleted: Boolean = this.isDeleted,
    createdAt: Long = this.createdAt,
    updatedAt: Long = this.updatedAt,
    unknownFields: ByteString = this.unknownFields
  ): MomentUserProto = MomentUserProto(id, name, image, stat, flags, isDeleted, createdAt, updatedAt,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MomentUserProto) return false
    // Unknown bytes count toward equality, so two users with equal known fields but different
    // unrecognised tags compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (image != other.image) return false
    if (stat != other.stat) return false
    if (flags != other.flags) return false
    if (isDeleted != other.isDeleted) return false
    if (createdAt != other.createdAt) return false
    if (updatedAt != other.updatedAt) return false
    return true
  }

  // The result is cached in the base class hashCode field, which starts at 0. A computed value of
  // 0 looks the same as one not yet computed, so it is recomputed on each call.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, so field order matters, and an
      // absent nested message adds 0.
      result = result * 37 + id.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + (image?.hashCode() ?: 0)
      result = result * 37 + (stat?.hashCode() ?: 0)
      result = result * 37 + (flags?.hashCode() ?: 0)
      result = result * 37 + isDeleted.hashCode()
      result = result * 37 + createdAt.hashCode()
      result = result * 37 + updatedAt.hashCode()
      hashCode = result
    }
    return result
  }

  // Always lists id, name, isDeleted and both timestamps, but lists image, stat and flags only
  // when they are non-null; nested messages print through their own toString, e.g.
  // stat=Stat{moments=3}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings go through Wire's sanitize, which escapes characters such as commas and braces so
    // they can't be confused with the separators around them.
    result += """id=${sanitize(id)}"""
    result += """name=${sanitize(name)}"""
    if (image != null) result += """image=$image"""
    if (stat != null) result += """stat=$stat"""
    if (flags != null) result += """flags=$flags"""
    result += """isDeleted=$isDeleted"""
    result += """createdAt=$createdAt"""
    result += """updatedAt=$updatedAt"""
    return result.joinToString(prefix = "MomentUserProto{", separator = ", ", postfix = "}")
  }

  // Carries one 64-bit count, moments, under tag 1, and is stored as field 4 of the outer message.
  class Stat(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val moments: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Stat, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(moments: Long = this.moments, unknownFields: ByteString = this.unknownFields):
        Stat = Stat(moments, unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Stat) return false
      if (unknownFields != other.unknownFields) return false
      if (moments != other.moments) return false
      return true
    }

    /**
     * For moments = 5, Long.hashCode folds the upper 32 bits into the lower ones and gives 5, so
     * the cached value is 37 times the unknown-fields hash, plus 5.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + moments.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """moments=$moments"""
      return result.joinToString(prefix = "Stat{", separator = ", ", postfix = "}")
    }

    companion object {
      /**
       * Shared adapter, exposed as a static field for Java callers; the outer adapter uses it for
       * tag 4.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Stat> = object : ProtoAdapter<Stat>(
        FieldEncoding.LENGTH_DELIMITED, 
        Stat::class, 
        "type.googleapis.com/moment.v1.MomentUserProto.Stat",
        PROTO_3, 
        null, 
        "moment/v1/moment_v1_user.proto"
      ) {
        // The size must match exactly what encode writes, because the outer message uses it as the
        // length prefix of field 4. For moments = 300 the size is one key byte plus a two-byte
        // varint, so 3 bytes plus any unknown bytes.
        override fun encodedSize(`value`: Stat): Int {
          var size = value.unknownFields.size
          // A zero count adds nothing, so an all-default Stat has a body of zero bytes. It still
          // appears in the outer message as tag 4 with length 0, which keeps it distinct from a
          // null stat.
          if (value.moments != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.moments)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Stat) {
          if (value.moments != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.moments)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so the steps run in reverse. Writing
        // the unknown bytes first and the field last gives the same byte order as the forward
        // encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Stat) {
          writer.writeBytes(value.unknownFields)
          if (value.moments != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.moments)
        }

        // Starts from the proto3 default of 0, so a missing tag 1 decodes as 0.
        override fun decode(reader: ProtoReader): Stat {
          var moments: Long = 0L
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If tag 1 appears more than once, the last value read replaces the earlier ones.
              1 -> moments = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Stat(
            moments = moments,
            unknownFields = unknownFields
          )
        }

        // Drops only the unknown bytes and keeps moments unchanged.
        override fun redact(`value`: Stat): Stat = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  // Three booleans under tags 1 to 3, all defaulting to false; stored as field 5 of the outer
  // message.
  class Flags(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val isOfficial: Boolean = false,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val isEssentialLiver: Boolean = false,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val isPickedOutLiver: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Flags, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
      isOfficial: Boolean = this.isOfficial,
      isEssentialLiver: Boolean = this.isEssentialLiver,
      isPickedOutLiver: Boolean = this.isPickedOutLiver,
      unknownFields: ByteString = this.unknownFields
    ): Flags = Flags(isOfficial, isEssentialLiver, isPickedOutLiver, unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Flags) return false
      if (unknownFields != other.unknownFields) return false
      if (isOfficial != other.isOfficial) return false
      if (isEssentialLiver != other.isEssentialLiver) return false
      if (isPickedOutLiver != other.isPickedOutLiver) return false
      return true
    }

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so the result depends only on the
     * unknown bytes and on which flags are set, in order.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + isOfficial.hashCode()
        result = result * 37 + isEssentialLiver.hashCode()
        result = result * 37 + isPickedOutLiver.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """isOfficial=$isOfficial"""
      result += """isEssentialLiver=$isEssentialLiver"""
      result += """isPickedOutLiver=$isPickedOutLiver"""
      return result.joinToString(prefix = "Flags{", separator = ", ", postfix = "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Flags> = object : ProtoAdapter<Flags>(
        FieldEncoding.LENGTH_DELIMITED, 
        Flags::class, 
        "type.googleapis.com/moment.v1.MomentUserProto.Flags",
        PROTO_3, 
        null, 
        "moment/v1/moment_v1_user.proto"
      ) {
        // Each true flag adds 2 bytes, one key byte and one value byte, so a Flags with all three
        // set measures 6 bytes plus any unknown bytes.
        override fun encodedSize(`value`: Flags): Int {
          var size = value.unknownFields.size
          if (value.isOfficial != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1,
              value.isOfficial)
          if (value.isEssentialLiver != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2,
              value.isEssentialLiver)
          if (value.isPickedOutLiver != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3,
              value.isPickedOutLiver)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Flags) {
          if (value.isOfficial != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isOfficial)
          if (value.isEssentialLiver != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
              value.isEssentialLiver)
          if (value.isPickedOutLiver != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
              value.isPickedOutLiver)
          writer.writeBytes(value.unknownFields)
        }

        // The steps run last field first, so the finished bytes read flags 1, 2, 3 and then the
        // unknown bytes.
        override fun encode(writer: ReverseProtoWriter, `value`: Flags) {
          writer.writeBytes(value.unknownFields)
          if (value.isPickedOutLiver != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
              value.isPickedOutLiver)
          if (value.isEssentialLiver != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
              value.isEssentialLiver)
          if (value.isOfficial != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isOfficial)
        }

        // A flag absent from the input stays false, and tags other than 1 to 3 are kept as they
        // are in unknownFields.
        override fun decode(reader: ProtoReader): Flags {
          var isOfficial: Boolean = false
          var isEssentialLiver: Boolean = false
          var isPickedOutLiver: Boolean = false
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

        // Keeps all three flags and drops the unknown bytes.
        override fun redact(`value`: Flags): Flags = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MomentUserProto> = object : ProtoAdapter<MomentUserProto>(
      FieldEncoding.LENGTH_DELIMITED, 
      MomentUserProto::class, 
      "type.googleapis.com/moment.v1.MomentUserProto",
      PROTO_3, 
      null, 
      "moment/v1/moment_v1_user.proto"
    ) {
      // Adds the tagged size of each field that will be written, plus the unknown bytes, using the
      // same skip rules as encode. Tag 15 still fits in one key byte, since 15 shl 3 is 120, below
      // 128. So createdAt = 1 costs 2 bytes, while a negative value costs 11 bytes, because its
      // varint takes ten.
      override fun encodedSize(`value`: MomentUserProto): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        // A nested message costs a key byte, a length varint and its own encodedSize.
        if (value.image != null) size += ImageProto.ADAPTER.encodedSizeWithTag(3, value.image)
        if (value.stat != null) size += Stat.ADAPTER.encodedSizeWithTag(4, value.stat)
        if (value.flags != null) size += Flags.ADAPTER.encodedSizeWithTag(5, value.flags)
        if (value.isDeleted != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(13,
            value.isDeleted)
        if (value.createdAt != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(14,
            value.createdAt)
        if (value.updatedAt != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(15,
            value.updatedAt)
        return size
      }

      // Writes the fields in ascending tag order and the unknown bytes last, skipping
      // default-valued scalars and null messages.
      override fun encode(writer: ProtoWriter, `value`: MomentUserProto) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.image != null) ImageProto.ADAPTER.encodeWithTag(writer, 3, value.image)
        if (value.stat != null) Stat.ADAPTER.encodeWithTag(writer, 4, value.stat)
        if (value.flags != null) Flags.ADAPTER.encodeWithTag(writer, 5, value.flags)
        if (value.isDeleted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.isDeleted)
        if (value.createdAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 14, value.createdAt)
        if (value.updatedAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 15, value.updatedAt)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode in reverse order. A new field has to be added to both encode
      // methods, in opposite positions, and to encodedSize, or the length prefixes will be wrong.
      override fun encode(writer: ReverseProtoWriter, `value`: MomentUserProto) {
        writer.writeBytes(value.unknownFields)
        if (value.updatedAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 15, value.updatedAt)
        if (value.createdAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 14, value.createdAt)
        if (value.isDeleted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.isDeleted)
        if (value.flags != null) Flags.ADAPTER.encodeWithTag(writer, 5, value.flags)
        if (value.stat != null) Stat.ADAPTER.encodeWithTag(writer, 4, value.stat)
        if (value.image != null) ImageProto.ADAPTER.encodeWithTag(writer, 3, value.image)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // The locals start at the constructor defaults, so missing fields decode as empty strings,
      // false, 0 or null.
      override fun decode(reader: ProtoReader): MomentUserProto {
        var id: String = ""
        var name: String = ""
        var image: ImageProto? = null
        var stat: Stat? = null
        var flags: Flags? = null
        var isDeleted: Boolean = false
        var createdAt: Long = 0L
        var updatedAt: Long = 0L
        // forEachTag reads until the message ends and returns the bytes of every tag passed to
        // readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            // A repeated tag 3, 4 or 5 replaces the earlier nested message instead of merging into
            // it.
            3 -> image = ImageProto.ADAPTER.decode(reader)
            4 -> stat = Stat.ADAPTER.decode(reader)
            5 -> flags = Flags.ADAPTER.decode(reader)
            13 -> isDeleted = ProtoAdapter.BOOL.decode(reader)
            14 -> createdAt = ProtoAdapter.INT64.decode(reader)
            15 -> updatedAt = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MomentUserProto(
          id = id,
          name = name,
          image = image,
          stat = stat,
          flags = flags,
          isDeleted = isDeleted,
          createdAt = createdAt,
          updatedAt = updatedAt,
          unknownFields = unknownFields
        )
      }

      // Recurses into each nested message that is present, so their unknown bytes are dropped as
      // well, then clears this message's own. The scalar fields pass through unchanged.
      override fun redact(`value`: MomentUserProto): MomentUserProto = value.copy(
        image = value.image?.let(ImageProto.ADAPTER::redact),
        stat = value.stat?.let(Stat.ADAPTER::redact),
        flags = value.flags?.let(Flags.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Version constant for Java serialization of this message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
