/*
 * Holds an immutable protobuf message made of a string id, an ordered list of SitePlaylistV4Proto
 * entries and two 64-bit numeric fields, and converts it to and from wire bytes. Values are
 * gathered in the mutable Builder, frozen by build(), and reopened for editing with newBuilder().
 * The nested adapter writes the known fields in tag order 1, 2, 14, 15 and reads them back in any
 * order. Any tag it does not recognise is carried through as an unknown field.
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


public final class SiteRecommendEditorV4Proto extends Message<SiteRecommendEditorV4Proto, SiteRecommendEditorV4Proto.Builder> {
  public static final ProtoAdapter<SiteRecommendEditorV4Proto> ADAPTER = new ProtoAdapter_SiteRecommendEditorV4Proto();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final Long DEFAULT_UPDATEDAT = 0L;

  /**
   * Reuses the same boxed zero as DEFAULT_UPDATEDAT, so both numeric fields share one default
   * value.
   */
  public static final Long DEFAULT_CACHEDAT = DEFAULT_UPDATEDAT;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * Repeated field: each element is written as a separate tag-2 entry, and decode appends the
   * entries in the order they arrive.
   */
  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.SitePlaylistV4Proto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SitePlaylistV4Proto> playlists;

  /**
   * Tags jump from 2 to 14; these numbers are part of the binary format, and renumbering them
   * would make existing encoded data decode into the wrong fields.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long updatedAt;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long cachedAt;

  public SiteRecommendEditorV4Proto(String id, List<SitePlaylistV4Proto> playlists, Long updatedAt,
      Long cachedAt) {
    this(id, playlists, updatedAt, cachedAt, ByteString.EMPTY);
  }

  public SiteRecommendEditorV4Proto(String id, List<SitePlaylistV4Proto> playlists, Long updatedAt,
      Long cachedAt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    // Throws if the list or any element is null, and stores an unmodifiable copy so later edits to
    // the caller's or the builder's list cannot change this message.
    this.playlists = Internal.immutableCopyOf("playlists", playlists);
    this.updatedAt = updatedAt;
    this.cachedAt = cachedAt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    // Gives the builder a mutable copy, so adding to or removing from the builder's list leaves
    // this message's list untouched.
    builder.playlists = Internal.copyOf(playlists);
    builder.updatedAt = updatedAt;
    builder.cachedAt = cachedAt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SiteRecommendEditorV4Proto)) return false;
    SiteRecommendEditorV4Proto o = (SiteRecommendEditorV4Proto) other;
    // Unknown fields take part in equality, so two messages with the same known values but
    // different unrecognised bytes are not equal; playlists is never null after construction, so
    // it is compared directly.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && playlists.equals(o.playlists)
        && Internal.equals(updatedAt, o.updatedAt)
        && Internal.equals(cachedAt, o.cachedAt);
  }

  @Override
  public int hashCode() {
    // Computed lazily and cached in the inherited hashCode field. A stored 0 means not yet
    // computed, so a message whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + playlists.hashCode();
      result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
      result = result * 37 + (cachedAt != null ? cachedAt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (!playlists.isEmpty()) builder.append(", playlists=").append(playlists);
    if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
    if (cachedAt != null) builder.append(", cachedAt=").append(cachedAt);
    // Each present field adds a leading comma and space, and replacing the first two characters
    // swaps the first of these for the class prefix. With no fields set the buffer is empty,
    // replace clamps the range, and the result is SiteRecommendEditorV4Proto{}.
    return builder.replace(0, 2, "SiteRecommendEditorV4Proto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SiteRecommendEditorV4Proto, Builder> {
    public String id;

    public List<SitePlaylistV4Proto> playlists;

    public Long updatedAt;

    public Long cachedAt;

    public Builder() {
      // Starts non-null so that decode can append playlists straight to it.
      playlists = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Rejects null elements but keeps the caller's list itself rather than a copy, so changes made
     * to that list before build() show up in the built message.
     */
    public Builder playlists(List<SitePlaylistV4Proto> playlists) {
      Internal.checkElementsNotNull(playlists);
      this.playlists = playlists;
      return this;
    }

    public Builder updatedAt(Long updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    public Builder cachedAt(Long cachedAt) {
      this.cachedAt = cachedAt;
      return this;
    }

    @Override
    public SiteRecommendEditorV4Proto build() {
      // The constructor copies the list, so the builder can keep being changed and reused after
      // this call.
      return new SiteRecommendEditorV4Proto(id, playlists, updatedAt, cachedAt, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SiteRecommendEditorV4Proto extends ProtoAdapter<SiteRecommendEditorV4Proto> {
    public ProtoAdapter_SiteRecommendEditorV4Proto() {
      // Messages of this type are length-delimited on the wire; the string is the type URL that
      // identifies this message type.
      super(FieldEncoding.LENGTH_DELIMITED, SiteRecommendEditorV4Proto.class, "type.googleapis.com/proto.SiteRecommendEditorV4Proto");
    }

    @Override
    public int encodedSize(SiteRecommendEditorV4Proto value) {
      // Must equal exactly the number of bytes encode writes. Null scalars and an empty list
      // contribute 0 here, matching encode, which writes nothing for them.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + SitePlaylistV4Proto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.playlists)
          + ProtoAdapter.INT64.encodedSizeWithTag(14, value.updatedAt)
          + ProtoAdapter.INT64.encodedSizeWithTag(15, value.cachedAt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SiteRecommendEditorV4Proto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      SitePlaylistV4Proto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.playlists);
      ProtoAdapter.INT64.encodeWithTag(writer, 14, value.updatedAt);
      ProtoAdapter.INT64.encodeWithTag(writer, 15, value.cachedAt);
      // Unrecognised fields kept from decoding are written back unchanged after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SiteRecommendEditorV4Proto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A scalar tag seen twice keeps the last
      // value (two tag-1 entries leave the second id), while each tag-2 entry adds one more
      // playlist.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.playlists.add(SitePlaylistV4Proto.ADAPTER.decode(reader)); break;
          case 14: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
          case 15: builder.cachedAt(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // The reader buffers the skipped field's bytes, and they are collected below, so they
            // survive a decode-then-encode round trip.
            reader.readUnknownField(tag);
          }
        }
      }
      // Closes this message with the token from beginMessage and attaches every skipped field to
      // the builder.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SiteRecommendEditorV4Proto redact(SiteRecommendEditorV4Proto value) {
      Builder builder = value.newBuilder();
      // Replaces each playlist with its redacted form and drops unknown fields; id and the numeric
      // fields are kept, as none of them is marked for removal here.
      Internal.redactElements(builder.playlists, SitePlaylistV4Proto.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
