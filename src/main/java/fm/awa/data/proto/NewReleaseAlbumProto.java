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


public final class NewReleaseAlbumProto extends Message<NewReleaseAlbumProto, NewReleaseAlbumProto.Builder> {
  public static final ProtoAdapter<NewReleaseAlbumProto> ADAPTER = new ProtoAdapter_NewReleaseAlbumProto();

  private static final long serialVersionUID = 0L;

  /**
   * Default constant only; the id field itself is null when tag 1 was never set or read.
   */
  public static final String DEFAULT_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  public NewReleaseAlbumProto(String id) {
    this(id, ByteString.EMPTY);
  }

  public NewReleaseAlbumProto(String id, ByteString unknownFields) {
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
    if (!(other instanceof NewReleaseAlbumProto)) return false;
    NewReleaseAlbumProto o = (NewReleaseAlbumProto) other;
    // Unknown bytes count toward equality, so otherwise equal messages with different extra fields
    // differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id);
  }

  @Override
  public int hashCode() {
    // Zero marks an uncomputed hash; for example, a null id with no unknown fields hashes to 0 and
    // is recomputed on each call.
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
    // The id passes through Wire's sanitize before appending. With a null id the result is
    // "NewReleaseAlbumProto{}".
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    return builder.replace(0, 2, "NewReleaseAlbumProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NewReleaseAlbumProto, Builder> {
    public String id;

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    @Override
    public NewReleaseAlbumProto build() {
      return new NewReleaseAlbumProto(id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_NewReleaseAlbumProto extends ProtoAdapter<NewReleaseAlbumProto> {
    public ProtoAdapter_NewReleaseAlbumProto() {
      super(FieldEncoding.LENGTH_DELIMITED, NewReleaseAlbumProto.class, "type.googleapis.com/proto.NewReleaseAlbumProto");
    }

    @Override
    public int encodedSize(NewReleaseAlbumProto value) {
      // A null id adds zero bytes, so an empty message's size is just its unknown-field length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NewReleaseAlbumProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NewReleaseAlbumProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 repeats on the wire, the last value read wins.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public NewReleaseAlbumProto redact(NewReleaseAlbumProto value) {
      // Only unknown fields are dropped; the id is copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
