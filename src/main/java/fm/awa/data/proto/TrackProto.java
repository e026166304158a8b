/*
 * Defines an immutable track message with twenty optional fields that can be turned into protobuf
 * bytes and back. Scalar fields use the library's string, int32, int64 and bool adapters, and
 * nested messages use the ADAPTER of their own class. Values are collected in the mutable Builder
 * and frozen by build(), which hands them to the TrackProto constructor together with any unknown
 * fields. ProtoAdapter_TrackProto sizes, writes, reads and redacts instances field by field in tag
 * order 1 to 20. equals, hashCode and toString treat a null field as absent and include the
 * unknown fields where noted.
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


/**
 * Every field is a boxed or message reference that may be null; null means the field was not set
 * or was absent on the wire, and the code never swaps it for the DEFAULT_ constants.
 */
public final class TrackProto extends Message<TrackProto, TrackProto.Builder> {
  /**
   * Shared adapter instance passed to the superclass by every constructor call and named by nested
   * adapters of other messages; it is stateless, so one copy serves all threads.
   */
  public static final ProtoAdapter<TrackProto> ADAPTER = new ProtoAdapter_TrackProto();

  /**
   * Message is serializable, so this fixed value keeps the serialized class identity stable across
   * builds of the same class.
   */
  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants hold the protobuf zero value for each scalar field; nothing in this
   * class reads them, so callers who want a non-null value must use them on their own, e.g. a null
   * trackNumber read as DEFAULT_TRACKNUMBER gives 0.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_ARTISTID = "";

  public static final String DEFAULT_ALBUMID = "";

  public static final Integer DEFAULT_TRACKNUMBER = 0;

  public static final Integer DEFAULT_PLAYBACKTIME = 0;

  public static final String DEFAULT_DISTRIBUTORID = "";

  public static final Long DEFAULT_CACHEDAT = 0L;

  public static final Long DEFAULT_RELEASEDAT = 0L;

  public static final Long DEFAULT_UPDATEDAT = 0L;

  public static final Boolean DEFAULT_ISAVAILABLE = false;

  public static final Boolean DEFAULT_ISDELETED = false;

  public static final String DEFAULT_ISRC = "";

  public static final Long DEFAULT_PLAYBACKTIMEMICROS = 0L;

  public static final Boolean DEFAULT_ISEXPLICIT = false;

  /**
   * The tag number in each annotation is the field's identity on the wire and must match the
   * numbers used in the adapter's encode and decode switch; changing one without the other breaks
   * reading of old data.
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
  public final String name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String artistId;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String albumId;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer trackNumber;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer playbackTime;

  /**
   * Nested message fields are encoded as length-delimited sub-messages using the named class's
   * ADAPTER.
   */
  @WireField(
      tag = 7,
      adapter = "fm.awa.data.proto.TrackStatProto#ADAPTER"
  )
  public final TrackStatProto stat;

  @WireField(
      tag = 8,
      adapter = "fm.awa.data.proto.TrackConditionsProto#ADAPTER"
  )
  public final TrackConditionsProto conditions;

  @WireField(
      tag = 9,
      adapter = "fm.awa.data.proto.TrackPlaybackRangesProto#ADAPTER"
  )
  public final TrackPlaybackRangesProto playbackRanges;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String distributorId;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long cachedAt;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long releasedAt;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long updatedAt;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isAvailable;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isDeleted;

  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String isrc;

  @WireField(
      tag = 17,
      adapter = "fm.awa.data.proto.TrackAuthorProto#ADAPTER"
  )
  public final TrackAuthorProto author;

  @WireField(
      tag = 18,
      adapter = "fm.awa.data.proto.DistributorProto#ADAPTER"
  )
  public final DistributorProto distributor;

  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long playbackTimeMicros;

  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isExplicit;

