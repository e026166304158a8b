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
 * A support key of an offline track; no field of it is read here, and what the server sends is kept as unknown fields.
 */
public final class SupportKeyProto extends Message<SupportKeyProto, SupportKeyProto.Builder> {
  public static final ProtoAdapter<SupportKeyProto> ADAPTER = new ProtoAdapter_SupportKeyProto();

  private static final long serialVersionUID = 0L;


  public SupportKeyProto() {
    this(ByteString.EMPTY);
  }

  public SupportKeyProto(ByteString unknownFields) {
    super(ADAPTER, unknownFields);

  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();

    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SupportKeyProto)) return false;
    SupportKeyProto o = (SupportKeyProto) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();

      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();

    return builder.replace(0, 2, "SupportKeyProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SupportKeyProto, Builder> {


    public Builder() {

    }



    @Override
    public SupportKeyProto build() {
      return new SupportKeyProto(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SupportKeyProto extends ProtoAdapter<SupportKeyProto> {
    ProtoAdapter_SupportKeyProto() {
      super(FieldEncoding.LENGTH_DELIMITED, SupportKeyProto.class, "type.googleapis.com/proto.SupportKeyProto");
    }

    @Override
    public int encodedSize(SupportKeyProto value) {
      return 0
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SupportKeyProto value) throws IOException {

      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SupportKeyProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {

          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SupportKeyProto redact(SupportKeyProto value) {
      Builder builder = value.newBuilder();

      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
