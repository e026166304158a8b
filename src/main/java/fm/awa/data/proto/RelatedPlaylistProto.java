/*
 * Holds one optional string, tag 1, as an immutable Wire protocol-buffer message. Instances come
 * from the constructors, from Builder.build() or from ADAPTER.decode(), and newBuilder() carries
 * the field and the preserved unknown bytes back into a Builder for changes. The nested adapter
 * writes tag 1 and then the unknown bytes, and it reads that same layout back.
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


public final class RelatedPlaylistProto extends Message<RelatedPlaylistProto, RelatedPlaylistProto.Builder> {
  public static final ProtoAdapter<RelatedPlaylistProto> ADAPTER = new ProtoAdapter_RelatedPlaylistProto();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  public RelatedPlaylistProto(String id) {
    this(id, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the bytes of tags this class does not read, so decoding and then encoding
   * keeps them; a null id is stored as null.
   */
  public RelatedPlaylistProto(String id, ByteString unknownFields) {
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
    if (!(other instanceof RelatedPlaylistProto)) return false;
    RelatedPlaylistProto o = (RelatedPlaylistProto) other;
    // Preserved unknown bytes count toward equality, so equal ids alone do not make two messages
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash that really is 0 is recomputed on every call.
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
    // Every appended field starts with ", ", and replacing the first two characters swaps that
    // separator for the class name: id "a" yields "RelatedPlaylistProto{id=a}", and a null id
    // yields "RelatedPlaylistProto{}".
    return builder.replace(0, 2, "RelatedPlaylistProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RelatedPlaylistProto, Builder> {
    public String id;

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    @Override
    public RelatedPlaylistProto build() {
      return new RelatedPlaylistProto(id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RelatedPlaylistProto extends ProtoAdapter<RelatedPlaylistProto> {
    public ProtoAdapter_RelatedPlaylistProto() {
      super(FieldEncoding.LENGTH_DELIMITED, RelatedPlaylistProto.class, "type.googleapis.com/proto.RelatedPlaylistProto");
    }

    @Override
    public int encodedSize(RelatedPlaylistProto value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RelatedPlaylistProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RelatedPlaylistProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 when this message ends; tags other than 1 are kept as unknown and
      // attached to the builder through the token from beginMessage().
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
    public RelatedPlaylistProto redact(RelatedPlaylistProto value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
