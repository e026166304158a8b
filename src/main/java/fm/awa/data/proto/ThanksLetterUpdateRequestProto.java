/*
 * Defines an immutable protobuf request message carrying a user id, message text, letter images
 * and an owner image, plus its Builder and ADAPTER codec. There is no room id, and its four fields
 * use tags 1 to 4, so userId sits on tag 1 here. Builder collects values and build() produces the
 * message. The adapter sizes, writes and reads the fields in tag order and keeps unrecognised tags
 * as unknown fields that survive a decode and re-encode round trip. Any field may be null and is
 * then omitted on the wire.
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

import text.MessageFormatter;

import java.io.IOException;

public final class ThanksLetterUpdateRequestProto extends Message<ThanksLetterUpdateRequestProto, ThanksLetterUpdateRequestProto.Builder> {
  /**
   * Used by the superclass for serialization, and the size, write and read methods in the nested
   * adapter must agree.
   */
  public static final ProtoAdapter<ThanksLetterUpdateRequestProto> ADAPTER = new ProtoAdapter_ThanksLetterUpdateRequestProto();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_MESSAGE = "";

  /**
   * The tag numbers, not the field names or order, are what ties encoded bytes to these fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String message;

  @WireField(
      tag = 3,
      adapter = "fm.awa.data.proto.ThanksLetterProto$LetterImages#ADAPTER"
  )
  public final ThanksLetterProto.LetterImages letterImages;

  @WireField(
      tag = 4,
      adapter = "fm.awa.data.proto.ThanksLetterOwnerImageProto#ADAPTER"
  )
  public final ThanksLetterOwnerImageProto ownerImage;

  public ThanksLetterUpdateRequestProto(String userId, String message,
      ThanksLetterProto.LetterImages letterImages, ThanksLetterOwnerImageProto ownerImage) {
    // Creates a message with empty unknown fields.
    this(userId, message, letterImages, ownerImage, ByteString.EMPTY);
  }

  public ThanksLetterUpdateRequestProto(String userId, String message,
      ThanksLetterProto.LetterImages letterImages, ThanksLetterOwnerImageProto ownerImage,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.message = message;
    this.letterImages = letterImages;
    this.ownerImage = ownerImage;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.message = message;
    builder.letterImages = letterImages;
    builder.ownerImage = ownerImage;
    // Copies the unknown fields as well, so rebuilding without changes yields an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ThanksLetterUpdateRequestProto)) return false;
    ThanksLetterUpdateRequestProto o = (ThanksLetterUpdateRequestProto) other;
    // Comparison includes the unknown bytes, then each field with null treated as equal only to
    // null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(message, o.message)
        && Internal.equals(letterImages, o.letterImages)
        && Internal.equals(ownerImage, o.ownerImage);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and stored, except when it comes out as 0. It combines the unknown
    // fields' hash with each field's hash, or 0 for null, via repeated multiply-by-37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (message != null ? message.hashCode() : 0);
      result = result * 37 + (letterImages != null ? letterImages.hashCode() : 0);
      result = result * 37 + (ownerImage != null ? ownerImage.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields produce no text, and each included field starts with ", ".
    if (userId != null) builder.append(", userId=").append(Internal.sanitize(userId));
    if (message != null) builder.append(", message=").append(Internal.sanitize(message));
    if (letterImages != null) builder.append(", letterImages=").append(letterImages);
    if (ownerImage != null) builder.append(", ownerImage=").append(ownerImage);
    return MessageFormatter.format(builder, 0, 2, "ThanksLetterUpdateRequestProto{", '}');
  }

  public static final class Builder extends Message.Builder<ThanksLetterUpdateRequestProto, Builder> {
    public String userId;

    public String message;

    public ThanksLetterProto.LetterImages letterImages;

    public ThanksLetterOwnerImageProto ownerImage;

    public Builder() {
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder message(String message) {
      this.message = message;
      return this;
    }

    public Builder letterImages(ThanksLetterProto.LetterImages letterImages) {
      this.letterImages = letterImages;
      return this;
    }

    public Builder ownerImage(ThanksLetterOwnerImageProto ownerImage) {
      this.ownerImage = ownerImage;
      return this;
    }

    @Override
    public ThanksLetterUpdateRequestProto build() {
      // Performs no checks and copies the builder's accumulated unknown fields into the message.
      return new ThanksLetterUpdateRequestProto(userId, message, letterImages, ownerImage, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ThanksLetterUpdateRequestProto extends ProtoAdapter<ThanksLetterUpdateRequestProto> {
    public ProtoAdapter_ThanksLetterUpdateRequestProto() {
      // The last argument is the type URL identifying this message type.
      super(FieldEncoding.LENGTH_DELIMITED, ThanksLetterUpdateRequestProto.class, "type.googleapis.com/proto.ThanksLetterUpdateRequestProto");
    }

    @Override
    public int encodedSize(ThanksLetterUpdateRequestProto value) {
      // Sum of each field's tagged size, where null contributes 0, plus the unknown bytes. It has
      // to equal what encode emits.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
          + ThanksLetterProto.LetterImages.ADAPTER.encodedSizeWithTag(3, value.letterImages)
          + ThanksLetterOwnerImageProto.ADAPTER.encodedSizeWithTag(4, value.ownerImage)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ThanksLetterUpdateRequestProto value) throws IOException {
      // Writes tags 1 to 4 in order, then the preserved unknown bytes unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message);
      ThanksLetterProto.LetterImages.ADAPTER.encodeWithTag(writer, 3, value.letterImages);
      ThanksLetterOwnerImageProto.ADAPTER.encodeWithTag(writer, 4, value.ownerImage);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ThanksLetterUpdateRequestProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until the reader reports -1 for the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag replaces the earlier value.
          case 1: builder.userId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.message(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.letterImages(ThanksLetterProto.LetterImages.ADAPTER.decode(reader)); break;
          case 4: builder.ownerImage(ThanksLetterOwnerImageProto.ADAPTER.decode(reader)); break;
          default: {
            // Skips the unrecognised field while the reader records it for
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ThanksLetterUpdateRequestProto redact(ThanksLetterUpdateRequestProto value) {
      // The nested images are redacted through their adapters, the strings are copied as they are,
      // and unknown fields are removed.
      Builder builder = value.newBuilder();
      if (builder.letterImages != null) builder.letterImages = ThanksLetterProto.LetterImages.ADAPTER.redact(builder.letterImages);
      if (builder.ownerImage != null) builder.ownerImage = ThanksLetterOwnerImageProto.ADAPTER.redact(builder.ownerImage);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
