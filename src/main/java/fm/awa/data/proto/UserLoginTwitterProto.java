/*
 * Carries a Twitter login as an immutable Wire protobuf message with four string fields: id (tag
 * 1), screen_name (tag 2), auth_token (tag 3) and auth_token_secret (tag 4). A Builder collects
 * the strings and build() attaches the unknown fields. The private adapter measures, writes and
 * reads the fields by tag. Decode walks the incoming tags into a Builder and keeps any tag it does
 * not know. equals, hashCode and toString all cover the four strings plus the unknown fields, and
 * newBuilder copies all of them, so an unchanged copy builds to an equal message.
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
 * Twitter login: the user id, screen name and the OAuth token pair.
 */
public final class UserLoginTwitterProto extends Message<UserLoginTwitterProto, UserLoginTwitterProto.Builder> {
  /**
   * The adapter is created once at class initialization and shared by every instance through the
   * Message constructor.
   */
  public static final ProtoAdapter<UserLoginTwitterProto> ADAPTER = new ProtoAdapter_UserLoginTwitterProto();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String screen_name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auth_token;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auth_token_secret;

  public UserLoginTwitterProto(String id, String screen_name, String auth_token, String auth_token_secret) {
    // The four-argument form is for callers building a message from scratch; it carries no unknown
    // fields.
    this(id, screen_name, auth_token, auth_token_secret, ByteString.EMPTY);
  }

  public UserLoginTwitterProto(String id, String screen_name, String auth_token, String auth_token_secret, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.screen_name = screen_name;
    this.auth_token = auth_token;
    this.auth_token_secret = auth_token_secret;
  }

  @Override
  public Builder newBuilder() {
    // The copy holds the unknown fields as well, so changing one string and rebuilding keeps
    // whatever the decoded message carried that this schema does not name.
    Builder builder = new Builder();
    builder.id = id;
    builder.screen_name = screen_name;
    builder.auth_token = auth_token;
    builder.auth_token_secret = auth_token_secret;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserLoginTwitterProto)) return false;
    UserLoginTwitterProto o = (UserLoginTwitterProto) other;
    // The && chain stops at the first differing part; Internal.equals treats a null field as equal
    // only to another null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(screen_name, o.screen_name)
        && Internal.equals(auth_token, o.auth_token)
        && Internal.equals(auth_token_secret, o.auth_token_secret);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and kept in the inherited hashCode field while it is non-zero. It
    // folds in the unknown fields and then the four strings in tag order, each step multiplying by
    // 37 and adding the field hash (0 for null); swapping two strings between fields therefore
    // changes the result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (screen_name != null ? screen_name.hashCode() : 0);
      result = result * 37 + (auth_token != null ? auth_token.hashCode() : 0);
      result = result * 37 + (auth_token_secret != null ? auth_token_secret.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (screen_name != null) builder.append(", screen_name=").append(Internal.sanitize(screen_name));
    if (auth_token != null) builder.append(", auth_token=").append(Internal.sanitize(auth_token));
    if (auth_token_secret != null) builder.append(", auth_token_secret=").append(Internal.sanitize(auth_token_secret));
    // Each non-null field appends ", name=value" and the first ", " is replaced by the class name:
    // with only screen_name "bob" set, the result is UserLoginTwitterProto{screen_name=bob}.
    return builder.replace(0, 2, "UserLoginTwitterProto{").append('}').toString();
  }

  /**
   * The fields are public and mutable, so callers can assign them directly or chain the setters.
   * Nothing is validated before build(), and the builder can be reused after building.
   */
  public static final class Builder extends Message.Builder<UserLoginTwitterProto, Builder> {
    public String id;

    public String screen_name;

    public String auth_token;

    public String auth_token_secret;

    public Builder() {

    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder screen_name(String screen_name) {
      this.screen_name = screen_name;
      return this;
    }

    public Builder auth_token(String auth_token) {
      this.auth_token = auth_token;
      return this;
    }

    public Builder auth_token_secret(String auth_token_secret) {
      this.auth_token_secret = auth_token_secret;
      return this;
    }

    @Override
    public UserLoginTwitterProto build() {
      return new UserLoginTwitterProto(id, screen_name, auth_token, auth_token_secret, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserLoginTwitterProto extends ProtoAdapter<UserLoginTwitterProto> {
    ProtoAdapter_UserLoginTwitterProto() {
      super(FieldEncoding.LENGTH_DELIMITED, UserLoginTwitterProto.class, "type.googleapis.com/proto.UserLoginTwitterProto");
    }

    @Override
    public int encodedSize(UserLoginTwitterProto value) {
      // Each null field adds 0 bytes. An id of "12" alone gives 1 key byte, 1 length byte and 2
      // content bytes, for 4 bytes, plus the unknown fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.screen_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.auth_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.auth_token_secret)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserLoginTwitterProto value) throws IOException {
      // Tags are written in ascending order; encodeWithTag writes nothing for a null value, so an
      // unset field is absent from the bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.screen_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.auth_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.auth_token_secret);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserLoginTwitterProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // This loop ends when nextTag returns -1. Tags 1 to 4 go to their setters, and a repeated
      // tag keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.screen_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.auth_token(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.auth_token_secret(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unknown tag is read and set aside rather than rejected, so messages from a newer
            // schema still decode.
            reader.readUnknownField(tag);
          }
        }
      }
      // endMessageAndGetUnknownFields needs the token returned by beginMessage, and gives back the
      // bytes of every tag the switch did not handle.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UserLoginTwitterProto redact(UserLoginTwitterProto value) {
      Builder builder = value.newBuilder();

      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
