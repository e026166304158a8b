/*
 * Wire message for image colours: an optional dominant colour string under tag 1 and an optional
 * nested VibrantColorProto under tag 2, plus unknown fields. The Builder collects both, and
 * build() passes them with the collected unknown bytes to the constructor; newBuilder() reverses
 * that. The adapter sizes, writes and reads the two tags in order. Redaction recurses into the
 * nested palette while dropping unknown fields.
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
 * The colours of an image: its dominant colour and the vibrant palette.
 */
public final class ColorProto extends Message<ColorProto, ColorProto.Builder> {
  public static final ProtoAdapter<ColorProto> ADAPTER = new ProtoAdapter_ColorProto();

  private static final long serialVersionUID = 0L;

  /**
   * The colour is kept as the raw string from the wire; nothing here parses it or checks its
   * format.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String dominantColor;

  /**
   * Optional. When tag 2 is absent it is null and is left out of size, encoding and toString.
   */
  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.VibrantColorProto#ADAPTER"
  )
  public final VibrantColorProto vibrant;

  public ColorProto(String dominantColor, VibrantColorProto vibrant) {
    this(dominantColor, vibrant, ByteString.EMPTY);
  }

  public ColorProto(String dominantColor, VibrantColorProto vibrant, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.dominantColor = dominantColor;
    this.vibrant = vibrant;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.dominantColor = dominantColor;
    builder.vibrant = vibrant;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ColorProto)) return false;
    ColorProto o = (ColorProto) other;
    // Equality includes unknown fields and compares the nested palette through its own equals;
    // nulls on both sides count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(dominantColor, o.dominantColor)
        && Internal.equals(vibrant, o.vibrant);
  }

  @Override
  public int hashCode() {
    // Cached hash: unknown fields first, then each field folded in with factor 37, a null field
    // adding 0. A result of 0 is not kept and is recomputed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (dominantColor != null ? dominantColor.hashCode() : 0);
      result = result * 37 + (vibrant != null ? vibrant.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only the string is sanitized; the nested message supplies its own text. Dominant colour "x"
    // with no palette gives "ColorProto{dominantColor=x}".
    if (dominantColor != null) builder.append(", dominantColor=").append(Internal.sanitize(dominantColor));
    if (vibrant != null) builder.append(", vibrant=").append(vibrant);
    return builder.replace(0, 2, "ColorProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ColorProto, Builder> {
    public String dominantColor;

    public VibrantColorProto vibrant;

    public Builder() {

    }

    public Builder dominantColor(String dominantColor) {
      this.dominantColor = dominantColor;
      return this;
    }

    public Builder vibrant(VibrantColorProto vibrant) {
      this.vibrant = vibrant;
      return this;
    }

    @Override
    public ColorProto build() {
      return new ColorProto(dominantColor, vibrant, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ColorProto extends ProtoAdapter<ColorProto> {
    ProtoAdapter_ColorProto() {
      super(FieldEncoding.LENGTH_DELIMITED, ColorProto.class, "type.googleapis.com/proto.ColorProto");
    }

    @Override
    public int encodedSize(ColorProto value) {
      // Must agree with encode. Each null field adds 0, and the nested message adds its tag, its
      // length prefix and its own encoded size.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.dominantColor)
          + VibrantColorProto.ADAPTER.encodedSizeWithTag(2, value.vibrant)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ColorProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.dominantColor);
      // Tag 2 goes after tag 1 and before the unknown fields, matching encodedSize.
      VibrantColorProto.ADAPTER.encodeWithTag(writer, 2, value.vibrant);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ColorProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.dominantColor(ProtoAdapter.STRING.decode(reader)); break;
          // The nested decode reads only this field's bytes. A later tag-2 field replaces the
          // earlier palette.
          case 2: builder.vibrant(VibrantColorProto.ADAPTER.decode(reader)); break;
          default: {
            // Other tags are held by the reader and returned by endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ColorProto redact(ColorProto value) {
      Builder builder = value.newBuilder();
      // The palette is redacted by its own adapter and a null one stays null; dominantColor is
      // kept.
      if (builder.vibrant != null) builder.vibrant = VibrantColorProto.ADAPTER.redact(builder.vibrant);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
