/*
 * Wire message holding one optional string, the refresh token, under tag 1, plus any unknown
 * fields kept from decoding. Instances are immutable. The Builder gathers values, and build()
 * passes them with the collected unknown bytes to the two-argument constructor; newBuilder() goes
 * the other way. The nested adapter turns the message into protobuf bytes and back, and equals,
 * hashCode and toString all treat the token and the unknown fields as the value.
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
 * A token refresh request.
 */
public final class AuthRequestProto extends Message<AuthRequestProto, AuthRequestProto.Builder> {
  /**
   * Single adapter handed to the Message base by every constructor; encoding and decoding of this
   * type go through it.
   */
  public static final ProtoAdapter<AuthRequestProto> ADAPTER = new ProtoAdapter_AuthRequestProto();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String refreshToken;

  /**
   * For messages made in code: no unknown fields are carried.
   */
  public AuthRequestProto(String refreshToken) {
    this(refreshToken, ByteString.EMPTY);
  }

  public AuthRequestProto(String refreshToken, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.refreshToken = refreshToken;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.refreshToken = refreshToken;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AuthRequestProto)) return false;
    AuthRequestProto o = (AuthRequestProto) other;
    // Unknown fields take part in equality, so two requests with the same token but different
    // leftover bytes from decoding are unequal; Internal.equals lets both tokens be null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(refreshToken, o.refreshToken);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class field, and 0 means not yet computed, so a hash that
    // really comes out 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (refreshToken != null ? refreshToken.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A null token is left out. For token "abc" the builder holds ", refreshToken=abc", and
    // replacing its first two characters gives "AuthRequestProto{refreshToken=abc}"; with no token
    // the empty builder becomes "AuthRequestProto{}".
    if (refreshToken != null) builder.append(", refreshToken=").append(Internal.sanitize(refreshToken));
    return builder.replace(0, 2, "AuthRequestProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AuthRequestProto, Builder> {
    public String refreshToken;

    public Builder() {

    }

    public Builder refreshToken(String refreshToken) {
      this.refreshToken = refreshToken;
      return this;
    }

    @Override
    public AuthRequestProto build() {
      return new AuthRequestProto(refreshToken, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AuthRequestProto extends ProtoAdapter<AuthRequestProto> {
    ProtoAdapter_AuthRequestProto() {
      // Length-delimited encoding, with a type URL that names this message proto.AuthRequestProto.
      super(FieldEncoding.LENGTH_DELIMITED, AuthRequestProto.class, "type.googleapis.com/proto.AuthRequestProto");
    }

    @Override
    public int encodedSize(AuthRequestProto value) {
      // Must match what encode writes. A null token adds 0; token "abc" adds 1 key byte, 1 length
      // byte and 3 bytes, 5 in all.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.refreshToken)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AuthRequestProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.refreshToken);
      // Unknown fields are written after the known tag, so bytes from a newer schema survive a
      // decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AuthRequestProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If tag 1 appears twice, the last value
      // wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.refreshToken(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are held by the reader and handed back by endMessageAndGetUnknownFields
            // after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AuthRequestProto redact(AuthRequestProto value) {
      Builder builder = value.newBuilder();

      // No field here is marked redacted, so the token stays and only the unknown fields are
      // dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
