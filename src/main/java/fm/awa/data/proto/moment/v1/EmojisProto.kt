/*
 * Models a message holding a list of emoji category rows as immutable Kotlin values, each row
 * carrying a category id, a category name and a list of EmojiProto entries. Bytes pass through
 * ADAPTER.decode, which reads tags in a loop and builds each Row through Row.ADAPTER; encoding
 * walks the same nesting outward. Fields with tags this code does not handle are kept as raw
 * unknownFields bytes at both levels and written back on encode. Equality, hashing and copy all
 * include those bytes. Redaction drops them and hands every nested element to its own adapter.
 */
package fm.awa.data.proto.moment.v1

import okio.ByteString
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

class EmojisProto(
  emojis: List<EmojisProto.Row> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EmojisProto, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "fm.awa.data.proto.moment.v1.EmojisProto${'$'}Row#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Wire field tag 1, repeated: an empty list writes no bytes, and decoding appends one Row for
   * every tag-1 record, in the order they arrive.
   */
  val emojis: List<EmojisProto.Row> = immutableCopyOf("emojis", emojis)

  /**
   * Always throws, so this message cannot be changed through a builder; use copy to get an altered
   * instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EmojisProto) return false
    // Unknown bytes count toward equality, so two messages with equal emojis but different unread
    // fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (emojis != other.emojis) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, with 0 meaning not yet computed; for unknownFields
    // hash u and list hash e the result is u * 37 + e. A result that is itself 0 is recomputed on
    // every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + emojis.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty message prints as EmojisProto{}.
    if (emojis.isNotEmpty()) result += """emojis=$emojis"""
    return result.joinToString(prefix = "EmojisProto{", separator = ", ", postfix = "}")
  }

  fun copy(emojis: List<EmojisProto.Row> = this.emojis, unknownFields: ByteString = this.unknownFields): EmojisProto =
      EmojisProto(emojis, unknownFields)

  /**
   * One category of emojis. Its two strings use proto3 defaults: an empty string is never written
   * and reads back as empty when its tag is absent.
   */
  class Row(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val categoryId: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val categoryName: String = "",
    emojis: List<EmojiProto> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<EmojisProto.Row, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 3,
      adapter = "fm.awa.data.proto.moment.v1.EmojiProto#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 2,
    )
    // Tag 3, repeated, with elements handled by EmojiProto.ADAPTER.
    val emojis: List<EmojiProto> = immutableCopyOf("emojis", emojis)

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Row) return false
      if (unknownFields != other.unknownFields) return false
      if (categoryId != other.categoryId) return false
      if (categoryName != other.categoryName) return false
      if (emojis != other.emojis) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        // Same caching scheme as the outer hash, folding in four values: u, then categoryId,
        // categoryName and emojis, each step multiplying the result so far by 37.
        result = unknownFields.hashCode()
        result = result * 37 + categoryId.hashCode()
        result = result * 37 + categoryName.hashCode()
        result = result * 37 + emojis.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Both strings are always printed, even when empty, after going through sanitize; the list
      // appears only when it is not empty.
      result += """categoryId=${sanitize(categoryId)}"""
      result += """categoryName=${sanitize(categoryName)}"""
      if (emojis.isNotEmpty()) result += """emojis=$emojis"""
      return result.joinToString(prefix = "Row{", separator = ", ", postfix = "}")
    }

    fun copy(
      categoryId: String = this.categoryId,
      categoryName: String = this.categoryName,
      emojis: List<EmojiProto> = this.emojis,
      unknownFields: ByteString = this.unknownFields
    ): Row = Row(categoryId, categoryName, emojis, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Row> = object : ProtoAdapter<Row>(
        FieldEncoding.LENGTH_DELIMITED, 
        Row::class, 
        "type.googleapis.com/moment.v1.EmojisProto.Row", 
        Syntax.PROTO_3, 
        null, 
        "moment/v1/moment_v1_emoji.proto"
      ) {
        override fun encodedSize(`value`: Row): Int {
          var size = value.unknownFields.size
          // These checks must match the ones in encode. Otherwise the size would count bytes that
          // are never written.
          if (value.categoryId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.categoryId)
          if (value.categoryName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.categoryName)
          size += EmojiProto.ADAPTER.asRepeated().encodedSizeWithTag(3, value.emojis)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Row) {
          if (value.categoryId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.categoryId)
          if (value.categoryName != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.categoryName)
          EmojiProto.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.emojis)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from back to front, so the steps run in the reverse
        // order of the forward encode: unknown bytes first and tag 1 last. This gives the same
        // byte layout.
        override fun encode(writer: ReverseProtoWriter, `value`: Row) {
          writer.writeBytes(value.unknownFields)
          EmojiProto.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.emojis)
          if (value.categoryName != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.categoryName)
          if (value.categoryId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.categoryId)
        }

        override fun decode(reader: ProtoReader): Row {
          var categoryId: String = ""
          var categoryName: String = ""
          val emojis = mutableListOf<EmojiProto>()
          // The token from beginMessage must go back to endMessageAndGetUnknownFields, which
          // closes this nested message and returns the unknown bytes collected while reading it.
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            // nextTag returns -1 when this message's bytes are used up.
            if (tag == -1) break
            // A repeated tag 1 or 2 overwrites the earlier value, so the last one wins. Any other
            // tag is handed to readUnknownField and kept for unknownFields.
            when (tag) {
              1 -> categoryId = ProtoAdapter.STRING.decode(reader)
              2 -> categoryName = ProtoAdapter.STRING.decode(reader)
              3 -> emojis.add(EmojiProto.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          val unknownFields = reader.endMessageAndGetUnknownFields(token)
          return Row(
            categoryId = categoryId,
            categoryName = categoryName,
            emojis = emojis,
            unknownFields = unknownFields
          )
        }

        // Keeps both strings, redacts each EmojiProto through its adapter and clears
        // unknownFields.
        override fun redact(`value`: Row): Row = value.copy(
          emojis = value.emojis.redactElements(EmojiProto.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EmojisProto> = object : ProtoAdapter<EmojisProto>(
      FieldEncoding.LENGTH_DELIMITED, 
      EmojisProto::class, 
      "type.googleapis.com/moment.v1.EmojisProto", 
      Syntax.PROTO_3, 
      null, 
      "moment/v1/moment_v1_emoji.proto"
    ) {
      override fun encodedSize(`value`: EmojisProto): Int {
        // The size starts from the unknown bytes because encode always appends them, and the
        // repeated adapter adds nothing for an empty list.
        var size = value.unknownFields.size
        size += EmojisProto.Row.ADAPTER.asRepeated().encodedSizeWithTag(1, value.emojis)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: EmojisProto) {
        EmojisProto.Row.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.emojis)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: EmojisProto) {
        writer.writeBytes(value.unknownFields)
        EmojisProto.Row.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.emojis)
      }

      override fun decode(reader: ProtoReader): EmojisProto {
        val emojis = mutableListOf<EmojisProto.Row>()
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            // Each tag-1 record is a length-delimited Row, decoded by Row.ADAPTER, which stops at
            // that record's end.
            1 -> emojis.add(EmojisProto.Row.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return EmojisProto(
          emojis = emojis,
          unknownFields = unknownFields
        )
      }

      // Redacts each Row in turn, which in its own redact clears the row's unknown bytes, and
      // clears this message's unknownFields as well.
      override fun redact(`value`: EmojisProto): EmojisProto = value.copy(
        emojis = value.emojis.redactElements(EmojisProto.Row.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
