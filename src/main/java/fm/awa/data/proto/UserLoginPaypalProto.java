/*
 * Carries a payer identifier and a refresh token as an immutable two-field protocol buffer message
 * and converts it to and from the wire format. The static ADAPTER writes payerId as tag 1 and
 * refreshToken as tag 2 and reads them back through a Builder. Unrecognised tags are kept as
 * unknown fields, which are re-emitted on encode and counted in equals and hashCode.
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

import util.ToStrings;

import java.io.IOException;

public final class UserLoginPaypalProto extends Message<fm.awa.data.proto.UserLoginPaypalProto, fm.awa.data.proto.UserLoginPaypalProto.Builder> {
  /**
   * Static, so it is ready before any constructor passes it to the superclass.
   */
  public static final ProtoAdapter<fm.awa.data.proto.UserLoginPaypalProto> ADAPTER = new ProtoAdapter_UserLoginPaypalProto();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PAYERID = "";

  public static final String DEFAULT_REFRESHTOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String payerId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String refreshToken;

  /**
   * Starts with no unknown fields; either argument may be null to mark that field absent.
   */
  public UserLoginPaypalProto(String payerId, String refreshToken) {
    this(payerId, refreshToken, ByteString.EMPTY);
  }

  public UserLoginPaypalProto(String payerId, String refreshToken, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.payerId = payerId;
    this.refreshToken = refreshToken;
  }

  /**
   * Copies both fields and the unknown fields, so an unchanged builder rebuilds an equal message.
   */
  @Override
  public fm.awa.data.proto.UserLoginPaypalProto.Builder newBuilder() {
    fm.awa.data.proto.UserLoginPaypalProto.Builder builder = new fm.awa.data.proto.UserLoginPaypalProto.Builder();
    builder.payerId = payerId;
    builder.refreshToken = refreshToken;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof fm.awa.data.proto.UserLoginPaypalProto)) return false;
    fm.awa.data.proto.UserLoginPaypalProto o = (fm.awa.data.proto.UserLoginPaypalProto) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(payerId, o.payerId)
        && Internal.equals(refreshToken, o.refreshToken);
  }

  /**
   * Cached in the inherited hashCode field, and a result of 0 is recomputed on each call. With
   * both fields null, the value is just the unknown fields' hash multiplied by 37 twice, with int
   * overflow wrapping.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (payerId != null ? payerId.hashCode() : 0);
      result = result * 37 + (refreshToken != null ? refreshToken.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Prints only non-null fields, each entry prefixed with a comma and space, before ToStrings.wrap
   * adds the class-name prefix and closing brace; unknown fields are not printed.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (payerId != null) builder.append(", payerId=").append(Internal.sanitize(payerId));
    if (refreshToken != null) builder.append(", refreshToken=").append(Internal.sanitize(refreshToken));
    return ToStrings.wrap(builder, 0, 2, "UserLoginPaypalProto{", '}');
  }

  public static final class ProtoAdapter_UserLoginPaypalProto extends ProtoAdapter<fm.awa.data.proto.UserLoginPaypalProto> {
    public ProtoAdapter_UserLoginPaypalProto() {
      super(FieldEncoding.LENGTH_DELIMITED, fm.awa.data.proto.UserLoginPaypalProto.class, "type.googleapis.com/proto.UserLoginPaypalProto");
    }

    /**
     * A null field adds 0; for example, payerId "p1" adds 4 bytes: one tag byte, one length byte
     * and two characters.
     */
    @Override
    public int encodedSize(UserLoginPaypalProto value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.payerId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.refreshToken)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserLoginPaypalProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payerId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.refreshToken);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads until nextTag returns -1, and a repeated tag keeps the last value. Tags other than 1
     * and 2 go into the unknown-field buffer opened by beginMessage, and absent tags leave their
     * fields null.
     */
    @Override
    public UserLoginPaypalProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.payerId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.refreshToken(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Keeps payerId and refreshToken as they are and removes only the unknown fields.
     */
    @Override
    public UserLoginPaypalProto redact(UserLoginPaypalProto value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<fm.awa.data.proto.UserLoginPaypalProto, fm.awa.data.proto.UserLoginPaypalProto.Builder> {
    public String payerId;

    public String refreshToken;

    public Builder payerId(String payerId) {
      this.payerId = payerId;
      return this;
    }

    public Builder refreshToken(String refreshToken) {
      this.refreshToken = refreshToken;
      return this;
    }

    /**
     * Attaches the unknown fields collected through newBuilder or decode to the new message.
     */
    @Override
    public fm.awa.data.proto.UserLoginPaypalProto build() {
      return new fm.awa.data.proto.UserLoginPaypalProto(payerId, refreshToken, buildUnknownFields());
    }
  }
}
