/*
 * Holds a track id, a key as raw bytes and a version string as an immutable Wire message, and
 * converts it to and from protobuf bytes. The adapter writes tag 1 (id), tag 2 (key,
 * length-delimited bytes) and tag 3 (version) in order, then any unknown bytes, and decode reads
 * the same tags back through the Builder. newBuilder() and build() copy all three fields and the
 * unknown fields between the message and its builder. Redaction is the one step that changes the
 * data: it clears the key and keeps the id and version.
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
 * A support key of an offline track: the track id, the key bytes and the m4a version they belong
 * to (the fields TrackApiClient reads); other fields the server sends are kept as unknown fields.
 */
public final class SupportKeyProto extends Message<SupportKeyProto, SupportKeyProto.Builder> {
  public static final ProtoAdapter<SupportKeyProto> ADAPTER = new ProtoAdapter_SupportKeyProto();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * The key is held as an okio ByteString, so its bytes cannot be changed through this message.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString key;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String version;

  public SupportKeyProto(String id, ByteString key, String version) {
    this(id, key, version, ByteString.EMPTY);
  }

  public SupportKeyProto(String id, ByteString key, String version, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.key = key;
    this.version = version;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.key = key;
    builder.version = version;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SupportKeyProto)) return false;
    SupportKeyProto o = (SupportKeyProto) other;
    // Keys are compared by their byte content through ByteString equality, not by reference.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(key, o.key)
        && Internal.equals(version, o.version);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (key != null ? key.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    // The key is shown through ByteString's own toString, not through Internal.sanitize as the two
    // strings are.
    if (key != null) builder.append(", key=").append(key);
    if (version != null) builder.append(", version=").append(Internal.sanitize(version));
    return builder.replace(0, 2, "SupportKeyProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SupportKeyProto, Builder> {
    public String id;

    public ByteString key;

    public String version;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder key(ByteString key) {
      this.key = key;
      return this;
    }

    public Builder version(String version) {
      this.version = version;
      return this;
    }

    @Override
    public SupportKeyProto build() {
      // Builds from the builder's current id, key and version; any of them may still be null.
      return new SupportKeyProto(id, key, version, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SupportKeyProto extends ProtoAdapter<SupportKeyProto> {
    ProtoAdapter_SupportKeyProto() {
      super(FieldEncoding.LENGTH_DELIMITED, SupportKeyProto.class, "type.googleapis.com/proto.SupportKeyProto");
    }

    @Override
    public int encodedSize(SupportKeyProto value) {
      // A null key adds 0 bytes, so a message with only an id and a version has no tag-2 record.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.key)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.version)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SupportKeyProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.key);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.version);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SupportKeyProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          // The key bytes are read as one length-delimited value; a repeated tag 2 replaces the
          // earlier key.
          case 2: builder.key(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.version(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SupportKeyProto redact(SupportKeyProto value) {
      Builder builder = value.newBuilder();
      // Clearing the key means a redacted copy encodes with no tag-2 record at all, while id and
      // version stay.
      builder.key = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
