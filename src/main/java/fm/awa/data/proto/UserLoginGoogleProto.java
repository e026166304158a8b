/*
 * Carries a Google id token as an immutable Wire protobuf message, with the token under tag 1. It
 * converts the message to and from bytes. The nested Builder gathers values and build() turns them
 * into a message. The private adapter writes the field by tag and then appends the unknown fields;
 * decode fills a Builder tag by tag and then builds. Unknown fields read during decode are kept,
 * written back on encode, and counted in equals and hashCode, so fields from a newer schema
 * survive a decode and re-encode.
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
 * Google login: the id token.
 */
public final class UserLoginGoogleProto extends Message<UserLoginGoogleProto, UserLoginGoogleProto.Builder> {
  /**
   * Every instance passes this adapter to the Message constructor, so encoding goes through the
   * private adapter class below.
   */
  public static final ProtoAdapter<UserLoginGoogleProto> ADAPTER = new ProtoAdapter_UserLoginGoogleProto();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String idToken;

  public UserLoginGoogleProto(String idToken) {
    // Starts with no unknown fields; decode reaches the other constructor through build() so that
    // it can keep the unknown fields it read.
    this(idToken, ByteString.EMPTY);
  }

  public UserLoginGoogleProto(String idToken, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.idToken = idToken;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.idToken = idToken;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserLoginGoogleProto)) return false;
    UserLoginGoogleProto o = (UserLoginGoogleProto) other;
    // Unknown fields count too: two messages with the same idToken but different unrecognized
    // bytes are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(idToken, o.idToken);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that really is 0 is recomputed on each call. With unknown-fields hash h and a null idToken,
    // the result is h*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (idToken != null ? idToken.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (idToken != null) builder.append(", idToken=").append(Internal.sanitize(idToken));
    // Each present field appends ", name=value", and replace swaps the leading ", " for the class
    // name and brace. An idToken of "abc" gives UserLoginGoogleProto{idToken=abc}; a null idToken
    // leaves the builder empty and gives UserLoginGoogleProto{}.
    return builder.replace(0, 2, "UserLoginGoogleProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserLoginGoogleProto, Builder> {
    public String idToken;

    public Builder() {

    }

    public Builder idToken(String idToken) {
      this.idToken = idToken;
      return this;
    }

    @Override
    public UserLoginGoogleProto build() {
      return new UserLoginGoogleProto(idToken, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserLoginGoogleProto extends ProtoAdapter<UserLoginGoogleProto> {
    ProtoAdapter_UserLoginGoogleProto() {
      super(FieldEncoding.LENGTH_DELIMITED, UserLoginGoogleProto.class, "type.googleapis.com/proto.UserLoginGoogleProto");
    }

    @Override
    public int encodedSize(UserLoginGoogleProto value) {
      // A null idToken adds 0. "abc" adds 5 bytes: one key byte (tag 1, length-delimited), one
      // length byte and three content bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.idToken)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserLoginGoogleProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idToken);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserLoginGoogleProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag 1 overwrites the earlier
      // value, so the last one wins, and any other tag is set aside as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.idToken(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UserLoginGoogleProto redact(UserLoginGoogleProto value) {
      Builder builder = value.newBuilder();

      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
