/*
 * Defines an immutable protocol buffer message for a caption, plus three nested messages for its
 * image colours, its video and its link, all built on the Wire runtime. Each message type pairs
 * final public fields with a mutable Builder and a private ProtoAdapter. The adapter's decode
 * reads tags into a Builder and calls build, newBuilder copies a message back into a Builder, and
 * encodedSize and encode walk the same tag list so that sizes and bytes agree. The parent adapter
 * hands each nested field to that field's own ADAPTER for sizing, writing, reading and redaction.
 * Fields this code does not recognise travel as raw bytes from decode through the Builder and on
 * to encode.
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

/**
 * A caption shown in a home section: text, an image and the catalogue item or link it points at, with its period.
 */
public final class ContentCaptionProto extends Message<ContentCaptionProto, ContentCaptionProto.Builder> {
  /**
   * One shared adapter is handed to the superclass by each constructor, so every instance encodes
   * and decodes through this single object.
   */
  public static final ProtoAdapter<ContentCaptionProto> ADAPTER = new ProtoAdapter_ContentCaptionProto();

  private static final long serialVersionUID = 0L;

  /**
   * Every field is a nullable boxed value. Null means the field was absent on the wire; encode and
   * toString then skip it, and hashCode counts it as zero.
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
  public final String type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userId;

  /**
   * Nested message written as a length-delimited submessage at tag 6 through Image.ADAPTER, so its
   * own unknown bytes travel inside it.
   */
  @WireField(
      tag = 6,
      adapter = "fm.awa.data.proto.ContentCaptionProto$Image#ADAPTER"
  )
  public final ContentCaptionProto.Image image;

  /**
   * The four IdProto fields at tags 7 to 10 use the same adapter and differ only by tag, so the
   * tag number alone tells decode which reference it is reading.
   */
  @WireField(
      tag = 7,
      adapter = "fm.awa.data.proto.IdProto#ADAPTER"
  )
  public final IdProto album;

  @WireField(
      tag = 8,
      adapter = "fm.awa.data.proto.IdProto#ADAPTER"
  )
  public final IdProto artist;

  @WireField(
      tag = 9,
      adapter = "fm.awa.data.proto.IdProto#ADAPTER"
  )
  public final IdProto track;

  @WireField(
      tag = 10,
      adapter = "fm.awa.data.proto.IdProto#ADAPTER"
  )
  public final IdProto playlist;

  @WireField(
      tag = 11,
      adapter = "fm.awa.data.proto.ContentCaptionProto$Video#ADAPTER"
  )
  public final ContentCaptionProto.Video video;

  @WireField(
      tag = 12,
      adapter = "fm.awa.data.proto.ContentCaptionProto$Url#ADAPTER"
  )
  public final ContentCaptionProto.Url url;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String deepLink;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String place;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String category;

