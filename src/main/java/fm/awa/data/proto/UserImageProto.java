/*
 * Holds two optional colour strings and an optional nested ColorProto as an immutable Wire
 * protobuf message, with a Builder and a ProtoAdapter for bytes. Encoding and decoding pass the
 * nested colour through ColorProto.ADAPTER, and equality, hashing, printing and redaction all
 * reach into that nested message as well. Unknown tags read while decoding are kept in the message
 * and written out again after the known fields.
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


public final class UserImageProto extends Message<UserImageProto, UserImageProto.Builder> {
  public static final ProtoAdapter<UserImageProto> ADAPTER = new ProtoAdapter_UserImageProto();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructors or the Builder, so an unset string stays
   * null rather than empty.
   */
  public static final String DEFAULT_DOMINANTCOLOR = "";

  public static final String DEFAULT_VIBRANTCOLOR = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String dominantColor;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String vibrantColor;

  /**
   * Nullable
   */
  @WireField(
      adapter = "fm.awa.data.proto.ColorProto#ADAPTER",
      tag = 3
  )
  public final ColorProto color;

  public UserImageProto(String dominantColor, String vibrantColor, ColorProto color) {
    this(dominantColor, vibrantColor, color, ByteString.EMPTY);
  }

  public UserImageProto(String dominantColor, String vibrantColor, ColorProto color,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.dominantColor = dominantColor;
    this.vibrantColor = vibrantColor;
    this.color = color;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.dominantColor = dominantColor;
    builder.vibrantColor = vibrantColor;
    builder.color = color;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserImageProto)) return false;
    UserImageProto o = (UserImageProto) other;
    // The nested colour is compared through its own equals, so two images match only if their
    // ColorProto values, including that message's unknown fields, match too.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(dominantColor, o.dominantColor)
        && Internal.equals(vibrantColor, o.vibrantColor)
        && Internal.equals(color, o.color);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (dominantColor != null ? dominantColor.hashCode() : 0);
      result = result * 37 + (vibrantColor != null ? vibrantColor.hashCode() : 0);
      // The nested message's own cached hash feeds into this one; each field is folded in with the
      // multiplier 37 in declaration order.
      result = result * 37 + (color != null ? color.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The strings are passed through Internal.sanitize before appending, while the nested colour
    // is printed through its own toString.
    if (dominantColor != null) builder.append(", dominantColor=").append(Internal.sanitize(dominantColor));
    if (vibrantColor != null) builder.append(", vibrantColor=").append(Internal.sanitize(vibrantColor));
    if (color != null) builder.append(", color=").append(color);
    return builder.replace(0, 2, "UserImageProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserImageProto, Builder> {
    public String dominantColor;

    public String vibrantColor;

    /**
     * Nullable
     */
    public ColorProto color;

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

    public Builder color(ColorProto color) {
      this.color = color;
      return this;
    }

    @Override
    public UserImageProto build() {
      return new UserImageProto(dominantColor, vibrantColor, color, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UserImageProto extends ProtoAdapter<UserImageProto> {
    public ProtoAdapter_UserImageProto() {
      super(FieldEncoding.LENGTH_DELIMITED, UserImageProto.class, "type.googleapis.com/proto.UserImageProto");
    }

    @Override
    public int encodedSize(UserImageProto value) {
      // For a non-null colour, the nested size includes its tag and length prefix as well as its
      // own body, and a null colour adds 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.dominantColor)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.vibrantColor)
          + ColorProto.ADAPTER.encodedSizeWithTag(3, value.color)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserImageProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.dominantColor);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.vibrantColor);
      // A null colour is skipped, and the nested message is written as one length-delimited field
      // under tag 3.
      ColorProto.ADAPTER.encodeWithTag(writer, 3, value.color);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserImageProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 or 2 overwrites the earlier string, and a repeated tag 3 replaces the
          // earlier nested colour rather than merging with it.
          case 1: builder.dominantColor(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.vibrantColor(ProtoAdapter.STRING.decode(reader)); break;
          // ColorProto.ADAPTER reads only the nested length-delimited bytes, so the outer loop
          // resumes at the next field of this message.
          case 3: builder.color(ColorProto.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UserImageProto redact(UserImageProto value) {
      Builder builder = value.newBuilder();
      // The nested colour is redacted by its own adapter, and the null check keeps a missing
      // colour as null; the two strings are kept as they are.
      if (builder.color != null) builder.color = ColorProto.ADAPTER.redact(builder.color);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
