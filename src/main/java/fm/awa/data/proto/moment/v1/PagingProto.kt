/*
 * Defines a proto3 message that carries a single string, next, along with an adapter that omits
 * the field when the string is empty and carries bytes under unrecognised tags in unknownFields.
 * MomentsProto holds this message as its optional paging field at tag 15.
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
 * The next field defaults to the empty string, which is also the value that encoding skips.
 */
public class PagingProto(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val next: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PagingProto, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; use copy to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two instances are equal only if both next and the unrecognised bytes match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PagingProto) return false
    if (unknownFields != other.unknownFields) return false
    if (next != other.next) return false
    return true
  }

  /**
   * Caches the hash in the inherited field, and a stored 0 is treated as not yet computed.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + next.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Always prints next, passed through sanitize, even when it is empty.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """next=${sanitize(next)}"""
    return result.joinToString(prefix = "PagingProto{", separator = ", ", postfix = "}")
  }

  public fun copy(
    next: String = this.next,
    unknownFields: ByteString = this.unknownFields,
  ): PagingProto = PagingProto(next, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PagingProto> = object : ProtoAdapter<PagingProto>(
      FieldEncoding.LENGTH_DELIMITED, 
      PagingProto::class, 
      "type.googleapis.com/moment.v1.PagingProto", 
      Syntax.PROTO_3, 
      null, 
      "moment/v1/moment_v1_paging.proto"
    ) {
      // An empty next contributes no bytes, so a message with no unknown fields has size 0.
      override fun encodedSize(`value`: PagingProto): Int {
        var size = value.unknownFields.size
        if (value.next != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.next)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PagingProto) {
        if (value.next != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.next)
        writer.writeBytes(value.unknownFields)
      }

      // Writes the unknown bytes first so that, once the reverse buffer is read forward, they
      // follow the field, as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: PagingProto) {
        writer.writeBytes(value.unknownFields)
        if (value.next != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.next)
      }

      // If tag 1 is absent, next stays empty, and a repeated tag 1 keeps its last value.
      override fun decode(reader: ProtoReader): PagingProto {
        var next: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> next = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PagingProto(
          next = next,
          unknownFields = unknownFields
        )
      }

      // Only the unrecognised bytes are removed, and next is kept as it is.
      override fun redact(`value`: PagingProto): PagingProto = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
