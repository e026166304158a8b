/*
 * Defines an immutable protobuf request message carrying a room id, user id, message text, letter
 * images and an owner image, plus its Builder and its binary adapter. Callers build an instance
 * through Builder, and the static ADAPTER turns it to and from protobuf bytes. Decoding fills a
 * fresh Builder tag by tag and then calls build(). Unknown fields read from the input are kept on
 * the instance, written back out on encode, and copied by newBuilder(). Every field may be null,
 * and a null field is left out of the encoded bytes.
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

public final class ThanksLetterRegisterRequestProto extends Message<ThanksLetterRegisterRequestProto, ThanksLetterRegisterRequestProto.Builder> {
  /**
   * Each instance passes this codec to the Message superclass. encodedSize, encode and decode
   * below must stay consistent with one another.
   */
  public static final ProtoAdapter<ThanksLetterRegisterRequestProto> ADAPTER = new ProtoAdapter_ThanksLetterRegisterRequestProto();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ROOMID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_MESSAGE = "";

  /**
   * Tags 1 to 5 identify the fields on the wire. Renumbering a tag makes bytes that are already
   * encoded decode into the wrong field.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String roomId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userId;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String message;

  @WireField(
      tag = 4,
      adapter = "fm.awa.data.proto.ThanksLetterProto$LetterImages#ADAPTER"
  )
  public final ThanksLetterProto.LetterImages letterImages;

  @WireField(
      tag = 5,
      adapter = "fm.awa.data.proto.ThanksLetterOwnerImageProto#ADAPTER"
  )
  public final ThanksLetterOwnerImageProto ownerImage;

  public ThanksLetterRegisterRequestProto(String roomId, String userId, String message,
      ThanksLetterProto.LetterImages letterImages, ThanksLetterOwnerImageProto ownerImage) {
    // Creates a message that carries no unknown fields.
    this(roomId, userId, message, letterImages, ownerImage, ByteString.EMPTY);
  }

  public ThanksLetterRegisterRequestProto(String roomId, String userId, String message,
      ThanksLetterProto.LetterImages letterImages, ThanksLetterOwnerImageProto ownerImage,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.roomId = roomId;
    this.userId = userId;
    this.message = message;
    this.letterImages = letterImages;
    this.ownerImage = ownerImage;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.roomId = roomId;
    builder.userId = userId;
    builder.message = message;
    builder.letterImages = letterImages;
    builder.ownerImage = ownerImage;
    // Carrying the unknown fields over means newBuilder().build() returns a message that equals
    // this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ThanksLetterRegisterRequestProto)) return false;
    ThanksLetterRegisterRequestProto o = (ThanksLetterRegisterRequestProto) other;
    // Unknown fields are part of equality, so two messages with the same five fields but different
    // unknown bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(roomId, o.roomId)
        && Internal.equals(userId, o.userId)
        && Internal.equals(message, o.message)
        && Internal.equals(letterImages, o.letterImages)
        && Internal.equals(ownerImage, o.ownerImage);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, with 0 meaning not yet computed. A result
    // that happens to be 0 is recomputed on every call. Each step multiplies by 37 and adds the
    // next field's hash, using 0 for null: with unknown hash u and only roomId set to hash r, the
    // result is (u*37 + r)*37^4.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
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
    // Each present field is appended with a leading ", ", and null fields are omitted entirely.
    if (roomId != null) builder.append(", roomId=").append(Internal.sanitize(roomId));
    if (userId != null) builder.append(", userId=").append(Internal.sanitize(userId));
    if (message != null) builder.append(", message=").append(Internal.sanitize(message));
    if (letterImages != null) builder.append(", letterImages=").append(letterImages);
    if (ownerImage != null) builder.append(", ownerImage=").append(ownerImage);
    return MessageFormatter.format(builder, 0, 2, "ThanksLetterRegisterRequestProto{", '}');
  }

  public static final class Builder extends Message.Builder<ThanksLetterRegisterRequestProto, Builder> {
    public String roomId;

    public String userId;

    public String message;

    public ThanksLetterProto.LetterImages letterImages;

    public ThanksLetterOwnerImageProto ownerImage;

    public Builder() {
    }

    public Builder roomId(String roomId) {
      this.roomId = roomId;
      return this;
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
    public ThanksLetterRegisterRequestProto build() {
      // Nothing is validated here, so a message with every field null is valid. Unknown fields
      // added to the builder are attached to the result.
      return new ThanksLetterRegisterRequestProto(roomId, userId, message, letterImages, ownerImage, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ThanksLetterRegisterRequestProto extends ProtoAdapter<ThanksLetterRegisterRequestProto> {
    public ProtoAdapter_ThanksLetterRegisterRequestProto() {
      // LENGTH_DELIMITED means the message is written length-prefixed whenever it is nested inside
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, ThanksLetterRegisterRequestProto.class, "type.googleapis.com/proto.ThanksLetterRegisterRequestProto");
    }

    @Override
    public int encodedSize(ThanksLetterRegisterRequestProto value) {
      // Must match the byte count that encode writes. A null field adds 0, and unknown fields add
      // their raw length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.roomId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.userId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.message)
          + ThanksLetterProto.LetterImages.ADAPTER.encodedSizeWithTag(4, value.letterImages)
          + ThanksLetterOwnerImageProto.ADAPTER.encodedSizeWithTag(5, value.ownerImage)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ThanksLetterRegisterRequestProto value) throws IOException {
      // Known fields are written in tag order, and the preserved unknown bytes are appended after
      // them.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.roomId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message);
      ThanksLetterProto.LetterImages.ADAPTER.encodeWithTag(writer, 4, value.letterImages);
      ThanksLetterOwnerImageProto.ADAPTER.encodeWithTag(writer, 5, value.ownerImage);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ThanksLetterRegisterRequestProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes opened by beginMessage are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the setter overwrites the earlier value, so the last
          // occurrence wins.
          case 1: builder.roomId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.message(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.letterImages(ThanksLetterProto.LetterImages.ADAPTER.decode(reader)); break;
          case 5: builder.ownerImage(ThanksLetterOwnerImageProto.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are skipped here but captured by the reader, and
            // endMessageAndGetUnknownFields hands them back below.
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be passed back to close this message's nesting level.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ThanksLetterRegisterRequestProto redact(ThanksLetterRegisterRequestProto value) {
      // The strings are kept as they are. The nested messages go through their own adapters'
      // redact, and unknown fields are dropped because their contents cannot be inspected.
      Builder builder = value.newBuilder();
      if (builder.letterImages != null) builder.letterImages = ThanksLetterProto.LetterImages.ADAPTER.redact(builder.letterImages);
      if (builder.ownerImage != null) builder.ownerImage = ThanksLetterOwnerImageProto.ADAPTER.redact(builder.ownerImage);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
