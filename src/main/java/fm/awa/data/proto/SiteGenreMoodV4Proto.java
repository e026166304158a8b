/*
 * Holds one immutable protobuf message, read and written through the Wire library, with a string
 * id in tag 1, six repeated lists of nested messages in tags 2 to 7, and two int64 values in tags
 * 14 and 15. Three nested message types (AlbumsProto, UsersProto, StationsProto) share one shape:
 * an id, one repeated list and the same two int64 fields; AlbumsProto in turn nests AlbumProto,
 * which has only an id and a name. Bytes enter through ADAPTER.decode, which fills a Builder tag
 * by tag and calls build(), and messages leave through encode, which writes fields in tag order
 * followed by any unknown fields. To change a message you call newBuilder(), edit the copy and
 * build again, since every message field is final. Unknown tags are kept through decode, equals,
 * hashCode and encode, and are dropped only by redact.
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


/**
 * Outer message; equality, hashing and encoding all cover the nine declared fields plus the
 * unknown-field bytes kept from decoding.
 */
public final class SiteGenreMoodV4Proto extends Message<SiteGenreMoodV4Proto, SiteGenreMoodV4Proto.Builder> {
  /**
   * Shared adapter through which every encode, decode, size and redact call for this type passes;
   * the constructor also hands it to the Message base class.
   */
  public static final ProtoAdapter<SiteGenreMoodV4Proto> ADAPTER = new ProtoAdapter_SiteGenreMoodV4Proto();

  private static final long serialVersionUID = 0L;

  /**
   * Default values published next to the fields; the constructors do not apply them, so an id that
   * was never set stays null instead of becoming this empty string.
   */
  public static final String DEFAULT_ID = "";

  public static final Long DEFAULT_UPDATEDAT = 0L;

  public static final Long DEFAULT_CACHEDAT = 0L;

  /**
   * Tag 1, nullable; a null id is left out of encoding and toString, and is compared with
   * Internal.equals so two nulls count as equal.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * Tags 2, 3 and 5 all use the SiteContentV4Proto adapter, so the tag number alone decides which
   * of these lists a decoded element lands in.
   */
  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.SiteContentV4Proto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SiteContentV4Proto> officials;

