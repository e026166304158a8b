/*
 * Defines a protocol buffer message that holds a list of tag rows and optional paging data, plus
 * the adapters that turn it into and out of proto3 wire bytes. Each Row wraps one optional
 * TagProto. Both companion ADAPTERs pass nested fields to the TagProto, PagingProto and Row
 * adapters. They also carry unrecognised fields through unknownFields, so decoding and then
 * encoding keeps those fields.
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
import okio.ByteString

/**
 * @param tags 用意されたタグ
 * @param paging ページング情報
 */
@Suppress(
  "DEPRECATION"
)
/**
 * Instances are immutable. Change values through copy, because newBuilder always throws.
 */
public class TagsProto(
  tags: List<Row> = emptyList(),
  @field:WireField(
    tag = 15,
    adapter = "fm.awa.data.proto.moment.v1.PagingProto#ADAPTER",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val paging: PagingProto? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TagsProto, Nothing>(ADAPTER, unknownFields) {
  /**
   * Field number 1 is REPEATED, so each Row is written as its own tag-1 entry, and an empty list
   * writes nothing.
   */
  @field:WireField(
    tag = 1,
    adapter = "fm.awa.data.proto.moment.v1.TagsProto${'$'}Row#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * Stores an immutable copy, so later changes to the list passed in, such as the mutable list
   * built in decode, do not reach this message.
   */
  public val tags: List<Row> = immutableCopyOf("tags", tags)

  public fun copy(
    tags: List<Row> = this.tags,
    paging: PagingProto? = this.paging,
    unknownFields: ByteString = this.unknownFields
  ): TagsProto = TagsProto(tags, paging, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TagsProto) return false
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different retained unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (tags != other.tags) return false
    if (paging != other.paging) return false
    return true
  }

  public override fun hashCode(): Int {
    // The base class field caches the hash. A value of 0 means it has not been computed yet, so a
    // hash that itself comes out as 0 is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + tags.hashCode()
      result = result * 37 + (paging?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty or null fields are left out, so a default instance prints as TagsProto{}.
    if (tags.isNotEmpty()) result += """tags=$tags"""
    if (paging != null) result += """paging=$paging"""
    return result.joinToString(prefix = "TagsProto{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )
  /**
   * Always throws AssertionError; use copy instead.
   */
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * @param tag タグ本体
   */
  public class Row(
    @field:WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.moment.v1.TagProto#ADAPTER",
      schemaIndex = 0,
      label = WireField.Label.OMIT_IDENTITY
    )
    public val tag: TagProto? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Row, Nothing>(ADAPTER, unknownFields) {
    public fun copy(tag: TagProto? = this.tag, unknownFields: ByteString = this.unknownFields):
        Row = Row(tag, unknownFields)

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Row) return false
      if (unknownFields != other.unknownFields) return false
      if (tag != other.tag) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (tag?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (tag != null) result += """tag=$tag"""
      return result.joinToString(prefix = "Row{", separator = ", ", postfix = "}")
    }

    @Deprecated(
      message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )
    public override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Row> = object : ProtoAdapter<Row>(
        FieldEncoding.LENGTH_DELIMITED, 
        Row::class, 
        "type.googleapis.com/moment.v1.TagsProto.Row", 
        Syntax.PROTO_3, 
        null, 
        "moment/v1/moment_v1_tag.proto"
      ) {
        public override fun encodedSize(`value`: Row): Int {
          var size = value.unknownFields.size
          // A null tag adds 0 because the OMIT_IDENTITY field is not written, so such a Row's size
          // is just its unknown bytes.
          size += TagProto.ADAPTER.encodedSizeWithTag(1, value.tag)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: Row) {
          TagProto.ADAPTER.encodeWithTag(writer, 1, value.tag)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end. Fields are therefore written in the
        // opposite order to the forward encode, which gives the same byte layout.
        public override fun encode(writer: ReverseProtoWriter, `value`: Row) {
          writer.writeBytes(value.unknownFields)
          TagProto.ADAPTER.encodeWithTag(writer, 1, value.tag)
        }

        public override fun decode(reader: ProtoReader): Row {
          var tag: TagProto? = null
          val unknownFields = reader.forEachTag { tag1 ->
            when (tag1) {
              // If tag 1 occurs more than once, only the last decoded TagProto is kept.
              1 -> tag = TagProto.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag1)
            }
          }
          return Row(
            tag = tag,
            unknownFields = unknownFields
          )
        }

        // Redacts the nested tag and drops all unknown fields.
        public override fun redact(`value`: Row): Row = value.copy(
          tag = value.tag?.let(TagProto.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TagsProto> = object : ProtoAdapter<TagsProto>(
      FieldEncoding.LENGTH_DELIMITED, 
      TagsProto::class, 
      "type.googleapis.com/moment.v1.TagsProto", 
      Syntax.PROTO_3, 
      null, 
      "moment/v1/moment_v1_tag.proto"
    ) {
      public override fun encodedSize(`value`: TagsProto): Int {
        var size = value.unknownFields.size
        // The repeated adapter adds one tag-and-length prefixed entry per Row; an empty list adds
        // 0.
        size += Row.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tags)
        size += PagingProto.ADAPTER.encodedSizeWithTag(15, value.paging)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TagsProto) {
        Row.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tags)
        // Paging goes out as field 15 after the tags; a null paging writes nothing.
        PagingProto.ADAPTER.encodeWithTag(writer, 15, value.paging)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: TagsProto) {
        // Mirrors the forward encode order, because this writer builds its output back to front.
        writer.writeBytes(value.unknownFields)
        PagingProto.ADAPTER.encodeWithTag(writer, 15, value.paging)
        Row.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tags)
      }

      public override fun decode(reader: ProtoReader): TagsProto {
        val tags = mutableListOf<Row>()
        var paging: PagingProto? = null
        // forEachTag returns the bytes of every field handed to readUnknownField, and encode later
        // writes these bytes back.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 entry appends one Row, keeping the order in which the rows appear on the
            // wire.
            1 -> tags.add(Row.ADAPTER.decode(reader))
            // A repeated field 15 replaces the earlier paging rather than merging with it.
            15 -> paging = PagingProto.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TagsProto(
          tags = tags,
          paging = paging,
          unknownFields = unknownFields
        )
      }

      // Redacts every Row and the paging and clears unknown fields; an empty tag list stays empty.
      public override fun redact(`value`: TagsProto): TagsProto = value.copy(
        tags = value.tags.redactElements(Row.ADAPTER),
        paging = value.paging?.let(PagingProto.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
