/*
 * Defines an immutable protobuf message that holds a repeated nested artist message under tag 1
 * and a 64-bit updatedAt under tag 15, built on the Wire runtime. Instances come either from
 * Builder or from the adapter's decode, which fills a Builder tag by tag. encode and encodedSize
 * walk the same fields in the same tag order and then append any unknown bytes kept from decoding.
 * The nested ArtistProto follows the same pattern with four strings and its own updatedAt, and the
 * outer adapter hands each list element to ArtistProto.ADAPTER. A new field must be added to the
 * constructor, newBuilder, equals, hashCode, toString and every adapter method.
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

public final class StartDiscoveryProto extends Message<StartDiscoveryProto, StartDiscoveryProto.Builder> {
  /**
   * ADAPTER is the single codec instance that the WireField annotation strings name and that is
   * passed to the superclass constructor, so every encode, decode and size calculation for this
   * type goes through it.
   */
  public static final ProtoAdapter<StartDiscoveryProto> ADAPTER = new ProtoAdapter_StartDiscoveryProto();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor decode applies this value: when tag 15 is absent, updatedAt stays
   * null rather than becoming 0.
   */
  public static final Long DEFAULT_UPDATEDAT = 0L;

  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.StartDiscoveryProto$ArtistProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ArtistProto> artists;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long updatedAt;

  public StartDiscoveryProto(List<ArtistProto> artists, Long updatedAt) {
    this(artists, updatedAt, ByteString.EMPTY);
  }

  public StartDiscoveryProto(List<ArtistProto> artists, Long updatedAt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is stored as an immutable copy, so later changes to the caller's list or a
    // Builder's list cannot alter this message; a null list is rejected with the field name.
    this.artists = Internal.immutableCopyOf("artists", artists);
    this.updatedAt = updatedAt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy, so appending to builder.artists cannot change this built
    // message; unknown fields are carried over so a rebuilt message still emits them.
    builder.artists = Internal.copyOf(this.artists);
    builder.updatedAt = updatedAt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StartDiscoveryProto)) return false;
    StartDiscoveryProto o = (StartDiscoveryProto) other;
    // Unknown fields take part in equality, so two messages with identical artists and updatedAt
    // but different unrecognised bytes from decoding are not equal.
    return unknownFields().equals(o.unknownFields())
        && artists.equals(o.artists)
        && Internal.equals(updatedAt, o.updatedAt);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash is 0 is recomputed on each call, which is harmless because all fields are
    // final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + artists.hashCode();
      result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", " and the first two characters are then replaced by
    // the type name. For example, empty artists and updatedAt 5 give ", updatedAt=5" and then
    // "StartDiscoveryProto{updatedAt=5}"; with nothing present the result is
    // "StartDiscoveryProto{}".
    if (!artists.isEmpty()) builder.append(", artists=").append(artists);
    if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
    return builder.replace(0, 2, "StartDiscoveryProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StartDiscoveryProto, Builder> {
    public List<ArtistProto> artists;

    public Long updatedAt;

    public Builder() {
      artists = Internal.newMutableList();
    }

    /**
     * The given list is kept by reference and only copied in build(), so the caller must not
     * change it before building; null elements are rejected here.
     */
    public Builder artists(List<ArtistProto> artists) {
      Internal.checkElementsNotNull(artists);
      this.artists = artists;
      return this;
    }

    public Builder updatedAt(Long updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    @Override
    public StartDiscoveryProto build() {
      return new StartDiscoveryProto(artists, updatedAt, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_StartDiscoveryProto extends ProtoAdapter<StartDiscoveryProto> {
    public ProtoAdapter_StartDiscoveryProto() {
      super(FieldEncoding.LENGTH_DELIMITED, StartDiscoveryProto.class, "type.googleapis.com/proto.StartDiscoveryProto");
    }

    @Override
    public int encodedSize(StartDiscoveryProto value) {
      // Must match encode byte for byte, and null fields count 0. For example, updatedAt 1 adds 2
      // bytes: one key byte (15 shifted left by 3 is 120, under 128) and one varint byte.
      return ArtistProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.artists)
          + ProtoAdapter.INT64.encodedSizeWithTag(15, value.updatedAt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartDiscoveryProto value) throws IOException {
      // Known fields are written in ascending tag order and unknown bytes last, so re-encoding a
      // decoded message keeps fields this class does not recognise.
      ArtistProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.artists);
      ProtoAdapter.INT64.encodeWithTag(writer, 15, value.updatedAt);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartDiscoveryProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds set by beginMessage. Each tag 1 appends
      // another artist in wire order, while a repeated tag 15 overwrites the earlier value, so the
      // last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.artists.add(ArtistProto.ADAPTER.decode(reader)); break;
          case 15: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognised tags are read and buffered by the reader rather than lost;
            // endMessageAndGetUnknownFields returns them below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public StartDiscoveryProto redact(StartDiscoveryProto value) {
      Builder builder = value.newBuilder();
      // Each artist is redacted through its own adapter, which only strips unknown fields, so all
      // known data survives; the outer unknown fields are cleared too.
      Internal.redactElements(builder.artists, ArtistProto.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class ArtistProto extends Message<ArtistProto, ArtistProto.Builder> {
    public static final ProtoAdapter<ArtistProto> ADAPTER = new ProtoAdapter_ArtistProto();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_UPDATEDAT = 0L;

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_DOMINANTCOLOR = "";

    public static final String DEFAULT_VIBRANTCOLOR = "";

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
    public final String dominantColor;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String vibrantColor;

    @WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long updatedAt;

    public ArtistProto(String id, String name, String dominantColor, String vibrantColor,
        Long updatedAt) {
      this(id, name, dominantColor, vibrantColor, updatedAt, ByteString.EMPTY);
    }

    public ArtistProto(String id, String name, String dominantColor, String vibrantColor,
        Long updatedAt, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
      this.name = name;
      this.dominantColor = dominantColor;
      this.vibrantColor = vibrantColor;
      this.updatedAt = updatedAt;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.id = id;
      builder.name = name;
      builder.dominantColor = dominantColor;
      builder.vibrantColor = vibrantColor;
      builder.updatedAt = updatedAt;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ArtistProto)) return false;
      ArtistProto o = (ArtistProto) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(id, o.id)
          && Internal.equals(name, o.name)
          && Internal.equals(dominantColor, o.dominantColor)
          && Internal.equals(vibrantColor, o.vibrantColor)
          && Internal.equals(updatedAt, o.updatedAt);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (id != null ? id.hashCode() : 0);
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (dominantColor != null ? dominantColor.hashCode() : 0);
        result = result * 37 + (vibrantColor != null ? vibrantColor.hashCode() : 0);
        result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // The string fields pass through Internal.sanitize before they are appended, while the
      // numeric updatedAt is appended as is.
      if (id != null) builder.append(", id=").append(Internal.sanitize(id));
      if (name != null) builder.append(", name=").append(Internal.sanitize(name));
      if (dominantColor != null) builder.append(", dominantColor=").append(Internal.sanitize(dominantColor));
      if (vibrantColor != null) builder.append(", vibrantColor=").append(Internal.sanitize(vibrantColor));
      if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
      return builder.replace(0, 2, "ArtistProto{").append('}').toString();
    }

    /**
     * All fields start null and build() passes them on unchanged, so any field left unset stays
     * null in the message.
     */
    public static final class Builder extends Message.Builder<ArtistProto, Builder> {
      public String id;

      public String name;

      public String dominantColor;

      public String vibrantColor;

      public Long updatedAt;

      public Builder() {
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder dominantColor(String dominantColor) {
        this.dominantColor = dominantColor;
        return this;
      }

      public Builder vibrantColor(String vibrantColor) {
        this.vibrantColor = vibrantColor;
        return this;
      }

      public Builder updatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
        return this;
      }

      @Override
      public ArtistProto build() {
        return new ArtistProto(id, name, dominantColor, vibrantColor, updatedAt, buildUnknownFields());
      }
    }

    public static final class ProtoAdapter_ArtistProto extends ProtoAdapter<ArtistProto> {
      public ProtoAdapter_ArtistProto() {
        super(FieldEncoding.LENGTH_DELIMITED, ArtistProto.class, "type.googleapis.com/proto.StartDiscoveryProto.ArtistProto");
      }

      @Override
      public int encodedSize(ArtistProto value) {
        // For example, an artist with only id "a" takes 3 bytes: one key byte (tag 1 with the
        // length-delimited wire type gives 10), one length byte and one content byte.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.dominantColor)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.vibrantColor)
            + ProtoAdapter.INT64.encodedSizeWithTag(15, value.updatedAt)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ArtistProto value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.dominantColor);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.vibrantColor);
        ProtoAdapter.INT64.encodeWithTag(writer, 15, value.updatedAt);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ArtistProto decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.dominantColor(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.vibrantColor(ProtoAdapter.STRING.decode(reader)); break;
            case 15: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ArtistProto redact(ArtistProto value) {
        // No field is marked as redacted, so redaction only removes unknown bytes and keeps id,
        // name, both colours and updatedAt.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
