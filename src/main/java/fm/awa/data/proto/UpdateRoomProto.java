/*
 * Holds seven optional fields and converts them to and from protobuf bytes with Wire under tags 1
 * to 7: name, description and topic text strings, thumb and background RoomImageProto messages,
 * and BackgroundImageType and ThumbImageType enums. Any field may be null, and encode skips null
 * fields, so a message with only name set serialises just tag 1 plus any unknown bytes. Decoding
 * fills a Builder one tag at a time and builds once at the end, while newBuilder() copies a
 * message back into a Builder so a changed copy can be made. The nested images are encoded,
 * decoded and redacted by RoomImageProto.ADAPTER.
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

public final class UpdateRoomProto extends Message<UpdateRoomProto, UpdateRoomProto.Builder> {
  public static final ProtoAdapter<UpdateRoomProto> ADAPTER = new ProtoAdapter_UpdateRoomProto();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_TOPICTEXT = "";

  /**
   * These defaults are not applied by build() or decode, so an unset backgroundType or thumbType
   * is null rather than the *_UNKNOWN constant.
   */
  public static final BackgroundImageType DEFAULT_BACKGROUNDTYPE = BackgroundImageType.BACKGROUND_IMAGE_TYPE_UNKNOWN;

  public static final ThumbImageType DEFAULT_THUMBTYPE = ThumbImageType.THUMB_IMAGE_TYPE_UNKNOWN;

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
   * Shorthand for a message with no unknown fields; arguments are taken as given, including nulls.
   */
  public UpdateRoomProto(String name, String description, String topicText, RoomImageProto thumb,
      RoomImageProto background, BackgroundImageType backgroundType, ThumbImageType thumbType) {
    this(name, description, topicText, thumb, background, backgroundType, thumbType, ByteString.EMPTY);
  }

  public UpdateRoomProto(String name, String description, String topicText, RoomImageProto thumb,
      RoomImageProto background, BackgroundImageType backgroundType, ThumbImageType thumbType,
      ByteString unknownFields) {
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
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateRoomProto)) return false;
    UpdateRoomProto o = (UpdateRoomProto) other;
    // Unknown bytes are compared first, then each field in tag order. Nested images compare
    // through RoomImageProto's own equals.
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
    // The hash is computed once and cached in the inherited hashCode field. It folds in the
    // unknown-field hash and then each field in tag order with multiplier 37, and a null field
    // adds 0. Because 0 marks an empty cache, a true hash of 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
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
    if (name != null) builder.append(", name=").append(Internal.sanitize(name));
    if (description != null) builder.append(", description=").append(Internal.sanitize(description));
    if (topicText != null) builder.append(", topicText=").append(Internal.sanitize(topicText));
    if (thumb != null) builder.append(", thumb=").append(thumb);
    if (background != null) builder.append(", background=").append(background);
    if (backgroundType != null) builder.append(", backgroundType=").append(backgroundType);
    if (thumbType != null) builder.append(", thumbType=").append(thumbType);
    // Strings pass through Internal.sanitize, while nested messages and enums use their own
    // toString. The leading ", " of the first present field is replaced by the class prefix, and
    // with no fields set the result is UpdateRoomProto{}.
    return builder.replace(0, 2, "UpdateRoomProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateRoomProto, Builder> {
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
    public UpdateRoomProto build() {
      // Fields pass through unchanged, with nothing validated or defaulted. Unknown fields
      // gathered by addUnknownField or addUnknownFields are attached here.
      return new UpdateRoomProto(name, description, topicText, thumb, background, backgroundType, thumbType, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UpdateRoomProto extends ProtoAdapter<UpdateRoomProto> {
    public ProtoAdapter_UpdateRoomProto() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateRoomProto.class, "type.googleapis.com/proto.UpdateRoomProto");
    }

    @Override
    public int encodedSize(UpdateRoomProto value) {
      // This must agree with encode field for field, because when the message is nested this size
      // is written as its length prefix. Null fields contribute 0.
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
    public void encode(ProtoWriter writer, UpdateRoomProto value) throws IOException {
      // Fields are written in tag order 1 to 7, and the retained unknown bytes are appended
      // verbatim after them.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.topicText);
      RoomImageProto.ADAPTER.encodeWithTag(writer, 4, value.thumb);
      RoomImageProto.ADAPTER.encodeWithTag(writer, 5, value.background);
      BackgroundImageType.ADAPTER.encodeWithTag(writer, 6, value.backgroundType);
      ThumbImageType.ADAPTER.encodeWithTag(writer, 7, value.thumbType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateRoomProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order. A repeated tag overwrites the earlier value, and a repeated
      // nested image is replaced rather than merged.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.topicText(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.thumb(RoomImageProto.ADAPTER.decode(reader)); break;
          case 5: builder.background(RoomImageProto.ADAPTER.decode(reader)); break;
          case 6: {
            try {
              // If the number read has no BackgroundImageType constant, the adapter throws. The
              // number is then stored as an unknown varint under tag 6 and backgroundType stays
              // null, so re-encoding still emits it.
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
              // Tag 7 is handled the same way: an unknown thumb type number is kept as an unknown
              // varint and thumbType is left null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is skipped here and buffered by the reader until
            // endMessageAndGetUnknownFields returns it.
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown enum numbers added in the catch blocks come before the reader's buffered unknown
      // fields in the final byte order.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateRoomProto redact(UpdateRoomProto value) {
      Builder builder = value.newBuilder();
      // Nested images are redacted recursively by their own adapter. Strings and enums are kept as
      // they are, and only this message's unknown bytes are dropped.
      if (builder.thumb != null) builder.thumb = RoomImageProto.ADAPTER.redact(builder.thumb);
      if (builder.background != null) builder.background = RoomImageProto.ADAPTER.redact(builder.background);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
