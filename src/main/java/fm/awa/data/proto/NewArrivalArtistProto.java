/*
 * Wire protobuf message with two optional strings, id (tag 1) and genre (tag 2), together with its
 * Builder and codec. Decoding goes through the adapter into a Builder whose build() yields the
 * immutable message; encoding writes id, genre, then unknown bytes in that order. Unknown fields
 * survive round trips, count in equals and hashCode, and are removed by redact.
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

public final class NewArrivalArtistProto extends Message<NewArrivalArtistProto, NewArrivalArtistProto.Builder> {
  public static final ProtoAdapter<NewArrivalArtistProto> ADAPTER = new ProtoAdapter_NewArrivalArtistProto();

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

  public NewArrivalArtistProto(String id, String genre) {
    this(id, genre, ByteString.EMPTY);
  }

  public NewArrivalArtistProto(String id, String genre, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // No check is made: either string may be null, meaning the tag was absent; null fields are
    // skipped in encoding and toString.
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
    if (!(other instanceof NewArrivalArtistProto)) return false;
    NewArrivalArtistProto o = (NewArrivalArtistProto) other;
    // Internal.equals treats two nulls as equal; differing unknown bytes alone make messages
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(genre, o.genre);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A cached 0 means not yet computed, so a hash that truly equals 0 is rebuilt on every call.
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
    // Present fields append ", name=value", and replace(0, 2, ...) swaps the first ", " for the
    // prefix. With only id set: "NewArrivalArtistProto{id=...}"; with neither set:
    // "NewArrivalArtistProto{}".
    return builder.replace(0, 2, "NewArrivalArtistProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NewArrivalArtistProto, Builder> {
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
    public NewArrivalArtistProto build() {
      // buildUnknownFields hands over the unrecognised bytes gathered by decode, or none if
      // nothing was added.
      return new NewArrivalArtistProto(id, genre, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_NewArrivalArtistProto extends ProtoAdapter<NewArrivalArtistProto> {
    public ProtoAdapter_NewArrivalArtistProto() {
      super(FieldEncoding.LENGTH_DELIMITED, NewArrivalArtistProto.class, "type.googleapis.com/proto.NewArrivalArtistProto");
    }

    @Override
    public int encodedSize(NewArrivalArtistProto value) {
      // Has to match encode exactly: null strings add zero bytes, and unknown bytes are counted
      // last.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.genre)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NewArrivalArtistProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.genre);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NewArrivalArtistProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; the token from beginMessage must then go to
      // endMessageAndGetUnknownFields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated id or genre tag overwrites the earlier value, so the last one read wins.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.genre(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are consumed and kept by the reader for the message's unknown
            // fields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public NewArrivalArtistProto redact(NewArrivalArtistProto value) {
      Builder builder = value.newBuilder();
      // Neither string is marked for redaction, so the only change is dropping unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
