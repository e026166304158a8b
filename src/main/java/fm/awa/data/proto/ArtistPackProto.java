/*
 * Holds an immutable protobuf message with an id, a name, a repeated list of artist ids and an
 * updatedAt time, and converts it to and from the wire format through ADAPTER. Decoding fills a
 * Builder field by field and then calls build(); newBuilder() goes the other way, so a message is
 * changed by building a new one. Tags the reader does not know are kept as unknown fields and
 * written back after the known ones, so they survive a decode and encode.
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

/**
 * An artist plan pack: its code, description and the artists it covers.
 */
public final class ArtistPackProto extends Message<ArtistPackProto, ArtistPackProto.Builder> {
  public static final ProtoAdapter<ArtistPackProto> ADAPTER = new ProtoAdapter_ArtistPackProto();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Repeated: each occurrence of tag 3 on the wire adds one element, in order, and a message
   * without tag 3 decodes to an empty list.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> artistIds;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long updatedAt;

  public ArtistPackProto(String id, String name, List<String> artistIds, Long updatedAt) {
    this(id, name, artistIds, updatedAt, ByteString.EMPTY);
  }

  public ArtistPackProto(String id, String name, List<String> artistIds, Long updatedAt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.artistIds = Internal.immutableCopyOf("artistIds", artistIds);
    this.updatedAt = updatedAt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.artistIds = Internal.copyOf(artistIds);
    builder.updatedAt = updatedAt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ArtistPackProto)) return false;
    ArtistPackProto o = (ArtistPackProto) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && artistIds.equals(o.artistIds)
        && Internal.equals(updatedAt, o.updatedAt);
  }

  @Override
  public int hashCode() {
    // The hash is kept in the inherited hashCode field after the first call. 0 marks it as not yet
    // computed, so a message whose hash works out to 0 is recomputed every time. Null fields add
    // 0, and each step multiplies by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + artistIds.hashCode();
      result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading comma and space, and replace(0, 2, ...) swaps
    // the first of these for the class name. With only id "a" set, ", id=a" becomes
    // ArtistPackProto{id=a}. With nothing set, the empty builder still gives ArtistPackProto{}.
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (name != null) builder.append(", name=").append(Internal.sanitize(name));
    if (!artistIds.isEmpty()) builder.append(", artistIds=").append(Internal.sanitize(artistIds));
    if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
    return builder.replace(0, 2, "ArtistPackProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ArtistPackProto, Builder> {
    public String id;

    public String name;

    public List<String> artistIds;

    public Long updatedAt;

    public Builder() {
      // Starts with an empty mutable list so that decode can add artist ids one at a time without
      // calling artistIds().
      artistIds = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder artistIds(List<String> artistIds) {
      // After checking the elements, the builder keeps the caller's list object itself, so changes
      // made to that list before build() show up in the message.
      Internal.checkElementsNotNull(artistIds);
      this.artistIds = artistIds;
      return this;
    }

    public Builder updatedAt(Long updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    @Override
    public ArtistPackProto build() {
      return new ArtistPackProto(id, name, artistIds, updatedAt, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ArtistPackProto extends ProtoAdapter<ArtistPackProto> {
    ProtoAdapter_ArtistPackProto() {
      super(FieldEncoding.LENGTH_DELIMITED, ArtistPackProto.class, "type.googleapis.com/proto.ArtistPackProto");
    }

    @Override
    public int encodedSize(ArtistPackProto value) {
      // Must add up to exactly what encode writes: the same four fields with the same adapters and
      // tags, plus the raw unknown-field bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.artistIds)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.updatedAt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ArtistPackProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.artistIds);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.updatedAt);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ArtistPackProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If tag 1, 2 or 4 repeats, the later value
      // overwrites the earlier one, while tag 3 appends.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.artistIds.add(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unknown tags are read past and collected, then attached to the builder below using
            // the token from beginMessage.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ArtistPackProto redact(ArtistPackProto value) {
      Builder builder = value.newBuilder();

      // Only unknown fields are dropped. None of the four fields is redacted, so id, name, the
      // artist ids and updatedAt come through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
