/*
 * Defines an immutable protobuf message with one optional string under tag 1, along with its
 * mutable Builder and its wire adapter. Decoding goes through the adapter, which fills a Builder
 * tag by tag and then calls build(). Encoding reads the public final field directly. Fields the
 * reader does not recognise are kept as raw bytes and written back after tag 1, so they survive a
 * round trip.
 */
package fm.awa.data.proto;

import okio.ByteString;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;


public final class TargetCommentProto extends Message<TargetCommentProto, TargetCommentProto.Builder> {
  public static final ProtoAdapter<TargetCommentProto> ADAPTER = new ProtoAdapter_TargetCommentProto();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * Shorthand for a message with no unknown fields; id may be null, meaning tag 1 is absent and is
   * skipped when writing.
   */
  public TargetCommentProto(String id) {
    this(id, ByteString.EMPTY);
  }

  public TargetCommentProto(String id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    // Carrying the unknown bytes over lets a message rebuilt from this builder re-encode them
    // unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TargetCommentProto)) return false;
    TargetCommentProto o = (TargetCommentProto) other;
    // Unknown fields take part in equality, so two messages with the same id but different
    // preserved bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    // replace(0, 2, ...) swaps the leading ", " of the first entry for the type name; with id null
    // the buffer is empty and the result is just TargetCommentProto{}.
    return builder.replace(0, 2, "TargetCommentProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TargetCommentProto, Builder> {
    public String id;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    @Override
    public TargetCommentProto build() {
      return new TargetCommentProto(id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_TargetCommentProto extends ProtoAdapter<TargetCommentProto> {
    public ProtoAdapter_TargetCommentProto() {
      super(FieldEncoding.LENGTH_DELIMITED, TargetCommentProto.class, "type.googleapis.com/proto.TargetCommentProto");
    }

    @Override
    public int encodedSize(TargetCommentProto value) {
      // This must agree with what encode writes, because the size becomes the length prefix when
      // this message is nested in another.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TargetCommentProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TargetCommentProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag 1 overwrites the earlier
      // value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TargetCommentProto redact(TargetCommentProto value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; id is kept as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
