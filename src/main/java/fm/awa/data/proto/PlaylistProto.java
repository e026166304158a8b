/*
 * Holds one playlist as an immutable protobuf message with 21 numbered fields and converts it to
 * and from wire bytes. Decoding goes through ProtoAdapter_PlaylistProto.decode, which reads each
 * tag into a mutable Builder, keeps unrecognised tags as raw bytes, and calls build() to copy
 * everything into a new PlaylistProto. newBuilder() goes the other way: it copies a message's
 * fields and unknown bytes back into a Builder so the message can be edited and rebuilt. equals,
 * hashCode and toString treat a null scalar or nested message as absent. They rely on the
 * constructor's guarantee that the two list fields are never null.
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

public final class PlaylistProto extends Message<PlaylistProto, PlaylistProto.Builder> {
  /**
   * The constructor hands this single codec instance to Message, and the field annotations below
   * name other messages' codecs by the same "Class#ADAPTER" form.
   */
  public static final ProtoAdapter<PlaylistProto> ADAPTER = new ProtoAdapter_PlaylistProto();

  private static final long serialVersionUID = 0L;

  /**
   * An absent field stays null in the message. Neither the Builder nor decode fills in these
   * DEFAULT_ constants, so code that wants a zero value must substitute it itself.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_MOOD = "";

  public static final Integer DEFAULT_PLAYBACKTIME = 0;

  public static final Integer DEFAULT_THUMBNAILTYPE = 0;

  public static final Long DEFAULT_PUBLISHEDAT = 0L;

  public static final Boolean DEFAULT_ISESSENTIAL = false;

  public static final Long DEFAULT_CREATEDAT = 0L;

  public static final Long DEFAULT_UPDATEDAT = 0L;

  public static final Long DEFAULT_CACHEDAT = 0L;

  public static final Boolean DEFAULT_ISPUBLIC = false;

  public static final Boolean DEFAULT_ISDELETED = false;

  public static final Boolean DEFAULT_ISUNLIMITED = false;

  public static final Boolean DEFAULT_ISRANKING = false;

  public static final Long DEFAULT_VERSION = 0L;

  /**
   * The tag number, not the field name or position, identifies the value on the wire. Changing a
   * tag makes previously encoded bytes decode into the wrong field or into unknown fields.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String name;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String description;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String userId;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String mood;

  /**
   * INT32 is a varint on the wire, so a negative playbackTime is sign-extended and always takes
   * ten bytes.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 6
  )
  public final Integer playbackTime;

  /**
   * Repeated: each element is written as its own tag-7 record, and decode appends one element per
   * record it meets.
   */
  @WireField(
      adapter = "fm.awa.data.proto.PlaylistTrackProto#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 7
  )
  public final List<PlaylistTrackProto> tracks;

  /**
   * Singular nested message. If tag 8 appears twice in the input, decode keeps only the later
   * value because the setter overwrites rather than merges.
   */
  @WireField(
      adapter = "fm.awa.data.proto.PlaylistStatProto#ADAPTER",
      tag = 8
  )
  public final PlaylistStatProto stat;

  @WireField(
      adapter = "fm.awa.data.proto.PlaylistThumbnailProto#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 9
  )
  public final List<PlaylistThumbnailProto> thumbnails;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 10
  )
  public final Integer thumbnailType;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      tag = 11
  )
  public final Long publishedAt;

  /**
   * A null Boolean is skipped when encoding, while an explicit false is still written. Null and
   * false therefore stay distinguishable after a round trip.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 12
  )
  public final Boolean isEssential;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      tag = 13
  )
  public final Long createdAt;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      tag = 14
  )
  public final Long updatedAt;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      tag = 15
  )
  public final Long cachedAt;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 16
  )
  public final Boolean isPublic;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 17
  )
  public final Boolean isDeleted;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 18
  )
  public final Boolean isUnlimited;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 19
  )
  public final Boolean isRanking;

  @WireField(
      adapter = "fm.awa.data.proto.PlaylistImageProto#ADAPTER",
      tag = 20
  )
  public final PlaylistImageProto image;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      tag = 21
  )
  public final Long version;

  /**
   * Both lists pass through immutableCopyOf, so later changes to the Builder or to a list given to
   * its setters cannot alter this message. A null list or a null element fails here, and the error
   * text names the field.
   */
  public PlaylistProto(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = builder.id;
    this.name = builder.name;
    this.description = builder.description;
    this.userId = builder.userId;
    this.mood = builder.mood;
    this.playbackTime = builder.playbackTime;
    this.tracks = Internal.immutableCopyOf("tracks", builder.tracks);
    this.stat = builder.stat;
    this.thumbnails = Internal.immutableCopyOf("thumbnails", builder.thumbnails);
    this.thumbnailType = builder.thumbnailType;
    this.publishedAt = builder.publishedAt;
    this.isEssential = builder.isEssential;
    this.createdAt = builder.createdAt;
    this.updatedAt = builder.updatedAt;
    this.cachedAt = builder.cachedAt;
    this.isPublic = builder.isPublic;
    this.isDeleted = builder.isDeleted;
    this.isUnlimited = builder.isUnlimited;
    this.isRanking = builder.isRanking;
    this.image = builder.image;
    this.version = builder.version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PlaylistProto)) return false;
    PlaylistProto other = (PlaylistProto) o;
    // Unknown fields are compared too, so two messages with identical known fields but different
    // unrecognised bytes are unequal. The lists are compared without null checks because the
    // constructor never stores null lists.
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(id, other.id)
        && Internal.equals(name, other.name)
        && Internal.equals(description, other.description)
        && Internal.equals(userId, other.userId)
        && Internal.equals(mood, other.mood)
        && Internal.equals(playbackTime, other.playbackTime)
        && tracks.equals(other.tracks)
        && Internal.equals(stat, other.stat)
        && thumbnails.equals(other.thumbnails)
        && Internal.equals(thumbnailType, other.thumbnailType)
        && Internal.equals(publishedAt, other.publishedAt)
        && Internal.equals(isEssential, other.isEssential)
        && Internal.equals(createdAt, other.createdAt)
        && Internal.equals(updatedAt, other.updatedAt)
        && Internal.equals(cachedAt, other.cachedAt)
        && Internal.equals(isPublic, other.isPublic)
        && Internal.equals(isDeleted, other.isDeleted)
        && Internal.equals(isUnlimited, other.isUnlimited)
        && Internal.equals(isRanking, other.isRanking)
        && Internal.equals(image, other.image)
        && Internal.equals(version, other.version);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, which is sound only because every
    // field is final and the lists are immutable. A computed value of exactly 0 is
    // indistinguishable from "not yet computed" and is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step is result*37 + fieldHash, with 0 for a null field. An absent field still
      // multiplies the running value by 37: with h0 as the unknown-fields hash and only name set
      // to hash n, the result after name is (h0*37)*37 + n, then multiplied by 37 for every later
      // field.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (mood != null ? mood.hashCode() : 0);
      result = result * 37 + (playbackTime != null ? playbackTime.hashCode() : 0);
      result = result * 37 + tracks.hashCode();
      result = result * 37 + (stat != null ? stat.hashCode() : 0);
      result = result * 37 + thumbnails.hashCode();
      result = result * 37 + (thumbnailType != null ? thumbnailType.hashCode() : 0);
      result = result * 37 + (publishedAt != null ? publishedAt.hashCode() : 0);
      result = result * 37 + (isEssential != null ? isEssential.hashCode() : 0);
      result = result * 37 + (createdAt != null ? createdAt.hashCode() : 0);
      result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
      result = result * 37 + (cachedAt != null ? cachedAt.hashCode() : 0);
      result = result * 37 + (isPublic != null ? isPublic.hashCode() : 0);
      result = result * 37 + (isDeleted != null ? isDeleted.hashCode() : 0);
      result = result * 37 + (isUnlimited != null ? isUnlimited.hashCode() : 0);
      result = result * 37 + (isRanking != null ? isRanking.hashCode() : 0);
      result = result * 37 + (image != null ? image.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every present field appends ", key=value", and the final replace swaps the leading ", " for
    // "PlaylistProto{". With only id "a" set, ", id=a" becomes "PlaylistProto{id=a}". With nothing
    // set, replace clamps its end to the empty length and the result is "PlaylistProto{}".
    StringBuilder builder = new StringBuilder();
    // Only the String fields go through Internal.sanitize. Numbers, booleans, nested messages and
    // lists are appended with their own toString.
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (name != null) builder.append(", name=").append(Internal.sanitize(name));
    if (description != null) builder.append(", description=").append(Internal.sanitize(description));
    if (userId != null) builder.append(", userId=").append(Internal.sanitize(userId));
    if (mood != null) builder.append(", mood=").append(Internal.sanitize(mood));
    if (playbackTime != null) builder.append(", playbackTime=").append(playbackTime);
    if (!tracks.isEmpty()) builder.append(", tracks=").append(tracks);
    if (stat != null) builder.append(", stat=").append(stat);
    if (!thumbnails.isEmpty()) builder.append(", thumbnails=").append(thumbnails);
    if (thumbnailType != null) builder.append(", thumbnailType=").append(thumbnailType);
    if (publishedAt != null) builder.append(", publishedAt=").append(publishedAt);
    if (isEssential != null) builder.append(", isEssential=").append(isEssential);
    if (createdAt != null) builder.append(", createdAt=").append(createdAt);
    if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
    if (cachedAt != null) builder.append(", cachedAt=").append(cachedAt);
    if (isPublic != null) builder.append(", isPublic=").append(isPublic);
    if (isDeleted != null) builder.append(", isDeleted=").append(isDeleted);
    if (isUnlimited != null) builder.append(", isUnlimited=").append(isUnlimited);
    if (isRanking != null) builder.append(", isRanking=").append(isRanking);
    if (image != null) builder.append(", image=").append(image);
    if (version != null) builder.append(", version=").append(version);
    return builder.replace(0, 2, "PlaylistProto{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    // The lists are copied into fresh mutable lists because the message's own lists are immutable,
    // and decode and callers add to builder.tracks and builder.thumbnails directly. Carrying
    // unknownFields over keeps unrecognised data through an edit-and-rebuild cycle.
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.description = description;
    builder.userId = userId;
    builder.mood = mood;
    builder.playbackTime = playbackTime;
    builder.tracks = Internal.copyOf(tracks);
    builder.stat = stat;
    builder.thumbnails = Internal.copyOf(thumbnails);
    builder.thumbnailType = thumbnailType;
    builder.publishedAt = publishedAt;
    builder.isEssential = isEssential;
    builder.createdAt = createdAt;
    builder.updatedAt = updatedAt;
    builder.cachedAt = cachedAt;
    builder.isPublic = isPublic;
    builder.isDeleted = isDeleted;
    builder.isUnlimited = isUnlimited;
    builder.isRanking = isRanking;
    builder.image = image;
    builder.version = version;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Public mutable fields let decode and redact write values directly. Nothing here is validated
   * until build() hands the Builder to the PlaylistProto constructor.
   */
  public static final class Builder extends Message.Builder<PlaylistProto, Builder> {
    public String id;

    public String name;

    public String description;

    public String userId;

    public String mood;

    public Integer playbackTime;

    public List<PlaylistTrackProto> tracks;

    public PlaylistStatProto stat;

    public List<PlaylistThumbnailProto> thumbnails;

    public Integer thumbnailType;

    public Long publishedAt;

    public Boolean isEssential;

    public Long createdAt;

    public Long updatedAt;

    public Long cachedAt;

    public Boolean isPublic;

    public Boolean isDeleted;

    public Boolean isUnlimited;

    public Boolean isRanking;

    public PlaylistImageProto image;

    public Long version;

    /**
     * Both lists start empty and mutable so decode can append elements without first calling a
     * setter.
     */
    public Builder() {
      tracks = Internal.newMutableList();
      thumbnails = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder mood(String mood) {
      this.mood = mood;
      return this;
    }

    public Builder playbackTime(Integer playbackTime) {
      this.playbackTime = playbackTime;
      return this;
    }

    /**
     * The given list is stored by reference, not copied, so changes to it before build() still
     * take effect. A null list or a null element throws immediately from checkElementsNotNull.
     */
    public Builder tracks(List<PlaylistTrackProto> tracks) {
      Internal.checkElementsNotNull(tracks);
      this.tracks = tracks;
      return this;
    }

    public Builder stat(PlaylistStatProto stat) {
      this.stat = stat;
      return this;
    }

    /**
     * Same contract as tracks(): reference stored, nulls rejected at once, copy made only by
     * build().
     */
    public Builder thumbnails(List<PlaylistThumbnailProto> thumbnails) {
      Internal.checkElementsNotNull(thumbnails);
      this.thumbnails = thumbnails;
      return this;
    }

    public Builder thumbnailType(Integer thumbnailType) {
      this.thumbnailType = thumbnailType;
      return this;
    }

    public Builder publishedAt(Long publishedAt) {
      this.publishedAt = publishedAt;
      return this;
    }

    public Builder isEssential(Boolean isEssential) {
      this.isEssential = isEssential;
      return this;
    }

    public Builder createdAt(Long createdAt) {
      this.createdAt = createdAt;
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

    public Builder isPublic(Boolean isPublic) {
      this.isPublic = isPublic;
      return this;
    }

    public Builder isDeleted(Boolean isDeleted) {
      this.isDeleted = isDeleted;
      return this;
    }

    public Builder isUnlimited(Boolean isUnlimited) {
      this.isUnlimited = isUnlimited;
      return this;
    }

    public Builder isRanking(Boolean isRanking) {
      this.isRanking = isRanking;
      return this;
    }

    public Builder image(PlaylistImageProto image) {
      this.image = image;
      return this;
    }

    public Builder version(Long version) {
      this.version = version;
      return this;
    }

    /**
     * Each build() produces an independent message, so the Builder can be modified and built again
     * afterward.
     */
    @Override
    public PlaylistProto build() {
      // buildUnknownFields returns the bytes gathered through addUnknownFields, either from decode
      // or from newBuilder().
      return new PlaylistProto(this, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_PlaylistProto extends ProtoAdapter<PlaylistProto> {
    public ProtoAdapter_PlaylistProto() {
      // LENGTH_DELIMITED because the message is embedded in a parent as a length-prefixed byte
      // run. The third argument is the type URL that identifies this message type when it is
      // packed inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, PlaylistProto.class, "type.googleapis.com/proto.PlaylistProto");
    }

    @Override
    public int encodedSize(PlaylistProto value) {
      // Sums the tagged size of each field, with 0 for a null field and an empty list, plus the
      // raw unknown bytes. It must agree byte for byte with encode, because a parent's length
      // prefix for this message is taken from this value.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.description)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.userId)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.mood)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.playbackTime)
          + PlaylistTrackProto.ADAPTER.asRepeated().encodedSizeWithTag(7, value.tracks)
          + PlaylistStatProto.ADAPTER.encodedSizeWithTag(8, value.stat)
          + PlaylistThumbnailProto.ADAPTER.asRepeated().encodedSizeWithTag(9, value.thumbnails)
          + ProtoAdapter.INT32.encodedSizeWithTag(10, value.thumbnailType)
          + ProtoAdapter.INT64.encodedSizeWithTag(11, value.publishedAt)
          + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.isEssential)
          + ProtoAdapter.INT64.encodedSizeWithTag(13, value.createdAt)
          + ProtoAdapter.INT64.encodedSizeWithTag(14, value.updatedAt)
          + ProtoAdapter.INT64.encodedSizeWithTag(15, value.cachedAt)
          + ProtoAdapter.BOOL.encodedSizeWithTag(16, value.isPublic)
          + ProtoAdapter.BOOL.encodedSizeWithTag(17, value.isDeleted)
          + ProtoAdapter.BOOL.encodedSizeWithTag(18, value.isUnlimited)
          + ProtoAdapter.BOOL.encodedSizeWithTag(19, value.isRanking)
          + PlaylistImageProto.ADAPTER.encodedSizeWithTag(20, value.image)
          + ProtoAdapter.INT64.encodedSizeWithTag(21, value.version)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PlaylistProto value) throws IOException {
      // Fields are written in ascending tag order with unknown bytes appended last. A decoded
      // message whose unknown tags sat between known ones therefore re-encodes with those bytes
      // moved to the end.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.userId);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.mood);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.playbackTime);
      PlaylistTrackProto.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.tracks);
      PlaylistStatProto.ADAPTER.encodeWithTag(writer, 8, value.stat);
      PlaylistThumbnailProto.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.thumbnails);
      ProtoAdapter.INT32.encodeWithTag(writer, 10, value.thumbnailType);
      ProtoAdapter.INT64.encodeWithTag(writer, 11, value.publishedAt);
      ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.isEssential);
      ProtoAdapter.INT64.encodeWithTag(writer, 13, value.createdAt);
      ProtoAdapter.INT64.encodeWithTag(writer, 14, value.updatedAt);
      ProtoAdapter.INT64.encodeWithTag(writer, 15, value.cachedAt);
      ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.isPublic);
      ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.isDeleted);
      ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.isUnlimited);
      ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.isRanking);
      PlaylistImageProto.ADAPTER.encodeWithTag(writer, 20, value.image);
      ProtoAdapter.INT64.encodeWithTag(writer, 21, value.version);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PlaylistProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's bounds, so nextTag returns -1 at the end of this message
      // even when more of a parent's bytes follow.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.name(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            builder.description(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 4: {
            builder.userId(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 5: {
            builder.mood(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 6: {
            builder.playbackTime(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 7: {
            // Appends straight to the Builder's list, so a field repeated N times in the input
            // yields N elements in arrival order.
            builder.tracks.add(PlaylistTrackProto.ADAPTER.decode(reader));
            break;
          }
          case 8: {
            builder.stat(PlaylistStatProto.ADAPTER.decode(reader));
            break;
          }
          case 9: {
            // Same appending rule as tracks: each tag-9 record becomes one more thumbnail.
            builder.thumbnails.add(PlaylistThumbnailProto.ADAPTER.decode(reader));
            break;
          }
          case 10: {
            builder.thumbnailType(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 11: {
            builder.publishedAt(ProtoAdapter.INT64.decode(reader));
            break;
          }
          case 12: {
            builder.isEssential(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 13: {
            builder.createdAt(ProtoAdapter.INT64.decode(reader));
            break;
          }
          case 14: {
            builder.updatedAt(ProtoAdapter.INT64.decode(reader));
            break;
          }
          case 15: {
            builder.cachedAt(ProtoAdapter.INT64.decode(reader));
            break;
          }
          case 16: {
            builder.isPublic(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 17: {
            builder.isDeleted(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 18: {
            builder.isUnlimited(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 19: {
            builder.isRanking(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 20: {
            builder.image(PlaylistImageProto.ADAPTER.decode(reader));
            break;
          }
          case 21: {
            builder.version(ProtoAdapter.INT64.decode(reader));
            break;
          }
          default: {
            // Unrecognised tags are skipped but kept by the reader, so newer fields survive a
            // decode and re-encode unchanged.
            reader.readUnknownField(tag);
          }
        }
      }
      // Must run after the loop has consumed every tag. It closes the bounds opened by
      // beginMessage and returns the unknown bytes gathered during the loop.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PlaylistProto redact(PlaylistProto value) {
      // Works on a copy made by newBuilder(), so the original message is left untouched.
      Builder builder = value.newBuilder();
      // Replaces each list element in place with its own codec's redacted form. An empty list is
      // left as it is.
      Internal.redactElements(builder.tracks, PlaylistTrackProto.ADAPTER);
      // The null checks are needed because redact is only called on a present nested message; an
      // absent stat or image stays null.
      if (builder.stat != null) builder.stat = PlaylistStatProto.ADAPTER.redact(builder.stat);
      Internal.redactElements(builder.thumbnails, PlaylistThumbnailProto.ADAPTER);
      if (builder.image != null) builder.image = PlaylistImageProto.ADAPTER.redact(builder.image);
      // Unknown bytes cannot be inspected field by field, so they are dropped entirely rather than
      // passed through unredacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
