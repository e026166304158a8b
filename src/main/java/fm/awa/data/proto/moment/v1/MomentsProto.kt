/*
 * Defines an immutable proto3 message with an id, an optional user, a repeated list of Row
 * wrappers that each hold an optional moment, and optional paging, together with companion
 * ProtoAdapter objects that size, encode, decode and redact it. Fields that hold their identity
 * value (empty id, null message) are left out of the wire form. Bytes under unrecognised tags are
 * kept in unknownFields, so they survive a decode followed by a re-encode. Nested messages are
 * handled by calling each type's own ADAPTER, and Row repeats the same pattern for its single
 * field. Values are changed by calling copy, which builds a new instance through the constructor.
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
 * Scalar and message fields are constructor properties. Tag 15 for paging sits at schemaIndex 3,
 * after moments at tag 3, so tag numbers and schema order differ.
 */
public class MomentsProto(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "fm.awa.data.proto.moment.v1.MomentUserProto#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val user: MomentUserProto? = null,
  moments: List<Row> = emptyList(),
  @field:WireField(
    tag = 15,
    adapter = "fm.awa.data.proto.moment.v1.PagingProto#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val paging: PagingProto? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MomentsProto, Nothing>(ADAPTER, unknownFields) {
  /**
   * The repeated field is declared in the body rather than as a constructor property, so the
   * constructor argument can pass through immutableCopyOf before it is stored.
   */
  @field:WireField(
    tag = 3,
    adapter = "fm.awa.data.proto.moment.v1.MomentsProto${'$'}Row#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  public val moments: List<Row> = immutableCopyOf("moments", moments)

  /**
   * Calling this always throws; derive modified instances with copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Comparison includes unknownFields, so two messages with equal known fields but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MomentsProto) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (user != other.user) return false
    if (moments != other.moments) return false
    if (paging != other.paging) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * message whose hash really is 0 is recomputed on every call. Each field is folded in with a
   * multiplier of 37, and a null field adds 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + (user?.hashCode() ?: 0)
      result = result * 37 + moments.hashCode()
      result = result * 37 + (paging?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * The id is always printed and goes through sanitize, while the other fields appear only when
   * set, and unknownFields is never shown; for example, an id of "a" with nothing else set prints
   * MomentsProto{id=a}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    if (user != null) result += """user=$user"""
    if (moments.isNotEmpty()) result += """moments=$moments"""
    if (paging != null) result += """paging=$paging"""
    return result.joinToString(prefix = "MomentsProto{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, and the moments list passes through the
   * constructor again.
   */
  public fun copy(
    id: String = this.id,
    user: MomentUserProto? = this.user,
    moments: List<Row> = this.moments,
    paging: PagingProto? = this.paging,
    unknownFields: ByteString = this.unknownFields,
  ): MomentsProto = MomentsProto(id, user, moments, paging, unknownFields)

  /**
   * Wraps one optional moment at tag 1 and is used as the element type of the moments list.
   */
  public class Row(
    @field:WireField(
      tag = 1,
      adapter =
          "fm.awa.data.proto.moment.v1.MomentProto#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val moment: MomentProto? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Row, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Unknown bytes take part in equality here as well.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Row) return false
      if (unknownFields != other.unknownFields) return false
      if (moment != other.moment) return false
      return true
    }

    // Uses the same 0-means-uncomputed cache as the outer message.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (moment?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (moment != null) result += """moment=$moment"""
      return result.joinToString(prefix = "Row{", separator = ", ", postfix = "}")
    }

    public fun copy(
      moment: MomentProto? = this.moment,
      unknownFields: ByteString = this.unknownFields,
    ): Row = Row(moment, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Row> = object : ProtoAdapter<Row>(
        FieldEncoding.LENGTH_DELIMITED, 
        Row::class, 
        "type.googleapis.com/moment.v1.MomentsProto.Row", 
        Syntax.PROTO_3, 
        null, 
        "moment/v1/moment_v1_moment.proto"
      ) {
        // Must agree with both encode methods: the size of unknownFields plus the tagged moment,
        // which is counted only when it is present.
        override fun encodedSize(`value`: Row): Int {
          var size = value.unknownFields.size
          if (value.moment != null) size += MomentProto.ADAPTER.encodedSizeWithTag(1, value.moment)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Row) {
          if (value.moment != null) MomentProto.ADAPTER.encodeWithTag(writer, 1, value.moment)
          writer.writeBytes(value.unknownFields)
        }

        // A reverse writer fills its output from the end, so the steps run in the opposite order
        // to the forward encode, and unknownFields still end up last in the bytes.
        override fun encode(writer: ReverseProtoWriter, `value`: Row) {
          writer.writeBytes(value.unknownFields)
          if (value.moment != null) MomentProto.ADAPTER.encodeWithTag(writer, 1, value.moment)
        }

        // If tag 1 is missing, moment stays null. If tag 1 appears more than once, the last value
        // overwrites the earlier ones. Any other tag is read into the bytes that forEachTag
        // returns as unknownFields.
        override fun decode(reader: ProtoReader): Row {
          var moment: MomentProto? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> moment = MomentProto.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Row(
            moment = moment,
            unknownFields = unknownFields
          )
        }

        // Passes the nested moment through its own redact and drops the unrecognised bytes.
        override fun redact(`value`: Row): Row = value.copy(
          moment = value.moment?.let(MomentProto.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MomentsProto> = object : ProtoAdapter<MomentsProto>(
      FieldEncoding.LENGTH_DELIMITED, 
      MomentsProto::class, 
      "type.googleapis.com/moment.v1.MomentsProto", 
      Syntax.PROTO_3, 
      null, 
      "moment/v1/moment_v1_moment.proto"
    ) {
      // Counts only what encode writes: an empty id and null messages add nothing, and an empty
      // moments list adds 0 through the repeated adapter.
      override fun encodedSize(`value`: MomentsProto): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.user != null) size += MomentUserProto.ADAPTER.encodedSizeWithTag(2, value.user)
        size += Row.ADAPTER.asRepeated().encodedSizeWithTag(3, value.moments)
        if (value.paging != null) size += PagingProto.ADAPTER.encodedSizeWithTag(15, value.paging)
        return size
      }

      // Writes the known fields in ascending tag order and appends the unrecognised bytes after
      // them.
      override fun encode(writer: ProtoWriter, `value`: MomentsProto) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.user != null) MomentUserProto.ADAPTER.encodeWithTag(writer, 2, value.user)
        Row.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.moments)
        if (value.paging != null) PagingProto.ADAPTER.encodeWithTag(writer, 15, value.paging)
        writer.writeBytes(value.unknownFields)
      }

      // Exact mirror of the forward encode, so both writers produce the same byte order.
      override fun encode(writer: ReverseProtoWriter, `value`: MomentsProto) {
        writer.writeBytes(value.unknownFields)
        if (value.paging != null) PagingProto.ADAPTER.encodeWithTag(writer, 15, value.paging)
        Row.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.moments)
        if (value.user != null) MomentUserProto.ADAPTER.encodeWithTag(writer, 2, value.user)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // Each occurrence of tag 3 appends a Row, so the list keeps wire order. For tags 1, 2 and 15
      // the last occurrence wins. Fields that are absent keep their identity values.
      override fun decode(reader: ProtoReader): MomentsProto {
        var id: String = ""
        var user: MomentUserProto? = null
        val moments: MutableList<Row> = mutableListOf()
        var paging: PagingProto? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> user = MomentUserProto.ADAPTER.decode(reader)
            3 -> moments.add(Row.ADAPTER.decode(reader))
            15 -> paging = PagingProto.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MomentsProto(
          id = id,
          user = user,
          moments = moments,
          paging = paging,
          unknownFields = unknownFields
        )
      }

      // The id is kept as it is, the nested messages and every row are redacted through their
      // adapters, and the unknown bytes are discarded.
      override fun redact(`value`: MomentsProto): MomentsProto = value.copy(
        user = value.user?.let(MomentUserProto.ADAPTER::redact),
        moments = value.moments.redactElements(Row.ADAPTER),
        paging = value.paging?.let(PagingProto.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
