/*
 * Wraps a single optional string in a Wire protobuf message, with the usual immutable message,
 * Builder and ADAPTER working together. Decoding reads tag 1 into id and keeps any other tags as
 * unknown fields, which encoding writes back after the id.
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

/**
 * The id of a created or looked-up entity.
 */
public final class IdProto extends Message<IdProto, IdProto.Builder> {
  public static final ProtoAdapter<IdProto> ADAPTER = new ProtoAdapter_IdProto();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1 stays null when it is absent from the input, and a null id is neither encoded nor
   * counted in encodedSize.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  public IdProto(String id) {
    this(id, ByteString.EMPTY);
  }

  public IdProto(String id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IdProto)) return false;
    IdProto o = (IdProto) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not computed yet. With
    // unknown-fields hash u and id hash k, the result is u*37 + k.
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
    // The string passes through Internal.sanitize before it is printed; with id null the output is
    // just "IdProto{}".
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    return builder.replace(0, 2, "IdProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IdProto, Builder> {
    public String id;

    public Builder() {

    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    @Override
    public IdProto build() {
      return new IdProto(id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IdProto extends ProtoAdapter<IdProto> {
    ProtoAdapter_IdProto() {
      super(FieldEncoding.LENGTH_DELIMITED, IdProto.class, "type.googleapis.com/proto.IdProto");
    }

    @Override
    public int encodedSize(IdProto value) {
      // Must stay in step with encode below, using the same fields and the same tags.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IdProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IdProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier id.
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
    public IdProto redact(IdProto value) {
      Builder builder = value.newBuilder();

      // Only unknown fields are removed; id is not marked redacted, so it survives.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
