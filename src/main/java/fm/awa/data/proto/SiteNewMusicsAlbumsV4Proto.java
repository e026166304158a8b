/*
 * Holds a list of album references under an id string, along with two 64-bit times, updatedAt and
 * cachedAt, at tags 14 and 15; each album entry is a nested AlbumProto carrying only an album id.
 * Each of the two message types pairs an immutable value class with a mutable Builder and a
 * ProtoAdapter. Each adapter's decode fills a Builder tag by tag, and build hands the fields to
 * the full constructor. Encode writes the fields in tag order, followed by the retained unknown
 * bytes. The outer adapter calls AlbumProto.ADAPTER for every album, so both levels keep unknown
 * fields and redact them in the same way.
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

public final class SiteNewMusicsAlbumsV4Proto
    extends Message<SiteNewMusicsAlbumsV4Proto, SiteNewMusicsAlbumsV4Proto.Builder> {

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<SiteNewMusicsAlbumsV4Proto> ADAPTER = new ProtoAdapter_SiteNewMusicsAlbumsV4Proto();

  public static final String DEFAULT_ID = "";

  public static final Long DEFAULT_UPDATEDAT = 0L;

  /**
   * Both defaults are 0L; cachedAt reuses the updatedAt constant rather than its own literal.
   */
  public static final Long DEFAULT_CACHEDAT = DEFAULT_UPDATEDAT;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * field albums: AlbumProto[]
   */
  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.SiteNewMusicsAlbumsV4Proto$AlbumProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AlbumProto> albums;

  /**
   * field updatedAt: 更新日時
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long updatedAt;

  /**
   * field cachedAt: キャッシュした日時
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long cachedAt;

  public SiteNewMusicsAlbumsV4Proto(String id, List<AlbumProto> albums, Long updatedAt,
      Long cachedAt) {
    this(id, albums, updatedAt, cachedAt, ByteString.EMPTY);
  }

  public SiteNewMusicsAlbumsV4Proto(String id, List<AlbumProto> albums, Long updatedAt,
      Long cachedAt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    // Only albums is copied into an immutable list; the String and Long fields are immutable
    // values and are stored as given.
    this.albums = Internal.immutableCopyOf("albums", albums);
    this.updatedAt = updatedAt;
    this.cachedAt = cachedAt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    // albums gets a fresh list that the builder may edit, while the other fields can be shared
    // because they are immutable.
    builder.albums = Internal.copyOf(albums);
    builder.updatedAt = updatedAt;
    builder.cachedAt = cachedAt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SiteNewMusicsAlbumsV4Proto)) return false;
    SiteNewMusicsAlbumsV4Proto o = (SiteNewMusicsAlbumsV4Proto) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different extra bytes are not equal. Internal.equals lets a null id or time match another
    // null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && albums.equals(o.albums)
        && Internal.equals(updatedAt, o.updatedAt)
        && Internal.equals(cachedAt, o.cachedAt);
  }

  @Override
  public int hashCode() {
    // The hash is cached, and 0 means it has not been computed yet. Each field is folded in with a
    // factor of 37. For example, unknown fields hashing to h, a null id, empty albums and
    // updatedAt 5L give ((h*37+0)*37+1)*37+5, which is then multiplied by 37 plus 0 for a null
    // cachedAt.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + albums.hashCode();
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
    if (!albums.isEmpty()) builder.append(", albums=").append(albums);
    if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
    if (cachedAt != null) builder.append(", cachedAt=").append(cachedAt);
    // Null fields and an empty albums list are left out, and the leading ", " is swapped for the
    // prefix. A message with only updatedAt 7 prints SiteNewMusicsAlbumsV4Proto{updatedAt=7}.
    return builder.replace(0, 2, "SiteNewMusicsAlbumsV4Proto{").append('}').toString();
  }

  public static final class Builder
      extends Message.Builder<SiteNewMusicsAlbumsV4Proto, Builder> {

    public String id;

    public List<AlbumProto> albums;

    public Long updatedAt;

    public Long cachedAt;

    public Builder() {
      // A ready mutable list lets decode append albums one at a time without calling the setter.
      albums = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * field albums: AlbumProto[]
     */
    public Builder albums(List<AlbumProto> albums) {
      // The caller's list is kept by reference until build copies it, so edits made to it before
      // build still show up.
      Internal.checkElementsNotNull(albums);
      this.albums = albums;
      return this;
    }

    /**
     * field updatedAt: 更新日時
     */
    public Builder updatedAt(Long updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    /**
     * field cachedAt: キャッシュした日時
     */
    public Builder cachedAt(Long cachedAt) {
      this.cachedAt = cachedAt;
      return this;
    }

    @Override
    public SiteNewMusicsAlbumsV4Proto build() {
      return new SiteNewMusicsAlbumsV4Proto(id, albums, updatedAt, cachedAt, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SiteNewMusicsAlbumsV4Proto extends ProtoAdapter<SiteNewMusicsAlbumsV4Proto> {
    public ProtoAdapter_SiteNewMusicsAlbumsV4Proto() {
      super(FieldEncoding.LENGTH_DELIMITED, SiteNewMusicsAlbumsV4Proto.class, "type.googleapis.com/proto.SiteNewMusicsAlbumsV4Proto");
    }

    @Override
    public int encodedSize(SiteNewMusicsAlbumsV4Proto value) {
      // Sums the per-field sizes with the same tags that encode uses. A mismatch would make any
      // length prefix computed from this size disagree with the bytes actually written.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + AlbumProto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.albums)
          + ProtoAdapter.INT64.encodedSizeWithTag(14, value.updatedAt)
          + ProtoAdapter.INT64.encodedSizeWithTag(15, value.cachedAt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SiteNewMusicsAlbumsV4Proto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      AlbumProto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.albums);
      // Tags 14 and 15 follow tag 2 directly. Any tag number in between is not handled here and is
      // decoded into unknown fields.
      ProtoAdapter.INT64.encodeWithTag(writer, 14, value.updatedAt);
      ProtoAdapter.INT64.encodeWithTag(writer, 15, value.cachedAt);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SiteNewMusicsAlbumsV4Proto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 2 entry decodes one AlbumProto through the nested adapter and appends it,
          // keeping wire order.
          case 2: builder.albums.add(AlbumProto.ADAPTER.decode(reader)); break;
          case 14: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
          case 15: builder.cachedAt(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be passed back here, and the unknown bytes gathered
      // during the loop are attached before build.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SiteNewMusicsAlbumsV4Proto redact(SiteNewMusicsAlbumsV4Proto value) {
      Builder builder = value.newBuilder();
      // Only the nested albums and the unknown bytes change; id, updatedAt and cachedAt come
      // through as they were.
      Internal.redactElements(builder.albums, AlbumProto.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Nested message for one album id. Its own builder and adapter let the outer adapter size, write
   * and read each list entry separately.
   */
  public static final class AlbumProto
      extends Message<AlbumProto, AlbumProto.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<AlbumProto> ADAPTER = new ProtoAdapter_AlbumProto();

    public static final String DEFAULT_ID = "";

    /**
     * field id: album id
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    public AlbumProto(String id) {
      this(id, ByteString.EMPTY);
    }

    public AlbumProto(String id, ByteString unknownFields) {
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
      if (!(other instanceof AlbumProto)) return false;
      AlbumProto o = (AlbumProto) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(id, o.id);
    }

    @Override
    public int hashCode() {
      // Same cache scheme as the outer message: with unknown fields hashing to h, the value is
      // h*37 plus the id's string hash, or plus 0 if id is null.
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
      // With a null id nothing is appended, and the result is "AlbumProto{}".
      return builder.replace(0, 2, "AlbumProto{").append('}').toString();
    }

    public static final class Builder
        extends Message.Builder<AlbumProto, Builder> {

      public String id;

      public Builder() {
      }

      /**
       * field id: album id
       */
      public Builder id(String id) {
        this.id = id;
        return this;
      }

      @Override
      public AlbumProto build() {
        return new AlbumProto(id, super.buildUnknownFields());
      }
    }

    public static final class ProtoAdapter_AlbumProto extends ProtoAdapter<AlbumProto> {
      public ProtoAdapter_AlbumProto() {
        super(FieldEncoding.LENGTH_DELIMITED, AlbumProto.class, "type.googleapis.com/proto.SiteNewMusicsAlbumsV4Proto.AlbumProto");
      }

      @Override
      public int encodedSize(AlbumProto value) {
        // Size is the id under tag 1 plus the retained unknown bytes; the outer adapter relies on
        // this through asRepeated when sizing the albums list.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, AlbumProto value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public AlbumProto decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              // Unrecognised tags inside an album entry stay attached to that entry, not to the
              // outer message.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public AlbumProto redact(AlbumProto value) {
        // With no nested or repeated fields, redaction only drops unknown fields and keeps id.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
