/*
 * Models a proto3 request for editing a channel's name, description, cover image and links, plus a
 * nested Image message, each paired with a Wire ProtoAdapter that sizes, encodes, decodes and
 * redacts it. Encoding leaves out strings equal to "" and a null cover image, and decoding
 * restores those same defaults when a tag is absent. Tags the adapters do not recognise are kept
 * as unknownFields bytes and written back after the known fields, so they survive a decode and
 * re-encode. Instances are immutable, so changes go through copy or redact, which build new
 * objects.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Known tags run from 2 to 5, so decode treats any other tag, including 1, as an unknown field.
 */
class EditChannelRequestProto(
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val name: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val description: String = "",
  @field:WireField(
    tag = 4,
    adapter = "fm.awa.data.proto.moment.v1.EditChannelRequestProto${'$'}Image#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val coverImage: EditChannelRequestProto.Image? = null,
  links: List<ChannelProto.Link> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<EditChannelRequestProto, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 5,
    adapter = "fm.awa.data.proto.moment.v1.ChannelProto${'$'}Link#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  /**
   * equals, hashCode and every encoder read links through this property rather than through the
   * constructor parameter.
   */
  public val links: List<ChannelProto.Link> = immutableCopyOf("links", links)

  public class Image(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val base64img: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<EditChannelRequestProto.Image, Nothing>(ADAPTER, unknownFields) {
    // Always throws AssertionError, so callers derive modified instances with copy instead.
    override public fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override public fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is EditChannelRequestProto.Image) return false
      // Retained unknown bytes take part in equality, so two Images with the same base64img but
      // different unknown fields are not equal.
      if (unknownFields != other.unknownFields) return false
      if (base64img != other.base64img) return false
      return true
    }

    override public fun hashCode(): Int {
      // A stored value of 0 means not yet computed, so a hash that really is 0 is recomputed on
      // every call.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // For example, the result is unknownFields.hashCode() times 37 plus base64img.hashCode().
        result = result * 37 + base64img.hashCode()
        super.hashCode = result
      }
      return result
    }

    override public fun toString(): String {
      val result = mutableListOf<String>()
      result += """base64img=${sanitize(base64img)}"""
      return result.joinToString(prefix = "Image{", separator = ", ", postfix = "}")
    }

    public fun copy(base64img: String = this.base64img, unknownFields: ByteString =
        this.unknownFields): EditChannelRequestProto.Image = EditChannelRequestProto.Image(base64img,
        unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<EditChannelRequestProto.Image> = object :
          ProtoAdapter<EditChannelRequestProto.Image>(
        FieldEncoding.LENGTH_DELIMITED, 
        EditChannelRequestProto.Image::class, 
        "type.googleapis.com/moment.v1.EditChannelRequestProto.Image", 
        PROTO_3, 
        null, 
        "moment/v1/moment_v1_channel.proto"
      ) {
        // This must equal the bytes encode writes, because an enclosing message uses it to write
        // this message's length prefix.
        override fun encodedSize(`value`: EditChannelRequestProto.Image): Int {
          var size = value.unknownFields.size
          if (value.base64img != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
              value.base64img)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: EditChannelRequestProto.Image): Unit {
          if (value.base64img != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.base64img)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: EditChannelRequestProto.Image):
            Unit {
          // The reverse writer fills its buffer from the end, so writing unknownFields first
          // places them last, which matches the forward encoder's output.
          writer.writeBytes(value.unknownFields)
          if (value.base64img != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.base64img)
        }

        override fun decode(reader: ProtoReader): EditChannelRequestProto.Image {
          var base64img: String = ""
          // forEachTag returns the bytes that readUnknownField captured for unmatched tags, and
          // these become the unknownFields value.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If tag 1 repeats, each read overwrites the last, so the final occurrence wins.
              1 -> base64img = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return EditChannelRequestProto.Image(
            base64img = base64img,
            unknownFields = unknownFields
          )
        }

        // Only unknownFields are dropped, and base64img is kept as it is.
        override fun redact(`value`: EditChannelRequestProto.Image): EditChannelRequestProto.Image =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  override public fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override public fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EditChannelRequestProto) return false
    // The same rule as in Image applies here: unknownFields take part in equality.
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (description != other.description) return false
    if (coverImage != other.coverImage) return false
    if (links != other.links) return false
    return true
  }

  override public fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + description.hashCode()
      // A null cover image adds 0 here, while a non-null Image adds its own hash.
      result = result * 37 + (coverImage?.hashCode() ?: 0)
      result = result * 37 + links.hashCode()
      super.hashCode = result
    }
    return result
  }

  override public fun toString(): String {
    val result = mutableListOf<String>()
    result += """name=${sanitize(name)}"""
    result += """description=${sanitize(description)}"""
    // name and description are always printed, even when empty, while coverImage and links appear
    // only when present.
    if (coverImage != null) result += """coverImage=$coverImage"""
    if (links.isNotEmpty()) result += """links=$links"""
    return result.joinToString(prefix = "EditChannelRequestProto{", separator = ", ", postfix = "}")
  }

  /**
   * The links argument passes back through the constructor, so it is wrapped by immutableCopyOf
   * again.
   */
  public fun copy(
    name: String = this.name,
    description: String = this.description,
    coverImage: EditChannelRequestProto.Image? = this.coverImage,
    links: List<ChannelProto.Link> = this.links,
    unknownFields: ByteString = this.unknownFields,
  ): EditChannelRequestProto = EditChannelRequestProto(name, description, coverImage, links,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EditChannelRequestProto> = object :
        ProtoAdapter<EditChannelRequestProto>(
      FieldEncoding.LENGTH_DELIMITED, 
      EditChannelRequestProto::class, 
      "type.googleapis.com/moment.v1.EditChannelRequestProto", 
      PROTO_3, 
      null, 
      "moment/v1/moment_v1_channel.proto"
    ) {
      override fun encodedSize(`value`: EditChannelRequestProto): Int {
        var size = value.unknownFields.size
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        if (value.description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.description)
        // A non-null Image whose fields are all defaults still costs a tag and a zero length, so
        // on the wire it differs from a null cover image.
        if (value.coverImage != null) size +=
            EditChannelRequestProto.Image.ADAPTER.encodedSizeWithTag(4, value.coverImage)
        // An empty list adds nothing, so no separate emptiness check is needed.
        size += ChannelProto.Link.ADAPTER.asRepeated().encodedSizeWithTag(5, value.links)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: EditChannelRequestProto): Unit {
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.description)
        if (value.coverImage != null) EditChannelRequestProto.Image.ADAPTER.encodeWithTag(writer, 4,
            value.coverImage)
        // Each link is written as its own tag 5 entry, in list order.
        ChannelProto.Link.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.links)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written in the reverse of the forward encoder's order, so the finished bytes
      // match field for field.
      override fun encode(writer: ReverseProtoWriter, `value`: EditChannelRequestProto): Unit {
        writer.writeBytes(value.unknownFields)
        ChannelProto.Link.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.links)
        if (value.coverImage != null) EditChannelRequestProto.Image.ADAPTER.encodeWithTag(writer, 4,
            value.coverImage)
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.description)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
      }

      // Tags may arrive in any order; any field absent from the input keeps the default assigned
      // below.
      override fun decode(reader: ProtoReader): EditChannelRequestProto {
        var name: String = ""
        var description: String = ""
        var coverImage: EditChannelRequestProto.Image? = null
        val links = mutableListOf<ChannelProto.Link>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> description = ProtoAdapter.STRING.decode(reader)
            // A repeated tag 4 replaces the earlier Image rather than merging with it.
            4 -> coverImage = EditChannelRequestProto.Image.ADAPTER.decode(reader)
            // Each tag 5 occurrence appends one link, which preserves the wire order.
            5 -> links.add(ChannelProto.Link.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return EditChannelRequestProto(
          name = name,
          description = description,
          coverImage = coverImage,
          links = links,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the cover image and each link through their own adapters and
      // clears unknownFields, but leaves name and description unchanged.
      override fun redact(`value`: EditChannelRequestProto): EditChannelRequestProto = value.copy(
        coverImage = value.coverImage?.let(EditChannelRequestProto.Image.ADAPTER::redact),
        links = value.links.redactElements(ChannelProto.Link.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