  /**
   * Copies each builder value as-is, with no null checks or defaults, so a field left unset on the
   * builder stays null here.
   */
  public TrackProto(Builder builder, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown field bytes, which later feed equals,
    // hashCode, encode and newBuilder.
    super(ADAPTER, unknownFields);
    this.id = builder.id;
    this.name = builder.name;
    this.artistId = builder.artistId;
    this.albumId = builder.albumId;
    this.trackNumber = builder.trackNumber;
    this.playbackTime = builder.playbackTime;
    this.stat = builder.stat;
    this.conditions = builder.conditions;
    this.playbackRanges = builder.playbackRanges;
    this.distributorId = builder.distributorId;
    this.cachedAt = builder.cachedAt;
    this.releasedAt = builder.releasedAt;
    this.updatedAt = builder.updatedAt;
    this.isAvailable = builder.isAvailable;
    this.isDeleted = builder.isDeleted;
    this.isrc = builder.isrc;
    this.author = builder.author;
    this.distributor = builder.distributor;
    this.playbackTimeMicros = builder.playbackTimeMicros;
    this.isExplicit = builder.isExplicit;
  }

  @Override
  public boolean equals(Object other) {
    // Identity short-circuit avoids comparing twenty fields against the same object.
    if (other == this) return true;
    // instanceof also rejects null, so equals(null) returns false.
    if (!(other instanceof TrackProto)) return false;
    TrackProto o = (TrackProto) other;
    // Unknown fields are compared first, so two messages with identical known fields but different
    // preserved unknown bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(artistId, o.artistId)
        && Internal.equals(albumId, o.albumId)
        && Internal.equals(trackNumber, o.trackNumber)
        && Internal.equals(playbackTime, o.playbackTime)
        && Internal.equals(stat, o.stat)
        && Internal.equals(conditions, o.conditions)
        && Internal.equals(playbackRanges, o.playbackRanges)
        && Internal.equals(distributorId, o.distributorId)
        && Internal.equals(cachedAt, o.cachedAt)
        && Internal.equals(releasedAt, o.releasedAt)
        && Internal.equals(updatedAt, o.updatedAt)
        && Internal.equals(isAvailable, o.isAvailable)
        && Internal.equals(isDeleted, o.isDeleted)
        && Internal.equals(isrc, o.isrc)
        && Internal.equals(author, o.author)
        && Internal.equals(distributor, o.distributor)
        && Internal.equals(playbackTimeMicros, o.playbackTimeMicros)
        && Internal.equals(isExplicit, o.isExplicit);
  }

