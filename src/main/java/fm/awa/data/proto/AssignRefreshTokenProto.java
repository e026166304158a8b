/*
 * Holds an immutable protobuf message with a single string field, userId, at tag 1, and converts
 * it to and from the wire format through ADAPTER. decode reads into a Builder and then builds the
 * message. encode writes userId and then any unknown fields kept from decoding, so those fields
 * come through a round trip.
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
 * Asks for a refresh token for a user.
 */
public final class AssignRefreshTokenProto extends Message<AssignRefreshTokenProto, AssignRefreshTokenProto.Builder> {
  public static final ProtoAdapter<AssignRefreshTokenProto> ADAPTER = new ProtoAdapter_AssignRefreshTokenProto();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userId;

  /**
   * Starts with no unknown fields; this is the form for building a message by hand.
   */
  public AssignRefreshTokenProto(String userId) {
    this(userId, ByteString.EMPTY);
  }

  public AssignRefreshTokenProto(String userId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AssignRefreshTokenProto)) return false;
    AssignRefreshTokenProto o = (AssignRefreshTokenProto) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId);
  }

  @Override
  public int hashCode() {
    // Computed once and kept in the inherited hashCode field; a null userId adds 0 to the unknown
    // fields' hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // With userId null, the empty builder yields AssignRefreshTokenProto{}. Otherwise ",
    // userId=..." loses its leading comma and space to the class name.
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(Internal.sanitize(userId));
    return builder.replace(0, 2, "AssignRefreshTokenProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AssignRefreshTokenProto, Builder> {
    public String userId;

    /**
     * Nothing to set up: the only field is a string that starts as null.
     */
    public Builder() {

    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public AssignRefreshTokenProto build() {
      return new AssignRefreshTokenProto(userId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AssignRefreshTokenProto extends ProtoAdapter<AssignRefreshTokenProto> {
    ProtoAdapter_AssignRefreshTokenProto() {
      super(FieldEncoding.LENGTH_DELIMITED, AssignRefreshTokenProto.class, "type.googleapis.com/proto.AssignRefreshTokenProto");
    }

    @Override
    public int encodedSize(AssignRefreshTokenProto value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.userId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AssignRefreshTokenProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AssignRefreshTokenProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value read is kept.
          case 1: builder.userId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AssignRefreshTokenProto redact(AssignRefreshTokenProto value) {
      Builder builder = value.newBuilder();

      // Only unknown fields are cleared; userId is kept as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
