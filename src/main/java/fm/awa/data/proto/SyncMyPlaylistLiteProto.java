/*
 * Represents one playlist entry of a sync payload: id and title strings, version and sort numbers,
 * timestamps as 64-bit integers, two flags and a nested PlaylistStatProto, with conversion to and
 * from the protobuf wire format through Wire. Decoding reads tags into a mutable Builder that
 * build turns into an immutable instance, and newBuilder copies an instance back for edits. The
 * known tags are 1, 2 and 8 through 15. Any other tag, including 3 to 7, is kept as an unknown
 * field and written again after the known fields on encode.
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

public final class SyncMyPlaylistLiteProto extends Message<SyncMyPlaylistLiteProto, SyncMyPlaylistLiteProto.Builder> {
  /**
   * Shared codec, handed to Message's constructor so the base class can serialize this instance.
   */
  public static final ProtoAdapter<SyncMyPlaylistLiteProto> ADAPTER = new ProtoAdapter_SyncMyPlaylistLiteProto();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class substitutes these values for null: an absent field stays null after
   * decode and build, so readers that need the proto default must apply it themselves.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_TITLE = "";

  public static final Long DEFAULT_VERSION = 0L;

  public static final Long DEFAULT_SORT = 0L;

  public static final Boolean DEFAULT_ISPUBLIC = false;

  public static final Long DEFAULT_PUBLISHEDAT = 0L;

  public static final Long DEFAULT_UPDATEDAT = 0L;

  public static final Long DEFAULT_CREATEDAT = 0L;

  public static final Boolean DEFAULT_ACTIVE = false;

  /**
   * Tag numbers here must match those in encode, decode and encodedSize; because 3 to 7 are not
   * declared, those tags fall through to unknown-field handling.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  /**
   * INT64 is the plain varint encoding, so a negative value takes the full ten bytes rather than a
   * zigzag-shortened form.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long version;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long sort;

  @WireField(
      tag = 10,
      adapter = "fm.awa.data.proto.PlaylistStatProto#ADAPTER"
  )
  public final PlaylistStatProto stat;

  /**
   * Boolean rather than boolean, so null can mean the tag was absent: a null flag is omitted on
   * the wire, while an explicit false is written.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isPublic;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long publishedAt;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long updatedAt;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long createdAt;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean active;

  /**
   * Short form for callers with no unknown fields.
   */
  public SyncMyPlaylistLiteProto(String id, String title, Long version, Long sort,
      PlaylistStatProto stat, Boolean isPublic, Long publishedAt, Long updatedAt, Long createdAt,
      Boolean active) {
    this(id, title, version, sort, stat, isPublic, publishedAt, updatedAt, createdAt, active, ByteString.EMPTY);
  }

  public SyncMyPlaylistLiteProto(String id, String title, Long version, Long sort,
      PlaylistStatProto stat, Boolean isPublic, Long publishedAt, Long updatedAt, Long createdAt,
      Boolean active, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.title = title;
    this.version = version;
    this.sort = sort;
    this.stat = stat;
    this.isPublic = isPublic;
    this.publishedAt = publishedAt;
    this.updatedAt = updatedAt;
    this.createdAt = createdAt;
    this.active = active;
  }

  /**
   * Copies every field and the unknown bytes into a new Builder; the nested stat is passed by
   * reference, not copied.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.title = title;
    builder.version = version;
    builder.sort = sort;
    builder.stat = stat;
    builder.isPublic = isPublic;
    builder.publishedAt = publishedAt;
    builder.updatedAt = updatedAt;
    builder.createdAt = createdAt;
    builder.active = active;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared first, so two playlists that differ only in preserved extra tags
   * are unequal; Internal.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SyncMyPlaylistLiteProto)) return false;
    SyncMyPlaylistLiteProto o = (SyncMyPlaylistLiteProto) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(title, o.title)
        && Internal.equals(version, o.version)
        && Internal.equals(sort, o.sort)
        && Internal.equals(stat, o.stat)
        && Internal.equals(isPublic, o.isPublic)
        && Internal.equals(publishedAt, o.publishedAt)
        && Internal.equals(updatedAt, o.updatedAt)
        && Internal.equals(createdAt, o.createdAt)
        && Internal.equals(active, o.active);
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not computed, and since
   * all fields are final the cached value never goes stale. Each step multiplies by 37 and adds
   * the field's hash, with null adding 0; a total that happens to be 0 is recomputed on each call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (sort != null ? sort.hashCode() : 0);
      result = result * 37 + (stat != null ? stat.hashCode() : 0);
      result = result * 37 + (isPublic != null ? isPublic.hashCode() : 0);
      result = result * 37 + (publishedAt != null ? publishedAt.hashCode() : 0);
      result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
      result = result * 37 + (createdAt != null ? createdAt.hashCode() : 0);
      result = result * 37 + (active != null ? active.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field is appended with a leading ", " that replace swaps for the class name and
   * brace, so a playlist with only id "a" set gives "SyncMyPlaylistLiteProto{id=a}". The two
   * strings go through Internal.sanitize before appending, while numbers, flags and stat are
   * appended as they are.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (title != null) builder.append(", title=").append(Internal.sanitize(title));
    if (version != null) builder.append(", version=").append(version);
    if (sort != null) builder.append(", sort=").append(sort);
    if (stat != null) builder.append(", stat=").append(stat);
    if (isPublic != null) builder.append(", isPublic=").append(isPublic);
    if (publishedAt != null) builder.append(", publishedAt=").append(publishedAt);
    if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
    if (createdAt != null) builder.append(", createdAt=").append(createdAt);
    if (active != null) builder.append(", active=").append(active);
    return builder.replace(0, 2, "SyncMyPlaylistLiteProto{").append('}').toString();
  }

  /**
   * Public mutable fields let decode and redact set values directly; build can be called
   * repeatedly, and each call creates a new instance.
   */
  public static final class Builder extends Message.Builder<SyncMyPlaylistLiteProto, Builder> {
    public String id;

    public String title;

    public Long version;

    public Long sort;

    public PlaylistStatProto stat;

    public Boolean isPublic;

    public Long publishedAt;

    public Long updatedAt;

    public Long createdAt;

    public Boolean active;

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder version(Long version) {
      this.version = version;
      return this;
    }

    public Builder sort(Long sort) {
      this.sort = sort;
      return this;
    }

    public Builder stat(PlaylistStatProto stat) {
      this.stat = stat;
      return this;
    }

    public Builder isPublic(Boolean isPublic) {
      this.isPublic = isPublic;
      return this;
    }

    public Builder publishedAt(Long publishedAt) {
      this.publishedAt = publishedAt;
      return this;
    }

    public Builder updatedAt(Long updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    public Builder createdAt(Long createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    public Builder active(Boolean active) {
      this.active = active;
      return this;
    }

    @Override
    public SyncMyPlaylistLiteProto build() {
      // buildUnknownFields collects the bytes added through addUnknownFields; fields left unset
      // are passed on as null.
      return new SyncMyPlaylistLiteProto(id, title, version, sort, stat, isPublic, publishedAt, updatedAt, createdAt, active, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SyncMyPlaylistLiteProto extends ProtoAdapter<SyncMyPlaylistLiteProto> {
    public ProtoAdapter_SyncMyPlaylistLiteProto() {
      // Length-delimited because the message nests inside others; the string is the type URL used
      // when it is packed into an Any.
      super(FieldEncoding.LENGTH_DELIMITED, SyncMyPlaylistLiteProto.class, "type.googleapis.com/proto.SyncMyPlaylistLiteProto");
    }

    /**
     * Must equal the byte count encode produces, since a parent's length prefix comes from it, and
     * null fields contribute 0. For example, with only id "ab" set the total is 1 tag byte + 1
     * length byte + 2 data bytes = 4, plus any unknown bytes.
     */
    @Override
    public int encodedSize(SyncMyPlaylistLiteProto value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
          + ProtoAdapter.INT64.encodedSizeWithTag(8, value.version)
          + ProtoAdapter.INT64.encodedSizeWithTag(9, value.sort)
          + PlaylistStatProto.ADAPTER.encodedSizeWithTag(10, value.stat)
          + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.isPublic)
          + ProtoAdapter.INT64.encodedSizeWithTag(12, value.publishedAt)
          + ProtoAdapter.INT64.encodedSizeWithTag(13, value.updatedAt)
          + ProtoAdapter.INT64.encodedSizeWithTag(14, value.createdAt)
          + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.active)
          + value.unknownFields().size();
    }

    /**
     * Writes the known fields in tag order, then replays the unknown fields verbatim, so a
     * decode-encode round trip keeps tags this class does not know.
     */
    @Override
    public void encode(ProtoWriter writer, SyncMyPlaylistLiteProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
      ProtoAdapter.INT64.encodeWithTag(writer, 8, value.version);
      ProtoAdapter.INT64.encodeWithTag(writer, 9, value.sort);
      PlaylistStatProto.ADAPTER.encodeWithTag(writer, 10, value.stat);
      ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.isPublic);
      ProtoAdapter.INT64.encodeWithTag(writer, 12, value.publishedAt);
      ProtoAdapter.INT64.encodeWithTag(writer, 13, value.updatedAt);
      ProtoAdapter.INT64.encodeWithTag(writer, 14, value.createdAt);
      ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.active);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SyncMyPlaylistLiteProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are consumed. A repeated tag overwrites the
      // earlier value in the builder; this includes stat, which is replaced rather than merged.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.version(ProtoAdapter.INT64.decode(reader)); break;
          case 9: builder.sort(ProtoAdapter.INT64.decode(reader)); break;
          case 10: builder.stat(PlaylistStatProto.ADAPTER.decode(reader)); break;
          case 11: builder.isPublic(ProtoAdapter.BOOL.decode(reader)); break;
          case 12: builder.publishedAt(ProtoAdapter.INT64.decode(reader)); break;
          case 13: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
          case 14: builder.createdAt(ProtoAdapter.INT64.decode(reader)); break;
          case 15: builder.active(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Reads and keeps the unrecognised field, so endMessageAndGetUnknownFields, given the
            // token from beginMessage, can attach its bytes to the result.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Only the nested stat is passed to its adapter's redact. The id, title, timestamps and flags
     * are copied unchanged, and the unknown fields are cleared from the copy.
     */
    @Override
    public SyncMyPlaylistLiteProto redact(SyncMyPlaylistLiteProto value) {
      Builder builder = value.newBuilder();
      if (builder.stat != null) builder.stat = PlaylistStatProto.ADAPTER.redact(builder.stat);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