  @Override
  public int hashCode() {
    // hashCode is the superclass's cached value; 0 means not yet computed, so a message whose real
    // hash is 0 recomputes on every call.
    int result = hashCode;
    if (result == 0) {
      // Seeding with the unknown fields keeps hashCode consistent with equals, which also compares
      // them.
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0; with
      // an unknown-field hash of 0 and id "a", the result after this line is 97, and later steps
      // may overflow and wrap as int arithmetic does.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (artistId != null ? artistId.hashCode() : 0);
      result = result * 37 + (albumId != null ? albumId.hashCode() : 0);
      result = result * 37 + (trackNumber != null ? trackNumber.hashCode() : 0);
      result = result * 37 + (playbackTime != null ? playbackTime.hashCode() : 0);
      result = result * 37 + (stat != null ? stat.hashCode() : 0);
      result = result * 37 + (conditions != null ? conditions.hashCode() : 0);
      result = result * 37 + (playbackRanges != null ? playbackRanges.hashCode() : 0);
      result = result * 37 + (distributorId != null ? distributorId.hashCode() : 0);
      result = result * 37 + (cachedAt != null ? cachedAt.hashCode() : 0);
      result = result * 37 + (releasedAt != null ? releasedAt.hashCode() : 0);
      result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
      result = result * 37 + (isAvailable != null ? isAvailable.hashCode() : 0);
      result = result * 37 + (isDeleted != null ? isDeleted.hashCode() : 0);
      result = result * 37 + (isrc != null ? isrc.hashCode() : 0);
      result = result * 37 + (author != null ? author.hashCode() : 0);
      result = result * 37 + (distributor != null ? distributor.hashCode() : 0);
      result = result * 37 + (playbackTimeMicros != null ? playbackTimeMicros.hashCode() : 0);
      result = result * 37 + (isExplicit != null ? isExplicit.hashCode() : 0);
      // Storing the result is safe to repeat from several threads because every thread computes
      // the same value from immutable fields.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field appends ", name=value", so the first two characters are always a spare
    // separator that the last line removes.
    StringBuilder builder = new StringBuilder();
    // String values are passed through Internal.sanitize so that delimiters inside them are
    // escaped in the printed form; numbers and nested messages are appended directly.
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (name != null) builder.append(", name=").append(Internal.sanitize(name));
    if (artistId != null) builder.append(", artistId=").append(Internal.sanitize(artistId));
    if (albumId != null) builder.append(", albumId=").append(Internal.sanitize(albumId));
    if (trackNumber != null) builder.append(", trackNumber=").append(trackNumber);
    if (playbackTime != null) builder.append(", playbackTime=").append(playbackTime);
    if (stat != null) builder.append(", stat=").append(stat);
    if (conditions != null) builder.append(", conditions=").append(conditions);
    if (playbackRanges != null) builder.append(", playbackRanges=").append(playbackRanges);
    if (distributorId != null) builder.append(", distributorId=").append(Internal.sanitize(distributorId));
    if (cachedAt != null) builder.append(", cachedAt=").append(cachedAt);
    if (releasedAt != null) builder.append(", releasedAt=").append(releasedAt);
    if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
    if (isAvailable != null) builder.append(", isAvailable=").append(isAvailable);
    if (isDeleted != null) builder.append(", isDeleted=").append(isDeleted);
    if (isrc != null) builder.append(", isrc=").append(Internal.sanitize(isrc));
    if (author != null) builder.append(", author=").append(author);
    if (distributor != null) builder.append(", distributor=").append(distributor);
    if (playbackTimeMicros != null) builder.append(", playbackTimeMicros=").append(playbackTimeMicros);
    if (isExplicit != null) builder.append(", isExplicit=").append(isExplicit);
    // Replacing characters 0 to 2 swaps the leading ", " for the class name; when no field is set
    // the buffer is empty, replace clamps the end to 0, and the result is "TrackProto{}".
    return builder.replace(0, 2, "TrackProto{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    // Builds a fresh mutable copy holding the same references, so editing the builder never
    // changes this message.
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.artistId = artistId;
    builder.albumId = albumId;
    builder.trackNumber = trackNumber;
    builder.playbackTime = playbackTime;
    builder.stat = stat;
    builder.conditions = conditions;
    builder.playbackRanges = playbackRanges;
    builder.distributorId = distributorId;
    builder.cachedAt = cachedAt;
    builder.releasedAt = releasedAt;
    builder.updatedAt = updatedAt;
    builder.isAvailable = isAvailable;
    builder.isDeleted = isDeleted;
    builder.isrc = isrc;
    builder.author = author;
    builder.distributor = distributor;
    builder.playbackTimeMicros = playbackTimeMicros;
    builder.isExplicit = isExplicit;
    // Carrying the unknown fields over means a message rebuilt from this builder re-encodes bytes
    // for tags this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Mutable and not synchronized; fields can be set directly or through the chaining setters, and
   * build() may be called more than once to make separate messages.
   */
  public static final class Builder extends Message.Builder<TrackProto, Builder> {
    /**
     * Every builder field starts null, which the adapter reads as not present and skips when
     * encoding.
     */
    public String id;

    public String name;

    public String artistId;

    public String albumId;

    public Integer trackNumber;

    public Integer playbackTime;

    public TrackStatProto stat;

    public TrackConditionsProto conditions;

    public TrackPlaybackRangesProto playbackRanges;

    public String distributorId;

    public Long cachedAt;

    public Long releasedAt;

    public Long updatedAt;

    public Boolean isAvailable;

    public Boolean isDeleted;

    public String isrc;

    public TrackAuthorProto author;

    public DistributorProto distributor;

    public Long playbackTimeMicros;

    public Boolean isExplicit;

    public Builder() {
    }

    /**
     * Each setter stores its argument without validation, accepting null to clear the field, and
     * returns this so calls can be chained.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder artistId(String artistId) {
      this.artistId = artistId;
      return this;
    }

    public Builder albumId(String albumId) {
      this.albumId = albumId;
      return this;
    }

    public Builder trackNumber(Integer trackNumber) {
      this.trackNumber = trackNumber;
      return this;
    }

    public Builder playbackTime(Integer playbackTime) {
      this.playbackTime = playbackTime;
      return this;
    }

    public Builder stat(TrackStatProto stat) {
      this.stat = stat;
      return this;
    }

    public Builder conditions(TrackConditionsProto conditions) {
      this.conditions = conditions;
      return this;
    }

    public Builder playbackRanges(TrackPlaybackRangesProto playbackRanges) {
      this.playbackRanges = playbackRanges;
      return this;
    }

    public Builder distributorId(String distributorId) {
      this.distributorId = distributorId;
      return this;
    }

    public Builder cachedAt(Long cachedAt) {
      this.cachedAt = cachedAt;
      return this;
    }

    public Builder releasedAt(Long releasedAt) {
      this.releasedAt = releasedAt;
      return this;
    }

    public Builder updatedAt(Long updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    public Builder isAvailable(Boolean isAvailable) {
      this.isAvailable = isAvailable;
      return this;
    }

    public Builder isDeleted(Boolean isDeleted) {
      this.isDeleted = isDeleted;
      return this;
    }

    public Builder isrc(String isrc) {
      this.isrc = isrc;
      return this;
    }

    public Builder author(TrackAuthorProto author) {
      this.author = author;
      return this;
    }

    public Builder distributor(DistributorProto distributor) {
      this.distributor = distributor;
      return this;
    }

    public Builder playbackTimeMicros(Long playbackTimeMicros) {
      this.playbackTimeMicros = playbackTimeMicros;
      return this;
    }

    public Builder isExplicit(Boolean isExplicit) {
      this.isExplicit = isExplicit;
      return this;
    }

    @Override
    public TrackProto build() {
      // buildUnknownFields collects the bytes added through addUnknownFields, such as those decode
      // copies from the reader or newBuilder copies from a message.
      return new TrackProto(this, buildUnknownFields());
    }
  }

  /**
   * Converts between TrackProto and the protobuf wire format; encode must write exactly the number
   * of bytes encodedSize reports, since enclosing messages write that number as a length prefix.
   */
  public static final class ProtoAdapter_TrackProto extends ProtoAdapter<TrackProto> {
    public ProtoAdapter_TrackProto() {
      // LENGTH_DELIMITED makes this message appear as a length-prefixed field when nested inside
      // another message; the string names the message type.
      super(FieldEncoding.LENGTH_DELIMITED, TrackProto.class, "type.googleapis.com/proto.TrackProto");
    }

    @Override
    public int encodedSize(TrackProto value) {
      // encodedSizeWithTag returns 0 for a null value, so absent fields cost nothing; for example
      // trackNumber 3 costs 2 bytes, one for the key of tag 5 and one for the varint, while a
      // negative int32 takes the full 10-byte varint plus its key.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.artistId)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.albumId)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.trackNumber)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.playbackTime)
          + TrackStatProto.ADAPTER.encodedSizeWithTag(7, value.stat)
          + TrackConditionsProto.ADAPTER.encodedSizeWithTag(8, value.conditions)
          + TrackPlaybackRangesProto.ADAPTER.encodedSizeWithTag(9, value.playbackRanges)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.distributorId)
          + ProtoAdapter.INT64.encodedSizeWithTag(11, value.cachedAt)
          + ProtoAdapter.INT64.encodedSizeWithTag(12, value.releasedAt)
          + ProtoAdapter.INT64.encodedSizeWithTag(13, value.updatedAt)
          + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.isAvailable)
          + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.isDeleted)
          + ProtoAdapter.STRING.encodedSizeWithTag(16, value.isrc)
          + TrackAuthorProto.ADAPTER.encodedSizeWithTag(17, value.author)
          + DistributorProto.ADAPTER.encodedSizeWithTag(18, value.distributor)
          + ProtoAdapter.INT64.encodedSizeWithTag(19, value.playbackTimeMicros)
          + ProtoAdapter.BOOL.encodedSizeWithTag(20, value.isExplicit)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TrackProto value) throws IOException {
      // Fields are written in ascending tag order, and each encodeWithTag call writes nothing when
      // its value is null.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.artistId);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.albumId);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.trackNumber);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.playbackTime);
      TrackStatProto.ADAPTER.encodeWithTag(writer, 7, value.stat);
      TrackConditionsProto.ADAPTER.encodeWithTag(writer, 8, value.conditions);
      TrackPlaybackRangesProto.ADAPTER.encodeWithTag(writer, 9, value.playbackRanges);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.distributorId);
      ProtoAdapter.INT64.encodeWithTag(writer, 11, value.cachedAt);
      ProtoAdapter.INT64.encodeWithTag(writer, 12, value.releasedAt);
      ProtoAdapter.INT64.encodeWithTag(writer, 13, value.updatedAt);
      ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.isAvailable);
      ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.isDeleted);
      ProtoAdapter.STRING.encodeWithTag(writer, 16, value.isrc);
      TrackAuthorProto.ADAPTER.encodeWithTag(writer, 17, value.author);
      DistributorProto.ADAPTER.encodeWithTag(writer, 18, value.distributor);
      ProtoAdapter.INT64.encodeWithTag(writer, 19, value.playbackTimeMicros);
      ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.isExplicit);
      // Unknown fields are appended raw after all known fields, so tags from newer schemas survive
      // a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TrackProto decode(ProtoReader reader) throws IOException {
      // Decoding fills a fresh builder, so fields missing from the input stay null rather than
      // taking their defaults.
      Builder builder = new Builder();
      // The token marks where this message's bytes start and must be handed back to
      // endMessageAndGetUnknownFields to close the same message.
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes of this message are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Fields may appear in any order; if a tag repeats, the later value replaces the earlier
        // one, including for nested message fields.
        switch (tag) {
          // Each case reads exactly one value of the type its tag declares, keeping the reader
          // aligned on the next field's key.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.artistId(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.albumId(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.trackNumber(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.playbackTime(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.stat(TrackStatProto.ADAPTER.decode(reader)); break;
          case 8: builder.conditions(TrackConditionsProto.ADAPTER.decode(reader)); break;
          case 9: builder.playbackRanges(TrackPlaybackRangesProto.ADAPTER.decode(reader)); break;
          case 10: builder.distributorId(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.cachedAt(ProtoAdapter.INT64.decode(reader)); break;
          case 12: builder.releasedAt(ProtoAdapter.INT64.decode(reader)); break;
          case 13: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
          case 14: builder.isAvailable(ProtoAdapter.BOOL.decode(reader)); break;
          case 15: builder.isDeleted(ProtoAdapter.BOOL.decode(reader)); break;
          case 16: builder.isrc(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.author(TrackAuthorProto.ADAPTER.decode(reader)); break;
          case 18: builder.distributor(DistributorProto.ADAPTER.decode(reader)); break;
          case 19: builder.playbackTimeMicros(ProtoAdapter.INT64.decode(reader)); break;
          case 20: builder.isExplicit(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Tags without a case are skipped past and held by the reader instead of failing, so
            // unknown data is kept for later use.
            reader.readUnknownField(tag);
          }
        }
      }
      // Closing the message returns the skipped fields gathered since beginMessage, which the
      // builder stores so re-encoding writes them back.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TrackProto redact(TrackProto value) {
      // Starts from a copy, so the message passed in is left unchanged.
      Builder builder = value.newBuilder();
      // No field of this class is marked redacted, so only nested messages are passed through
      // their own adapters' redact, and null ones are skipped.
      if (builder.stat != null) builder.stat = TrackStatProto.ADAPTER.redact(builder.stat);
      if (builder.conditions != null) builder.conditions = TrackConditionsProto.ADAPTER.redact(builder.conditions);
      if (builder.playbackRanges != null) builder.playbackRanges = TrackPlaybackRangesProto.ADAPTER.redact(builder.playbackRanges);
      if (builder.author != null) builder.author = TrackAuthorProto.ADAPTER.redact(builder.author);
      if (builder.distributor != null) builder.distributor = DistributorProto.ADAPTER.redact(builder.distributor);
      // Unknown fields are dropped because their contents cannot be checked for values that need
      // redacting.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
