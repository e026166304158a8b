/*
 * Holds one protobuf message with a single optional string id and any unrecognised wire fields, as
 * an immutable value. Instances come from the constructors or from the Builder. The nested
 * ProtoAdapter writes the id under tag 1 and reads it back, keeping unknown fields so that
 * re-encoding reproduces them. equals, hashCode and toString all take the id and the unknown bytes
 * into account. TrackPlaylistsProto reads and writes lists of this message through ADAPTER.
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

public final class TrackPlaylistProto extends Message<TrackPlaylistProto, TrackPlaylistProto.Builder> {
  public static final ProtoAdapter<TrackPlaylistProto> ADAPTER = new ProtoAdapter_TrackPlaylistProto();

  private static final long serialVersionUID = 0L;

  /**
   * When tag 1 is absent, decode leaves id null rather than setting it to this default.
   */
  public static final String DEFAULT_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  public TrackPlaylistProto(String id) {
    // Passing ByteString.EMPTY means a message built this way carries no unknown fields.
    this(id, ByteString.EMPTY);
  }

  public TrackPlaylistProto(String id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    // Copying the unknown fields means a message rebuilt from this builder still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TrackPlaylistProto)) return false;
    TrackPlaylistProto o = (TrackPlaylistProto) other;
    // Unknown fields are compared too, so two messages with equal ids but different extra bytes
    // are unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
    // message whose hash is truly 0 is recomputed on every call, giving the same value.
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
    // Each present field starts with ", ", and replace(0, 2, ...) swaps the first separator for
    // the prefix. For example ", id=a" becomes "TrackPlaylistProto{id=a}", and a null id gives
    // "TrackPlaylistProto{}".
    return builder.replace(0, 2, "TrackPlaylistProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TrackPlaylistProto, Builder> {
    public String id;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    @Override
    public TrackPlaylistProto build() {
      return new TrackPlaylistProto(id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_TrackPlaylistProto extends ProtoAdapter<TrackPlaylistProto> {
    public ProtoAdapter_TrackPlaylistProto() {
      super(FieldEncoding.LENGTH_DELIMITED, TrackPlaylistProto.class, "type.googleapis.com/proto.TrackPlaylistProto");
    }

    @Override
    public int encodedSize(TrackPlaylistProto value) {
      // Wire sizes a null value as 0 bytes, so an unset id adds only the unknown-field length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TrackPlaylistProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      // Unknown bytes are written verbatim after the known field, matching the size counted in
      // encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TrackPlaylistProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed to endMessageAndGetUnknownFields once nextTag returns -1 at the
      // end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value read wins.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          // readUnknownField keeps the field's bytes so that they are returned by
          // endMessageAndGetUnknownFields.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TrackPlaylistProto redact(TrackPlaylistProto value) {
      Builder builder = value.newBuilder();
      // No field here is marked for redaction, so only the unknown fields are dropped and the id
      // is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
