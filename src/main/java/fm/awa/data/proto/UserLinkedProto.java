/*
 * Records which sign-in providers are linked to a user: up to five optional nested
 * UserLinkedProviderProto messages held in an immutable Wire protobuf message, with a Builder and
 * a ProtoAdapter for bytes. Each provider occupies its own tag, 1 to 5, and is written, sized and
 * read through UserLinkedProviderProto.ADAPTER as a length-delimited nested message. equals,
 * hashCode and toString delegate to the nested messages' own methods, and redact runs the nested
 * adapter's redact on every present provider. Unknown tags seen while decoding are kept and
 * written again after the known fields.
 */
package fm.awa.data.proto;

import okio.ByteString;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;


public final class UserLinkedProto extends Message<UserLinkedProto, UserLinkedProto.Builder> {
  public static final ProtoAdapter<UserLinkedProto> ADAPTER = new ProtoAdapter_UserLinkedProto();

  private static final long serialVersionUID = 0L;

  /**
   * Nullable
   */
  @WireField(
      adapter = "fm.awa.data.proto.UserLinkedProviderProto#ADAPTER",
      tag = 1
  )
  public final UserLinkedProviderProto facebook;

  /**
   * Nullable
   */
  @WireField(
      adapter = "fm.awa.data.proto.UserLinkedProviderProto#ADAPTER",
      tag = 2
  )
  public final UserLinkedProviderProto twitter;

  /**
   * Nullable
   */
  @WireField(
      adapter = "fm.awa.data.proto.UserLinkedProviderProto#ADAPTER",
      tag = 3
  )
  public final UserLinkedProviderProto email;

  /**
   * Nullable
   */
  @WireField(
      adapter = "fm.awa.data.proto.UserLinkedProviderProto#ADAPTER",
      tag = 4
  )
  public final UserLinkedProviderProto apple;

  /**
   * Nullable
   */
  @WireField(
      adapter = "fm.awa.data.proto.UserLinkedProviderProto#ADAPTER",
      tag = 5
  )
  public final UserLinkedProviderProto google;

  /**
   * Any provider may be null, which means that provider is not linked and writes nothing to the
   * wire.
   */
  public UserLinkedProto(UserLinkedProviderProto facebook, UserLinkedProviderProto twitter,
      UserLinkedProviderProto email, UserLinkedProviderProto apple,
      UserLinkedProviderProto google) {
    this(facebook, twitter, email, apple, google, ByteString.EMPTY);
  }

  public UserLinkedProto(UserLinkedProviderProto facebook, UserLinkedProviderProto twitter,
      UserLinkedProviderProto email, UserLinkedProviderProto apple,
      UserLinkedProviderProto google, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.facebook = facebook;
    this.twitter = twitter;
    this.email = email;
    this.apple = apple;
    this.google = google;
  }

