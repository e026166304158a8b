/*
 * Holds a request to post a moment, made of a target id, an optional image, an optional text and a
 * list of tags, and converts it to and from the protobuf wire format. Each message class keeps its
 * fields plus an unknownFields byte string, and its companion ADAPTER does the sizing, encoding,
 * decoding and redaction. The outer adapter hands fields 2, 3 and 4 to Image.ADAPTER, Text.ADAPTER
 * and Tag.ADAPTER. Decoding accepts fields in any order and keeps tags it does not handle in
 * unknownFields, so encoding the object again carries them through. Instances are immutable, and
 * changes go through copy, which builds a new object.
 */
package fm.awa.data.proto.moment.v1

import okio.ByteString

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

/**
 * Defaults follow proto3: an empty targetId, null image and text, and an empty tags list are what
 * the decoder produces when a field is absent, and OMIT_IDENTITY means an empty targetId is not
 * written at all.
 */
class PostMomentRequestProto(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val targetId: String = "",
    @field:WireField(
        tag = 2,
        adapter = "fm.awa.data.proto.moment.v1.PostMomentRequestProto${'$'}Image#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val image: Image? = null,
    @field:WireField(
        tag = 3,
        adapter = "fm.awa.data.proto.moment.v1.PostMomentRequestProto${'$'}Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val text: Text? = null,
    tags: List<Tag> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PostMomentRequestProto, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 4,
      adapter = "fm.awa.data.proto.moment.v1.PostMomentRequestProto${'$'}Tag#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 3,
  )
  /**
   * Unlike the other fields, tags is declared in the body so the constructor argument passes
   * through immutableCopyOf before it is kept. The REPEATED label lets field 4 occur any number of
   * times on the wire.
   */
  val tags: List<Tag> = immutableCopyOf("tags", tags)

  /**
   * Always throws, so neither this class nor its nested classes can be changed through a builder;
   * use copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two requests are equal only when all four fields and the retained unknown bytes match. A
   * message decoded from bytes that carried extra unrecognized fields therefore differs from one
   * built with the same known values.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PostMomentRequestProto) return false
    if (unknownFields != other.unknownFields) return false
    if (targetId != other.targetId) return false
    if (image != other.image) return false
    if (text != other.text) return false
    if (tags != other.tags) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode serves as a cache in which 0 means not yet computed. If the mixed result
    // itself comes out as 0, it is computed again on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with a null nested message
      // counting as 0. For example, an unknownFields hash of 1 followed by a targetId hash of 2
      // gives 39 before the image term.
      result = result * 37 + targetId.hashCode()
      result = result * 37 + (image?.hashCode() ?: 0)
      result = result * 37 + (text?.hashCode() ?: 0)
      result = result * 37 + tags.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * targetId is always listed, even when empty. image and text appear only when non-null, and tags
   * only when the list has elements. String values go through sanitize before they are embedded.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """targetId=${sanitize(targetId)}"""
    if (image != null) result += """image=$image"""
    if (text != null) result += """text=$text"""
    if (tags.isNotEmpty()) result += """tags=$tags"""
    return result.joinToString(prefix = "PostMomentRequestProto{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(text = null) keeps targetId, image, tags
   * and unknownFields and drops only the text. The result is built through the primary
   * constructor, so tags passes through immutableCopyOf again.
   */
  fun copy(
    targetId: String = this.targetId,
    image: Image? = this.image,
    text: Text? = this.text,
    tags: List<Tag> = this.tags,
    unknownFields: ByteString = this.unknownFields,
  ): PostMomentRequestProto = PostMomentRequestProto(targetId, image, text, tags, unknownFields)

  /**
   * Wraps one string field, base64img, at tag 1. Its adapter writes that field only when it is
   * non-empty, so an Image with an empty string encodes to just its unknown bytes.
   */
  class Image(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val base64img: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Image, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Image) return false
      if (unknownFields != other.unknownFields) return false
      if (base64img != other.base64img) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + base64img.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """base64img=${sanitize(base64img)}"""
      return result.joinToString(prefix = "Image{", separator = ", ", postfix = "}")
    }

    fun copy(
      base64img: String = this.base64img,
      unknownFields: ByteString = this.unknownFields,
    ): Image = Image(base64img, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Image> = object : ProtoAdapter<Image>(
        FieldEncoding.LENGTH_DELIMITED, 
        Image::class, 
        "type.googleapis.com/moment.v1.PostMomentRequestProto.Image", 
        PROTO_3, 
        null, 
        "moment/v1/moment_v1_moment.proto"
      ) {
        // The size must equal the number of bytes encode writes, because an enclosing
        // length-delimited field uses it as its length prefix. With base64img "ab" it is 1 key
        // byte plus 1 length byte plus 2 data bytes, that is 4, plus the unknown bytes.
        override fun encodedSize(`value`: Image): Int {
          var size = value.unknownFields.size
          if (value.base64img != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.base64img)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Image) {
          if (value.base64img != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.base64img)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its output from the end backwards. Writing unknownFields first
        // therefore places them after field 1, giving the same byte order as the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Image) {
          writer.writeBytes(value.unknownFields)
          if (value.base64img != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.base64img)
        }

        // If tag 1 appears more than once, the last occurrence wins. Any other tag number goes
        // through readUnknownField and ends up in the byte string that forEachTag returns.
        override fun decode(reader: ProtoReader): Image {
          var base64img: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> base64img = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Image(
            base64img = base64img,
            unknownFields = unknownFields
          )
        }

        // Only unknownFields are cleared; base64img is returned unchanged.
        override fun redact(`value`: Image): Image = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Same layout and adapter behaviour as Image, with a single string field named text at tag 1.
   */
  class Text(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val text: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Text, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Text) return false
      if (unknownFields != other.unknownFields) return false
      if (text != other.text) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + text.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """text=${sanitize(text)}"""
      return result.joinToString(prefix = "Text{", separator = ", ", postfix = "}")
    }

    fun copy(
      text: String = this.text,
      unknownFields: ByteString = this.unknownFields,
    ): Text = Text(text, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Text> = object : ProtoAdapter<Text>(
        FieldEncoding.LENGTH_DELIMITED, 
        Text::class, 
        "type.googleapis.com/moment.v1.PostMomentRequestProto.Text", 
        PROTO_3, 
        null, 
        "moment/v1/moment_v1_moment.proto"
      ) {
        override fun encodedSize(`value`: Text): Int {
          var size = value.unknownFields.size
          if (value.text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Text) {
          if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Text) {
          writer.writeBytes(value.unknownFields)
          if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
        }

        override fun decode(reader: ProtoReader): Text {
          var text: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> text = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Text(
            text = text,
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: Text): Text = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Also one string field at tag 1. A request may carry any number of these, and each is written
   * as its own field 4 record.
   */
  class Tag(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val text: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Tag, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Tag) return false
      if (unknownFields != other.unknownFields) return false
      if (text != other.text) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + text.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """text=${sanitize(text)}"""
      return result.joinToString(prefix = "Tag{", separator = ", ", postfix = "}")
    }

    fun copy(
      text: String = this.text,
      unknownFields: ByteString = this.unknownFields,
    ): Tag = Tag(text, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Tag> = object : ProtoAdapter<Tag>(
        FieldEncoding.LENGTH_DELIMITED, 
        Tag::class, 
        "type.googleapis.com/moment.v1.PostMomentRequestProto.Tag", 
        PROTO_3, 
        null, 
        "moment/v1/moment_v1_moment.proto"
      ) {
        override fun encodedSize(`value`: Tag): Int {
          var size = value.unknownFields.size
          if (value.text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Tag) {
          if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Tag) {
          writer.writeBytes(value.unknownFields)
          if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
        }

        override fun decode(reader: ProtoReader): Tag {
          var text: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> text = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Tag(
            text = text,
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: Tag): Tag = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PostMomentRequestProto> = object : ProtoAdapter<PostMomentRequestProto>(
      FieldEncoding.LENGTH_DELIMITED, 
      PostMomentRequestProto::class, 
      "type.googleapis.com/moment.v1.PostMomentRequestProto", 
      PROTO_3, 
      null, 
      "moment/v1/moment_v1_moment.proto"
    ) {
      override fun encodedSize(`value`: PostMomentRequestProto): Int {
        var size = value.unknownFields.size
        // Only the string field is checked for empty here. The nested fields are passed on as they
        // are, and a null image or text adds nothing because the WithTag methods skip null values.
        if (value.targetId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.targetId)
        size += Image.ADAPTER.encodedSizeWithTag(2, value.image)
        size += Text.ADAPTER.encodedSizeWithTag(3, value.text)
        // asRepeated sizes every element as a separate tag-4 entry, each with its own key and
        // length prefix. An empty list adds 0.
        size += Tag.ADAPTER.asRepeated().encodedSizeWithTag(4, value.tags)
        return size
      }

      // Fields are written in tag order 1 to 4 and then the unknown bytes, the same parts that
      // encodedSize counts.
      override fun encode(writer: ProtoWriter, `value`: PostMomentRequestProto) {
        if (value.targetId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.targetId)
        Image.ADAPTER.encodeWithTag(writer, 2, value.image)
        Text.ADAPTER.encodeWithTag(writer, 3, value.text)
        Tag.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.tags)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: PostMomentRequestProto) {
        // This is the reverse of the forward order: unknown bytes first, then tags, text, image
        // and targetId. Because the writer places bytes from the end, the finished output starts
        // with targetId.
        writer.writeBytes(value.unknownFields)
        Tag.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.tags)
        Text.ADAPTER.encodeWithTag(writer, 3, value.text)
        Image.ADAPTER.encodeWithTag(writer, 2, value.image)
        if (value.targetId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.targetId)
      }

      override fun decode(reader: ProtoReader): PostMomentRequestProto {
        var targetId: String = ""
        var image: Image? = null
        var text: Text? = null
        // Tags collect into a growable list, which the constructor then passes through
        // immutableCopyOf.
        val tags = mutableListOf<Tag>()
        // forEachTag loops until the message ends and returns the bytes of every field the when
        // does not handle; these become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> targetId = ProtoAdapter.STRING.decode(reader)
            // A repeated field 2 or 3 replaces the earlier value rather than merging with it.
            2 -> image = Image.ADAPTER.decode(reader)
            3 -> text = Text.ADAPTER.decode(reader)
            // Each field 4 record adds one Tag, in wire order; duplicates are kept.
            4 -> tags.add(Tag.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // Any field that never appeared keeps its starting value: an empty string, null or an
        // empty list.
        return PostMomentRequestProto(
          targetId = targetId,
          image = image,
          text = text,
          tags = tags,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into image, text and each tag and clears unknownFields at every level,
      // while targetId is kept unchanged.
      override fun redact(`value`: PostMomentRequestProto): PostMomentRequestProto = value.copy(
        image = value.image?.let(Image.ADAPTER::redact),
        text = value.text?.let(Text.ADAPTER::redact),
        tags = value.tags.redactElements(Tag.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for Java serialization of this class; the nested classes use the
     * same value.
     */
    private const val serialVersionUID: Long = 0L
  }
}
