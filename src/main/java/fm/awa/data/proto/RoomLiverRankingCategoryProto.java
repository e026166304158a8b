/*
 * Implements an empty protobuf message on the Wire runtime, holding only the bytes of fields it
 * has no tag for. The Builder carries those bytes between copies through newBuilder and build. The
 * nested adapter sends every incoming tag to the unknown-field store and writes those bytes back
 * unchanged on encode, so decoding and then encoding gives the same field bytes. Equality and
 * hashing depend on those bytes alone.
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
 * A category of the liver ranking; no field of it is read here, and what the server sends is kept as unknown fields.
 */
public final class RoomLiverRankingCategoryProto extends Message<RoomLiverRankingCategoryProto, RoomLiverRankingCategoryProto.Builder> {
  /**
   * One adapter instance is handed to every constructed message and is the entry point other
   * messages use to size, write and read this one.
   */
  public static final ProtoAdapter<RoomLiverRankingCategoryProto> ADAPTER = new ProtoAdapter_RoomLiverRankingCategoryProto();

  private static final long serialVersionUID = 0L;


  public RoomLiverRankingCategoryProto() {
    this(ByteString.EMPTY);
  }

  public RoomLiverRankingCategoryProto(ByteString unknownFields) {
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
    if (!(other instanceof RoomLiverRankingCategoryProto)) return false;
    RoomLiverRankingCategoryProto o = (RoomLiverRankingCategoryProto) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field. If the computed value happens to be 0, it is
    // recomputed on every call.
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

    // The buffer is always empty here, so replace only inserts the name, and the result is always
    // the class name followed by empty braces.
    return builder.replace(0, 2, "RoomLiverRankingCategoryProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RoomLiverRankingCategoryProto, Builder> {


    public Builder() {

    }



    @Override
    public RoomLiverRankingCategoryProto build() {
      return new RoomLiverRankingCategoryProto(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RoomLiverRankingCategoryProto extends ProtoAdapter<RoomLiverRankingCategoryProto> {
    ProtoAdapter_RoomLiverRankingCategoryProto() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomLiverRankingCategoryProto.class, "type.googleapis.com/proto.RoomLiverRankingCategoryProto");
    }

    @Override
    public int encodedSize(RoomLiverRankingCategoryProto value) {
      // The size is just the stored bytes and must match what encode writes, because it becomes
      // the length prefix when this message is embedded.
      return 0
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomLiverRankingCategoryProto value) throws IOException {

      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomLiverRankingCategoryProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Every tag falls to the default branch,
      // which copies the field into the reader's unknown-field buffer.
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
    public RoomLiverRankingCategoryProto redact(RoomLiverRankingCategoryProto value) {
      Builder builder = value.newBuilder();

      // With no known fields, redaction drops everything and yields an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