  /**
   * BOOL values are varints, and tags 16 and above need a two-byte key, so each present flag costs
   * three bytes on the wire: two for the key and one for the value.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isPublic;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isDeleted;

  /**
   * The INT64 fields at tags 18 to 22 are written as plain varints, so a negative value takes ten
   * payload bytes while small positive values take far fewer.
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long createdAt;

  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long updatedAt;

  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long publishedAt;

  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long startAt;

  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long endAt;

  /**
   * Convenience constructor for values built in code. It passes empty unknown bytes, so the
   * message encodes only the 22 declared tags.
   */
  public ContentCaptionProto(String id, String type, String name, String description, String userId, ContentCaptionProto.Image image, IdProto album, IdProto artist, IdProto track, IdProto playlist, ContentCaptionProto.Video video, ContentCaptionProto.Url url, String deepLink, String place, String category, Boolean isPublic, Boolean isDeleted, Long createdAt, Long updatedAt, Long publishedAt, Long startAt, Long endAt) {
    this(id, type, name, description, userId, image, album, artist, track, playlist, video, url, deepLink, place, category, isPublic, isDeleted, createdAt, updatedAt, publishedAt, startAt, endAt, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build. The unknown bytes go to the superclass, which keeps
   * them for equals, hashCode and re-encoding. Values are stored as given with no checks, so any
   * mix of nulls is accepted.
   */
  public ContentCaptionProto(String id, String type, String name, String description, String userId, ContentCaptionProto.Image image, IdProto album, IdProto artist, IdProto track, IdProto playlist, ContentCaptionProto.Video video, ContentCaptionProto.Url url, String deepLink, String place, String category, Boolean isPublic, Boolean isDeleted, Long createdAt, Long updatedAt, Long publishedAt, Long startAt, Long endAt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.type = type;
    this.name = name;
    this.description = description;
    this.userId = userId;
    this.image = image;
    this.album = album;
    this.artist = artist;
    this.track = track;
    this.playlist = playlist;
    this.video = video;
    this.url = url;
    this.deepLink = deepLink;
    this.place = place;
    this.category = category;
    this.isPublic = isPublic;
    this.isDeleted = isDeleted;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.publishedAt = publishedAt;
    this.startAt = startAt;
    this.endAt = endAt;
  }

  @Override
  public Builder newBuilder() {
    // Copies each field reference and the unknown bytes into a fresh Builder, so edits to the
    // Builder never touch this message. Nested messages are shared rather than duplicated, which
    // works because they are immutable as well.
    Builder builder = new Builder();
    builder.id = id;
    builder.type = type;
    builder.name = name;
    builder.description = description;
    builder.userId = userId;
    builder.image = image;
    builder.album = album;
    builder.artist = artist;
    builder.track = track;
    builder.playlist = playlist;
    builder.video = video;
    builder.url = url;
    builder.deepLink = deepLink;
    builder.place = place;
    builder.category = category;
    builder.isPublic = isPublic;
    builder.isDeleted = isDeleted;
    builder.createdAt = createdAt;
    builder.updatedAt = updatedAt;
    builder.publishedAt = publishedAt;
    builder.startAt = startAt;
    builder.endAt = endAt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // The identity check returns early when a message is compared with itself, skipping the 22
    // field comparisons.
    if (other == this) return true;
    if (!(other instanceof ContentCaptionProto)) return false;
    ContentCaptionProto o = (ContentCaptionProto) other;
    // Unknown bytes take part in equality, so two captions with identical known fields but
    // different unrecognised data are unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(type, o.type)
        && Internal.equals(name, o.name)
        && Internal.equals(description, o.description)
        && Internal.equals(userId, o.userId)
        && Internal.equals(image, o.image)
        && Internal.equals(album, o.album)
        && Internal.equals(artist, o.artist)
        && Internal.equals(track, o.track)
        && Internal.equals(playlist, o.playlist)
        && Internal.equals(video, o.video)
        && Internal.equals(url, o.url)
        && Internal.equals(deepLink, o.deepLink)
        && Internal.equals(place, o.place)
        && Internal.equals(category, o.category)
        && Internal.equals(isPublic, o.isPublic)
        && Internal.equals(isDeleted, o.isDeleted)
        && Internal.equals(createdAt, o.createdAt)
        && Internal.equals(updatedAt, o.updatedAt)
        && Internal.equals(publishedAt, o.publishedAt)
        && Internal.equals(startAt, o.startAt)
        && Internal.equals(endAt, o.endAt);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with zero meaning not yet computed. A hash
    // that really comes out as zero is therefore recomputed on every call: still correct, just not
    // cached.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, counting null
      // as 0. For example, a running value of 2 and a field hash of 5 give 2 * 37 + 5 = 79.
      // Overflow wraps around silently in int arithmetic, which is harmless for hashing.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (image != null ? image.hashCode() : 0);
      result = result * 37 + (album != null ? album.hashCode() : 0);
      result = result * 37 + (artist != null ? artist.hashCode() : 0);
      result = result * 37 + (track != null ? track.hashCode() : 0);
      result = result * 37 + (playlist != null ? playlist.hashCode() : 0);
      result = result * 37 + (video != null ? video.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (deepLink != null ? deepLink.hashCode() : 0);
      result = result * 37 + (place != null ? place.hashCode() : 0);
      result = result * 37 + (category != null ? category.hashCode() : 0);
      result = result * 37 + (isPublic != null ? isPublic.hashCode() : 0);
      result = result * 37 + (isDeleted != null ? isDeleted.hashCode() : 0);
      result = result * 37 + (createdAt != null ? createdAt.hashCode() : 0);
      result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
      result = result * 37 + (publishedAt != null ? publishedAt.hashCode() : 0);
      result = result * 37 + (startAt != null ? startAt.hashCode() : 0);
      result = result * 37 + (endAt != null ? endAt.hashCode() : 0);
      // Two threads may both compute and store the hash at once. Both derive the same value from
      // final fields, so whichever write lands last is still correct.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading comma and space. Strings pass through
    // Internal.sanitize so commas or braces inside values are not mistaken for separators.
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (type != null) builder.append(", type=").append(Internal.sanitize(type));
    if (name != null) builder.append(", name=").append(Internal.sanitize(name));
    if (description != null) builder.append(", description=").append(Internal.sanitize(description));
    if (userId != null) builder.append(", userId=").append(Internal.sanitize(userId));
    if (image != null) builder.append(", image=").append(image);
    if (album != null) builder.append(", album=").append(album);
    if (artist != null) builder.append(", artist=").append(artist);
    if (track != null) builder.append(", track=").append(track);
    if (playlist != null) builder.append(", playlist=").append(playlist);
    if (video != null) builder.append(", video=").append(video);
    if (url != null) builder.append(", url=").append(url);
    if (deepLink != null) builder.append(", deepLink=").append(Internal.sanitize(deepLink));
    if (place != null) builder.append(", place=").append(Internal.sanitize(place));
    if (category != null) builder.append(", category=").append(Internal.sanitize(category));
    if (isPublic != null) builder.append(", isPublic=").append(isPublic);
    if (isDeleted != null) builder.append(", isDeleted=").append(isDeleted);
    if (createdAt != null) builder.append(", createdAt=").append(createdAt);
    if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
    if (publishedAt != null) builder.append(", publishedAt=").append(publishedAt);
    if (startAt != null) builder.append(", startAt=").append(startAt);
    if (endAt != null) builder.append(", endAt=").append(endAt);
    // Replacing the first two characters swaps the leading comma and space for the type name and
    // opening brace. With no field set the buffer is empty, replace clamps to its length, and the
    // result is ContentCaptionProto{}.
    return builder.replace(0, 2, "ContentCaptionProto{").append('}').toString();
  }

  /**
   * Mutable, unsynchronised holder with one public field per message field. Setters return this
   * for chaining, and fields may also be assigned directly, as newBuilder and redact do.
   */
  public static final class Builder extends Message.Builder<ContentCaptionProto, Builder> {
    public String id;

    public String type;

    public String name;

    public String description;

    public String userId;

    public ContentCaptionProto.Image image;

    public IdProto album;

    public IdProto artist;

    public IdProto track;

    public IdProto playlist;

    public ContentCaptionProto.Video video;

    public ContentCaptionProto.Url url;

    public String deepLink;

    public String place;

    public String category;

    public Boolean isPublic;

    public Boolean isDeleted;

    public Long createdAt;

    public Long updatedAt;

    public Long publishedAt;

    public Long startAt;

    public Long endAt;

    public Builder() {

    }

    /**
     * Setters store the value as given. Null clears the field, and calling a setter twice keeps
     * only the last value.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder type(String type) {
      this.type = type;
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

    /**
     * Replaces the whole nested message rather than merging it with an Image already held.
     */
    public Builder image(ContentCaptionProto.Image image) {
      this.image = image;
      return this;
    }

    public Builder album(IdProto album) {
      this.album = album;
      return this;
    }

    public Builder artist(IdProto artist) {
      this.artist = artist;
      return this;
    }

    public Builder track(IdProto track) {
      this.track = track;
      return this;
    }

    public Builder playlist(IdProto playlist) {
      this.playlist = playlist;
      return this;
    }

    public Builder video(ContentCaptionProto.Video video) {
      this.video = video;
      return this;
    }

    public Builder url(ContentCaptionProto.Url url) {
      this.url = url;
      return this;
    }

    public Builder deepLink(String deepLink) {
      this.deepLink = deepLink;
      return this;
    }

    public Builder place(String place) {
      this.place = place;
      return this;
    }

    public Builder category(String category) {
      this.category = category;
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

    public Builder createdAt(Long createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    public Builder updatedAt(Long updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    public Builder publishedAt(Long publishedAt) {
      this.publishedAt = publishedAt;
      return this;
    }

    public Builder startAt(Long startAt) {
      this.startAt = startAt;
      return this;
    }

    public Builder endAt(Long endAt) {
      this.endAt = endAt;
      return this;
    }

    @Override
    public ContentCaptionProto build() {
      // No field is required, so build succeeds with any combination of values. buildUnknownFields
      // supplies the raw bytes gathered through addUnknownFields, or none.
      return new ContentCaptionProto(id, type, name, description, userId, image, album, artist, track, playlist, video, url, deepLink, place, category, isPublic, isDeleted, createdAt, updatedAt, publishedAt, startAt, endAt, super.buildUnknownFields());
    }
  }

  /**
   * Converts ContentCaptionProto to and from the protobuf wire format. encodedSize and encode must
   * visit the same fields with the same tags and adapters, or the length written in front of an
   * enclosing message would not match the bytes that follow it.
   */
  private static final class ProtoAdapter_ContentCaptionProto extends ProtoAdapter<ContentCaptionProto> {
    ProtoAdapter_ContentCaptionProto() {
      // LENGTH_DELIMITED is how this message is framed when embedded in another message. The last
      // argument is the type URL naming this message.
      super(FieldEncoding.LENGTH_DELIMITED, ContentCaptionProto.class, "type.googleapis.com/proto.ContentCaptionProto");
    }

    @Override
    public int encodedSize(ContentCaptionProto value) {
      // Sums the key, length and payload bytes of each present field; the Wire adapters return 0
      // for a null value, so absent fields cost nothing. Example: id "abc" at tag 1 costs one key
      // byte, one length byte and three payload bytes, 5 in all. Unknown bytes are counted at
      // their raw size.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.description)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.userId)
          + ContentCaptionProto.Image.ADAPTER.encodedSizeWithTag(6, value.image)
          + IdProto.ADAPTER.encodedSizeWithTag(7, value.album)
          + IdProto.ADAPTER.encodedSizeWithTag(8, value.artist)
          + IdProto.ADAPTER.encodedSizeWithTag(9, value.track)
          + IdProto.ADAPTER.encodedSizeWithTag(10, value.playlist)
          + ContentCaptionProto.Video.ADAPTER.encodedSizeWithTag(11, value.video)
          + ContentCaptionProto.Url.ADAPTER.encodedSizeWithTag(12, value.url)
          + ProtoAdapter.STRING.encodedSizeWithTag(13, value.deepLink)
          + ProtoAdapter.STRING.encodedSizeWithTag(14, value.place)
          + ProtoAdapter.STRING.encodedSizeWithTag(15, value.category)
          + ProtoAdapter.BOOL.encodedSizeWithTag(16, value.isPublic)
          + ProtoAdapter.BOOL.encodedSizeWithTag(17, value.isDeleted)
          + ProtoAdapter.INT64.encodedSizeWithTag(18, value.createdAt)
          + ProtoAdapter.INT64.encodedSizeWithTag(19, value.updatedAt)
          + ProtoAdapter.INT64.encodedSizeWithTag(20, value.publishedAt)
          + ProtoAdapter.INT64.encodedSizeWithTag(21, value.startAt)
          + ProtoAdapter.INT64.encodedSizeWithTag(22, value.endAt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ContentCaptionProto value) throws IOException {
      // Fields are written in ascending tag order, matching encodedSize, and encodeWithTag writes
      // nothing for a null value.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.description);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.userId);
      ContentCaptionProto.Image.ADAPTER.encodeWithTag(writer, 6, value.image);
      IdProto.ADAPTER.encodeWithTag(writer, 7, value.album);
      IdProto.ADAPTER.encodeWithTag(writer, 8, value.artist);
      IdProto.ADAPTER.encodeWithTag(writer, 9, value.track);
      IdProto.ADAPTER.encodeWithTag(writer, 10, value.playlist);
      ContentCaptionProto.Video.ADAPTER.encodeWithTag(writer, 11, value.video);
      ContentCaptionProto.Url.ADAPTER.encodeWithTag(writer, 12, value.url);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.deepLink);
      ProtoAdapter.STRING.encodeWithTag(writer, 14, value.place);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.category);
      ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.isPublic);
      ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.isDeleted);
      ProtoAdapter.INT64.encodeWithTag(writer, 18, value.createdAt);
      ProtoAdapter.INT64.encodeWithTag(writer, 19, value.updatedAt);
      ProtoAdapter.INT64.encodeWithTag(writer, 20, value.publishedAt);
      ProtoAdapter.INT64.encodeWithTag(writer, 21, value.startAt);
      ProtoAdapter.INT64.encodeWithTag(writer, 22, value.endAt);
      // Unknown bytes are appended after all known fields, so fields this code does not know
      // survive a decode followed by a re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ContentCaptionProto decode(ProtoReader reader) throws IOException {
      // Fields are collected into a Builder because they can arrive in any order. The message is
      // constructed only once all of its bytes are read.
      Builder builder = new Builder();
      // The token marks where this message ends and must be passed back to
      // endMessageAndGetUnknownFields. Nested decodes below open and close their own tokens inside
      // this one.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop. An empty
      // message yields a caption with every field null.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag that appears more than once overwrites the earlier value through the setter, so
          // the last occurrence wins, nested messages included.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.type(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.userId(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.image(ContentCaptionProto.Image.ADAPTER.decode(reader)); break;
          case 7: builder.album(IdProto.ADAPTER.decode(reader)); break;
          case 8: builder.artist(IdProto.ADAPTER.decode(reader)); break;
          case 9: builder.track(IdProto.ADAPTER.decode(reader)); break;
          case 10: builder.playlist(IdProto.ADAPTER.decode(reader)); break;
          case 11: builder.video(ContentCaptionProto.Video.ADAPTER.decode(reader)); break;
          case 12: builder.url(ContentCaptionProto.Url.ADAPTER.decode(reader)); break;
          case 13: builder.deepLink(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.place(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.category(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.isPublic(ProtoAdapter.BOOL.decode(reader)); break;
          case 17: builder.isDeleted(ProtoAdapter.BOOL.decode(reader)); break;
          case 18: builder.createdAt(ProtoAdapter.INT64.decode(reader)); break;
          case 19: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
          case 20: builder.publishedAt(ProtoAdapter.INT64.decode(reader)); break;
          case 21: builder.startAt(ProtoAdapter.INT64.decode(reader)); break;
          case 22: builder.endAt(ProtoAdapter.INT64.decode(reader)); break;
          // Unrecognised tags are read and retained rather than skipped blindly, which keeps the
          // reader aligned on the next field and preserves the data.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches the retained unknown fields before building, so they reach the new message's
      // superclass and are written again by encode.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ContentCaptionProto redact(ContentCaptionProto value) {
      // Starts from a full copy, then replaces each nested message with its redacted form. The
      // scalar fields carry no redaction marking and are kept unchanged.
      Builder builder = value.newBuilder();
      // The null checks are needed because redact is called directly on the value here, not
      // through a tag method that skips nulls.
      if (builder.image != null) builder.image = ContentCaptionProto.Image.ADAPTER.redact(builder.image);
      if (builder.album != null) builder.album = IdProto.ADAPTER.redact(builder.album);
      if (builder.artist != null) builder.artist = IdProto.ADAPTER.redact(builder.artist);
      if (builder.track != null) builder.track = IdProto.ADAPTER.redact(builder.track);
      if (builder.playlist != null) builder.playlist = IdProto.ADAPTER.redact(builder.playlist);
      if (builder.video != null) builder.video = ContentCaptionProto.Video.ADAPTER.redact(builder.video);
      if (builder.url != null) builder.url = ContentCaptionProto.Url.ADAPTER.redact(builder.url);
      // Unknown bytes are dropped, since nothing here can tell what they hold.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The colours of the caption image.
   */
  public static final class Image extends Message<Image, Image.Builder> {
    /**
     * Adapter shared by every Image and used by the parent adapter for tag 6.
     */
    public static final ProtoAdapter<Image> ADAPTER = new ProtoAdapter_Image();

    private static final long serialVersionUID = 0L;

    /**
     * Colours are kept as plain strings, and no format is checked when decoding or building.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String dominantColor;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String vibrantColor;

    public Image(String dominantColor, String vibrantColor) {
      this(dominantColor, vibrantColor, ByteString.EMPTY);
    }

    /**
     * The unknown bytes go to the superclass, which keeps them for equality and re-encoding.
     */
    public Image(String dominantColor, String vibrantColor, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.dominantColor = dominantColor;
      this.vibrantColor = vibrantColor;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.dominantColor = dominantColor;
      builder.vibrantColor = vibrantColor;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Image)) return false;
      Image o = (Image) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(dominantColor, o.dominantColor)
          && Internal.equals(vibrantColor, o.vibrantColor);
    }

    @Override
    public int hashCode() {
      // Uses the same cached scheme as the parent: with unknown-field hash u and colour hashes a
      // and b, the result is (u * 37 + a) * 37 + b, and a null colour adds 0.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (dominantColor != null ? dominantColor.hashCode() : 0);
        result = result * 37 + (vibrantColor != null ? vibrantColor.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (dominantColor != null) builder.append(", dominantColor=").append(Internal.sanitize(dominantColor));
      if (vibrantColor != null) builder.append(", vibrantColor=").append(Internal.sanitize(vibrantColor));
      // With neither colour set the buffer is empty and the output is Image{}.
      return builder.replace(0, 2, "Image{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Image, Builder> {
      public String dominantColor;

      public String vibrantColor;

      public Builder() {

      }

      public Builder dominantColor(String dominantColor) {
        this.dominantColor = dominantColor;
        return this;
      }

      public Builder vibrantColor(String vibrantColor) {
        this.vibrantColor = vibrantColor;
        return this;
      }

      @Override
      public Image build() {
        return new Image(dominantColor, vibrantColor, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Image extends ProtoAdapter<Image> {
      ProtoAdapter_Image() {
        // The type URL nests under the parent's name, so the two types get distinct names.
        super(FieldEncoding.LENGTH_DELIMITED, Image.class, "type.googleapis.com/proto.ContentCaptionProto.Image");
      }

      @Override
      public int encodedSize(Image value) {
        // Example: dominantColor of seven ASCII characters costs one key byte, one length byte and
        // seven payload bytes, 9 in all.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.dominantColor)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.vibrantColor)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Image value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.dominantColor);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.vibrantColor);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Image decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Tag 1 fills dominantColor and tag 2 fills vibrantColor; anything else is retained as
        // unknown so re-encoding keeps it.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.dominantColor(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.vibrantColor(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Image redact(Image value) {
        // Image has only string fields and none are marked for redaction, so redaction only
        // removes the unknown bytes.
        Builder builder = value.newBuilder();

        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * A video shown with the caption.
   */
  public static final class Video extends Message<Video, Video.Builder> {
    /**
     * Adapter shared by every Video and used by the parent adapter for tag 11.
     */
    public static final ProtoAdapter<Video> ADAPTER = new ProtoAdapter_Video();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String url;

    public Video(String url) {
      this(url, ByteString.EMPTY);
    }

    /**
     * The unknown bytes go to the superclass and take part in equality.
     */
    public Video(String url, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.url = url;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.url = url;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Video)) return false;
      Video o = (Video) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(url, o.url);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // With unknown-field hash u and url hash h, the cached result is u * 37 + h, with h taken
        // as 0 when url is null.
        result = result * 37 + (url != null ? url.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (url != null) builder.append(", url=").append(Internal.sanitize(url));
      // With url unset the output is Video{}; otherwise the url is sanitised before being
      // appended.
      return builder.replace(0, 2, "Video{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Video, Builder> {
      public String url;

      public Builder() {

      }

      public Builder url(String url) {
        this.url = url;
        return this;
      }

      @Override
      public Video build() {
        // No field is required, so build always succeeds; a null url simply yields an empty video.
        return new Video(url, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Video extends ProtoAdapter<Video> {
      ProtoAdapter_Video() {
        super(FieldEncoding.LENGTH_DELIMITED, Video.class, "type.googleapis.com/proto.ContentCaptionProto.Video");
      }

      @Override
      public int encodedSize(Video value) {
        // Example: a 20-character ASCII url costs one key byte, one length byte and 20 payload
        // bytes, 22 in all.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Video value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Video decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Tag 1 fills url and any other tag is retained as unknown. A repeated tag 1 keeps only
        // the last value.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.url(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Video redact(Video value) {
        // With one unmarked string field, redaction leaves url as it is and clears only the
        // unknown bytes.
        Builder builder = value.newBuilder();

        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Where the caption links: a web URL and an in-app link.
   */
  public static final class Url extends Message<Url, Url.Builder> {
    /**
     * Adapter shared by every Url and used by the parent adapter for tag 12.
     */
    public static final ProtoAdapter<Url> ADAPTER = new ProtoAdapter_Url();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String url;

    /**
     * This deeplink is a separate field from the parent's deepLink at tag 13, and nothing here
     * copies one into the other.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String deeplink;

    public Url(String url, String deeplink) {
      this(url, deeplink, ByteString.EMPTY);
    }

    public Url(String url, String deeplink, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.url = url;
      this.deeplink = deeplink;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.url = url;
      builder.deeplink = deeplink;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Url)) return false;
      Url o = (Url) other;
      // Both link strings and the unknown bytes must match, with two nulls counting as equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(url, o.url)
          && Internal.equals(deeplink, o.deeplink);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (url != null ? url.hashCode() : 0);
        // Continues the running value: with unknown-field hash u and hashes a and b for url and
        // deeplink, the result is (u * 37 + a) * 37 + b.
        result = result * 37 + (deeplink != null ? deeplink.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (url != null) builder.append(", url=").append(Internal.sanitize(url));
      if (deeplink != null) builder.append(", deeplink=").append(Internal.sanitize(deeplink));
      return builder.replace(0, 2, "Url{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Url, Builder> {
      public String url;

      public String deeplink;

      public Builder() {

      }

      public Builder url(String url) {
        this.url = url;
        return this;
      }

      public Builder deeplink(String deeplink) {
        this.deeplink = deeplink;
        return this;
      }

      @Override
      public Url build() {
        // Both links are optional, so build succeeds with either, both or neither set.
        return new Url(url, deeplink, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Url extends ProtoAdapter<Url> {
      ProtoAdapter_Url() {
        super(FieldEncoding.LENGTH_DELIMITED, Url.class, "type.googleapis.com/proto.ContentCaptionProto.Url");
      }

      @Override
      public int encodedSize(Url value) {
        // Each present link costs one key byte, a varint length and its UTF-8 bytes. Example: a
        // 30-byte url and no deeplink give 1 + 1 + 30 = 32 bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.deeplink)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Url value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deeplink);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Url decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Uses the same loop as the parent: tag 1 fills url, tag 2 fills deeplink, and anything
        // else is retained as unknown.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.url(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.deeplink(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Url redact(Url value) {
        // Neither link is marked for redaction, so both are kept and only the unknown bytes are
        // removed.
        Builder builder = value.newBuilder();

        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
