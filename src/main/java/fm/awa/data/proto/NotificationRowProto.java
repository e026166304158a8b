/*
 * Immutable protobuf message for a notification row, carrying an id, a type string, an integer
 * layout, two nested language blocks under tags 4 and 5, a nested sub message under tag 6 and a
 * 64-bit createdAt under tag 15. Instances come from the constructors or the Builder, and
 * newBuilder copies every field plus the unknown bytes back into a fresh Builder for edits. The
 * nested adapter converts a row to wire bytes and back: encode writes each field by tag and then
 * appends the unknown bytes, decode fills a Builder tag by tag, and encodedSize must sum the same
 * pieces. Tags it does not know, such as 7 through 14, are kept as unknown fields so they survive
 * a decode and re-encode.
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

public final class NotificationRowProto extends Message<NotificationRowProto, NotificationRowProto.Builder> {
  public static final ProtoAdapter<NotificationRowProto> ADAPTER = new ProtoAdapter_NotificationRowProto();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_TYPE = "";

  public static final Integer DEFAULT_LAYOUT = 0;

  public static final Long DEFAULT_CREATEDAT = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer layout;

  @WireField(
      tag = 4,
      adapter = "fm.awa.data.proto.NotificationRowLangProto#ADAPTER"
  )
  public final NotificationRowLangProto ja;

  @WireField(
      tag = 5,
      adapter = "fm.awa.data.proto.NotificationRowLangProto#ADAPTER"
  )
  public final NotificationRowLangProto en;

  @WireField(
      tag = 6,
      adapter = "fm.awa.data.proto.NotificationSubProto#ADAPTER"
  )
  public final NotificationSubProto sub;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long createdAt;

  public NotificationRowProto(String id, String type, Integer layout,
      NotificationRowLangProto ja, NotificationRowLangProto en, NotificationSubProto sub,
      Long createdAt) {
    // Convenience form for building from code, carrying no unknown fields.
    this(id, type, layout, ja, en, sub, createdAt, ByteString.EMPTY);
  }

  public NotificationRowProto(String id, String type, Integer layout,
      NotificationRowLangProto ja, NotificationRowLangProto en, NotificationSubProto sub,
      Long createdAt, ByteString unknownFields) {
    // The base Message keeps the unknown bytes; encode appends them and equals and hashCode
    // include them.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.type = type;
    this.layout = layout;
    this.ja = ja;
    this.en = en;
    this.sub = sub;
    this.createdAt = createdAt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.type = type;
    builder.layout = layout;
    builder.ja = ja;
    builder.en = en;
    builder.sub = sub;
    builder.createdAt = createdAt;
    // Copying the unknown fields keeps tags this class does not model, so build on an unchanged
    // copy yields an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NotificationRowProto)) return false;
    NotificationRowProto o = (NotificationRowProto) other;
    // Unknown fields take part in equality, so two rows with the same seven fields but different
    // unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(type, o.type)
        && Internal.equals(layout, o.layout)
        && Internal.equals(ja, o.ja)
        && Internal.equals(en, o.en)
        && Internal.equals(sub, o.sub)
        && Internal.equals(createdAt, o.createdAt);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a row
    // whose hash really is 0 is recomputed on each call and gives the same value because the
    // fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0; for
      // example, with only id set to "a" (hash 97) and unknown fields hashing to h, the value here
      // is h*37+97, and the six null fields then multiply it by 37 six more times.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (layout != null ? layout.hashCode() : 0);
      result = result * 37 + (ja != null ? ja.hashCode() : 0);
      result = result * 37 + (en != null ? en.hashCode() : 0);
      result = result * 37 + (sub != null ? sub.hashCode() : 0);
      result = result * 37 + (createdAt != null ? createdAt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Strings go through Internal.sanitize while numbers and nested messages print directly; each
    // part starts with ", " so the first separator can be cut afterwards.
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (type != null) builder.append(", type=").append(Internal.sanitize(type));
    if (layout != null) builder.append(", layout=").append(layout);
    if (ja != null) builder.append(", ja=").append(ja);
    if (en != null) builder.append(", en=").append(en);
    if (sub != null) builder.append(", sub=").append(sub);
    if (createdAt != null) builder.append(", createdAt=").append(createdAt);
    // Replacing the first two characters swaps the leading ", " for the class name and brace; with
    // every field null the buffer is empty and the result is NotificationRowProto{}.
    return builder.replace(0, 2, "NotificationRowProto{").append('}').toString();
  }

  /**
   * Mutable collector for the fields; setters return this for chaining and accept null, which
   * leaves the field unset.
   */
  public static final class Builder extends Message.Builder<NotificationRowProto, Builder> {
    public String id;

    public String type;

    public Integer layout;

    public NotificationRowLangProto ja;

    public NotificationRowLangProto en;

    public NotificationSubProto sub;

    public Long createdAt;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    public Builder layout(Integer layout) {
      this.layout = layout;
      return this;
    }

    public Builder ja(NotificationRowLangProto ja) {
      this.ja = ja;
      return this;
    }

    public Builder en(NotificationRowLangProto en) {
      this.en = en;
      return this;
    }

    public Builder sub(NotificationSubProto sub) {
      this.sub = sub;
      return this;
    }

    public Builder createdAt(Long createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    @Override
    public NotificationRowProto build() {
      // Attaches whatever unknown bytes were added; no field is required, so a row with every
      // field null builds without error.
      return new NotificationRowProto(id, type, layout, ja, en, sub, createdAt, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_NotificationRowProto extends ProtoAdapter<NotificationRowProto> {
    public ProtoAdapter_NotificationRowProto() {
      // Length-delimited because a row is encoded as a nested message inside others; the string is
      // the type URL used when the message is packed as Any.
      super(FieldEncoding.LENGTH_DELIMITED, NotificationRowProto.class, "type.googleapis.com/proto.NotificationRowProto");
    }

    @Override
    public int encodedSize(NotificationRowProto value) {
      // Must agree with encode below, because a writer embedding this row uses the size as its
      // length prefix.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.type)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.layout)
          + NotificationRowLangProto.ADAPTER.encodedSizeWithTag(4, value.ja)
          + NotificationRowLangProto.ADAPTER.encodedSizeWithTag(5, value.en)
          + NotificationSubProto.ADAPTER.encodedSizeWithTag(6, value.sub)
          + ProtoAdapter.INT64.encodedSizeWithTag(15, value.createdAt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NotificationRowProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.layout);
      NotificationRowLangProto.ADAPTER.encodeWithTag(writer, 4, value.ja);
      NotificationRowLangProto.ADAPTER.encodeWithTag(writer, 5, value.en);
      NotificationSubProto.ADAPTER.encodeWithTag(writer, 6, value.sub);
      ProtoAdapter.INT64.encodeWithTag(writer, 15, value.createdAt);
      // Unknown bytes captured during decode are appended unchanged, so fields outside this schema
      // round-trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NotificationRowProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a tag seen twice overwrites the
      // Builder field, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.type(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.layout(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.ja(NotificationRowLangProto.ADAPTER.decode(reader)); break;
          case 5: builder.en(NotificationRowLangProto.ADAPTER.decode(reader)); break;
          case 6: builder.sub(NotificationSubProto.ADAPTER.decode(reader)); break;
          case 15: builder.createdAt(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognised tags are buffered by the reader rather than thrown away, then attached
            // after the loop.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      // Must be called with the token from beginMessage to close this message's scope and collect
      // the buffered unknown fields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public NotificationRowProto redact(NotificationRowProto value) {
      // Redaction works on a copy; id, type, layout and createdAt are kept as they are, and only
      // the nested messages are redacted in turn.
      Builder builder = value.newBuilder();
      if (builder.ja != null) builder.ja = NotificationRowLangProto.ADAPTER.redact(builder.ja);
      if (builder.en != null) builder.en = NotificationRowLangProto.ADAPTER.redact(builder.en);
      if (builder.sub != null) builder.sub = NotificationSubProto.ADAPTER.redact(builder.sub);
      // Unknown fields are dropped, so a redacted row re-encodes without any unrecognised tags.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
