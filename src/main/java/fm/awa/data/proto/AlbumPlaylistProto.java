/*
 * Immutable protobuf message carrying a single string id at tag 1, with a Builder and a
 * ProtoAdapter that encodes, decodes, sizes and redacts it. decode fills a Builder and calls
 * build, while encode and encodedSize read the final field and must agree on its layout.
 * Unrecognized tags are carried as unknownFields and written back unchanged after the id.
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


public final class AlbumPlaylistProto extends Message<AlbumPlaylistProto, AlbumPlaylistProto.Builder> {
  public static final ProtoAdapter<AlbumPlaylistProto> ADAPTER = new ProtoAdapter_AlbumPlaylistProto();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  public AlbumPlaylistProto(String id) {
    // Instances built in code start with no unknown fields.
    this(id, ByteString.EMPTY);
  }

  public AlbumPlaylistProto(String id, ByteString unknownFields) {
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
    if (!(other instanceof AlbumPlaylistProto)) return false;
    AlbumPlaylistProto o = (AlbumPlaylistProto) other;
    // unknownFields is compared as well as id, so differing unrecognized bytes make two messages
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id);
  }

  @Override
  public int hashCode() {
    // Caches the result in Message's hashCode field; a null id contributes 0, and a result that
    // really is 0 looks uncached and is recomputed on each call.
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
    // With id "a7" this turns ", id=a7" into AlbumPlaylistProto{id=a7}; with a null id the empty
    // builder becomes AlbumPlaylistProto{}.
    return builder.replace(0, 2, "AlbumPlaylistProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AlbumPlaylistProto, Builder> {
    public String id;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    @Override
    public AlbumPlaylistProto build() {
      return new AlbumPlaylistProto(id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_AlbumPlaylistProto extends ProtoAdapter<AlbumPlaylistProto> {
    public ProtoAdapter_AlbumPlaylistProto() {
      super(FieldEncoding.LENGTH_DELIMITED, AlbumPlaylistProto.class, "type.googleapis.com/proto.AlbumPlaylistProto");
    }

    @Override
    public int encodedSize(AlbumPlaylistProto value) {
      // A null id adds no bytes here, matching encode, which writes nothing for a null value.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AlbumPlaylistProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AlbumPlaylistProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears twice, the second id replaces the first.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Bytes of every skipped tag since beginMessage become the message's unknown fields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AlbumPlaylistProto redact(AlbumPlaylistProto value) {
      // Only the unknown fields are removed; the id is kept as is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
