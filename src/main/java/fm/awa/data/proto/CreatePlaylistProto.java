/*
 * Holds the data for creating a playlist: three text fields, a repeated list of PlaylistTrackProto
 * entries and two boolean flags, and converts it to and from protobuf bytes with Wire. Instances
 * are built through Builder, either directly or by the adapter's decode loop, which fills a
 * Builder tag by tag and then calls build. Encoding writes the fields in tag order followed by any
 * unknown fields kept from decoding, so data this class cannot read still survives a round trip.
 * newBuilder copies a message back into a Builder for edits, and redact uses it to strip unknown
 * fields and redact nested tracks.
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

public final class CreatePlaylistProto extends Message<CreatePlaylistProto, CreatePlaylistProto.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Shared codec used for encoding, decoding and redaction; the constructor passes it to Message,
   * which ties each instance to this adapter.
   */
  public static final ProtoAdapter<CreatePlaylistProto> ADAPTER = new ProtoAdapter_CreatePlaylistProto();

  /**
   * Declared defaults are not substituted by the constructor or decode, so a field that was never
   * set stays null.
   */
  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_MOOD = "";

  public static final Boolean DEFAULT_HASIMAGE = false;

  public static final Boolean DEFAULT_ISPUBLIC = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mood;

  /**
   * Repeated field: decode appends one element per tag-4 occurrence instead of replacing the list.
   */
  @WireField(
      tag = 4,
      adapter = "fm.awa.data.proto.PlaylistTrackProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PlaylistTrackProto> tracks;

  /**
   * Tags 5 through 13 are unused; changing tags 14 and 15 would break decoding of bytes already
   * written with them.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean hasImage;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isPublic;

  public CreatePlaylistProto(String name, String description, String mood,
      List<PlaylistTrackProto> tracks, Boolean hasImage, Boolean isPublic) {
    this(name, description, mood, tracks, hasImage, isPublic, ByteString.EMPTY);
  }

  public CreatePlaylistProto(String name, String description, String mood,
      List<PlaylistTrackProto> tracks, Boolean hasImage, Boolean isPublic, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.description = description;
    this.mood = mood;
    // equals, hashCode and toString call methods on tracks with no null check, so they depend on
    // this field being non-null after construction.
    this.tracks = Internal.immutableCopyOf("tracks", tracks);
    this.hasImage = hasImage;
    this.isPublic = isPublic;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.description = description;
    builder.mood = mood;
    builder.tracks = Internal.copyOf(tracks);
    builder.hasImage = hasImage;
    builder.isPublic = isPublic;
    // Carrying unknown fields into the builder means a decode, edit and encode cycle re-emits tags
    // this class does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreatePlaylistProto)) return false;
    CreatePlaylistProto o = (CreatePlaylistProto) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(description, o.description)
        && Internal.equals(mood, o.mood)
        && tracks.equals(o.tracks)
        && Internal.equals(hasImage, o.hasImage)
        && Internal.equals(isPublic, o.isPublic);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from Message; 0 means not yet computed, so a hash that
    // really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field's hash, with null counting as 0,
      // so field order affects the result.
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (mood != null ? mood.hashCode() : 0);
      result = result * 37 + tracks.hashCode();
      result = result * 37 + (hasImage != null ? hasImage.hashCode() : 0);
      result = result * 37 + (isPublic != null ? isPublic.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present field is prefixed with ", "; the replace at the end swaps the first two
    // characters for the type name. With only name "x": ", name=x" becomes
    // "CreatePlaylistProto{name=x}".
    if (name != null) builder.append(", name=").append(Internal.sanitize(name));
    if (description != null) builder.append(", description=").append(Internal.sanitize(description));
    if (mood != null) builder.append(", mood=").append(Internal.sanitize(mood));
    if (!tracks.isEmpty()) builder.append(", tracks=").append(tracks);
    if (hasImage != null) builder.append(", hasImage=").append(hasImage);
    if (isPublic != null) builder.append(", isPublic=").append(isPublic);
    // With nothing appended the buffer is empty; replace clamps its end to the length, giving
    // "CreatePlaylistProto{}".
    return builder.replace(0, 2, "CreatePlaylistProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreatePlaylistProto, Builder> {
    public String name;

    public String description;

    public String mood;

    public List<PlaylistTrackProto> tracks;

    public Boolean hasImage;

    public Boolean isPublic;

    /**
     * Starting with a mutable list lets decode add tracks one by one without calling the tracks
     * setter.
     */
    public Builder() {
      tracks = Internal.newMutableList();
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder mood(String mood) {
      this.mood = mood;
      return this;
    }

    /**
     * Rejects lists containing null elements, then keeps the given list itself as the builder's
     * list.
     */
    public Builder tracks(List<PlaylistTrackProto> tracks) {
      Internal.checkElementsNotNull(tracks);
      this.tracks = tracks;
      return this;
    }

    public Builder hasImage(Boolean hasImage) {
      this.hasImage = hasImage;
      return this;
    }

    public Builder isPublic(Boolean isPublic) {
      this.isPublic = isPublic;
      return this;
    }

    @Override
    public CreatePlaylistProto build() {
      // Unknown fields collected through addUnknownFields are frozen into the message here.
      return new CreatePlaylistProto(name, description, mood, tracks, hasImage, isPublic, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_CreatePlaylistProto extends ProtoAdapter<CreatePlaylistProto> {
    public ProtoAdapter_CreatePlaylistProto() {
      // The third argument is the type URL that Wire reports for this message type.
      super(FieldEncoding.LENGTH_DELIMITED, CreatePlaylistProto.class, "type.googleapis.com/proto.CreatePlaylistProto");
    }

    @Override
    public int encodedSize(CreatePlaylistProto value) {
      // Must account for exactly what encode writes, including the raw unknown-field bytes, or the
      // length prefix of an enclosing message will be wrong.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.description)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.mood)
          + PlaylistTrackProto.ADAPTER.asRepeated().encodedSizeWithTag(4, value.tracks)
          + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.hasImage)
          + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.isPublic)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreatePlaylistProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mood);
      PlaylistTrackProto.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.tracks);
      ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.hasImage);
      ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.isPublic);
      // Unknown fields are copied as raw bytes after the known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreatePlaylistProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks the start of this message's bytes so unknown fields can be gathered when
      // the message ends.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated scalar tag overwrites the
      // earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.mood(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.tracks.add(PlaylistTrackProto.ADAPTER.decode(reader)); break;
          case 14: builder.hasImage(ProtoAdapter.BOOL.decode(reader)); break;
          case 15: builder.isPublic(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Skips the field's payload while the reader keeps it, so it reappears through
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreatePlaylistProto redact(CreatePlaylistProto value) {
      Builder builder = value.newBuilder();
      // Redacts each track through its own adapter; the string and boolean fields stay as they
      // are.
      Internal.redactElements(builder.tracks, PlaylistTrackProto.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
