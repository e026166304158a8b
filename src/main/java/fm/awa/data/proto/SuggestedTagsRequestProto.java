/*
 * Describes a playlist being edited (name, description, its current tags and its tracks) as an
 * immutable Wire message that is converted to and from protobuf bytes. The two repeated fields
 * hold the nested TagProto and TrackProto messages, each with its own builder and adapter. When
 * the outer message is encoded, each list element is handed to the nested adapter and written as
 * its own length-delimited record. When it is decoded, each tag-3 or tag-4 record is decoded as a
 * full nested message and appended to the matching list. Unknown fields are kept at both levels
 * and written back on re-encoding.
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
 * A playlist being edited, sent to get tag suggestions for it.
 */
public final class SuggestedTagsRequestProto extends Message<SuggestedTagsRequestProto, SuggestedTagsRequestProto.Builder> {
  public static final ProtoAdapter<SuggestedTagsRequestProto> ADAPTER = new ProtoAdapter_SuggestedTagsRequestProto();

  private static final long serialVersionUID = 0L;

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
      adapter = "fm.awa.data.proto.SuggestedTagsRequestProto$TagProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SuggestedTagsRequestProto.TagProto> tags;

  @WireField(
      tag = 4,
      adapter = "fm.awa.data.proto.SuggestedTagsRequestProto$TrackProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SuggestedTagsRequestProto.TrackProto> tracks;

  public SuggestedTagsRequestProto(String name, String description, List<SuggestedTagsRequestProto.TagProto> tags, List<SuggestedTagsRequestProto.TrackProto> tracks) {
    this(name, description, tags, tracks, ByteString.EMPTY);
  }

  public SuggestedTagsRequestProto(String name, String description, List<SuggestedTagsRequestProto.TagProto> tags, List<SuggestedTagsRequestProto.TrackProto> tracks, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.description = description;
    // Both lists go through Internal.immutableCopyOf, so the message's lists are not the builder's
    // mutable ones; the field name is passed for the error it reports.
    this.tags = Internal.immutableCopyOf("tags", tags);
    this.tracks = Internal.immutableCopyOf("tracks", tracks);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.description = description;
    builder.tags = Internal.copyOf(tags);
    builder.tracks = Internal.copyOf(tracks);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SuggestedTagsRequestProto)) return false;
    SuggestedTagsRequestProto o = (SuggestedTagsRequestProto) other;
    // Tags and tracks are compared as ordered lists of nested messages, whose own equality also
    // includes their unknown fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(description, o.description)
        && tags.equals(o.tags)
        && tracks.equals(o.tracks);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + tags.hashCode();
      result = result * 37 + tracks.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(Internal.sanitize(name));
    if (description != null) builder.append(", description=").append(Internal.sanitize(description));
    // Empty lists are omitted; non-empty ones print each element with the nested type's toString,
    // for example "tags=[TagProto{name=x}]".
    if (!tags.isEmpty()) builder.append(", tags=").append(tags);
    if (!tracks.isEmpty()) builder.append(", tracks=").append(tracks);
    return builder.replace(0, 2, "SuggestedTagsRequestProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SuggestedTagsRequestProto, Builder> {
    public String name;

    public String description;

    public List<SuggestedTagsRequestProto.TagProto> tags;

    public List<SuggestedTagsRequestProto.TrackProto> tracks;

    public Builder() {
      // Both lists start empty and mutable because decode appends to them directly rather than
      // calling the setters.
      tags = Internal.newMutableList();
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

    public Builder tags(List<SuggestedTagsRequestProto.TagProto> tags) {
      // Null elements are rejected, but the list itself is kept as given, so later changes to it
      // by the caller show up in build().
      Internal.checkElementsNotNull(tags);
      this.tags = tags;
      return this;
    }

    public Builder tracks(List<SuggestedTagsRequestProto.TrackProto> tracks) {
      Internal.checkElementsNotNull(tracks);
      this.tracks = tracks;
      return this;
    }

    @Override
    public SuggestedTagsRequestProto build() {
      return new SuggestedTagsRequestProto(name, description, tags, tracks, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SuggestedTagsRequestProto extends ProtoAdapter<SuggestedTagsRequestProto> {
    ProtoAdapter_SuggestedTagsRequestProto() {
      super(FieldEncoding.LENGTH_DELIMITED, SuggestedTagsRequestProto.class, "type.googleapis.com/proto.SuggestedTagsRequestProto");
    }

    @Override
    public int encodedSize(SuggestedTagsRequestProto value) {
      // The repeated fields count one tagged, length-prefixed record per element, each sized by
      // the nested adapter; this sum has to match what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.description)
          + SuggestedTagsRequestProto.TagProto.ADAPTER.asRepeated().encodedSizeWithTag(3, value.tags)
          + SuggestedTagsRequestProto.TrackProto.ADAPTER.asRepeated().encodedSizeWithTag(4, value.tracks)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SuggestedTagsRequestProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
      // Each element is written as its own tag-3 record holding a complete TagProto encoding, and
      // the order of the list is kept.
      SuggestedTagsRequestProto.TagProto.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.tags);
      SuggestedTagsRequestProto.TrackProto.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.tracks);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SuggestedTagsRequestProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          // Tag 3 and tag 4 records are each decoded as a whole nested message by the nested
          // adapter and appended, so a playlist with three tracks arrives as three tag-4 records
          // and becomes a three-element list.
          case 3: builder.tags.add(SuggestedTagsRequestProto.TagProto.ADAPTER.decode(reader)); break;
          case 4: builder.tracks.add(SuggestedTagsRequestProto.TrackProto.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SuggestedTagsRequestProto redact(SuggestedTagsRequestProto value) {
      Builder builder = value.newBuilder();
      // Each element of the builder's lists is redacted by its own adapter; name and description
      // are kept.
      Internal.redactElements(builder.tags, SuggestedTagsRequestProto.TagProto.ADAPTER);
      Internal.redactElements(builder.tracks, SuggestedTagsRequestProto.TrackProto.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A tag already on the playlist.
   */
  public static final class TagProto extends Message<TagProto, TagProto.Builder> {
    /**
     * Codec for one tag entry; the outer adapter uses it for every tag-3 record.
     */
    public static final ProtoAdapter<TagProto> ADAPTER = new ProtoAdapter_TagProto();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    public TagProto(String name) {
      this(name, ByteString.EMPTY);
    }

    /**
     * Takes the unknown fields decoded for this one tag, separate from those of the enclosing
     * request.
     */
    public TagProto(String name, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.name = name;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.name = name;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof TagProto)) return false;
      TagProto o = (TagProto) other;
      // Equal only when both the name and the unknown bytes match.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(name, o.name);
    }

    @Override
    public int hashCode() {
      // Cached like the outer message's hash, with 0 meaning not computed yet.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (name != null ? name.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (name != null) builder.append(", name=").append(Internal.sanitize(name));
      // With a name "x" this gives "TagProto{name=x}", and with no name it gives "TagProto{}".
      return builder.replace(0, 2, "TagProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<TagProto, Builder> {
      public String name;

      public Builder() {

      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      @Override
      public TagProto build() {
        // Unknown fields added to this builder travel into the built tag.
        return new TagProto(name, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_TagProto extends ProtoAdapter<TagProto> {
      ProtoAdapter_TagProto() {
        // The type name carries the enclosing message's name, which tells this nested type apart
        // from a top-level type of the same name.
        super(FieldEncoding.LENGTH_DELIMITED, TagProto.class, "type.googleapis.com/proto.SuggestedTagsRequestProto.TagProto");
      }

      @Override
      public int encodedSize(TagProto value) {
        // A null name adds nothing, so an empty TagProto encodes to zero bytes apart from its
        // unknown fields.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, TagProto value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public TagProto decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag-1 record overwrites the name, so the last one wins.
            case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public TagProto redact(TagProto value) {
        // The name is kept; only the unknown bytes of this tag are removed.
        Builder builder = value.newBuilder();

        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * A track of the playlist.
   */
  public static final class TrackProto extends Message<TrackProto, TrackProto.Builder> {
    /**
     * Codec for one track entry; the outer adapter uses it for every tag-4 record.
     */
    public static final ProtoAdapter<TrackProto> ADAPTER = new ProtoAdapter_TrackProto();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    public TrackProto(String id) {
      this(id, ByteString.EMPTY);
    }

    /**
     * Keeps the unknown fields of this one track, separate from those of the enclosing request.
     */
    public TrackProto(String id, ByteString unknownFields) {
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
      if (!(other instanceof TrackProto)) return false;
      TrackProto o = (TrackProto) other;
      // Tracks are equal only when the id and the unknown bytes both match.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(id, o.id);
    }

    @Override
    public int hashCode() {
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
      // With an id "t" this gives "TrackProto{id=t}", and with no id it gives "TrackProto{}".
      if (id != null) builder.append(", id=").append(Internal.sanitize(id));
      return builder.replace(0, 2, "TrackProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<TrackProto, Builder> {
      public String id;

      public Builder() {

      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      @Override
      public TrackProto build() {
        // Unknown fields added to this builder travel into the built track.
        return new TrackProto(id, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_TrackProto extends ProtoAdapter<TrackProto> {
      ProtoAdapter_TrackProto() {
        super(FieldEncoding.LENGTH_DELIMITED, TrackProto.class, "type.googleapis.com/proto.SuggestedTagsRequestProto.TrackProto");
      }

      @Override
      public int encodedSize(TrackProto value) {
        // A null id adds nothing, so only unknown fields count.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, TrackProto value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public TrackProto decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Only tag 1 is read as the id; if it repeats, the last value is kept.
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
      public TrackProto redact(TrackProto value) {
        // The id is kept; only the unknown bytes are removed.
        Builder builder = value.newBuilder();

        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
