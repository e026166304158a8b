/*
 * Holds an immutable pair of a TrialPlatformType (tag 1) and a product id string (tag 2), and
 * converts it to and from protobuf bytes with Wire. ADAPTER.decode fills a Builder tag by tag and
 * builds it once at the end, while newBuilder() copies a message back into a Builder so a changed
 * copy can be made. Bytes under tags outside 1 and 2 are kept in unknownFields, so decoding and
 * then encoding carries them through, and equals and hashCode include them.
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

public final class TrialDetailProto extends Message<TrialDetailProto, TrialDetailProto.Builder> {
  public static final ProtoAdapter<TrialDetailProto> ADAPTER = new ProtoAdapter_TrialDetailProto();

  private static final long serialVersionUID = 0L;

  /**
   * Neither build() nor decode applies these defaults, so a field that was never set, or never
   * appeared on the wire, stays null.
   */
  public static final TrialPlatformType DEFAULT_TYPE = TrialPlatformType.mobile;

  public static final String DEFAULT_PRODUCTID = "";

  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.TrialPlatformType#ADAPTER"
  )
  public final TrialPlatformType type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String productId;

  public TrialDetailProto(TrialPlatformType type, String productId) {
    this(type, productId, ByteString.EMPTY);
  }

  public TrialDetailProto(TrialPlatformType type, String productId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.productId = productId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.productId = productId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TrialDetailProto)) return false;
    TrialDetailProto o = (TrialDetailProto) other;
    // Unknown fields count here, so two messages with the same type and productId but different
    // unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(productId, o.productId);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
    // message whose hash really is 0 is recomputed on each call. Example: with type null and
    // productId "a", the result is u*37*37 + 97, where u is the hash of unknownFields.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (productId != null ? productId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (productId != null) builder.append(", productId=").append(Internal.sanitize(productId));
    // Each present field adds a ", name=value" piece, and replacing the first two characters swaps
    // the leading ", " for the class prefix. When nothing is set, the empty builder still yields
    // TrialDetailProto{}.
    return builder.replace(0, 2, "TrialDetailProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TrialDetailProto, Builder> {
    public TrialPlatformType type;

    public String productId;

    public Builder() {
    }

    public Builder productId(String productId) {
      this.productId = productId;
      return this;
    }

    public Builder type(TrialPlatformType type) {
      this.type = type;
      return this;
    }

    @Override
    public TrialDetailProto build() {
      return new TrialDetailProto(type, productId, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_TrialDetailProto extends ProtoAdapter<TrialDetailProto> {
    public ProtoAdapter_TrialDetailProto() {
      super(FieldEncoding.LENGTH_DELIMITED, TrialDetailProto.class, "type.googleapis.com/proto.TrialDetailProto");
    }

    @Override
    public int encodedSize(TrialDetailProto value) {
      return TrialPlatformType.ADAPTER.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.productId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TrialDetailProto value) throws IOException {
      TrialPlatformType.ADAPTER.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.productId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TrialDetailProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.type(TrialPlatformType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no constant, for example 9, for which fromValue returns null,
              // makes the adapter throw. The raw number is kept as an unknown varint under tag 1
              // and type stays null, so re-encoding still writes it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.productId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TrialDetailProto redact(TrialDetailProto value) {
      Builder builder = value.newBuilder();
      // Both fields are kept; only the unknown bytes are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
