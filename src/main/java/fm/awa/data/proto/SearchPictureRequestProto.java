/*
 * Wraps a single optional string, image, as an immutable protobuf message and converts it to and
 * from the wire format. Instances come from the constructors or from the Builder, whose build()
 * passes the string and any collected unknown fields to the two-argument constructor. The nested
 * adapter, shared as ADAPTER, writes image as a string under tag 1 and reads it back through a
 * Builder. It keeps unrecognized fields so they survive a round trip. Equality and hashing cover
 * image together with the unknown fields.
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

public final class SearchPictureRequestProto extends Message<SearchPictureRequestProto, SearchPictureRequestProto.Builder> {
  public static final ProtoAdapter<SearchPictureRequestProto> ADAPTER = new ProtoAdapter_SearchPictureRequestProto();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_IMAGE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image;

  /**
   * Delegates with an empty ByteString, for messages built without unknown fields.
   */
  public SearchPictureRequestProto(String image) {
    this(image, ByteString.EMPTY);
  }

  public SearchPictureRequestProto(String image, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.image = image;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.image = image;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchPictureRequestProto)) return false;
    SearchPictureRequestProto o = (SearchPictureRequestProto) other;
    // Unknown fields count toward equality, so messages with the same image but different
    // unrecognized bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(image, o.image);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 as the not-yet-computed marker, so a true
    // hash of 0 is recomputed each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (image != null ? image.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The image text goes through Internal.sanitize before being appended; a null image is omitted
    // entirely, giving SearchPictureRequestProto{}.
    if (image != null) builder.append(", image=").append(Internal.sanitize(image));
    return builder.replace(0, 2, "SearchPictureRequestProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SearchPictureRequestProto, Builder> {
    public String image;

    public Builder() {
    }

    public Builder image(String image) {
      this.image = image;
      return this;
    }

    @Override
    public SearchPictureRequestProto build() {
      return new SearchPictureRequestProto(image, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SearchPictureRequestProto extends ProtoAdapter<SearchPictureRequestProto> {
    public ProtoAdapter_SearchPictureRequestProto() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchPictureRequestProto.class, "type.googleapis.com/proto.SearchPictureRequestProto");
    }

    @Override
    public int encodedSize(SearchPictureRequestProto value) {
      // A null image adds no bytes; this total must match exactly what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.image)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchPictureRequestProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.image);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchPictureRequestProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag reports -1; a repeated tag 1 leaves the last string read in the
      // builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.image(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SearchPictureRequestProto redact(SearchPictureRequestProto value) {
      // Drops only the unknown fields; image is copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
