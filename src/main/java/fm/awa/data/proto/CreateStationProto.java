/*
 * An immutable station message that holds a type string, repeated artist and track strings, an
 * era, a genre, a count, a highlight flag and an audience type id, with a Builder and a wire
 * adapter. The Builder collects values and build() freezes them into immutable copies. ADAPTER
 * encodes fields in tag order 1 to 8 followed by the preserved unknown bytes, and decode appends
 * each repeated occurrence to the builder's lists. The two lists are never null in a built
 * message, and equals, hashCode and toString rely on that.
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
import java.util.List;


public final class CreateStationProto extends Message<CreateStationProto, CreateStationProto.Builder> {
  public static final ProtoAdapter<CreateStationProto> ADAPTER = new ProtoAdapter_CreateStationProto();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are exposed to callers but not applied by build(): an unset count stays null
   * instead of 0, and an unset highlight stays null instead of false.
   */
  public static final String DEFAULT_TYPE = "";

  public static final String DEFAULT_ERA = "";

  public static final String DEFAULT_GENRE = "";

  public static final Integer DEFAULT_COUNT = 0;

  public static final Boolean DEFAULT_HIGHLIGHT = false;

  public static final String DEFAULT_AUDIENCETYPEID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String type;

  /**
   * Repeated fields are lists that are empty when absent, and each element is written as its own
   * tag-2 record.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> artists;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> tracks;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String era;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String genre;

  /**
   * Boxed so that null can mean "not set", distinct from 0 or false.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer count;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean highlight;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String audienceTypeId;

  public CreateStationProto(String type, List<String> artists, List<String> tracks, String era, String genre, Integer count, Boolean highlight, String audienceTypeId) {
    this(type, artists, tracks, era, genre, count, highlight, audienceTypeId, ByteString.EMPTY);
  }

  public CreateStationProto(String type, List<String> artists, List<String> tracks, String era, String genre, Integer count, Boolean highlight, String audienceTypeId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    // Copies the lists into unmodifiable lists, so later changes to the builder's lists do not
    // reach this message; a null list makes this copy throw NullPointerException.
    this.artists = Internal.immutableCopyOf("artists", artists);
    this.tracks = Internal.immutableCopyOf("tracks", tracks);
    this.era = era;
    this.genre = genre;
    this.count = count;
    this.highlight = highlight;
    this.audienceTypeId = audienceTypeId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    // Mutable copies, so a builder made from this message can add to its lists without touching
    // the original.
    builder.artists = Internal.copyOf(artists);
    builder.tracks = Internal.copyOf(tracks);
    builder.era = era;
    builder.genre = genre;
    builder.count = count;
    builder.highlight = highlight;
    builder.audienceTypeId = audienceTypeId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateStationProto)) return false;
    CreateStationProto o = (CreateStationProto) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && artists.equals(o.artists)
        && tracks.equals(o.tracks)
        && Internal.equals(era, o.era)
        && Internal.equals(genre, o.genre)
        && Internal.equals(count, o.count)
        && Internal.equals(highlight, o.highlight)
        && Internal.equals(audienceTypeId, o.audienceTypeId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      // An empty list contributes the List hash of 1, so an empty artists list turns a running
      // value r into 37r+1.
      result = result * 37 + artists.hashCode();
      result = result * 37 + tracks.hashCode();
      result = result * 37 + (era != null ? era.hashCode() : 0);
      result = result * 37 + (genre != null ? genre.hashCode() : 0);
      result = result * 37 + (count != null ? count.hashCode() : 0);
      result = result * 37 + (highlight != null ? highlight.hashCode() : 0);
      result = result * 37 + (audienceTypeId != null ? audienceTypeId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(Internal.sanitize(type));
    // Empty repeated fields are omitted, just as null singular fields are; with nothing set, the
    // output is "CreateStationProto{}".
    if (!artists.isEmpty()) builder.append(", artists=").append(Internal.sanitize(artists));
    if (!tracks.isEmpty()) builder.append(", tracks=").append(Internal.sanitize(tracks));
    if (era != null) builder.append(", era=").append(Internal.sanitize(era));
    if (genre != null) builder.append(", genre=").append(Internal.sanitize(genre));
    if (count != null) builder.append(", count=").append(count);
    if (highlight != null) builder.append(", highlight=").append(highlight);
    if (audienceTypeId != null) builder.append(", audienceTypeId=").append(Internal.sanitize(audienceTypeId));
    // Replaces the leading ", " of the first appended field with the class prefix.
    return builder.replace(0, 2, "CreateStationProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateStationProto, Builder> {
    public String type;

    public List<String> artists;

    public List<String> tracks;

    public String era;

    public String genre;

    public Integer count;

    public Boolean highlight;

    public String audienceTypeId;

    /**
     * The lists start empty and mutable so that decode can append to them directly.
     */
    public Builder() {
      artists = Internal.newMutableList();
      tracks = Internal.newMutableList();
    }

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    public Builder artists(List<String> artists) {
      // Throws if any element is null, keeping null strings away from the encoder; the list is
      // stored by reference, so changes the caller makes before build() show up in it.
      Internal.checkElementsNotNull(artists);
      this.artists = artists;
      return this;
    }

    public Builder tracks(List<String> tracks) {
      Internal.checkElementsNotNull(tracks);
      this.tracks = tracks;
      return this;
    }

    public Builder era(String era) {
      this.era = era;
      return this;
    }

    public Builder genre(String genre) {
      this.genre = genre;
      return this;
    }

    public Builder count(Integer count) {
      this.count = count;
      return this;
    }

    public Builder highlight(Boolean highlight) {
      this.highlight = highlight;
      return this;
    }

    public Builder audienceTypeId(String audienceTypeId) {
      this.audienceTypeId = audienceTypeId;
      return this;
    }

    @Override
    public CreateStationProto build() {
      // The constructor makes immutable copies of both lists, so this builder can still be
      // modified after build().
      return new CreateStationProto(type, artists, tracks, era, genre, count, highlight, audienceTypeId, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_CreateStationProto extends ProtoAdapter<CreateStationProto> {
    public ProtoAdapter_CreateStationProto() {
      // LENGTH_DELIMITED because the message is written as one sized byte run when it is nested;
      // the third argument registers its type URL.
      super(FieldEncoding.LENGTH_DELIMITED, CreateStationProto.class, "type.googleapis.com/proto.CreateStationProto");
    }

    @Override
    public int encodedSize(CreateStationProto value) {
      // asRepeated sums one tagged string record per element, and an empty list adds 0; for
      // example, artists ["ab","c"] costs (1 key + 1 length + 2) + (1 + 1 + 1) = 7 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.artists)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.tracks)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.era)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.genre)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.count)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.highlight)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.audienceTypeId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateStationProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.artists);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.tracks);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.era);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.genre);
      // INT32 writes a negative count as a ten-byte varint.
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.count);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.highlight);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.audienceTypeId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateStationProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be passed to endMessageAndGetUnknownFields after the loop; nextTag returns
      // -1 at the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.type(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-2 record adds one element, so the order on the wire becomes the list order.
          case 2: builder.artists.add(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.tracks.add(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.era(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.genre(ProtoAdapter.STRING.decode(reader)); break;
          // If a singular tag repeats, the setter overwrites the earlier value and the last one
          // wins.
          case 6: builder.count(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.highlight(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.audienceTypeId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are skipped here and collected by the reader for
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateStationProto redact(CreateStationProto value) {
      // No known field is redacted; only the unknown bytes are dropped, so the result differs from
      // the input only when the input had unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
