/*
 * Wire protobuf message with two optional string fields, id (tag 1) and genre (tag 2), plus its
 * Builder and codec. The adapter's decode sets each field through the Builder and build() creates
 * the immutable message; encode writes id, then genre, then any unknown bytes kept from decoding.
 * Unknown fields take part in equals and hashCode and are dropped by redact.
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

public final class NewArrivalAlbumProto extends Message<NewArrivalAlbumProto, NewArrivalAlbumProto.Builder> {
  public static final ProtoAdapter<NewArrivalAlbumProto> ADAPTER = new ProtoAdapter_NewArrivalAlbumProto();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_GENRE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String genre;

  public NewArrivalAlbumProto(String id, String genre) {
    this(id, genre, ByteString.EMPTY);
  }

  public NewArrivalAlbumProto(String id, String genre, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Either field may be null; null means the tag was absent and is then left out of encoding and
    // toString.
    this.id = id;
    this.genre = genre;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.genre = genre;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NewArrivalAlbumProto)) return false;
    NewArrivalAlbumProto o = (NewArrivalAlbumProto) other;
    // Internal.equals handles null on either side; unknown fields must match too for equality.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(genre, o.genre);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks an uncomputed hash; a real hash of 0 is recomputed each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (genre != null ? genre.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (genre != null) builder.append(", genre=").append(Internal.sanitize(genre));
    // Each non-null field appends a leading ", " that replace(0, 2, ...) swaps for the prefix.
    // With only genre set, the text is "NewArrivalAlbumProto{genre=...}"; with neither set,
    // "NewArrivalAlbumProto{}".
    return builder.replace(0, 2, "NewArrivalAlbumProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NewArrivalAlbumProto, Builder> {
    public String id;

    public String genre;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder genre(String genre) {
      this.genre = genre;
      return this;
    }

    @Override
    public NewArrivalAlbumProto build() {
      // Collects any bytes passed to addUnknownFields, which is how decode keeps unrecognised
      // tags.
      return new NewArrivalAlbumProto(id, genre, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_NewArrivalAlbumProto extends ProtoAdapter<NewArrivalAlbumProto> {
    public ProtoAdapter_NewArrivalAlbumProto() {
      super(FieldEncoding.LENGTH_DELIMITED, NewArrivalAlbumProto.class, "type.googleapis.com/proto.NewArrivalAlbumProto");
    }

    @Override
    public int encodedSize(NewArrivalAlbumProto value) {
      // Must equal what encode writes: a null field contributes no bytes, and the unknown fields'
      // size is added last.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.genre)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NewArrivalAlbumProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.genre);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NewArrivalAlbumProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; the token from beginMessage is then handed
      // to endMessageAndGetUnknownFields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the later value overwrites the earlier one.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.genre(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are read here and kept by the reader, then attached through
            // addUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public NewArrivalAlbumProto redact(NewArrivalAlbumProto value) {
      Builder builder = value.newBuilder();
      // Neither string is marked for redaction, so redaction only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