  @WireField(
      tag = 3,
      adapter = "fm.awa.data.proto.SiteContentV4Proto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SiteContentV4Proto> populars;

  /**
   * The adapter is named as a string using the nested class's binary name with a dollar sign, so
   * renaming or moving AlbumsProto also requires editing this reference.
   */
  @WireField(
      tag = 4,
      adapter = "fm.awa.data.proto.SiteGenreMoodV4Proto$AlbumsProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AlbumsProto> albums;

  @WireField(
      tag = 5,
      adapter = "fm.awa.data.proto.SiteContentV4Proto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SiteContentV4Proto> essentials;

  /**
   * Elements are UsersProto values, so each one carries its own id, ranking list and two int64
   * fields.
   */
  @WireField(
      tag = 6,
      adapter = "fm.awa.data.proto.SiteGenreMoodV4Proto$UsersProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UsersProto> playlisters;

  @WireField(
      tag = 7,
      adapter = "fm.awa.data.proto.SiteGenreMoodV4Proto$StationsProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<StationsProto> stations;

  /**
   * Tags 14 and 15 leave a gap after tag 7; both are single-byte keys on the wire, since (14 << 3)
   * | 0 is 112 and (15 << 3) | 0 is 120, each below 128.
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

  /**
   * Convenience constructor for messages built in code, with no unknown fields to carry.
   */
  public SiteGenreMoodV4Proto(String id, List<SiteContentV4Proto> officials, List<SiteContentV4Proto> populars, List<AlbumsProto> albums, List<SiteContentV4Proto> essentials, List<UsersProto> playlisters, List<StationsProto> stations, Long updatedAt, Long cachedAt) {
    this(id, officials, populars, albums, essentials, playlisters, stations, updatedAt, cachedAt, ByteString.EMPTY);
  }

  /**
   * Every repeated argument must be a non-null list; the scalar arguments may be null, meaning the
   * field is absent.
   */
  public SiteGenreMoodV4Proto(String id, List<SiteContentV4Proto> officials, List<SiteContentV4Proto> populars, List<AlbumsProto> albums, List<SiteContentV4Proto> essentials, List<UsersProto> playlisters, List<StationsProto> stations, Long updatedAt, Long cachedAt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    // The message stores the result of Internal.immutableCopyOf rather than the caller's list; the
    // field name is passed so an error can say which list was bad.
    this.officials = Internal.immutableCopyOf("officials", officials);
    this.populars = Internal.immutableCopyOf("populars", populars);
    this.albums = Internal.immutableCopyOf("albums", albums);
    this.essentials = Internal.immutableCopyOf("essentials", essentials);
    this.playlisters = Internal.immutableCopyOf("playlisters", playlisters);
    this.stations = Internal.immutableCopyOf("stations", stations);
    this.updatedAt = updatedAt;
    this.cachedAt = cachedAt;
  }

  /**
   * Returns an editable builder holding the same values, so the usual change path is newBuilder(),
   * edit, build().
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    // The builder receives its own list copies, which redact relies on because it edits the
    // builder lists in place before building.
    builder.officials = Internal.copyOf(officials);
    builder.populars = Internal.copyOf(populars);
    builder.albums = Internal.copyOf(albums);
    builder.essentials = Internal.copyOf(essentials);
    builder.playlisters = Internal.copyOf(playlisters);
    builder.stations = Internal.copyOf(stations);
    builder.updatedAt = updatedAt;
    builder.cachedAt = cachedAt;
    // Unknown fields go along with the copy, so a message rebuilt from this builder encodes to the
    // same bytes unless a field is changed.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only when every declared field and the raw unknown-field bytes match,
   * so messages with identical known fields but different unknown tags are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SiteGenreMoodV4Proto)) return false;
    SiteGenreMoodV4Proto o = (SiteGenreMoodV4Proto) other;
    // Lists are compared with List.equals because the constructor never leaves them null, while
    // the nullable scalars go through Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && officials.equals(o.officials)
        && populars.equals(o.populars)
        && albums.equals(o.albums)
        && essentials.equals(o.essentials)
        && playlisters.equals(o.playlisters)
        && stations.equals(o.stations)
        && Internal.equals(updatedAt, o.updatedAt)
        && Internal.equals(cachedAt, o.cachedAt);
  }

  /**
   * The inherited hashCode field caches the result; a value of 0 means not yet computed, so a
   * message whose real hash is 0 is simply recomputed on each call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 before adding the next field, so order
      // matters: a running value of 1 followed by an id hash of 5 gives 1 * 37 + 5 = 42; a null
      // field adds 0.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + officials.hashCode();
      result = result * 37 + populars.hashCode();
      result = result * 37 + albums.hashCode();
      result = result * 37 + essentials.hashCode();
      result = result * 37 + playlisters.hashCode();
      result = result * 37 + stations.hashCode();
      result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
      result = result * 37 + (cachedAt != null ? cachedAt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field is appended with a leading comma and space; null scalars and empty lists
   * are skipped entirely.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Internal.sanitize is applied to string values before they are appended; list contents rely
    // on their elements' own toString.
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (!officials.isEmpty()) builder.append(", officials=").append(officials);
    if (!populars.isEmpty()) builder.append(", populars=").append(populars);
    if (!albums.isEmpty()) builder.append(", albums=").append(albums);
    if (!essentials.isEmpty()) builder.append(", essentials=").append(essentials);
    if (!playlisters.isEmpty()) builder.append(", playlisters=").append(playlisters);
    if (!stations.isEmpty()) builder.append(", stations=").append(stations);
    if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
    if (cachedAt != null) builder.append(", cachedAt=").append(cachedAt);
    // Replacing the first two characters swaps the leading comma and space for the type name and
    // brace, so id "a" yields "SiteGenreMoodV4Proto{id=a}"; with nothing appended, replace clamps
    // the end to the empty length and yields "SiteGenreMoodV4Proto{}".
    return builder.replace(0, 2, "SiteGenreMoodV4Proto{").append('}').toString();
  }

  /**
   * Maps the outer message to and from protobuf bytes; encodedSize and encode must list the same
   * tags with the same adapters or the length prefix written for a nested copy will not match its
   * body.
   */
  public static final class ProtoAdapter_SiteGenreMoodV4Proto extends ProtoAdapter<SiteGenreMoodV4Proto> {
    public ProtoAdapter_SiteGenreMoodV4Proto() {
      // LENGTH_DELIMITED marks this as a message value that is written with a length prefix when
      // it is nested, alongside the type URL string registered for it.
      super(FieldEncoding.LENGTH_DELIMITED, SiteGenreMoodV4Proto.class, "type.googleapis.com/proto.SiteGenreMoodV4Proto");
    }

    /**
     * Adds up the bytes each field needs, including its tag key, and then the unknown-field bytes,
     * which are copied through unchanged.
     */
    @Override
    public int encodedSize(SiteGenreMoodV4Proto value) {
      // A null scalar or an empty list contributes 0 bytes; for example id "ab" costs 4 bytes (key
      // 10, length 2, two characters), and updatedAt 5 costs 2 bytes (key 112, value 5).
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + SiteContentV4Proto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.officials)
          + SiteContentV4Proto.ADAPTER.asRepeated().encodedSizeWithTag(3, value.populars)
          + AlbumsProto.ADAPTER.asRepeated().encodedSizeWithTag(4, value.albums)
          + SiteContentV4Proto.ADAPTER.asRepeated().encodedSizeWithTag(5, value.essentials)
          + UsersProto.ADAPTER.asRepeated().encodedSizeWithTag(6, value.playlisters)
          + StationsProto.ADAPTER.asRepeated().encodedSizeWithTag(7, value.stations)
          + ProtoAdapter.INT64.encodedSizeWithTag(14, value.updatedAt)
          + ProtoAdapter.INT64.encodedSizeWithTag(15, value.cachedAt)
          + value.unknownFields().size();
    }

    /**
     * Fields go out in ascending tag order and each repeated list writes one tagged entry per
     * element, so an empty list writes nothing.
     */
    @Override
    public void encode(ProtoWriter writer, SiteGenreMoodV4Proto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      SiteContentV4Proto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.officials);
      SiteContentV4Proto.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.populars);
      AlbumsProto.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.albums);
      SiteContentV4Proto.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.essentials);
      UsersProto.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.playlisters);
      StationsProto.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.stations);
      ProtoAdapter.INT64.encodeWithTag(writer, 14, value.updatedAt);
      ProtoAdapter.INT64.encodeWithTag(writer, 15, value.cachedAt);
      // Unknown fields are written last, exactly as they were read, so tags this class does not
      // know survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until the end of the message, filling a fresh builder; scalar fields take the
     * last value seen for their tag, and repeated fields append every occurrence.
     */
    @Override
    public SiteGenreMoodV4Proto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage marks where this message started and must be handed back to
      // endMessageAndGetUnknownFields below to close it.
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes of this message are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          // Elements are added to the builder's list as they arrive, so three tag-2 entries yield
          // an officials list of three items, in wire order.
          case 2: builder.officials.add(SiteContentV4Proto.ADAPTER.decode(reader)); break;
          case 3: builder.populars.add(SiteContentV4Proto.ADAPTER.decode(reader)); break;
          case 4: builder.albums.add(AlbumsProto.ADAPTER.decode(reader)); break;
          case 5: builder.essentials.add(SiteContentV4Proto.ADAPTER.decode(reader)); break;
          case 6: builder.playlisters.add(UsersProto.ADAPTER.decode(reader)); break;
          case 7: builder.stations.add(StationsProto.ADAPTER.decode(reader)); break;
          // Setting through the builder means a second tag-14 entry replaces the first instead of
          // being added.
          case 14: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
          case 15: builder.cachedAt(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognised tags are consumed here rather than dropped, so they are collected into
            // the unknown fields returned when the message ends.
            reader.readUnknownField(tag);
          }
        }
      }
      // The unknown fields must be attached before build(), because the constructor takes them as
      // a final value.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Produces a copy in which every nested element has been redacted through its own adapter and
     * the unknown fields are removed; id and the two int64 fields are kept as they are.
     */
    @Override
    public SiteGenreMoodV4Proto redact(SiteGenreMoodV4Proto value) {
      Builder builder = value.newBuilder();
      // redactElements replaces each element in the builder's list with its redacted form, which
      // is why newBuilder hands out its own list copies.
      Internal.redactElements(builder.officials, SiteContentV4Proto.ADAPTER);
      Internal.redactElements(builder.populars, SiteContentV4Proto.ADAPTER);
      Internal.redactElements(builder.albums, AlbumsProto.ADAPTER);
      Internal.redactElements(builder.essentials, SiteContentV4Proto.ADAPTER);
      Internal.redactElements(builder.playlisters, UsersProto.ADAPTER);
      Internal.redactElements(builder.stations, StationsProto.ADAPTER);
      // Unknown fields are cleared because their contents cannot be inspected field by field.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder used by decode, newBuilder and callers; its fields are public and may be
   * written directly, which skips the element checks the list setters perform.
   */
  public static final class Builder extends Message.Builder<SiteGenreMoodV4Proto, Builder> {
    public String id;

    /**
     * Each list starts as an empty mutable list from the constructor, so decode can add to it
     * without a setter call.
     */
    public List<SiteContentV4Proto> officials;

    public List<SiteContentV4Proto> populars;

    public List<AlbumsProto> albums;

    public List<SiteContentV4Proto> essentials;

    public List<UsersProto> playlisters;

    public List<StationsProto> stations;

    public Long updatedAt;

    public Long cachedAt;

    /**
     * Creating the six lists up front lets decode append to them at once and guarantees build()
     * never passes a null list unless a caller assigns one.
     */
    public Builder() {
      officials = Internal.newMutableList();
      populars = Internal.newMutableList();
      albums = Internal.newMutableList();
      essentials = Internal.newMutableList();
      playlisters = Internal.newMutableList();
      stations = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * The setter rejects lists holding null elements but stores the given list itself, so changes
     * made to that list before build() still appear in the built message.
     */
    public Builder officials(List<SiteContentV4Proto> officials) {
      Internal.checkElementsNotNull(officials);
      this.officials = officials;
      return this;
    }

    public Builder populars(List<SiteContentV4Proto> populars) {
      Internal.checkElementsNotNull(populars);
      this.populars = populars;
      return this;
    }

    public Builder albums(List<AlbumsProto> albums) {
      Internal.checkElementsNotNull(albums);
      this.albums = albums;
      return this;
    }

    public Builder essentials(List<SiteContentV4Proto> essentials) {
      Internal.checkElementsNotNull(essentials);
      this.essentials = essentials;
      return this;
    }

    public Builder playlisters(List<UsersProto> playlisters) {
      Internal.checkElementsNotNull(playlisters);
      this.playlisters = playlisters;
      return this;
    }

    public Builder stations(List<StationsProto> stations) {
      Internal.checkElementsNotNull(stations);
      this.stations = stations;
      return this;
    }

    /**
     * Accepts null, which leaves the tag-14 field out when the message is encoded.
     */
    public Builder updatedAt(Long updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    public Builder cachedAt(Long cachedAt) {
      this.cachedAt = cachedAt;
      return this;
    }

    /**
     * Passes the collected unknown fields to the full constructor, which then takes the immutable
     * list copies.
     */
    @Override
    public SiteGenreMoodV4Proto build() {
      return new SiteGenreMoodV4Proto(id, officials, populars, albums, essentials, playlisters, stations, updatedAt, cachedAt, super.buildUnknownFields());
    }
  }

  /**
   * Nested message with an id, a list of AlbumProto entries in tag 2 and the same tag-14 and
   * tag-15 int64 fields as its parent; it is the element type of the parent's tag-4 list.
   */
  public static final class AlbumsProto extends Message<AlbumsProto, AlbumsProto.Builder> {
    public static final ProtoAdapter<AlbumsProto> ADAPTER = new ProtoAdapter_AlbumsProto();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ID = "";

    public static final Long DEFAULT_UPDATEDAT = 0L;

    public static final Long DEFAULT_CACHEDAT = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    /**
     * References a class nested two levels deep, so the adapter string chains two dollar signs.
     */
    @WireField(
        tag = 2,
        adapter = "fm.awa.data.proto.SiteGenreMoodV4Proto$AlbumsProto$AlbumProto#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<AlbumProto> albums;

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

    public AlbumsProto(String id, List<AlbumProto> albums, Long updatedAt, Long cachedAt) {
      this(id, albums, updatedAt, cachedAt, ByteString.EMPTY);
    }

    /**
     * The albums list must be non-null; its elements become the message's unmodifiable copy.
     */
    public AlbumsProto(String id, List<AlbumProto> albums, Long updatedAt, Long cachedAt,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
      this.albums = Internal.immutableCopyOf("albums", albums);
      this.updatedAt = updatedAt;
      this.cachedAt = cachedAt;
    }

    /**
     * Copies the list into the builder so editing it, including by redact, leaves this message
     * untouched.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.id = id;
      builder.albums = Internal.copyOf(albums);
      builder.updatedAt = updatedAt;
      builder.cachedAt = cachedAt;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equality requires matching unknown bytes as well as id, the album list and both int64
     * fields.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof AlbumsProto)) return false;
      AlbumsProto o = (AlbumsProto) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(id, o.id)
          && albums.equals(o.albums)
          && Internal.equals(updatedAt, o.updatedAt)
          && Internal.equals(cachedAt, o.cachedAt);
    }

    /**
     * Same 37-multiplier scheme as the outer message, cached in the inherited hashCode field with
     * 0 meaning not computed.
     */
    @Override
    public int hashCode() {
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

    /**
     * An AlbumsProto with only an id "x" prints as "AlbumsProto{id=x}", the leading comma and
     * space having been replaced.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (id != null) builder.append(", id=").append(Internal.sanitize(id));
      if (!albums.isEmpty()) builder.append(", albums=").append(albums);
      if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
      if (cachedAt != null) builder.append(", cachedAt=").append(cachedAt);
      return builder.replace(0, 2, "AlbumsProto{").append('}').toString();
    }

    /**
     * Adapter for AlbumsProto, used by the outer adapter for each tag-4 element.
     */
    public static final class ProtoAdapter_AlbumsProto extends ProtoAdapter<AlbumsProto> {
      public ProtoAdapter_AlbumsProto() {
        super(FieldEncoding.LENGTH_DELIMITED, AlbumsProto.class, "type.googleapis.com/proto.SiteGenreMoodV4Proto.AlbumsProto");
      }

      @Override
      public int encodedSize(AlbumsProto value) {
        // The size must agree with encode below, field for field, because the outer message writes
        // this value as its length prefix before writing the body.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
            + AlbumProto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.albums)
            + ProtoAdapter.INT64.encodedSizeWithTag(14, value.updatedAt)
            + ProtoAdapter.INT64.encodedSizeWithTag(15, value.cachedAt)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, AlbumsProto value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
        AlbumProto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.albums);
        ProtoAdapter.INT64.encodeWithTag(writer, 14, value.updatedAt);
        ProtoAdapter.INT64.encodeWithTag(writer, 15, value.cachedAt);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * A repeated tag 2 appends one AlbumProto per occurrence; other known tags keep their last
       * value; unknown tags are carried through.
       */
      @Override
      public AlbumsProto decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.albums.add(AlbumProto.ADAPTER.decode(reader)); break;
            case 14: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
            case 15: builder.cachedAt(ProtoAdapter.INT64.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Redacts each nested album and strips unknown fields; the id and int64 fields pass through
       * unchanged.
       */
      @Override
      public AlbumsProto redact(AlbumsProto value) {
        Builder builder = value.newBuilder();
        Internal.redactElements(builder.albums, AlbumProto.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Builder whose album list is ready for appending as soon as it is created.
     */
    public static final class Builder extends Message.Builder<AlbumsProto, Builder> {
      public String id;

      public List<AlbumProto> albums;

      public Long updatedAt;

      public Long cachedAt;

      public Builder() {
        albums = Internal.newMutableList();
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      /**
       * Rejects null elements but keeps the caller's list itself rather than a copy until build().
       */
      public Builder albums(List<AlbumProto> albums) {
        Internal.checkElementsNotNull(albums);
        this.albums = albums;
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

      /**
       * Builds with the collected unknown fields; a null albums list here would be rejected by the
       * constructor.
       */
      @Override
      public AlbumsProto build() {
        return new AlbumsProto(id, albums, updatedAt, cachedAt, super.buildUnknownFields());
      }
    }

    /**
     * Innermost message holding two optional strings, an id in tag 1 and a name in tag 2, plus any
     * unknown fields.
     */
    public static final class AlbumProto extends Message<AlbumProto, AlbumProto.Builder> {
      public static final ProtoAdapter<AlbumProto> ADAPTER = new ProtoAdapter_AlbumProto();

      private static final long serialVersionUID = 0L;

      public static final String DEFAULT_ID = "";

      public static final String DEFAULT_NAME = "";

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
       * Both strings may be null; a null one is left out of encoding and of toString.
       */
      public AlbumProto(String id, String name) {
        this(id, name, ByteString.EMPTY);
      }

      public AlbumProto(String id, String name, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.name = name;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AlbumProto)) return false;
        AlbumProto o = (AlbumProto) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(id, o.id)
            && Internal.equals(name, o.name);
      }

      /**
       * Hash starts from the unknown-field bytes, then mixes id and then name, each null counting
       * as 0.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (id != null ? id.hashCode() : 0);
          result = result * 37 + (name != null ? name.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      /**
       * Both strings pass through Internal.sanitize; an AlbumProto with neither set prints as
       * "AlbumProto{}".
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(Internal.sanitize(id));
        if (name != null) builder.append(", name=").append(Internal.sanitize(name));
        return builder.replace(0, 2, "AlbumProto{").append('}').toString();
      }

      /**
       * Adapter for the album entries listed inside AlbumsProto.
       */
      public static final class ProtoAdapter_AlbumProto extends ProtoAdapter<AlbumProto> {
        public ProtoAdapter_AlbumProto() {
          super(FieldEncoding.LENGTH_DELIMITED, AlbumProto.class, "type.googleapis.com/proto.SiteGenreMoodV4Proto.AlbumsProto.AlbumProto");
        }

        @Override
        public int encodedSize(AlbumProto value) {
          // Each present string costs one key byte, its length prefix and its UTF-8 bytes; an
          // absent string costs nothing.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AlbumProto value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags 1 and 2 as strings, keeping the last value of each, and collects any other
         * tag as an unknown field.
         */
        @Override
        public AlbumProto decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * With no nested messages to redact, only the unknown fields are removed.
         */
        @Override
        public AlbumProto redact(AlbumProto value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * Builder with two plain string slots and no lists, so its constructor needs no setup.
       */
      public static final class Builder extends Message.Builder<AlbumProto, Builder> {
        public String id;

        public String name;

        public Builder() {
        }

        public Builder id(String id) {
          this.id = id;
          return this;
        }

        public Builder name(String name) {
          this.name = name;
          return this;
        }

        /**
         * Both fields pass straight to the constructor; neither is checked for null.
         */
        @Override
        public AlbumProto build() {
          return new AlbumProto(id, name, super.buildUnknownFields());
        }
      }
    }
  }

  /**
   * Nested message with an id, a list of SiteUserRankingProto entries in tag 2 and the tag-14 and
   * tag-15 int64 fields; it is the element type of the parent's tag-6 list.
   */
  public static final class UsersProto extends Message<UsersProto, UsersProto.Builder> {
    public static final ProtoAdapter<UsersProto> ADAPTER = new ProtoAdapter_UsersProto();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ID = "";

    public static final Long DEFAULT_UPDATEDAT = 0L;

    public static final Long DEFAULT_CACHEDAT = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    /**
     * The element adapter is looked up on SiteUserRankingProto, a separate top-level message in
     * the same package.
     */
    @WireField(
        tag = 2,
        adapter = "fm.awa.data.proto.SiteUserRankingProto#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<SiteUserRankingProto> users;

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

    public UsersProto(String id, List<SiteUserRankingProto> users, Long updatedAt, Long cachedAt) {
      this(id, users, updatedAt, cachedAt, ByteString.EMPTY);
    }

    public UsersProto(String id, List<SiteUserRankingProto> users, Long updatedAt, Long cachedAt,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
      // The users list must be non-null; the message keeps its unmodifiable copy.
      this.users = Internal.immutableCopyOf("users", users);
      this.updatedAt = updatedAt;
      this.cachedAt = cachedAt;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.id = id;
      builder.users = Internal.copyOf(users);
      builder.updatedAt = updatedAt;
      builder.cachedAt = cachedAt;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof UsersProto)) return false;
      UsersProto o = (UsersProto) other;
      // Unknown bytes, id, users and both int64 fields must all match for two values to be equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(id, o.id)
          && users.equals(o.users)
          && Internal.equals(updatedAt, o.updatedAt)
          && Internal.equals(cachedAt, o.cachedAt);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (id != null ? id.hashCode() : 0);
        result = result * 37 + users.hashCode();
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
      if (!users.isEmpty()) builder.append(", users=").append(users);
      if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
      if (cachedAt != null) builder.append(", cachedAt=").append(cachedAt);
      return builder.replace(0, 2, "UsersProto{").append('}').toString();
    }

    /**
     * Adapter for UsersProto, invoked by the outer adapter once per tag-6 element.
     */
    public static final class ProtoAdapter_UsersProto extends ProtoAdapter<UsersProto> {
      public ProtoAdapter_UsersProto() {
        super(FieldEncoding.LENGTH_DELIMITED, UsersProto.class, "type.googleapis.com/proto.SiteGenreMoodV4Proto.UsersProto");
      }

      @Override
      public int encodedSize(UsersProto value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
            + SiteUserRankingProto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.users)
            + ProtoAdapter.INT64.encodedSizeWithTag(14, value.updatedAt)
            + ProtoAdapter.INT64.encodedSizeWithTag(15, value.cachedAt)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, UsersProto value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
        SiteUserRankingProto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.users);
        ProtoAdapter.INT64.encodeWithTag(writer, 14, value.updatedAt);
        ProtoAdapter.INT64.encodeWithTag(writer, 15, value.cachedAt);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public UsersProto decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
            // Each tag-2 occurrence appends one decoded ranking entry, keeping wire order.
            case 2: builder.users.add(SiteUserRankingProto.ADAPTER.decode(reader)); break;
            case 14: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
            case 15: builder.cachedAt(ProtoAdapter.INT64.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Each ranking entry is redacted through SiteUserRankingProto.ADAPTER before unknown fields
       * are dropped.
       */
      @Override
      public UsersProto redact(UsersProto value) {
        Builder builder = value.newBuilder();
        Internal.redactElements(builder.users, SiteUserRankingProto.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Builder with its users list created empty so decode can append directly.
     */
    public static final class Builder extends Message.Builder<UsersProto, Builder> {
      public String id;

      public List<SiteUserRankingProto> users;

      public Long updatedAt;

      public Long cachedAt;

      public Builder() {
        users = Internal.newMutableList();
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      /**
       * Null elements are rejected up front; the list reference itself is stored and copied only
       * by build().
       */
      public Builder users(List<SiteUserRankingProto> users) {
        Internal.checkElementsNotNull(users);
        this.users = users;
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

      /**
       * Hands the builder's fields and unknown bytes to the full constructor.
       */
      @Override
      public UsersProto build() {
        return new UsersProto(id, users, updatedAt, cachedAt, super.buildUnknownFields());
      }
    }
  }

  /**
   * Nested message with an id, a list of StationProto entries in tag 2 and the tag-14 and tag-15
   * int64 fields; it is the element type of the parent's tag-7 list.
   */
  public static final class StationsProto extends Message<StationsProto, StationsProto.Builder> {
    public static final ProtoAdapter<StationsProto> ADAPTER = new ProtoAdapter_StationsProto();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ID = "";

    public static final Long DEFAULT_UPDATEDAT = 0L;

    public static final Long DEFAULT_CACHEDAT = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    /**
     * Elements use StationProto's adapter, another top-level message in the same package.
     */
    @WireField(
        tag = 2,
        adapter = "fm.awa.data.proto.StationProto#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<StationProto> stations;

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

    public StationsProto(String id, List<StationProto> stations, Long updatedAt, Long cachedAt) {
      this(id, stations, updatedAt, cachedAt, ByteString.EMPTY);
    }

    public StationsProto(String id, List<StationProto> stations, Long updatedAt, Long cachedAt,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
      // A null stations list is rejected here; otherwise the message keeps its unmodifiable copy.
      this.stations = Internal.immutableCopyOf("stations", stations);
      this.updatedAt = updatedAt;
      this.cachedAt = cachedAt;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.id = id;
      builder.stations = Internal.copyOf(stations);
      builder.updatedAt = updatedAt;
      builder.cachedAt = cachedAt;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof StationsProto)) return false;
      StationsProto o = (StationsProto) other;
      // Equality covers unknown bytes, id, the station list and both int64 fields.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(id, o.id)
          && stations.equals(o.stations)
          && Internal.equals(updatedAt, o.updatedAt)
          && Internal.equals(cachedAt, o.cachedAt);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (id != null ? id.hashCode() : 0);
        result = result * 37 + stations.hashCode();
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
      if (!stations.isEmpty()) builder.append(", stations=").append(stations);
      if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
      if (cachedAt != null) builder.append(", cachedAt=").append(cachedAt);
      return builder.replace(0, 2, "StationsProto{").append('}').toString();
    }

    /**
     * Adapter for StationsProto, called by the outer adapter for each tag-7 element.
     */
    public static final class ProtoAdapter_StationsProto extends ProtoAdapter<StationsProto> {
      public ProtoAdapter_StationsProto() {
        super(FieldEncoding.LENGTH_DELIMITED, StationsProto.class, "type.googleapis.com/proto.SiteGenreMoodV4Proto.StationsProto");
      }

      @Override
      public int encodedSize(StationsProto value) {
        // Must list exactly the tags and adapters that encode writes, so that a parent's length
        // prefix matches the bytes that follow it.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
            + StationProto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.stations)
            + ProtoAdapter.INT64.encodedSizeWithTag(14, value.updatedAt)
            + ProtoAdapter.INT64.encodedSizeWithTag(15, value.cachedAt)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, StationsProto value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
        StationProto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.stations);
        ProtoAdapter.INT64.encodeWithTag(writer, 14, value.updatedAt);
        ProtoAdapter.INT64.encodeWithTag(writer, 15, value.cachedAt);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public StationsProto decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
            // Each tag-2 entry adds one decoded StationProto, so repeated entries accumulate in
            // the order read.
            case 2: builder.stations.add(StationProto.ADAPTER.decode(reader)); break;
            case 14: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
            case 15: builder.cachedAt(ProtoAdapter.INT64.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Redacts every station through its own adapter and drops unknown fields, keeping id and the
       * int64 values.
       */
      @Override
      public StationsProto redact(StationsProto value) {
        Builder builder = value.newBuilder();
        Internal.redactElements(builder.stations, StationProto.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Builder whose stations list starts empty and mutable.
     */
    public static final class Builder extends Message.Builder<StationsProto, Builder> {
      public String id;

      public List<StationProto> stations;

      public Long updatedAt;

      public Long cachedAt;

      public Builder() {
        stations = Internal.newMutableList();
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      /**
       * Checks that no element is null, then stores the given list itself.
       */
      public Builder stations(List<StationProto> stations) {
        Internal.checkElementsNotNull(stations);
        this.stations = stations;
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
      public StationsProto build() {
        // Unknown fields collected by the builder become the final value passed to the
        // constructor.
        return new StationsProto(id, stations, updatedAt, cachedAt, super.buildUnknownFields());
      }
    }
  }
}
