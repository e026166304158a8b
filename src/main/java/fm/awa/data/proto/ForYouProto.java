/*
 * Defines a tree of immutable protobuf messages on the Wire runtime. The top-level record holds an
 * id, a repeated list of Content entries, a repeated list of UserBlockProto, an optional
 * DataSetsProto and two int64 timestamps. Each message class has a public-field Builder for
 * construction and a static ProtoAdapter that sizes, writes, reads and redacts it; decoding always
 * fills a fresh Builder tag by tag and then calls build(). A Content carries at most one of ten
 * payload fields, enforced both in its constructor and by Builder setters that clear the other
 * payloads. Unrecognised tags and unrecognised enum numbers are kept as unknown-field bytes, which
 * encode appends after the known fields.
 */
package fm.awa.data.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Top-level message. Once built it never changes: list fields are unmodifiable and never null, and
 * every other field is nullable, where null means absent and is neither written nor printed.
 */
public final class ForYouProto extends Message<ForYouProto, ForYouProto.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied by the constructor, the Builder or decode, so an id
   * missing from the input stays null rather than taking this value.
   */
  public static final String DEFAULT_ID = "";

  /**
   * Like DEFAULT_ID, this is not substituted automatically; callers that need a non-null timestamp
   * must apply it themselves.
   */
  public static final Long DEFAULT_UPDATEDAT = 0L;

  public static final Long DEFAULT_CACHEDAT = 0L;

  /**
   * The annotation mirrors the tag and adapter that ProtoAdapter_ForYouProto uses for this field
   * by hand, so a tag change has to be made in both the annotation and the adapter methods.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String id;

  /**
   * Repeated field: each element is written as its own tag-2 record, and decoding appends one
   * Content per record in the order read, so element order survives a round trip.
   */
  @WireField(
      adapter = "fm.awa.data.proto.ForYouProto$Content#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 2
  )
  public final List<Content> contents;

  /**
   * Same repeated handling as contents under tag 3, with each element sized, written, read and
   * redacted by UserBlockProto's own adapter.
   */
  @WireField(
      adapter = "fm.awa.data.proto.UserBlockProto#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 3
  )
  public final List<UserBlockProto> userBlocks;

  /**
   * Optional nested message under tag 10; its key byte is 10<<3|2 = 82, still a single byte
   * because any tag up to 15 fits in one key byte.
   */
  @WireField(
      adapter = "fm.awa.data.proto.DataSetsProto#ADAPTER",
      tag = 10
  )
  public final DataSetsProto dataSets;

  /**
   * Written as an int64 varint: a value of 300 takes 2 varint bytes plus the one-byte key 14<<3 =
   * 112, so 3 bytes in total, while any negative value takes the full 10-byte varint plus the key.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      tag = 14
  )
  public final Long updatedAt;

  /**
   * Same encoding as updatedAt under tag 15, whose key byte is 120; the message stores whatever
   * Long it is given and checks no range or ordering between the two timestamps.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      tag = 15
  )
  public final Long cachedAt;

  /**
   * Constructor for messages made directly in code; it passes ByteString.EMPTY, so the result
   * carries no unknown fields.
   */
  public ForYouProto(String id, List<Content> contents, List<UserBlockProto> userBlocks,
      DataSetsProto dataSets, Long updatedAt, Long cachedAt) {
    this(id, contents, userBlocks, dataSets, updatedAt, cachedAt, ByteString.EMPTY);
  }

  public ForYouProto(String id, List<Content> contents, List<UserBlockProto> userBlocks,
      DataSetsProto dataSets, Long updatedAt, Long cachedAt, ByteString unknownFields) {
    // Hands the shared adapter and the preserved unknown bytes to Message, which backs
    // unknownFields() and the serialization methods inherited from it.
    super(ADAPTER, unknownFields);
    this.id = id;
    // The stored list is an unmodifiable copy, so later changes to the caller's or the Builder's
    // list do not reach this message; a null list or a null element is rejected, and the string
    // names the field in that error.
    this.contents = Internal.immutableCopyOf("contents", contents);
    this.userBlocks = Internal.immutableCopyOf("userBlocks", userBlocks);
    this.dataSets = dataSets;
    this.updatedAt = updatedAt;
    this.cachedAt = cachedAt;
  }

  /**
   * Returns a Builder preloaded with this message's values, so a caller can change a few fields
   * and build a new message; this message itself is never modified.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    // The builder gets its own mutable copy of each list, so adding to builder.contents, or
    // redactElements rewriting it, cannot touch the unmodifiable list held here.
    builder.contents = Internal.copyOf(contents);
    builder.userBlocks = Internal.copyOf(userBlocks);
    builder.dataSets = dataSets;
    builder.updatedAt = updatedAt;
    builder.cachedAt = cachedAt;
    // Carrying the unknown bytes over means a message rebuilt from this builder still writes them
    // on encode.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equal only when every field and the raw unknown-field bytes match, so a message decoded from
   * bytes that held an extra unknown tag is not equal to one built in code with the same known
   * fields.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ForYouProto)) return false;
    ForYouProto o = (ForYouProto) other;
    // Lists are compared directly because the constructor guarantees they are non-null; the
    // nullable fields go through Internal.equals, which accepts null on either side.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && contents.equals(o.contents)
        && userBlocks.equals(o.userBlocks)
        && Internal.equals(dataSets, o.dataSets)
        && Internal.equals(updatedAt, o.updatedAt)
        && Internal.equals(cachedAt, o.cachedAt);
  }

  /**
   * Caches the result in the hashCode field inherited from Message, using 0 to mean not yet
   * computed; a message whose hash really is 0 simply recomputes it on each call. All fields are
   * final, so the cached value never goes stale.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, a null field adding 0: with an
      // unknown-fields hash of 1 and an id hash of 2 the running value is 1*37+2 = 39 before
      // contents is folded in, and int overflow just wraps.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + contents.hashCode();
      result = result * 37 + userBlocks.hashCode();
      result = result * 37 + (dataSets != null ? dataSets.hashCode() : 0);
      result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
      result = result * 37 + (cachedAt != null ? cachedAt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Builds a run of ", name=value" pieces for the set fields only, then replaces the first two
   * characters with the class name and an opening brace. With id "a" and updatedAt 5 the pieces
   * are ", id=a, updatedAt=5", giving "ForYouProto{id=a, updatedAt=5}"; with nothing set, replace
   * clamps to the empty builder and the result is "ForYouProto{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // String fields pass through Internal.sanitize before they are appended, whereas nested
    // messages, lists and numbers are appended through their own toString.
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    // An empty list is left out just as a null field is, so an empty contents list and a message
    // without contents print the same.
    if (!contents.isEmpty()) builder.append(", contents=").append(contents);
    if (!userBlocks.isEmpty()) builder.append(", userBlocks=").append(userBlocks);
    if (dataSets != null) builder.append(", dataSets=").append(dataSets);
    if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
    if (cachedAt != null) builder.append(", cachedAt=").append(cachedAt);
    return builder.replace(0, 2, "ForYouProto{").append('}').toString();
  }

  /**
   * Shared adapter that every constructor above passes to Message; all sizing, encoding, decoding
   * and redaction of this type goes through it.
   */
  public static final ProtoAdapter<ForYouProto> ADAPTER = new ProtoAdapter_ForYouProto();

  /**
   * Field-by-field codec: encodedSize, encode and decode must list the same tags and adapters,
   * because an enclosing writer relies on encodedSize for the length prefix and a mismatch with
   * the bytes encode writes would corrupt the output.
   */
  public static final class ProtoAdapter_ForYouProto extends ProtoAdapter<ForYouProto> {
    public ProtoAdapter_ForYouProto() {
      // LENGTH_DELIMITED marks an embedded ForYouProto as a length-prefixed byte block on the
      // wire; the string is the message's type URL.
      super(FieldEncoding.LENGTH_DELIMITED, ForYouProto.class, "type.googleapis.com/proto.ForYouProto");
    }

    /**
     * Adds each field's tagged size, where a null value or an empty list contributes 0, plus the
     * raw length of the unknown bytes. For id "ab" and nothing else set, that is 1 key byte + 1
     * length byte + 2 string bytes = 4.
     */
    @Override
    public int encodedSize(ForYouProto value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + Content.ADAPTER.asRepeated().encodedSizeWithTag(2, value.contents)
          + UserBlockProto.ADAPTER.asRepeated().encodedSizeWithTag(3, value.userBlocks)
          + DataSetsProto.ADAPTER.encodedSizeWithTag(10, value.dataSets)
          + ProtoAdapter.INT64.encodedSizeWithTag(14, value.updatedAt)
          + ProtoAdapter.INT64.encodedSizeWithTag(15, value.cachedAt)
          + value.unknownFields().size();
    }

    /**
     * Writes the known fields in ascending tag order and then appends the unknown bytes unchanged,
     * so unknown fields always follow the known ones on output, even if they came first in the
     * input.
     */
    @Override
    public void encode(ProtoWriter writer, ForYouProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      // asRepeated writes one tag-2 record per element in list order; an empty list writes nothing
      // at all.
      Content.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.contents);
      UserBlockProto.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.userBlocks);
      DataSetsProto.ADAPTER.encodeWithTag(writer, 10, value.dataSets);
      ProtoAdapter.INT64.encodeWithTag(writer, 14, value.updatedAt);
      ProtoAdapter.INT64.encodeWithTag(writer, 15, value.cachedAt);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tag after tag until nextTag returns -1 at the end of this message, routing each known
     * tag into a fresh Builder. A singular field that appears twice keeps its last value because
     * the setter overwrites, while repeated tags append. The token from beginMessage must be
     * handed back to endMessageAndGetUnknownFields to close this nesting level.
     */
    @Override
    public ForYouProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated elements are added straight to the builder's list, which the Builder
          // constructor created empty, rather than through the contents(List) setter.
          case 2: builder.contents.add(Content.ADAPTER.decode(reader)); break;
          case 3: builder.userBlocks.add(UserBlockProto.ADAPTER.decode(reader)); break;
          case 10: builder.dataSets(DataSetsProto.ADAPTER.decode(reader)); break;
          case 14: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
          case 15: builder.cachedAt(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Any other tag is skipped past here and recorded by the reader, to be returned with
            // the other unknown fields at the end of the message.
            reader.readUnknownField(tag);
          }
        }
      }
      // Must come after the loop: it ends the message opened by beginMessage and hands over the
      // collected unknown bytes so build() attaches them.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Returns a copy in which nested messages in both lists and in dataSets are replaced by their
     * own redacted forms and unknown fields are dropped; id and the two timestamps are kept
     * unchanged.
     */
    @Override
    public ForYouProto redact(ForYouProto value) {
      Builder builder = value.newBuilder();
      // redactElements replaces each element of the builder's list in place; that list is the
      // builder's own copy from newBuilder, so the original message's list is untouched.
      Internal.redactElements(builder.contents, Content.ADAPTER);
      Internal.redactElements(builder.userBlocks, UserBlockProto.ADAPTER);
      // The null check is needed because dataSets is optional, and the nested adapter is only
      // asked to redact a present value.
      if (builder.dataSets != null) builder.dataSets = DataSetsProto.ADAPTER.redact(builder.dataSets);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable builder whose public fields can be set directly or through the chained setters; it
   * checks nothing about which fields are set, and absent fields stay null in the built message.
   */
  public static final class Builder extends Message.Builder<ForYouProto, Builder> {
    public String id;

    public List<Content> contents;

    public List<UserBlockProto> userBlocks;

    public DataSetsProto dataSets;

    public Long updatedAt;

    public Long cachedAt;

    /**
     * Lists start empty and mutable so decode can append to them directly without going through
     * the list setters.
     */
    public Builder() {
      contents = Internal.newMutableList();
      userBlocks = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Rejects a list that contains null, but stores the given list itself, not a copy, so changes
     * the caller makes to it before build() show up in the built message.
     */
    public Builder contents(List<Content> contents) {
      Internal.checkElementsNotNull(contents);
      this.contents = contents;
      return this;
    }

    /**
     * Same null-element check and by-reference storing as contents(List).
     */
    public Builder userBlocks(List<UserBlockProto> userBlocks) {
      Internal.checkElementsNotNull(userBlocks);
      this.userBlocks = userBlocks;
      return this;
    }

    public Builder dataSets(DataSetsProto dataSets) {
      this.dataSets = dataSets;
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
     * Creates the immutable message from the current fields plus any unknown fields gathered
     * through addUnknownField(s); the constructor copies the lists, so later changes to this
     * builder do not affect the returned message.
     */
    @Override
    public ForYouProto build() {
      return new ForYouProto(id, contents, userBlocks, dataSets, updatedAt, cachedAt, super.buildUnknownFields());
    }
  }

  /**
   * One entry in the top-level contents list: a kind, a reason, an id and at most one payload.
   * Nothing in this class ties the type value to which payload is set; both are stored and encoded
   * independently.
   */
  public static final class Content extends Message<Content, Content.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Like the other default constants, not applied when type is absent; decode leaves type null
     * in that case.
     */
    public static final Type DEFAULT_TYPE = Type.UNKNOWN;

    public static final String DEFAULT_ID = "";

    /**
     * Enum written as a varint of the constant's number; on decode a number with no matching
     * constant does not fail but is kept as an unknown field under this tag.
     */
    @WireField(
        adapter = "fm.awa.data.proto.ForYouProto$Content$Type#ADAPTER",
        tag = 1
    )
    public final Type type;

    /**
     * Decoded and redacted through ForYouReason's own adapter; unlike type, its decode here is not
     * wrapped in any handling for unrecognised constants.
     */
    @WireField(
        adapter = "fm.awa.data.proto.ForYouReason#ADAPTER",
        tag = 2
    )
    public final ForYouReason reason;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 3
    )
    public final String id;

    /**
     * First of the ten payload fields, tags 4 to 13, of which the constructor allows at most one
     * to be non-null.
     */
    @WireField(
        adapter = "fm.awa.data.proto.ForYouProto$Content$Notification#ADAPTER",
        tag = 4
    )
    public final Notification notification;

    /**
     * The single-item payloads, tags 5 to 9, all share ContentSingle, so it is the field that is
     * set, not the value, that tells which kind of item it holds.
     */
    @WireField(
        adapter = "fm.awa.data.proto.ForYouProto$Content$ContentSingle#ADAPTER",
        tag = 5
    )
    public final ContentSingle playlist;

    @WireField(
        adapter = "fm.awa.data.proto.ForYouProto$Content$ContentSingle#ADAPTER",
        tag = 6
    )
    public final ContentSingle artist;

    @WireField(
        adapter = "fm.awa.data.proto.ForYouProto$Content$ContentSingle#ADAPTER",
        tag = 7
    )
    public final ContentSingle album;

    @WireField(
        adapter = "fm.awa.data.proto.ForYouProto$Content$ContentSingle#ADAPTER",
        tag = 8
    )
    public final ContentSingle track;

    @WireField(
        adapter = "fm.awa.data.proto.ForYouProto$Content$ContentSingle#ADAPTER",
        tag = 9
    )
    public final ContentSingle trackGallery;

    /**
     * The multi-item payloads, tags 10 to 13, share ContentMultiple, which also carries its own
     * type enum next to its rows.
     */
    @WireField(
        adapter = "fm.awa.data.proto.ForYouProto$Content$ContentMultiple#ADAPTER",
        tag = 10
    )
    public final ContentMultiple playlists;

    @WireField(
        adapter = "fm.awa.data.proto.ForYouProto$Content$ContentMultiple#ADAPTER",
        tag = 11
    )
    public final ContentMultiple artists;

    @WireField(
        adapter = "fm.awa.data.proto.ForYouProto$Content$ContentMultiple#ADAPTER",
        tag = 12
    )
    public final ContentMultiple albums;

    @WireField(
        adapter = "fm.awa.data.proto.ForYouProto$Content$ContentMultiple#ADAPTER",
        tag = 13
    )
    public final ContentMultiple tracks;

    /**
     * Delegates to the full constructor with no unknown fields, so the single-payload check below
     * applies here too.
     */
    public Content(Type type, ForYouReason reason, String id, Notification notification,
        ContentSingle playlist, ContentSingle artist, ContentSingle album, ContentSingle track,
        ContentSingle trackGallery, ContentMultiple playlists, ContentMultiple artists,
        ContentMultiple albums, ContentMultiple tracks) {
      this(type, reason, id, notification, playlist, artist, album, track, trackGallery, playlists, artists, albums, tracks, ByteString.EMPTY);
    }

    public Content(Type type, ForYouReason reason, String id, Notification notification,
        ContentSingle playlist, ContentSingle artist, ContentSingle album, ContentSingle track,
        ContentSingle trackGallery, ContentMultiple playlists, ContentMultiple artists,
        ContentMultiple albums, ContentMultiple tracks, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // The payload fields form a oneof: at most one of them may be set.
      if (Internal.countNonNull(notification, playlist, artist, album, track, trackGallery, playlists, artists, albums, tracks) > 1) {
        // Reached when a caller passes two payloads to the constructor or assigns two payload
        // fields of a Builder directly; the Builder's payload setters clear the others, so
        // chaining them cannot trigger this.
        throw new IllegalArgumentException("at most one of notification, playlist, artist, album, track, trackGallery, playlists, artists, albums, tracks may be non-null");
      }
      this.type = type;
      this.reason = reason;
      this.id = id;
      this.notification = notification;
      this.playlist = playlist;
      this.artist = artist;
      this.album = album;
      this.track = track;
      this.trackGallery = trackGallery;
      this.playlists = playlists;
      this.artists = artists;
      this.albums = albums;
      this.tracks = tracks;
    }

    /**
     * Copies the fields by direct assignment rather than through the payload setters, so the
     * single set payload is carried over without any clearing.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.type = type;
      builder.reason = reason;
      builder.id = id;
      builder.notification = notification;
      builder.playlist = playlist;
      builder.artist = artist;
      builder.album = album;
      builder.track = track;
      builder.trackGallery = trackGallery;
      builder.playlists = playlists;
      builder.artists = artists;
      builder.albums = albums;
      builder.tracks = tracks;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Compares all thirteen fields and the unknown bytes; since each payload field is compared by
     * name, a content holding X as playlist never equals one holding the same X as artist.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Content)) return false;
      Content o = (Content) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(type, o.type)
          && Internal.equals(reason, o.reason)
          && Internal.equals(id, o.id)
          && Internal.equals(notification, o.notification)
          && Internal.equals(playlist, o.playlist)
          && Internal.equals(artist, o.artist)
          && Internal.equals(album, o.album)
          && Internal.equals(track, o.track)
          && Internal.equals(trackGallery, o.trackGallery)
          && Internal.equals(playlists, o.playlists)
          && Internal.equals(artists, o.artists)
          && Internal.equals(albums, o.albums)
          && Internal.equals(tracks, o.tracks);
    }

    /**
     * Same 37-multiplier scheme and zero-means-uncomputed cache as the top-level message, folding
     * in every field in declaration order with null counting as 0.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (type != null ? type.hashCode() : 0);
        result = result * 37 + (reason != null ? reason.hashCode() : 0);
        result = result * 37 + (id != null ? id.hashCode() : 0);
        result = result * 37 + (notification != null ? notification.hashCode() : 0);
        result = result * 37 + (playlist != null ? playlist.hashCode() : 0);
        result = result * 37 + (artist != null ? artist.hashCode() : 0);
        result = result * 37 + (album != null ? album.hashCode() : 0);
        result = result * 37 + (track != null ? track.hashCode() : 0);
        result = result * 37 + (trackGallery != null ? trackGallery.hashCode() : 0);
        result = result * 37 + (playlists != null ? playlists.hashCode() : 0);
        result = result * 37 + (artists != null ? artists.hashCode() : 0);
        result = result * 37 + (albums != null ? albums.hashCode() : 0);
        result = result * 37 + (tracks != null ? tracks.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Only set fields appear, so the printed field name shows which payload is in use, for example
     * Content{type=TRACK, track=ContentSingle{...}} for a track entry.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (type != null) builder.append(", type=").append(type);
      if (reason != null) builder.append(", reason=").append(reason);
      if (id != null) builder.append(", id=").append(Internal.sanitize(id));
      if (notification != null) builder.append(", notification=").append(notification);
      if (playlist != null) builder.append(", playlist=").append(playlist);
      if (artist != null) builder.append(", artist=").append(artist);
      if (album != null) builder.append(", album=").append(album);
      if (track != null) builder.append(", track=").append(track);
      if (trackGallery != null) builder.append(", trackGallery=").append(trackGallery);
      if (playlists != null) builder.append(", playlists=").append(playlists);
      if (artists != null) builder.append(", artists=").append(artists);
      if (albums != null) builder.append(", albums=").append(albums);
      if (tracks != null) builder.append(", tracks=").append(tracks);
      return builder.replace(0, 2, "Content{").append('}').toString();
    }

    public static final ProtoAdapter<Content> ADAPTER = new ProtoAdapter_Content();

    /**
     * Codec for Content; as with the top-level adapter, encodedSize and encode must stay in step
     * tag for tag.
     */
    public static final class ProtoAdapter_Content extends ProtoAdapter<Content> {
      public ProtoAdapter_Content() {
        super(FieldEncoding.LENGTH_DELIMITED, Content.class, "type.googleapis.com/proto.ForYouProto.Content");
      }

      /**
       * Sums the tagged sizes of all fields; because at most one payload is non-null, at most one
       * of the ten payload terms is non-zero. A type of TRACK alone costs 2 bytes, key 1<<3 = 8
       * and varint 5, and UNKNOWN still costs 2 bytes, since only null is omitted.
       */
      @Override
      public int encodedSize(Content value) {
        return Type.ADAPTER.encodedSizeWithTag(1, value.type)
            + ForYouReason.ADAPTER.encodedSizeWithTag(2, value.reason)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.id)
            + Notification.ADAPTER.encodedSizeWithTag(4, value.notification)
            + ContentSingle.ADAPTER.encodedSizeWithTag(5, value.playlist)
            + ContentSingle.ADAPTER.encodedSizeWithTag(6, value.artist)
            + ContentSingle.ADAPTER.encodedSizeWithTag(7, value.album)
            + ContentSingle.ADAPTER.encodedSizeWithTag(8, value.track)
            + ContentSingle.ADAPTER.encodedSizeWithTag(9, value.trackGallery)
            + ContentMultiple.ADAPTER.encodedSizeWithTag(10, value.playlists)
            + ContentMultiple.ADAPTER.encodedSizeWithTag(11, value.artists)
            + ContentMultiple.ADAPTER.encodedSizeWithTag(12, value.albums)
            + ContentMultiple.ADAPTER.encodedSizeWithTag(13, value.tracks)
            + value.unknownFields().size();
      }

      /**
       * Writes in tag order; the payload written is whichever single field is non-null, under its
       * own tag, which is how a reader tells the variants apart.
       */
      @Override
      public void encode(ProtoWriter writer, Content value) throws IOException {
        Type.ADAPTER.encodeWithTag(writer, 1, value.type);
        ForYouReason.ADAPTER.encodeWithTag(writer, 2, value.reason);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.id);
        Notification.ADAPTER.encodeWithTag(writer, 4, value.notification);
        ContentSingle.ADAPTER.encodeWithTag(writer, 5, value.playlist);
        ContentSingle.ADAPTER.encodeWithTag(writer, 6, value.artist);
        ContentSingle.ADAPTER.encodeWithTag(writer, 7, value.album);
        ContentSingle.ADAPTER.encodeWithTag(writer, 8, value.track);
        ContentSingle.ADAPTER.encodeWithTag(writer, 9, value.trackGallery);
        ContentMultiple.ADAPTER.encodeWithTag(writer, 10, value.playlists);
        ContentMultiple.ADAPTER.encodeWithTag(writer, 11, value.artists);
        ContentMultiple.ADAPTER.encodeWithTag(writer, 12, value.albums);
        ContentMultiple.ADAPTER.encodeWithTag(writer, 13, value.tracks);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Same tag loop as the top-level decode, with two additions: unrecognised type numbers are
       * kept instead of failing the decode, and payload tags pass through setters that enforce the
       * single-payload rule.
       */
      @Override
      public Content decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              // A number with no Type constant makes Type.ADAPTER throw
              // EnumConstantNotFoundException rather than return, and catching it lets the rest of
              // the message decode.
              try {
                builder.type(Type.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // The raw number is stored as an unknown varint under tag 1, so re-encoding writes
                // it back; a type of 12, for example, leaves builder.type as it was and reappears
                // as field 1 = 12 on output.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 2: builder.reason(ForYouReason.ADAPTER.decode(reader)); break;
            case 3: builder.id(ProtoAdapter.STRING.decode(reader)); break;
            // Payload cases go through the setters, which clear the other payloads, so when the
            // input holds two payload tags the later one wins and build() never sees two set.
            case 4: builder.notification(Notification.ADAPTER.decode(reader)); break;
            case 5: builder.playlist(ContentSingle.ADAPTER.decode(reader)); break;
            case 6: builder.artist(ContentSingle.ADAPTER.decode(reader)); break;
            case 7: builder.album(ContentSingle.ADAPTER.decode(reader)); break;
            case 8: builder.track(ContentSingle.ADAPTER.decode(reader)); break;
            case 9: builder.trackGallery(ContentSingle.ADAPTER.decode(reader)); break;
            case 10: builder.playlists(ContentMultiple.ADAPTER.decode(reader)); break;
            case 11: builder.artists(ContentMultiple.ADAPTER.decode(reader)); break;
            case 12: builder.albums(ContentMultiple.ADAPTER.decode(reader)); break;
            case 13: builder.tracks(ContentMultiple.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Redacts reason and whichever payload is set through their own adapters, keeps type and id
       * unchanged, and drops the unknown fields.
       */
      @Override
      public Content redact(Content value) {
        Builder builder = value.newBuilder();
        if (builder.reason != null) builder.reason = ForYouReason.ADAPTER.redact(builder.reason);
        if (builder.notification != null) builder.notification = Notification.ADAPTER.redact(builder.notification);
        if (builder.playlist != null) builder.playlist = ContentSingle.ADAPTER.redact(builder.playlist);
        if (builder.artist != null) builder.artist = ContentSingle.ADAPTER.redact(builder.artist);
        if (builder.album != null) builder.album = ContentSingle.ADAPTER.redact(builder.album);
        if (builder.track != null) builder.track = ContentSingle.ADAPTER.redact(builder.track);
        if (builder.trackGallery != null) builder.trackGallery = ContentSingle.ADAPTER.redact(builder.trackGallery);
        if (builder.playlists != null) builder.playlists = ContentMultiple.ADAPTER.redact(builder.playlists);
        if (builder.artists != null) builder.artists = ContentMultiple.ADAPTER.redact(builder.artists);
        if (builder.albums != null) builder.albums = ContentMultiple.ADAPTER.redact(builder.albums);
        if (builder.tracks != null) builder.tracks = ContentMultiple.ADAPTER.redact(builder.tracks);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Payload variant with an id, four optional nested parts and a background colour string; every
     * field is optional and, unlike Content, no rule limits which of them may be set together.
     */
    public static final class Notification extends Message<Notification, Notification.Builder> {
      private static final long serialVersionUID = 0L;

      /**
       * Not substituted on decode; an absent id or background colour stays null.
       */
      public static final String DEFAULT_ID = "";

      public static final String DEFAULT_BACKGROUNDCOLOR = "";

      @WireField(
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          tag = 1
      )
      public final String id;

      @WireField(
          adapter = "fm.awa.data.proto.ForYouProto$Content$Notification$Image#ADAPTER",
          tag = 2
      )
      public final Image image;

      @WireField(
          adapter = "fm.awa.data.proto.ForYouProto$Content$Notification$Text#ADAPTER",
          tag = 3
      )
      public final Text text;

      @WireField(
          adapter = "fm.awa.data.proto.ForYouProto$Content$Notification$Link#ADAPTER",
          tag = 4
      )
      public final Link link;

      @WireField(
          adapter = "fm.awa.data.proto.ForYouProto$Content$Notification$Button#ADAPTER",
          tag = 5
      )
      public final Button button;

      /**
       * Stored as a plain string; nothing in this class parses or checks its format.
       */
      @WireField(
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          tag = 6
      )
      public final String backgroundColor;

      /**
       * Builds a notification with no unknown fields; any of the six arguments may be null.
       */
      public Notification(String id, Image image, Text text, Link link, Button button,
          String backgroundColor) {
        this(id, image, text, link, button, backgroundColor, ByteString.EMPTY);
      }

      public Notification(String id, Image image, Text text, Link link, Button button,
          String backgroundColor, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.image = image;
        this.text = text;
        this.link = link;
        this.button = button;
        this.backgroundColor = backgroundColor;
      }

      /**
       * The nested parts are themselves immutable messages, so the builder shares the same
       * instances rather than copying them.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.image = image;
        builder.text = text;
        builder.link = link;
        builder.button = button;
        builder.backgroundColor = backgroundColor;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Nested parts are compared with their own equals, which includes their unknown bytes, so
       * two notifications differ if any part does.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Notification)) return false;
        Notification o = (Notification) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(id, o.id)
            && Internal.equals(image, o.image)
            && Internal.equals(text, o.text)
            && Internal.equals(link, o.link)
            && Internal.equals(button, o.button)
            && Internal.equals(backgroundColor, o.backgroundColor);
      }

      /**
       * Same cached 37-multiplier hash as the other messages, nulls counting as 0.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (id != null ? id.hashCode() : 0);
          result = result * 37 + (image != null ? image.hashCode() : 0);
          result = result * 37 + (text != null ? text.hashCode() : 0);
          result = result * 37 + (link != null ? link.hashCode() : 0);
          result = result * 37 + (button != null ? button.hashCode() : 0);
          result = result * 37 + (backgroundColor != null ? backgroundColor.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      /**
       * Both string fields are sanitized, and nested parts print through their own toString,
       * giving for example Notification{id=n1, text=Text{title=Hi}}.
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(Internal.sanitize(id));
        if (image != null) builder.append(", image=").append(image);
        if (text != null) builder.append(", text=").append(text);
        if (link != null) builder.append(", link=").append(link);
        if (button != null) builder.append(", button=").append(button);
        if (backgroundColor != null) builder.append(", backgroundColor=").append(Internal.sanitize(backgroundColor));
        return builder.replace(0, 2, "Notification{").append('}').toString();
      }

      public static final ProtoAdapter<Notification> ADAPTER = new ProtoAdapter_Notification();

      public static final class ProtoAdapter_Notification extends ProtoAdapter<Notification> {
        public ProtoAdapter_Notification() {
          super(FieldEncoding.LENGTH_DELIMITED, Notification.class, "type.googleapis.com/proto.ForYouProto.Content.Notification");
        }

        /**
         * Every field uses a one-byte key since all tags are below 16; each nested part adds a
         * key, a length prefix and its own encoded size.
         */
        @Override
        public int encodedSize(Notification value) {
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
              + Image.ADAPTER.encodedSizeWithTag(2, value.image)
              + Text.ADAPTER.encodedSizeWithTag(3, value.text)
              + Link.ADAPTER.encodedSizeWithTag(4, value.link)
              + Button.ADAPTER.encodedSizeWithTag(5, value.button)
              + ProtoAdapter.STRING.encodedSizeWithTag(6, value.backgroundColor)
              + value.unknownFields().size();
        }

        /**
         * Writes tags 1 to 6 in order and then the unknown bytes; null parts are skipped.
         */
        @Override
        public void encode(ProtoWriter writer, Notification value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
          Image.ADAPTER.encodeWithTag(writer, 2, value.image);
          Text.ADAPTER.encodeWithTag(writer, 3, value.text);
          Link.ADAPTER.encodeWithTag(writer, 4, value.link);
          Button.ADAPTER.encodeWithTag(writer, 5, value.button);
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.backgroundColor);
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Has no enum fields, so nothing here needs the unknown-constant handling used in Content;
         * any other tag goes to readUnknownField and a repeated tag overwrites the earlier value.
         */
        @Override
        public Notification decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.image(Image.ADAPTER.decode(reader)); break;
              case 3: builder.text(Text.ADAPTER.decode(reader)); break;
              case 4: builder.link(Link.ADAPTER.decode(reader)); break;
              case 5: builder.button(Button.ADAPTER.decode(reader)); break;
              case 6: builder.backgroundColor(ProtoAdapter.STRING.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Redacts the four nested parts, which in turn only drop their own unknown fields, and
         * keeps id and backgroundColor.
         */
        @Override
        public Notification redact(Notification value) {
          Builder builder = value.newBuilder();
          if (builder.image != null) builder.image = Image.ADAPTER.redact(builder.image);
          if (builder.text != null) builder.text = Text.ADAPTER.redact(builder.text);
          if (builder.link != null) builder.link = Link.ADAPTER.redact(builder.link);
          if (builder.button != null) builder.button = Button.ADAPTER.redact(builder.button);
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * Holds a single optional banner string under tag 1.
       */
      public static final class Image extends Message<Image, Image.Builder> {
        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_BANNER = "";

        @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
        )
        public final String banner;

        /**
         * Creates an image with no unknown fields; a null banner means the field is absent.
         */
        public Image(String banner) {
          this(banner, ByteString.EMPTY);
        }

        public Image(String banner, ByteString unknownFields) {
          super(ADAPTER, unknownFields);
          this.banner = banner;
        }

        /**
         * The builder starts from this image's banner and unknown bytes, so a rebuilt copy encodes
         * identically.
         */
        @Override
        public Builder newBuilder() {
          Builder builder = new Builder();
          builder.banner = banner;
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (!(other instanceof Image)) return false;
          Image o = (Image) other;
          return unknownFields().equals(o.unknownFields())
              && Internal.equals(banner, o.banner);
        }

        @Override
        public int hashCode() {
          int result = hashCode;
          if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (banner != null ? banner.hashCode() : 0);
            hashCode = result;
          }
          return result;
        }

        @Override
        public String toString() {
          StringBuilder builder = new StringBuilder();
          if (banner != null) builder.append(", banner=").append(Internal.sanitize(banner));
          return builder.replace(0, 2, "Image{").append('}').toString();
        }

        public static final ProtoAdapter<Image> ADAPTER = new ProtoAdapter_Image();

        public static final class ProtoAdapter_Image extends ProtoAdapter<Image> {
          public ProtoAdapter_Image() {
            super(FieldEncoding.LENGTH_DELIMITED, Image.class, "type.googleapis.com/proto.ForYouProto.Content.Notification.Image");
          }

          /**
           * A 130-character ASCII banner costs 1 key byte, a 2-byte length varint because 130 is
           * above 127, and 130 bytes, so 133; a null banner gives 0 plus the unknown bytes.
           */
          @Override
          public int encodedSize(Image value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.banner)
                + value.unknownFields().size();
          }

          @Override
          public void encode(ProtoWriter writer, Image value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.banner);
            writer.writeBytes(value.unknownFields());
          }

          /**
           * Only tag 1 is recognised; everything else is kept as unknown fields for re-encoding.
           */
          @Override
          public Image decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
              switch (tag) {
                case 1: builder.banner(ProtoAdapter.STRING.decode(reader)); break;
                default: {
                  reader.readUnknownField(tag);
                }
              }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
          }

          /**
           * With no nested messages, redaction only removes the unknown fields and keeps banner.
           */
          @Override
          public Image redact(Image value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
          }
        }

        /**
         * Builder with no checks; the banner is passed to the Image constructor as is.
         */
        public static final class Builder extends Message.Builder<Image, Builder> {
          public String banner;

          public Builder() {
          }

          public Builder banner(String banner) {
            this.banner = banner;
            return this;
          }

          @Override
          public Image build() {
            return new Image(banner, super.buildUnknownFields());
          }
        }
      }

      /**
       * Three optional strings; color is stored as given, with no parsing or checking.
       */
      public static final class Text extends Message<Text, Text.Builder> {
        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_TITLE = "";

        public static final String DEFAULT_DESCRIPTION = "";

        public static final String DEFAULT_COLOR = "";

        @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
        )
        public final String title;

        @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
        )
        public final String description;

        @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
        )
        public final String color;

        /**
         * Creates a text part with no unknown fields; any of the three strings may be null.
         */
        public Text(String title, String description, String color) {
          this(title, description, color, ByteString.EMPTY);
        }

        public Text(String title, String description, String color, ByteString unknownFields) {
          super(ADAPTER, unknownFields);
          this.title = title;
          this.description = description;
          this.color = color;
        }

        @Override
        public Builder newBuilder() {
          Builder builder = new Builder();
          builder.title = title;
          builder.description = description;
          builder.color = color;
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        /**
         * All three strings and the unknown bytes must match, with null equal only to null.
         */
        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (!(other instanceof Text)) return false;
          Text o = (Text) other;
          return unknownFields().equals(o.unknownFields())
              && Internal.equals(title, o.title)
              && Internal.equals(description, o.description)
              && Internal.equals(color, o.color);
        }

        @Override
        public int hashCode() {
          int result = hashCode;
          if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (description != null ? description.hashCode() : 0);
            result = result * 37 + (color != null ? color.hashCode() : 0);
            hashCode = result;
          }
          return result;
        }

        /**
         * Each string is sanitized before appending, and null strings are omitted from the output.
         */
        @Override
        public String toString() {
          StringBuilder builder = new StringBuilder();
          if (title != null) builder.append(", title=").append(Internal.sanitize(title));
          if (description != null) builder.append(", description=").append(Internal.sanitize(description));
          if (color != null) builder.append(", color=").append(Internal.sanitize(color));
          return builder.replace(0, 2, "Text{").append('}').toString();
        }

        public static final ProtoAdapter<Text> ADAPTER = new ProtoAdapter_Text();

        public static final class ProtoAdapter_Text extends ProtoAdapter<Text> {
          public ProtoAdapter_Text() {
            super(FieldEncoding.LENGTH_DELIMITED, Text.class, "type.googleapis.com/proto.ForYouProto.Content.Notification.Text");
          }

          /**
           * STRING sizes count UTF-8 bytes, not characters: a title of three two-byte characters
           * adds 1 key + 1 length + 6 = 8 bytes.
           */
          @Override
          public int encodedSize(Text value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
                + ProtoAdapter.STRING.encodedSizeWithTag(2, value.description)
                + ProtoAdapter.STRING.encodedSizeWithTag(3, value.color)
                + value.unknownFields().size();
          }

          @Override
          public void encode(ProtoWriter writer, Text value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.color);
            writer.writeBytes(value.unknownFields());
          }

          /**
           * Reads tags 1 to 3, where a repeated tag keeps the last string read; other tags are
           * kept as unknown fields.
           */
          @Override
          public Text decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
              switch (tag) {
                case 1: builder.title(ProtoAdapter.STRING.decode(reader)); break;
                case 2: builder.description(ProtoAdapter.STRING.decode(reader)); break;
                case 3: builder.color(ProtoAdapter.STRING.decode(reader)); break;
                default: {
                  reader.readUnknownField(tag);
                }
              }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
          }

          /**
           * No nested messages here, so only the unknown fields are dropped and all three strings
           * are kept.
           */
          @Override
          public Text redact(Text value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
          }
        }

        /**
         * Plain setters with no cross-field rules; fields left unset stay null in the built Text.
         */
        public static final class Builder extends Message.Builder<Text, Builder> {
          public String title;

          public String description;

          public String color;

          public Builder() {
          }

          public Builder title(String title) {
            this.title = title;
            return this;
          }

          public Builder description(String description) {
            this.description = description;
            return this;
          }

          public Builder color(String color) {
            this.color = color;
            return this;
          }

          @Override
          public Text build() {
            return new Text(title, description, color, super.buildUnknownFields());
          }
        }
      }

      /**
       * Holds one optional deepLink string, which is stored and encoded without parsing.
       */
      public static final class Link extends Message<Link, Link.Builder> {
        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_DEEPLINK = "";

        @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
        )
        public final String deepLink;

        /**
         * Creates a link with no unknown fields; a null deepLink means the field is absent.
         */
        public Link(String deepLink) {
          this(deepLink, ByteString.EMPTY);
        }

        public Link(String deepLink, ByteString unknownFields) {
          super(ADAPTER, unknownFields);
          this.deepLink = deepLink;
        }

        @Override
        public Builder newBuilder() {
          Builder builder = new Builder();
          builder.deepLink = deepLink;
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        /**
         * Equal when deepLink and the unknown bytes both match, with null matching only null.
         */
        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (!(other instanceof Link)) return false;
          Link o = (Link) other;
          return unknownFields().equals(o.unknownFields())
              && Internal.equals(deepLink, o.deepLink);
        }

        @Override
        public int hashCode() {
          int result = hashCode;
          if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (deepLink != null ? deepLink.hashCode() : 0);
            hashCode = result;
          }
          return result;
        }

        @Override
        public String toString() {
          StringBuilder builder = new StringBuilder();
          if (deepLink != null) builder.append(", deepLink=").append(Internal.sanitize(deepLink));
          return builder.replace(0, 2, "Link{").append('}').toString();
        }

        public static final ProtoAdapter<Link> ADAPTER = new ProtoAdapter_Link();

        public static final class ProtoAdapter_Link extends ProtoAdapter<Link> {
          public ProtoAdapter_Link() {
            super(FieldEncoding.LENGTH_DELIMITED, Link.class, "type.googleapis.com/proto.ForYouProto.Content.Notification.Link");
          }

          /**
           * A null deepLink adds nothing, so an empty Link with no unknown fields encodes to 0
           * bytes.
           */
          @Override
          public int encodedSize(Link value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.deepLink)
                + value.unknownFields().size();
          }

          @Override
          public void encode(ProtoWriter writer, Link value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.deepLink);
            writer.writeBytes(value.unknownFields());
          }

          /**
           * Only tag 1 is read as deepLink; everything else is preserved as unknown.
           */
          @Override
          public Link decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
              switch (tag) {
                case 1: builder.deepLink(ProtoAdapter.STRING.decode(reader)); break;
                default: {
                  reader.readUnknownField(tag);
                }
              }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
          }

          /**
           * Keeps deepLink and drops only the unknown fields.
           */
          @Override
          public Link redact(Link value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
          }
        }

        public static final class Builder extends Message.Builder<Link, Builder> {
          public String deepLink;

          public Builder() {
          }

          public Builder deepLink(String deepLink) {
            this.deepLink = deepLink;
            return this;
          }

          @Override
          public Link build() {
            return new Link(deepLink, super.buildUnknownFields());
          }
        }
      }

      /**
       * Button text and two colour strings, all optional and independent of one another.
       */
      public static final class Button extends Message<Button, Button.Builder> {
        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_TEXT = "";

        public static final String DEFAULT_BACKGROUNDCOLOR = "";

        public static final String DEFAULT_TEXTCOLOR = "";

        @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
        )
        public final String text;

        @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
        )
        public final String backgroundColor;

        @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
        )
        public final String textColor;

        /**
         * Creates a button with no unknown fields; each string may be null.
         */
        public Button(String text, String backgroundColor, String textColor) {
          this(text, backgroundColor, textColor, ByteString.EMPTY);
        }

        public Button(String text, String backgroundColor, String textColor, ByteString unknownFields) {
          super(ADAPTER, unknownFields);
          this.text = text;
          this.backgroundColor = backgroundColor;
          this.textColor = textColor;
        }

        @Override
        public Builder newBuilder() {
          Builder builder = new Builder();
          builder.text = text;
          builder.backgroundColor = backgroundColor;
          builder.textColor = textColor;
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        /**
         * All three strings and the unknown bytes must match for two buttons to be equal.
         */
        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (!(other instanceof Button)) return false;
          Button o = (Button) other;
          return unknownFields().equals(o.unknownFields())
              && Internal.equals(text, o.text)
              && Internal.equals(backgroundColor, o.backgroundColor)
              && Internal.equals(textColor, o.textColor);
        }

        @Override
        public int hashCode() {
          int result = hashCode;
          if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (text != null ? text.hashCode() : 0);
            result = result * 37 + (backgroundColor != null ? backgroundColor.hashCode() : 0);
            result = result * 37 + (textColor != null ? textColor.hashCode() : 0);
            hashCode = result;
          }
          return result;
        }

        /**
         * Strings are sanitized, and unset ones are left out of the printed form.
         */
        @Override
        public String toString() {
          StringBuilder builder = new StringBuilder();
          if (text != null) builder.append(", text=").append(Internal.sanitize(text));
          if (backgroundColor != null) builder.append(", backgroundColor=").append(Internal.sanitize(backgroundColor));
          if (textColor != null) builder.append(", textColor=").append(Internal.sanitize(textColor));
          return builder.replace(0, 2, "Button{").append('}').toString();
        }

        public static final ProtoAdapter<Button> ADAPTER = new ProtoAdapter_Button();

        public static final class ProtoAdapter_Button extends ProtoAdapter<Button> {
          public ProtoAdapter_Button() {
            super(FieldEncoding.LENGTH_DELIMITED, Button.class, "type.googleapis.com/proto.ForYouProto.Content.Notification.Button");
          }

          /**
           * Sums the three string sizes, each with a one-byte key, plus the unknown bytes.
           */
          @Override
          public int encodedSize(Button value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
                + ProtoAdapter.STRING.encodedSizeWithTag(2, value.backgroundColor)
                + ProtoAdapter.STRING.encodedSizeWithTag(3, value.textColor)
                + value.unknownFields().size();
          }

          @Override
          public void encode(ProtoWriter writer, Button value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.backgroundColor);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.textColor);
            writer.writeBytes(value.unknownFields());
          }

          /**
           * Tags 1 to 3 map to text, backgroundColor and textColor; any other tag is kept as
           * unknown.
           */
          @Override
          public Button decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
              switch (tag) {
                case 1: builder.text(ProtoAdapter.STRING.decode(reader)); break;
                case 2: builder.backgroundColor(ProtoAdapter.STRING.decode(reader)); break;
                case 3: builder.textColor(ProtoAdapter.STRING.decode(reader)); break;
                default: {
                  reader.readUnknownField(tag);
                }
              }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
          }

          /**
           * Keeps all three strings and drops the unknown fields.
           */
          @Override
          public Button redact(Button value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
          }
        }

        public static final class Builder extends Message.Builder<Button, Builder> {
          public String text;

          public String backgroundColor;

          public String textColor;

          public Builder() {
          }

          public Builder text(String text) {
            this.text = text;
            return this;
          }

          public Builder backgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
          }

          public Builder textColor(String textColor) {
            this.textColor = textColor;
            return this;
          }

          @Override
          public Button build() {
            return new Button(text, backgroundColor, textColor, super.buildUnknownFields());
          }
        }
      }

      /**
       * Plain setters with no cross-field rules, unlike the payload setters of Content.Builder.
       */
      public static final class Builder extends Message.Builder<Notification, Builder> {
        public String id;

        public Image image;

        public Text text;

        public Link link;

        public Button button;

        public String backgroundColor;

        public Builder() {
        }

        public Builder id(String id) {
          this.id = id;
          return this;
        }

        public Builder image(Image image) {
          this.image = image;
          return this;
        }

        public Builder text(Text text) {
          this.text = text;
          return this;
        }

        public Builder link(Link link) {
          this.link = link;
          return this;
        }

        public Builder button(Button button) {
          this.button = button;
          return this;
        }

        public Builder backgroundColor(String backgroundColor) {
          this.backgroundColor = backgroundColor;
          return this;
        }

        /**
         * Builds the notification from whatever parts are set; unset parts stay null.
         */
        @Override
        public Notification build() {
          return new Notification(id, image, text, link, button, backgroundColor, super.buildUnknownFields());
        }
      }
    }

    /**
     * Groups three optional LyricEngineStat values under tags 1 to 3; each may be present or
     * absent independently of the others.
     */
    public static final class LyricEngineStats extends Message<LyricEngineStats, LyricEngineStats.Builder> {
      private static final long serialVersionUID = 0L;

      @WireField(
          adapter = "fm.awa.data.proto.ForYouProto$Content$LyricEngineStat#ADAPTER",
          tag = 1
      )
      public final LyricEngineStat full;

      @WireField(
          adapter = "fm.awa.data.proto.ForYouProto$Content$LyricEngineStat#ADAPTER",
          tag = 2
      )
      public final LyricEngineStat highlight30;

      @WireField(
          adapter = "fm.awa.data.proto.ForYouProto$Content$LyricEngineStat#ADAPTER",
          tag = 3
      )
      public final LyricEngineStat highlight90;

      /**
       * Creates the group with no unknown fields; any of the three stats may be null.
       */
      public LyricEngineStats(LyricEngineStat full, LyricEngineStat highlight30,
          LyricEngineStat highlight90) {
        this(full, highlight30, highlight90, ByteString.EMPTY);
      }

      public LyricEngineStats(LyricEngineStat full, LyricEngineStat highlight30,
          LyricEngineStat highlight90, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.full = full;
        this.highlight30 = highlight30;
        this.highlight90 = highlight90;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.full = full;
        builder.highlight30 = highlight30;
        builder.highlight90 = highlight90;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Each stat is compared through its own equals, so the float rules of LyricEngineStat apply
       * here too.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LyricEngineStats)) return false;
        LyricEngineStats o = (LyricEngineStats) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(full, o.full)
            && Internal.equals(highlight30, o.highlight30)
            && Internal.equals(highlight90, o.highlight90);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (full != null ? full.hashCode() : 0);
          result = result * 37 + (highlight30 != null ? highlight30.hashCode() : 0);
          result = result * 37 + (highlight90 != null ? highlight90.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (full != null) builder.append(", full=").append(full);
        if (highlight30 != null) builder.append(", highlight30=").append(highlight30);
        if (highlight90 != null) builder.append(", highlight90=").append(highlight90);
        return builder.replace(0, 2, "LyricEngineStats{").append('}').toString();
      }

      public static final ProtoAdapter<LyricEngineStats> ADAPTER = new ProtoAdapter_LyricEngineStats();

      public static final class ProtoAdapter_LyricEngineStats extends ProtoAdapter<LyricEngineStats> {
        public ProtoAdapter_LyricEngineStats() {
          super(FieldEncoding.LENGTH_DELIMITED, LyricEngineStats.class, "type.googleapis.com/proto.ForYouProto.Content.LyricEngineStats");
        }

        /**
         * Each present stat is a nested message costing a key byte, a length byte and its body; a
         * stat with start set has a 5-byte body, so it adds 7 bytes here.
         */
        @Override
        public int encodedSize(LyricEngineStats value) {
          return LyricEngineStat.ADAPTER.encodedSizeWithTag(1, value.full)
              + LyricEngineStat.ADAPTER.encodedSizeWithTag(2, value.highlight30)
              + LyricEngineStat.ADAPTER.encodedSizeWithTag(3, value.highlight90)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LyricEngineStats value) throws IOException {
          LyricEngineStat.ADAPTER.encodeWithTag(writer, 1, value.full);
          LyricEngineStat.ADAPTER.encodeWithTag(writer, 2, value.highlight30);
          LyricEngineStat.ADAPTER.encodeWithTag(writer, 3, value.highlight90);
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Tags 1 to 3 fill full, highlight30 and highlight90; a repeated tag keeps the last stat
         * read.
         */
        @Override
        public LyricEngineStats decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.full(LyricEngineStat.ADAPTER.decode(reader)); break;
              case 2: builder.highlight30(LyricEngineStat.ADAPTER.decode(reader)); break;
              case 3: builder.highlight90(LyricEngineStat.ADAPTER.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Redacts whichever stats are present and drops the unknown fields.
         */
        @Override
        public LyricEngineStats redact(LyricEngineStats value) {
          Builder builder = value.newBuilder();
          if (builder.full != null) builder.full = LyricEngineStat.ADAPTER.redact(builder.full);
          if (builder.highlight30 != null) builder.highlight30 = LyricEngineStat.ADAPTER.redact(builder.highlight30);
          if (builder.highlight90 != null) builder.highlight90 = LyricEngineStat.ADAPTER.redact(builder.highlight90);
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * Setters return the same builder for chaining and apply no checks.
       */
      public static final class Builder extends Message.Builder<LyricEngineStats, LyricEngineStats.Builder> {
        public LyricEngineStat full;

        public LyricEngineStat highlight30;

        public LyricEngineStat highlight90;

        public Builder() {
        }

        public LyricEngineStats.Builder full(LyricEngineStat full) {
          this.full = full;
          return this;
        }

        public LyricEngineStats.Builder highlight30(LyricEngineStat highlight30) {
          this.highlight30 = highlight30;
          return this;
        }

        public LyricEngineStats.Builder highlight90(LyricEngineStat highlight90) {
          this.highlight90 = highlight90;
          return this;
        }

        @Override
        public LyricEngineStats build() {
          return new LyricEngineStats(full, highlight30, highlight90, super.buildUnknownFields());
        }
      }
    }

    /**
     * Holds one optional float, start, under tag 1.
     */
    public static final class LyricEngineStat extends Message<LyricEngineStat, LyricEngineStat.Builder> {
      private static final long serialVersionUID = 0L;

      /**
       * Not applied on decode: a missing start stays null, which differs from an explicit 0.0f
       * that is written, compared and printed as a value.
       */
      public static final Float DEFAULT_START = 0.0f;

      @WireField(
          adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
          tag = 1
      )
      public final Float start;

      public LyricEngineStat(Float start) {
        this(start, ByteString.EMPTY);
      }

      public LyricEngineStat(Float start, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.start = start;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.start = start;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Internal.equals ends in Float.equals, so -0.0f and 0.0f compare unequal while two NaN
       * values compare equal.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LyricEngineStat)) return false;
        LyricEngineStat o = (LyricEngineStat) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(start, o.start);
      }

      /**
       * Float.hashCode is derived from the bit pattern, which matches equals: -0.0f and 0.0f hash
       * differently.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (start != null ? start.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      /**
       * Appends start through Float's own string form, with no sanitizing, since it is a number.
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (start != null) builder.append(", start=").append(start);
        return builder.replace(0, 2, "LyricEngineStat{").append('}').toString();
      }

      public static final ProtoAdapter<LyricEngineStat> ADAPTER = new ProtoAdapter_LyricEngineStat();

      public static final class ProtoAdapter_LyricEngineStat extends ProtoAdapter<LyricEngineStat> {
        public ProtoAdapter_LyricEngineStat() {
          super(FieldEncoding.LENGTH_DELIMITED, LyricEngineStat.class, "type.googleapis.com/proto.ForYouProto.Content.LyricEngineStat");
        }

        /**
         * FLOAT is fixed at 32 bits, so a present start always costs 5 bytes, the key 13 (1<<3|5)
         * plus 4 value bytes, whatever the number.
         */
        @Override
        public int encodedSize(LyricEngineStat value) {
          return ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.start)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LyricEngineStat value) throws IOException {
          ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.start);
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Only tag 1 is read as a float; other tags are kept as unknown fields.
         */
        @Override
        public LyricEngineStat decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.start(ProtoAdapter.FLOAT.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Keeps start and drops only the unknown fields.
         */
        @Override
        public LyricEngineStat redact(LyricEngineStat value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      public static final class Builder extends Message.Builder<LyricEngineStat, LyricEngineStat.Builder> {
        public Float start;

        public Builder() {
        }

        public Builder start(Float start) {
          this.start = start;
          return this;
        }

        @Override
        public LyricEngineStat build() {
          return new LyricEngineStat(start, super.buildUnknownFields());
        }
      }
    }

    /**
     * Wraps one item as an ObroVoProto plus optional LyricEngineStats; either may be null.
     */
    public static final class ContentSingle extends Message<ContentSingle, ContentSingle.Builder> {
      private static final long serialVersionUID = 0L;

      @WireField(
          adapter = "fm.awa.data.proto.ObroVoProto#ADAPTER",
          tag = 1
      )
      public final ObroVoProto content;

      @WireField(
          adapter = "fm.awa.data.proto.ForYouProto$Content$LyricEngineStats#ADAPTER",
          tag = 2
      )
      public final LyricEngineStats lyricEngineStats;

      /**
       * Creates the wrapper with no unknown fields.
       */
      public ContentSingle(ObroVoProto content, LyricEngineStats lyricEngineStats) {
        this(content, lyricEngineStats, ByteString.EMPTY);
      }

      public ContentSingle(ObroVoProto content, LyricEngineStats lyricEngineStats,
          ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.content = content;
        this.lyricEngineStats = lyricEngineStats;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.content = content;
        builder.lyricEngineStats = lyricEngineStats;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Both nested values and the unknown bytes must match for equality.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ContentSingle)) return false;
        ContentSingle o = (ContentSingle) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(content, o.content)
            && Internal.equals(lyricEngineStats, o.lyricEngineStats);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (content != null ? content.hashCode() : 0);
          result = result * 37 + (lyricEngineStats != null ? lyricEngineStats.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (content != null) builder.append(", content=").append(content);
        if (lyricEngineStats != null) builder.append(", lyricEngineStats=").append(lyricEngineStats);
        return builder.replace(0, 2, "ContentSingle{").append('}').toString();
      }

      public static final ProtoAdapter<ContentSingle> ADAPTER = new ProtoAdapter_ContentSingle();

      public static final class ProtoAdapter_ContentSingle extends ProtoAdapter<ContentSingle> {
        public ProtoAdapter_ContentSingle() {
          super(FieldEncoding.LENGTH_DELIMITED, ContentSingle.class, "type.googleapis.com/proto.ForYouProto.Content.ContentSingle");
        }

        /**
         * Adds the nested sizes of content and lyricEngineStats, each with a key byte and length
         * prefix when present.
         */
        @Override
        public int encodedSize(ContentSingle value) {
          return ObroVoProto.ADAPTER.encodedSizeWithTag(1, value.content)
              + LyricEngineStats.ADAPTER.encodedSizeWithTag(2, value.lyricEngineStats)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ContentSingle value) throws IOException {
          ObroVoProto.ADAPTER.encodeWithTag(writer, 1, value.content);
          LyricEngineStats.ADAPTER.encodeWithTag(writer, 2, value.lyricEngineStats);
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Tag 1 goes to ObroVoProto's adapter and tag 2 to LyricEngineStats'; other tags are kept
         * as unknown.
         */
        @Override
        public ContentSingle decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.content(ObroVoProto.ADAPTER.decode(reader)); break;
              case 2: builder.lyricEngineStats(LyricEngineStats.ADAPTER.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Redacts both nested values through their own adapters when present and drops the unknown
         * fields.
         */
        @Override
        public ContentSingle redact(ContentSingle value) {
          Builder builder = value.newBuilder();
          if (builder.content != null) builder.content = ObroVoProto.ADAPTER.redact(builder.content);
          if (builder.lyricEngineStats != null) builder.lyricEngineStats = LyricEngineStats.ADAPTER.redact(builder.lyricEngineStats);
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      public static final class Builder extends Message.Builder<ContentSingle, ContentSingle.Builder> {
        public ObroVoProto content;

        public LyricEngineStats lyricEngineStats;

        public Builder() {
        }

        public Builder content(ObroVoProto content) {
          this.content = content;
          return this;
        }

        public Builder lyricEngineStats(LyricEngineStats lyricEngineStats) {
          this.lyricEngineStats = lyricEngineStats;
          return this;
        }

        @Override
        public ContentSingle build() {
          return new ContentSingle(content, lyricEngineStats, super.buildUnknownFields());
        }
      }
    }

    /**
     * List payload: its own type enum, an ordered list of Row ids and an optional deepLink string.
     */
    public static final class ContentMultiple extends Message<ContentMultiple, ContentMultiple.Builder> {
      private static final long serialVersionUID = 0L;

      /**
       * Refers to ContentMultiple.Type, a different enum from Content.Type; the two number their
       * constants differently, PLAYLIST being 1 here and 2 there, so numbers must never be carried
       * from one to the other.
       */
      public static final Type DEFAULT_TYPE = Type.UNKNOWN;

      public static final String DEFAULT_DEEPLINK = "";

      @WireField(
          adapter = "fm.awa.data.proto.ForYouProto$Content$ContentMultiple$Type#ADAPTER",
          tag = 1
      )
      public final Type type;

      /**
       * Repeated field: each Row is its own tag-2 record, and decode appends them in the order
       * read.
       */
      @WireField(
          adapter = "fm.awa.data.proto.ForYouProto$Content$ContentMultiple$Row#ADAPTER",
          label = WireField.Label.REPEATED,
          tag = 2
      )
      public final List<Row> rows;

      @WireField(
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          tag = 3
      )
      public final String deepLink;

      public ContentMultiple(Type type, List<Row> rows, String deepLink) {
        this(type, rows, deepLink, ByteString.EMPTY);
      }

      public ContentMultiple(Type type, List<Row> rows, String deepLink, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        // As with the top-level lists, the stored list is an unmodifiable copy and a null list or
        // null element is rejected.
        this.rows = Internal.immutableCopyOf("rows", rows);
        this.deepLink = deepLink;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        // Gives the builder a mutable copy, so adding rows there leaves this message's list
        // unchanged.
        builder.rows = Internal.copyOf(rows);
        builder.deepLink = deepLink;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * rows is never null, so it is compared directly, while type and deepLink use the
       * null-accepting Internal.equals.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ContentMultiple)) return false;
        ContentMultiple o = (ContentMultiple) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(type, o.type)
            && rows.equals(o.rows)
            && Internal.equals(deepLink, o.deepLink);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (type != null ? type.hashCode() : 0);
          result = result * 37 + rows.hashCode();
          result = result * 37 + (deepLink != null ? deepLink.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      /**
       * Rows are printed only when the list is non-empty; deepLink is sanitized.
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (type != null) builder.append(", type=").append(type);
        if (!rows.isEmpty()) builder.append(", rows=").append(rows);
        if (deepLink != null) builder.append(", deepLink=").append(Internal.sanitize(deepLink));
        return builder.replace(0, 2, "ContentMultiple{").append('}').toString();
      }

      public static final ProtoAdapter<ContentMultiple> ADAPTER = new ProtoAdapter_ContentMultiple();

      public static final class ProtoAdapter_ContentMultiple extends ProtoAdapter<ContentMultiple> {
        public ProtoAdapter_ContentMultiple() {
          super(FieldEncoding.LENGTH_DELIMITED, ContentMultiple.class, "type.googleapis.com/proto.ForYouProto.Content.ContentMultiple");
        }

        /**
         * Three rows with 2-byte ASCII ids add 3 × (1 key + 1 length + 4-byte Row body) = 18
         * bytes, each Row body being its own key, length and 2 id bytes.
         */
        @Override
        public int encodedSize(ContentMultiple value) {
          return Type.ADAPTER.encodedSizeWithTag(1, value.type)
              + Row.ADAPTER.asRepeated().encodedSizeWithTag(2, value.rows)
              + ProtoAdapter.STRING.encodedSizeWithTag(3, value.deepLink)
              + value.unknownFields().size();
        }

        /**
         * Writes type, then one record per row in list order, then deepLink and the unknown bytes.
         */
        @Override
        public void encode(ProtoWriter writer, ContentMultiple value) throws IOException {
          Type.ADAPTER.encodeWithTag(writer, 1, value.type);
          Row.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.rows);
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.deepLink);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public ContentMultiple decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: {
                try {
                  // Same handling as in Content.decode: a number with no constant is kept as an
                  // unknown varint under tag 1, and type is left as it was.
                  builder.type(Type.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
              }
              // Each tag-2 record appends one Row to the builder's list, which the Builder
              // constructor created empty.
              case 2: builder.rows.add(Row.ADAPTER.decode(reader)); break;
              case 3: builder.deepLink(ProtoAdapter.STRING.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Redacts every row in the builder's own copy of the list, keeps type and deepLink, and
         * drops the unknown fields.
         */
        @Override
        public ContentMultiple redact(ContentMultiple value) {
          Builder builder = value.newBuilder();
          Internal.redactElements(builder.rows, Row.ADAPTER);
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * The wire numbers are the values passed to the constructors and returned by getValue; they
       * happen to follow declaration order, but encoding uses the number, so reordering the
       * constants would not change what is written.
       */
      public enum Type implements WireEnum {
        UNKNOWN(0),

        PLAYLIST(1),

        ARTIST(2),

        ALBUM(3),

        TRACK(4);

        @Override public int getValue() {
          return value;
        }

        /**
         * Returns null for any number without a constant, such as 7; the enum adapter turns that
         * null into the EnumConstantNotFoundException that decode catches.
         */
        public static Type fromValue(int value) {
          switch (value) {
            case 0: return UNKNOWN;
            case 1: return PLAYLIST;
            case 2: return ARTIST;
            case 3: return ALBUM;
            case 4: return TRACK;
            default: return null;
          }
        }

        public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

        private final int value;

        private Type(int value) {
          this.value = value;
        }

        /**
         * Connects Wire's enum adapter to fromValue for reading; writing goes through getValue.
         */
        public static final class ProtoAdapter_Type extends EnumAdapter<Type> {
          public ProtoAdapter_Type() {
            super(Type.class);
          }

          @Override
          public Type fromValue(int value) {
            return Type.fromValue(value);
          }
        }
      }

      /**
       * Holds a single optional id under tag 1.
       */
      public static final class Row extends Message<Row, Row.Builder> {
        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_ID = "";

        @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
        )
        public final String id;

        /**
         * Creates a row with no unknown fields; a null id means the field is absent.
         */
        public Row(String id) {
          this(id, ByteString.EMPTY);
        }

        public Row(String id, ByteString unknownFields) {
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

        /**
         * Equal when id and the unknown bytes both match.
         */
        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (!(other instanceof Row)) return false;
          Row o = (Row) other;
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
          if (id != null) builder.append(", id=").append(Internal.sanitize(id));
          return builder.replace(0, 2, "Row{").append('}').toString();
        }

        public static final ProtoAdapter<Row> ADAPTER = new ProtoAdapter_Row();

        public static final class ProtoAdapter_Row extends ProtoAdapter<Row> {
          public ProtoAdapter_Row() {
            super(FieldEncoding.LENGTH_DELIMITED, Row.class, "type.googleapis.com/proto.ForYouProto.Content.ContentMultiple.Row");
          }

          /**
           * A null id adds nothing; otherwise the size is 1 key byte, the length varint and the
           * UTF-8 bytes of the id.
           */
          @Override
          public int encodedSize(Row value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                + value.unknownFields().size();
          }

          @Override
          public void encode(ProtoWriter writer, Row value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            writer.writeBytes(value.unknownFields());
          }

          /**
           * Only tag 1 is read as id; everything else is kept as unknown.
           */
          @Override
          public Row decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
              switch (tag) {
                case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                default: {
                  reader.readUnknownField(tag);
                }
              }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
          }

          /**
           * Keeps id and drops only the unknown fields.
           */
          @Override
          public Row redact(Row value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
          }
        }

        public static final class Builder extends Message.Builder<Row, Builder> {
          public String id;

          public Builder() {
          }

          public Builder id(String id) {
            this.id = id;
            return this;
          }

          @Override
          public Row build() {
            return new Row(id, super.buildUnknownFields());
          }
        }
      }

      /**
       * Rows start as an empty mutable list so decode can append to it directly.
       */
      public static final class Builder extends Message.Builder<ContentMultiple, Builder> {
        public Type type;

        public List<Row> rows;

        public String deepLink;

        public Builder() {
          rows = Internal.newMutableList();
        }

        public Builder type(Type type) {
          this.type = type;
          return this;
        }

        /**
         * Rejects a list containing null but keeps the caller's list itself, so changes made to it
         * before build() are seen by build().
         */
        public Builder rows(List<Row> rows) {
          Internal.checkElementsNotNull(rows);
          this.rows = rows;
          return this;
        }

        public Builder deepLink(String deepLink) {
          this.deepLink = deepLink;
          return this;
        }

        /**
         * The ContentMultiple constructor copies rows, so the built message no longer depends on
         * this builder's list.
         */
        @Override
        public ContentMultiple build() {
          return new ContentMultiple(type, rows, deepLink, super.buildUnknownFields());
        }
      }
    }

    /**
     * Twelve constants numbered 0 to 11. Decoding does not check them against the payload that is
     * set, so a TRACK type arriving with a playlists payload is kept exactly as received.
     */
    public enum Type implements WireEnum {
      UNKNOWN(0),

      NOTIFICATION(1),

      PLAYLIST(2),

      ARTIST(3),

      ALBUM(4),

      TRACK(5),

      TRACK_GALLERY(6),

      PLAYLIST_LIST(7),

      ARTIST_LIST(8),

      ALBUM_LIST(9),

      TRACK_LIST(10),

      LYRIC_ENGINE(11);

      @Override public int getValue() {
        return value;
      }

      /**
       * Returns null for any number outside 0 to 11, which the enum adapter reports as
       * EnumConstantNotFoundException and Content's decode then keeps as an unknown field.
       */
      public static Type fromValue(int value) {
        switch (value) {
          case 0: return UNKNOWN;
          case 1: return NOTIFICATION;
          case 2: return PLAYLIST;
          case 3: return ARTIST;
          case 4: return ALBUM;
          case 5: return TRACK;
          case 6: return TRACK_GALLERY;
          case 7: return PLAYLIST_LIST;
          case 8: return ARTIST_LIST;
          case 9: return ALBUM_LIST;
          case 10: return TRACK_LIST;
          case 11: return LYRIC_ENGINE;
          default: return null;
        }
      }

      public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

      private final int value;

      private Type(int value) {
        this.value = value;
      }

      /**
       * Connects Wire's enum adapter to fromValue; the number written is the one getValue returns.
       */
      public static final class ProtoAdapter_Type extends EnumAdapter<Type> {
        public ProtoAdapter_Type() {
          super(Type.class);
        }

        @Override
        public Type fromValue(int value) {
          return Type.fromValue(value);
        }
      }
    }

    /**
     * type, reason and id are independent, while the ten payload fields behave as a single slot
     * when set through their setters.
     */
    public static final class Builder extends Message.Builder<Content, Builder> {
      public Type type;

      public ForYouReason reason;

      public String id;

      public Notification notification;

      public ContentSingle playlist;

      public ContentSingle artist;

      public ContentSingle album;

      public ContentSingle track;

      public ContentSingle trackGallery;

      public ContentMultiple playlists;

      public ContentMultiple artists;

      public ContentMultiple albums;

      public ContentMultiple tracks;

      public Builder() {
      }

      public Builder type(Type type) {
        this.type = type;
        return this;
      }

      public Builder reason(ForYouReason reason) {
        this.reason = reason;
        return this;
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      // Each payload setter clears the other payload fields, keeping at most one set.
      public Builder notification(Notification notification) {
        // Passing null clears every payload, leaving the content with none set.
        this.notification = notification;
        this.playlist = null;
        this.artist = null;
        this.album = null;
        this.track = null;
        this.trackGallery = null;
        this.playlists = null;
        this.artists = null;
        this.albums = null;
        this.tracks = null;
        return this;
      }

      public Builder playlist(ContentSingle playlist) {
        this.playlist = playlist;
        this.notification = null;
        this.artist = null;
        this.album = null;
        this.track = null;
        this.trackGallery = null;
        this.playlists = null;
        this.artists = null;
        this.albums = null;
        this.tracks = null;
        return this;
      }

      public Builder artist(ContentSingle artist) {
        this.artist = artist;
        this.notification = null;
        this.playlist = null;
        this.album = null;
        this.track = null;
        this.trackGallery = null;
        this.playlists = null;
        this.artists = null;
        this.albums = null;
        this.tracks = null;
        return this;
      }

      public Builder album(ContentSingle album) {
        this.album = album;
        this.notification = null;
        this.playlist = null;
        this.artist = null;
        this.track = null;
        this.trackGallery = null;
        this.playlists = null;
        this.artists = null;
        this.albums = null;
        this.tracks = null;
        return this;
      }

      public Builder track(ContentSingle track) {
        this.track = track;
        this.notification = null;
        this.playlist = null;
        this.artist = null;
        this.album = null;
        this.trackGallery = null;
        this.playlists = null;
        this.artists = null;
        this.albums = null;
        this.tracks = null;
        return this;
      }

      public Builder trackGallery(ContentSingle trackGallery) {
        this.trackGallery = trackGallery;
        this.notification = null;
        this.playlist = null;
        this.artist = null;
        this.album = null;
        this.track = null;
        this.playlists = null;
        this.artists = null;
        this.albums = null;
        this.tracks = null;
        return this;
      }

      public Builder playlists(ContentMultiple playlists) {
        this.playlists = playlists;
        this.notification = null;
        this.playlist = null;
        this.artist = null;
        this.album = null;
        this.track = null;
        this.trackGallery = null;
        this.artists = null;
        this.albums = null;
        this.tracks = null;
        return this;
      }

      public Builder artists(ContentMultiple artists) {
        this.artists = artists;
        this.notification = null;
        this.playlist = null;
        this.artist = null;
        this.album = null;
        this.track = null;
        this.trackGallery = null;
        this.playlists = null;
        this.albums = null;
        this.tracks = null;
        return this;
      }

      public Builder albums(ContentMultiple albums) {
        this.albums = albums;
        this.notification = null;
        this.playlist = null;
        this.artist = null;
        this.album = null;
        this.track = null;
        this.trackGallery = null;
        this.playlists = null;
        this.artists = null;
        this.tracks = null;
        return this;
      }

      public Builder tracks(ContentMultiple tracks) {
        this.tracks = tracks;
        this.notification = null;
        this.playlist = null;
        this.artist = null;
        this.album = null;
        this.track = null;
        this.trackGallery = null;
        this.playlists = null;
        this.artists = null;
        this.albums = null;
        return this;
      }

      /**
       * The Content constructor still counts the payloads, which only matters if payload fields
       * were assigned directly rather than through the setters.
       */
      @Override
      public Content build() {
        return new Content(type, reason, id, notification, playlist, artist, album, track, trackGallery, playlists, artists, albums, tracks, super.buildUnknownFields());
      }
    }
  }
}
