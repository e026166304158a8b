/*
 * An immutable room message that holds a name, a description, topic text, two nested images and
 * two image-type enums, with a Builder and a wire adapter. Callers either fill a Builder and call
 * build(), or decode bytes through ADAPTER. newBuilder() copies a message back into a Builder for
 * edits. The adapter writes fields in tag order 1 to 7 and then the preserved unknown bytes, and
 * decode reverses this, so tags it does not recognize survive a decode-encode round trip. Equality
 * and the cached hash cover every field plus those unknown bytes.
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


public final class CreateRoomProto extends Message<CreateRoomProto, CreateRoomProto.Builder> {
  /**
   * A single shared codec, passed to the superclass by every constructor and used for all encoding
   * and decoding of this type.
   */
  public static final ProtoAdapter<CreateRoomProto> ADAPTER = new ProtoAdapter_CreateRoomProto();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by build(), so a field that was never set stays null rather
   * than taking these values.
   */
  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_TOPICTEXT = "";

  public static final BackgroundImageType DEFAULT_BACKGROUNDTYPE = BackgroundImageType.BACKGROUND_IMAGE_TYPE_UNKNOWN;

  public static final ThumbImageType DEFAULT_THUMBTYPE = ThumbImageType.THUMB_IMAGE_TYPE_UNKNOWN;

  /**
   * Every field is nullable, and null means absent; the adapter writes nothing for the tag of a
   * null field.
   */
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
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String topicText;

  /**
   * The nested image messages are encoded by their own adapter as length-delimited submessages
   * under tags 4 and 5.
   */
  @WireField(
      tag = 4,
      adapter = "fm.awa.data.proto.RoomImageProto#ADAPTER"
  )
  public final RoomImageProto thumb;

  @WireField(
      tag = 5,
      adapter = "fm.awa.data.proto.RoomImageProto#ADAPTER"
  )
  public final RoomImageProto background;

  /**
   * Enum fields: a wire number with no matching constant is not stored here, but is kept by decode
   * as an unknown field.
   */
  @WireField(
      tag = 6,
      adapter = "fm.awa.data.proto.BackgroundImageType#ADAPTER"
  )
  public final BackgroundImageType backgroundType;

  @WireField(
      tag = 7,
      adapter = "fm.awa.data.proto.ThumbImageType#ADAPTER"
  )
  public final ThumbImageType thumbType;

  /**
   * Used for messages built in code, which carry no unknown fields.
   */
  public CreateRoomProto(String name, String description, String topicText, RoomImageProto thumb, RoomImageProto background, BackgroundImageType backgroundType, ThumbImageType thumbType) {
    this(name, description, topicText, thumb, background, backgroundType, thumbType, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags that decode did not recognize, including unmatched
   * enum numbers, and encode writes them back out.
   */
  public CreateRoomProto(String name, String description, String topicText, RoomImageProto thumb, RoomImageProto background, BackgroundImageType backgroundType, ThumbImageType thumbType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.description = description;
    this.topicText = topicText;
    this.thumb = thumb;
    this.background = background;
    this.backgroundType = backgroundType;
    this.thumbType = thumbType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.description = description;
    builder.topicText = topicText;
    builder.thumb = thumb;
    builder.background = background;
    builder.backgroundType = backgroundType;
    builder.thumbType = thumbType;
    // Carries the unknown bytes over, so a message rebuilt from this builder re-encodes them
    // unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateRoomProto)) return false;
    CreateRoomProto o = (CreateRoomProto) other;
    // Unknown bytes count toward equality, so two messages with identical known fields but
    // different unrecognized tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(description, o.description)
        && Internal.equals(topicText, o.topicText)
        && Internal.equals(thumb, o.thumb)
        && Internal.equals(background, o.background)
        && Internal.equals(backgroundType, o.backgroundType)
        && Internal.equals(thumbType, o.thumbType);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache in the Message superclass, where 0 means not yet computed; a message
    // whose real hash is 0 is recomputed on every call and gives the same value each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in as result*37 plus its hash, with null counting as 0; for example,
      // from a running value r, a name of "a" (hash 97) gives 37r+97.
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (topicText != null ? topicText.hashCode() : 0);
      result = result * 37 + (thumb != null ? thumb.hashCode() : 0);
      result = result * 37 + (background != null ? background.hashCode() : 0);
      result = result * 37 + (backgroundType != null ? backgroundType.hashCode() : 0);
      result = result * 37 + (thumbType != null ? thumbType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", "; strings pass through Internal.sanitize,
    // and nested messages and enums use their own toString.
    if (name != null) builder.append(", name=").append(Internal.sanitize(name));
    if (description != null) builder.append(", description=").append(Internal.sanitize(description));
    if (topicText != null) builder.append(", topicText=").append(Internal.sanitize(topicText));
    if (thumb != null) builder.append(", thumb=").append(thumb);
    if (background != null) builder.append(", background=").append(background);
    if (backgroundType != null) builder.append(", backgroundType=").append(backgroundType);
    if (thumbType != null) builder.append(", thumbType=").append(thumbType);
    // The first two characters, the ", " before the first field, are replaced with the class
    // prefix; with no field set the buffer is empty, replace clamps its end to length 0, and the
    // result is "CreateRoomProto{}".
    return builder.replace(0, 2, "CreateRoomProto{").append('}').toString();
  }

  /**
   * A mutable, unsynchronized holder of field values; setters return this for chaining and accept
   * null to clear a field.
   */
  public static final class Builder extends Message.Builder<CreateRoomProto, Builder> {
    public String name;

    public String description;

    public String topicText;

    public RoomImageProto thumb;

    public RoomImageProto background;

    public BackgroundImageType backgroundType;

    public ThumbImageType thumbType;

    public Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder topicText(String topicText) {
      this.topicText = topicText;
      return this;
    }

    public Builder thumb(RoomImageProto thumb) {
      this.thumb = thumb;
      return this;
    }

    public Builder background(RoomImageProto background) {
      this.background = background;
      return this;
    }

    public Builder backgroundType(BackgroundImageType backgroundType) {
      this.backgroundType = backgroundType;
      return this;
    }

    public Builder thumbType(ThumbImageType thumbType) {
      this.thumbType = thumbType;
      return this;
    }

    @Override
    public CreateRoomProto build() {
      // buildUnknownFields returns the bytes added through addUnknownField(s); each call creates a
      // new immutable message, and the builder can still be reused afterwards.
      return new CreateRoomProto(name, description, topicText, thumb, background, backgroundType, thumbType, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_CreateRoomProto extends ProtoAdapter<CreateRoomProto> {
    public ProtoAdapter_CreateRoomProto() {
      // LENGTH_DELIMITED because the message is written as one sized byte run when it is nested in
      // a parent; the third argument registers its type URL.
      super(FieldEncoding.LENGTH_DELIMITED, CreateRoomProto.class, "type.googleapis.com/proto.CreateRoomProto");
    }

    @Override
    public int encodedSize(CreateRoomProto value) {
      // Must match encode exactly: each term is the tagged size of one field, 0 for a null field,
      // plus the raw count of unknown bytes, which encode writes verbatim.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.description)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.topicText)
          + RoomImageProto.ADAPTER.encodedSizeWithTag(4, value.thumb)
          + RoomImageProto.ADAPTER.encodedSizeWithTag(5, value.background)
          + BackgroundImageType.ADAPTER.encodedSizeWithTag(6, value.backgroundType)
          + ThumbImageType.ADAPTER.encodedSizeWithTag(7, value.thumbType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateRoomProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.topicText);
      RoomImageProto.ADAPTER.encodeWithTag(writer, 4, value.thumb);
      RoomImageProto.ADAPTER.encodeWithTag(writer, 5, value.background);
      BackgroundImageType.ADAPTER.encodeWithTag(writer, 6, value.backgroundType);
      ThumbImageType.ADAPTER.encodeWithTag(writer, 7, value.thumbType);
      // Unknown bytes already contain their own tags and are appended after the known fields, so
      // re-encoding keeps them but may place them after tags they once preceded.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateRoomProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that must be passed to endMessageAndGetUnknownFields after
      // the loop; nextTag returns -1 at the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a singular tag appears more than once, the setter overwrites the earlier value, so
          // the last occurrence on the wire wins.
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.topicText(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.thumb(RoomImageProto.ADAPTER.decode(reader)); break;
          case 5: builder.background(RoomImageProto.ADAPTER.decode(reader)); break;
          case 6: {
            try {
              // A number with no matching constant throws EnumConstantNotFoundException; that
              // number is then stored as a VARINT unknown field under the same tag, so encode
              // writes it back while backgroundType stays null.
              builder.backgroundType(BackgroundImageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: {
            try {
              builder.thumbType(ThumbImageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Other tags are skipped here, captured by the reader, and handed back by
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateRoomProto redact(CreateRoomProto value) {
      Builder builder = value.newBuilder();
      // Only the nested images are redacted recursively; strings and enums are kept as they are,
      // and unknown bytes are dropped because their content cannot be inspected.
      if (builder.thumb != null) builder.thumb = RoomImageProto.ADAPTER.redact(builder.thumb);
      if (builder.background != null) builder.background = RoomImageProto.ADAPTER.redact(builder.background);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
