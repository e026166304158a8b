/*
 * Immutable protobuf message holding an album image's two color strings and a nested ColorProto,
 * with a Builder for assembly and a nested ProtoAdapter for the wire format. Decoding reads tags
 * into a fresh Builder and then calls build, while encoding and size calculation read the
 * message's final fields directly, so both must cover the same three tags. Bytes for tags this
 * class does not know are kept as unknownFields and written back after the known fields.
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


public final class AlbumImageProto extends Message<AlbumImageProto, AlbumImageProto.Builder> {
  public static final ProtoAdapter<AlbumImageProto> ADAPTER = new ProtoAdapter_AlbumImageProto();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_DOMINANTCOLOR = "";

  public static final String DEFAULT_VIBRANTCOLOR = "";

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

  @WireField(
      tag = 3,
      adapter = "fm.awa.data.proto.ColorProto#ADAPTER"
  )
  public final ColorProto color;

  /**
   * Instances built in code start with no unknown fields.
   */
  public AlbumImageProto(String dominantColor, String vibrantColor, ColorProto color) {
    this(dominantColor, vibrantColor, color, ByteString.EMPTY);
  }

  public AlbumImageProto(String dominantColor, String vibrantColor, ColorProto color,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.dominantColor = dominantColor;
    this.vibrantColor = vibrantColor;
    this.color = color;
  }

  @Override
  public Builder newBuilder() {
    // The nested color is shared with the builder rather than copied.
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
    if (!(other instanceof AlbumImageProto)) return false;
    AlbumImageProto o = (AlbumImageProto) other;
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(dominantColor, o.dominantColor)
        && Internal.equals(vibrantColor, o.vibrantColor)
        && Internal.equals(color, o.color);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, and 0 means not yet computed, so a
    // message whose hash really is 0 recomputes it on every call; each step multiplies by 37 and
    // adds the next field's hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (dominantColor != null ? dominantColor.hashCode() : 0);
      result = result * 37 + (vibrantColor != null ? vibrantColor.hashCode() : 0);
      result = result * 37 + (color != null ? color.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and replace swaps the first two
    // characters for the class name and brace: dominantColor "abc" alone gives
    // AlbumImageProto{dominantColor=abc}, and with no fields set the clamped replace yields
    // AlbumImageProto{}.
    StringBuilder builder = new StringBuilder();
    if (dominantColor != null) builder.append(", dominantColor=").append(Internal.sanitize(dominantColor));
    if (vibrantColor != null) builder.append(", vibrantColor=").append(Internal.sanitize(vibrantColor));
    if (color != null) builder.append(", color=").append(color);
    return builder.replace(0, 2, "AlbumImageProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AlbumImageProto, Builder> {
    public String dominantColor;

    public String vibrantColor;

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
    public AlbumImageProto build() {
      // Unknown bytes added by decode or newBuilder are fixed into the new message here.
      return new AlbumImageProto(dominantColor, vibrantColor, color, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_AlbumImageProto extends ProtoAdapter<AlbumImageProto> {
    public ProtoAdapter_AlbumImageProto() {
      super(FieldEncoding.LENGTH_DELIMITED, AlbumImageProto.class, "type.googleapis.com/proto.AlbumImageProto");
    }

    @Override
    public int encodedSize(AlbumImageProto value) {
      // Must equal what encode writes: Wire writes nothing for a null field, so it adds 0, and
      // unknown fields count by their raw byte length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.dominantColor)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.vibrantColor)
          + ColorProto.ADAPTER.encodedSizeWithTag(3, value.color)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AlbumImageProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.dominantColor);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.vibrantColor);
      ColorProto.ADAPTER.encodeWithTag(writer, 3, value.color);
      // Unknown fields are written verbatim after the known ones, so unrecognized data survives a
      // decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AlbumImageProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token ties this read to its matching endMessageAndGetUnknownFields call, and nextTag
      // returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, each setter call overwrites the last, so the final
          // occurrence wins.
          case 1: builder.dominantColor(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.vibrantColor(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.color(ColorProto.ADAPTER.decode(reader)); break;
          default: {
            // Skips the value while the reader keeps its bytes for the unknown fields collected
            // below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AlbumImageProto redact(AlbumImageProto value) {
      Builder builder = value.newBuilder();
      // Redaction keeps both color strings, recurses into the nested color and drops unknown
      // fields.
      if (builder.color != null) builder.color = ColorProto.ADAPTER.redact(builder.color);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
