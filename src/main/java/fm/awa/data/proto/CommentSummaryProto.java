/*
 * Immutable protocol buffer message on the Wire runtime that groups a comment's identifiers and
 * text, a nested target message, a nested stat message, three int64 values and a deletion flag.
 * Values enter in one of three ways: through a constructor, through the Builder (whose build()
 * calls the full constructor), or through the nested adapter, whose decode fills a Builder tag by
 * tag and then calls build(). newBuilder() copies every field plus the unknown-field bytes back
 * into a Builder, so a decode, modify, encode round trip keeps tags this class does not map. The
 * adapter hands the target and stat fields to their own types' ADAPTER for sizing, writing,
 * reading and redaction.
 */
package fm.awa.data.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CommentSummaryProto extends Message<CommentSummaryProto, CommentSummaryProto.Builder> {
  /**
   * Shared codec for this type; the constructor passes it to the Message superclass, and WireField
   * annotations reach adapters by this field name, as this class does with
   * CommentTargetProto#ADAPTER.
   */
  public static final ProtoAdapter<CommentSummaryProto> ADAPTER = new ProtoAdapter_CommentSummaryProto();

  private static final long serialVersionUID = 0L;

  /**
   * Default values for the scalar fields: empty strings, zero for the int64 values and false for
   * the flag.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_TEXT = "";

  public static final Long DEFAULT_UPDATEDAT = 0L;

  public static final Long DEFAULT_CREATEDAT = 0L;

  public static final Long DEFAULT_VERSION = 0L;

  public static final Boolean DEFAULT_ISDELETED = false;

  /**
   * Each annotation ties a field to its wire tag and codec. The tags jump from 5 to 12, so tags 6
   * to 11 in incoming data land in the unknown fields rather than in any field here.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userId;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  @WireField(
      tag = 4,
      adapter = "fm.awa.data.proto.CommentTargetProto#ADAPTER"
  )
  public final CommentTargetProto target;

  @WireField(
      tag = 5,
      adapter = "fm.awa.data.proto.CommentStatProto#ADAPTER"
  )
  public final CommentStatProto stat;

  /**
   * Tags up to 15 keep the field key to one byte: for tag 12 with the varint wire type the key is
   * (12 << 3) | 0 = 96, below 128.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long updatedAt;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long createdAt;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long version;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isDeleted;

  /**
   * Builds a message from scratch with no unknown fields, by delegating with ByteString.EMPTY.
   */
  public CommentSummaryProto(String id, String userId, String text, CommentTargetProto target,
      CommentStatProto stat, Long updatedAt, Long createdAt, Long version, Boolean isDeleted) {
    this(id, userId, text, target, stat, updatedAt, createdAt, version, isDeleted, ByteString.EMPTY);
  }

  public CommentSummaryProto(String id, String userId, String text, CommentTargetProto target,
      CommentStatProto stat, Long updatedAt, Long createdAt, Long version, Boolean isDeleted,
      ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes, which unknownFields(), equals,
    // hashCode and the encoder read back later.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.userId = userId;
    this.text = text;
    this.target = target;
    this.stat = stat;
    this.updatedAt = updatedAt;
    this.createdAt = createdAt;
    this.version = version;
    this.isDeleted = isDeleted;
  }

  /**
   * Copies every field and the unknown bytes into a fresh Builder; because the message is
   * immutable, this is how a changed copy is derived, and redact starts from it.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.userId = userId;
    builder.text = text;
    builder.target = target;
    builder.stat = stat;
    builder.updatedAt = updatedAt;
    builder.createdAt = createdAt;
    builder.version = version;
    builder.isDeleted = isDeleted;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CommentSummaryProto)) return false;
    CommentSummaryProto o = (CommentSummaryProto) other;
    // Unknown bytes are compared first, so two messages with equal known fields but different
    // unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(userId, o.userId)
        && Internal.equals(text, o.text)
        && Internal.equals(target, o.target)
        && Internal.equals(stat, o.stat)
        && Internal.equals(updatedAt, o.updatedAt)
        && Internal.equals(createdAt, o.createdAt)
        && Internal.equals(version, o.version)
        && Internal.equals(isDeleted, o.isDeleted);
  }

  @Override
  public int hashCode() {
    // Cached in the hashCode field inherited from Message, with 0 meaning not yet computed; a
    // message whose hash really is 0 is recomputed on every call and gets the same value, since
    // all fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, or 0 for
      // null; for example, unknown hash 0 and an id hashing to 5 give 5 here, and each later null
      // field multiplies that by 37.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + (target != null ? target.hashCode() : 0);
      result = result * 37 + (stat != null ? stat.hashCode() : 0);
      result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
      result = result * 37 + (createdAt != null ? createdAt.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (isDeleted != null ? isDeleted.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Only non-null fields are listed, each with a leading ", ". The replace below swaps those
    // first two characters for the type name, so version 3 alone gives
    // CommentSummaryProto{version=3}, and with every field null the empty builder becomes
    // CommentSummaryProto{}.
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (userId != null) builder.append(", userId=").append(Internal.sanitize(userId));
    if (text != null) builder.append(", text=").append(Internal.sanitize(text));
    if (target != null) builder.append(", target=").append(target);
    if (stat != null) builder.append(", stat=").append(stat);
    if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
    if (createdAt != null) builder.append(", createdAt=").append(createdAt);
    if (version != null) builder.append(", version=").append(version);
    if (isDeleted != null) builder.append(", isDeleted=").append(isDeleted);
    return builder.replace(0, 2, "CommentSummaryProto{").append('}').toString();
  }

  /**
   * Mutable counterpart with public fields whose setters return the builder for chaining; nothing
   * is checked, so any field may be left null and is passed on as null.
   */
  public static final class Builder extends Message.Builder<CommentSummaryProto, Builder> {
    public String id;

    public String userId;

    public String text;

    public CommentTargetProto target;

    public CommentStatProto stat;

    public Long updatedAt;

    public Long createdAt;

    public Long version;

    public Boolean isDeleted;

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    public Builder target(CommentTargetProto target) {
      this.target = target;
      return this;
    }

    public Builder stat(CommentStatProto stat) {
      this.stat = stat;
      return this;
    }

    public Builder updatedAt(Long updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    public Builder createdAt(Long createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    public Builder version(Long version) {
      this.version = version;
      return this;
    }

    public Builder isDeleted(Boolean isDeleted) {
      this.isDeleted = isDeleted;
      return this;
    }

    @Override
    public CommentSummaryProto build() {
      // buildUnknownFields() hands over the unknown bytes gathered through addUnknownFields,
      // either by newBuilder or by decode.
      return new CommentSummaryProto(id, userId, text, target, stat, updatedAt, createdAt, version, isDeleted, super.buildUnknownFields());
    }
  }

  /**
   * Maps the message to and from the protobuf wire format; encodedSize, encode and decode must
   * agree on every tag and field adapter.
   */
  public static final class ProtoAdapter_CommentSummaryProto extends ProtoAdapter<CommentSummaryProto> {
    public ProtoAdapter_CommentSummaryProto() {
      // LENGTH_DELIMITED means that, when nested in another message, this type goes out as a
      // length prefix followed by its bytes; the string is the type URL given to the adapter.
      super(FieldEncoding.LENGTH_DELIMITED, CommentSummaryProto.class,
          "type.googleapis.com/proto.CommentSummaryProto");
    }

    @Override
    public int encodedSize(CommentSummaryProto value) {
      // Sums the tagged size of each field plus the raw unknown bytes. This must count exactly
      // what encode writes, because the total becomes the length prefix when the message is
      // nested, and a mismatch would misalign everything read after it.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.userId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.text)
          + CommentTargetProto.ADAPTER.encodedSizeWithTag(4, value.target)
          + CommentStatProto.ADAPTER.encodedSizeWithTag(5, value.stat)
          + ProtoAdapter.INT64.encodedSizeWithTag(12, value.updatedAt)
          + ProtoAdapter.INT64.encodedSizeWithTag(13, value.createdAt)
          + ProtoAdapter.INT64.encodedSizeWithTag(14, value.version)
          + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.isDeleted)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CommentSummaryProto value) throws IOException {
      // Fields go out in ascending tag order, and the unknown bytes are then appended verbatim, so
      // tags this class does not map survive a decode and re-encode.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.text);
      CommentTargetProto.ADAPTER.encodeWithTag(writer, 4, value.target);
      CommentStatProto.ADAPTER.encodeWithTag(writer, 5, value.stat);
      ProtoAdapter.INT64.encodeWithTag(writer, 12, value.updatedAt);
      ProtoAdapter.INT64.encodeWithTag(writer, 13, value.createdAt);
      ProtoAdapter.INT64.encodeWithTag(writer, 14, value.version);
      ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.isDeleted);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CommentSummaryProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage marks where this message starts. It must be passed back to
      // endMessageAndGetUnknownFields once nextTag returns -1 at the message's end.
      long token = reader.beginMessage();
      // Each tag is applied as it arrives, so a tag that appears twice is set twice and the later
      // value wins; for example, two tag 3 entries leave text holding the second string.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.target(CommentTargetProto.ADAPTER.decode(reader)); break;
          case 5: builder.stat(CommentStatProto.ADAPTER.decode(reader)); break;
          case 12: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
          case 13: builder.createdAt(ProtoAdapter.INT64.decode(reader)); break;
          case 14: builder.version(ProtoAdapter.INT64.decode(reader)); break;
          case 15: builder.isDeleted(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unmapped tags, such as 6 through 11 or anything above 15, are consumed here, and
            // their bytes are kept by the reader for the unknown-field buffer.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CommentSummaryProto redact(CommentSummaryProto value) {
      Builder builder = value.newBuilder();
      if (builder.target != null) builder.target = CommentTargetProto.ADAPTER.redact(builder.target);
      if (builder.stat != null) builder.stat = CommentStatProto.ADAPTER.redact(builder.stat);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