  @Override
  public Builder newBuilder() {
    // The nested provider messages are immutable, so the builder can share the same instances as
    // this message.
    Builder builder = new Builder();
    builder.facebook = facebook;
    builder.twitter = twitter;
    builder.email = email;
    builder.apple = apple;
    builder.google = google;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserLinkedProto)) return false;
    UserLinkedProto o = (UserLinkedProto) other;
    // Unknown fields come first in the comparison; the provider comparisons then delegate to the
    // nested messages' equals, so extra bytes held inside a provider also affect equality.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(facebook, o.facebook)
        && Internal.equals(twitter, o.twitter)
        && Internal.equals(email, o.email)
        && Internal.equals(apple, o.apple)
        && Internal.equals(google, o.google);
  }

  @Override
  public int hashCode() {
    // The cached value in the inherited hashCode field is reused unless it is 0; otherwise the
    // unknown fields and the five providers are folded in order with multiplier 37, where a null
    // provider contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (facebook != null ? facebook.hashCode() : 0);
      result = result * 37 + (twitter != null ? twitter.hashCode() : 0);
      result = result * 37 + (email != null ? email.hashCode() : 0);
      result = result * 37 + (apple != null ? apple.hashCode() : 0);
      result = result * 37 + (google != null ? google.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (facebook != null) builder.append(", facebook=").append(facebook);
    if (twitter != null) builder.append(", twitter=").append(twitter);
    if (email != null) builder.append(", email=").append(email);
    if (apple != null) builder.append(", apple=").append(apple);
    if (google != null) builder.append(", google=").append(google);
    // Only linked providers are printed, each through its own toString, so a message with only
    // twitter set prints as "UserLinkedProto{twitter=…}", and one with none set prints
    // "UserLinkedProto{}".
    return builder.replace(0, 2, "UserLinkedProto{").append('}').toString();
  }

  /**
   * Each public field may be assigned directly or through its chained setter, and build copies the
   * five providers together with any unknown fields added.
   */
  public static final class Builder extends Message.Builder<UserLinkedProto, Builder> {
    /**
     * Nullable
     */
    public UserLinkedProviderProto facebook;

    /**
     * Nullable
     */
    public UserLinkedProviderProto twitter;

    /**
     * Nullable
     */
    public UserLinkedProviderProto email;

    /**
     * Nullable
     */
    public UserLinkedProviderProto apple;

    /**
     * Nullable
     */
    public UserLinkedProviderProto google;

    public Builder() {
    }

    public Builder facebook(UserLinkedProviderProto facebook) {
      this.facebook = facebook;
      return this;
    }

    public Builder twitter(UserLinkedProviderProto twitter) {
      this.twitter = twitter;
      return this;
    }

    public Builder email(UserLinkedProviderProto email) {
      this.email = email;
      return this;
    }

    public Builder apple(UserLinkedProviderProto apple) {
      this.apple = apple;
      return this;
    }

    public Builder google(UserLinkedProviderProto google) {
      this.google = google;
      return this;
    }

    @Override
    public UserLinkedProto build() {
      return new UserLinkedProto(facebook, twitter, email, apple, google, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UserLinkedProto extends ProtoAdapter<UserLinkedProto> {
    public ProtoAdapter_UserLinkedProto() {
      super(FieldEncoding.LENGTH_DELIMITED, UserLinkedProto.class, "type.googleapis.com/proto.UserLinkedProto");
    }

    @Override
    public int encodedSize(UserLinkedProto value) {
      // Each present provider adds its tag, its length prefix and its own encoded size, and a null
      // provider adds 0; the sum must match the bytes encode writes.
      return UserLinkedProviderProto.ADAPTER.encodedSizeWithTag(1, value.facebook)
          + UserLinkedProviderProto.ADAPTER.encodedSizeWithTag(2, value.twitter)
          + UserLinkedProviderProto.ADAPTER.encodedSizeWithTag(3, value.email)
          + UserLinkedProviderProto.ADAPTER.encodedSizeWithTag(4, value.apple)
          + UserLinkedProviderProto.ADAPTER.encodedSizeWithTag(5, value.google)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserLinkedProto value) throws IOException {
      // Providers are written in tag order 1 to 5, and encodeWithTag skips null values, so
      // unlinked providers leave no bytes.
      UserLinkedProviderProto.ADAPTER.encodeWithTag(writer, 1, value.facebook);
      UserLinkedProviderProto.ADAPTER.encodeWithTag(writer, 2, value.twitter);
      UserLinkedProviderProto.ADAPTER.encodeWithTag(writer, 3, value.email);
      UserLinkedProviderProto.ADAPTER.encodeWithTag(writer, 4, value.apple);
      UserLinkedProviderProto.ADAPTER.encodeWithTag(writer, 5, value.google);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserLinkedProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The tags may come in any order; a repeated provider tag replaces the earlier nested
      // message rather than merging with it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The nested adapter consumes only that provider's length-delimited bytes before control
          // returns to this loop.
          case 1: builder.facebook(UserLinkedProviderProto.ADAPTER.decode(reader)); break;
          case 2: builder.twitter(UserLinkedProviderProto.ADAPTER.decode(reader)); break;
          case 3: builder.email(UserLinkedProviderProto.ADAPTER.decode(reader)); break;
          case 4: builder.apple(UserLinkedProviderProto.ADAPTER.decode(reader)); break;
          case 5: builder.google(UserLinkedProviderProto.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are recorded here and returned by endMessageAndGetUnknownFields,
            // which needs the token from beginMessage.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UserLinkedProto redact(UserLinkedProto value) {
      Builder builder = value.newBuilder();
      // Each linked provider is redacted by its own adapter, and an unlinked provider is left as
      // null, so the same providers stay present after redaction.
      if (builder.facebook != null) builder.facebook = UserLinkedProviderProto.ADAPTER.redact(builder.facebook);
      if (builder.twitter != null) builder.twitter = UserLinkedProviderProto.ADAPTER.redact(builder.twitter);
      if (builder.email != null) builder.email = UserLinkedProviderProto.ADAPTER.redact(builder.email);
      if (builder.apple != null) builder.apple = UserLinkedProviderProto.ADAPTER.redact(builder.apple);
      if (builder.google != null) builder.google = UserLinkedProviderProto.ADAPTER.redact(builder.google);
      // The outer unknown fields are cleared as well, so redact is the only step in this adapter
      // that discards them.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
