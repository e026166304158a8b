/*
 * Holds a format string and a list of string parameters as an immutable Wire message, with a
 * Builder for assembly and a static ADAPTER for sizing, encoding, decoding and redaction. The
 * format is a single optional string under tag 1, and params is a repeated string under tag 2.
 * Decoding sets the format, appends each parameter in input order, and keeps any unknown tags so
 * they can be written back when the message is encoded again.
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
import java.util.List;

import okio.ByteString;

public final class NotificationMessageProto extends Message<NotificationMessageProto, NotificationMessageProto.Builder> {
  public static final ProtoAdapter<NotificationMessageProto> ADAPTER = new ProtoAdapter_NotificationMessageProto();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_FORMAT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String format;

  /**
   * Tag 2 is repeated, so every parameter is its own record and the order on the wire becomes the
   * order in the list.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> params;

  public NotificationMessageProto(String format, List<String> params) {
    this(format, params, ByteString.EMPTY);
  }

  /**
   * format may be null, meaning absent; params is copied into an immutable list so later builder
   * edits cannot reach this message.
   */
  public NotificationMessageProto(String format, List<String> params, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.format = format;
    this.params = Internal.immutableCopyOf("params", params);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.format = format;
    // A mutable copy lets the builder add or remove params without touching this message's
    // immutable list.
    builder.params = Internal.copyOf(this.params);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NotificationMessageProto)) return false;
    NotificationMessageProto o = (NotificationMessageProto) other;
    // format is compared null-safely, params element by element in order, and unknown fields must
    // match as well.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(format, o.format)
        && params.equals(o.params);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null format adds 0. For example, a null format with no params hashes to (u*37 + 0)*37 +
      // the empty list's hash, where u is the unknown-fields hash.
      result = result * 37 + (format != null ? format.hashCode() : 0);
      result = result * 37 + params.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (format != null) builder.append(", format=").append(Internal.sanitize(format));
    // params appears only when the list is non-empty; with a null format and no params the result
    // is NotificationMessageProto{}.
    if (!params.isEmpty()) builder.append(", params=").append(Internal.sanitize(params));
    return builder.replace(0, 2, "NotificationMessageProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NotificationMessageProto, Builder> {
    public String format;

    public List<String> params;

    public Builder() {
      // Starts as an empty list so decode can append parameters without a null check.
      params = Internal.newMutableList();
    }

    public Builder format(String format) {
      this.format = format;
      return this;
    }

    public Builder params(List<String> params) {
      // Null elements are rejected here; the caller's list is kept by reference until build()
      // copies it.
      Internal.checkElementsNotNull(params);
      this.params = params;
      return this;
    }

    @Override
    public NotificationMessageProto build() {
      return new NotificationMessageProto(format, params, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_NotificationMessageProto extends ProtoAdapter<NotificationMessageProto> {
    public ProtoAdapter_NotificationMessageProto() {
      super(FieldEncoding.LENGTH_DELIMITED, NotificationMessageProto.class, "type.googleapis.com/proto.NotificationMessageProto");
    }

    @Override
    public int encodedSize(NotificationMessageProto value) {
      // Must match encode: a null format adds zero bytes, and each parameter adds its own tag and
      // length-prefixed bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.format)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.params)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NotificationMessageProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.format);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.params);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NotificationMessageProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites format, so the last value wins, while each tag 2 record
          // adds another parameter.
          case 1: builder.format(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.params.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public NotificationMessageProto redact(NotificationMessageProto value) {
      Builder builder = value.newBuilder();
      // Neither field is marked for redaction, so format and params are kept as they are and only
      // the unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
