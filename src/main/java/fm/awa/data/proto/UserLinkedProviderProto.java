/*
 * Holds an immutable protobuf message with an int32 status and two strings, code and account, and
 * converts it to and from wire bytes through the Wire runtime. Instances come from the
 * constructors, from Builder.build, or from ADAPTER.decode, which fills a Builder tag by tag;
 * newBuilder copies a message back into a Builder so it can be changed and rebuilt. Fields the
 * decoder does not recognise are kept as unknownFields bytes, written back out after the known
 * fields, and counted in equality and hashing. Any of the three fields may be null, and a null
 * field is left off the wire.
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


public final class UserLinkedProviderProto extends Message<UserLinkedProviderProto, UserLinkedProviderProto.Builder> {
  public static final ProtoAdapter<UserLinkedProviderProto> ADAPTER = new ProtoAdapter_UserLinkedProviderProto();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_STATUS = 0;

  public static final String DEFAULT_CODE = "";

  public static final String DEFAULT_ACCOUNT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String code;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String account;

  /**
   * Starts with empty unknownFields, so a message made here encodes only the three declared
   * fields.
   */
  public UserLinkedProviderProto(Integer status, String code, String account) {
    this(status, code, account, ByteString.EMPTY);
  }

  public UserLinkedProviderProto(Integer status, String code, String account, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.code = code;
    this.account = account;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.code = code;
    builder.account = account;
    // Copies the unknown bytes too, so a rebuilt copy still re-encodes what the decoder did not
    // recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserLinkedProviderProto)) return false;
    UserLinkedProviderProto o = (UserLinkedProviderProto) other;
    // Unknown bytes are compared first, so two messages with the same status, code and account but
    // different unknown fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(code, o.code)
        && Internal.equals(account, o.account);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
    // message whose hash really is 0 recomputes it on every call. With unknown-field hash h,
    // status 1 and both strings null, the result is (h*37+1)*37*37 = (h*37+1)*1369.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (code != null ? code.hashCode() : 0);
      result = result * 37 + (account != null ? account.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (code != null) builder.append(", code=").append(Internal.sanitize(code));
    if (account != null) builder.append(", account=").append(Internal.sanitize(account));
    // Each appended part starts with ", ", so swapping the first two characters for the class name
    // gives a clean list; when every field is null the builder is empty and the result is
    // UserLinkedProviderProto{}.
    return builder.replace(0, 2, "UserLinkedProviderProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserLinkedProviderProto, Builder> {
    public Integer status;

    public String code;

    public String account;

    public Builder() {
    }

    public Builder status(Integer status) {
      this.status = status;
      return this;
    }

    public Builder code(String code) {
      this.code = code;
      return this;
    }

    public Builder account(String account) {
      this.account = account;
      return this;
    }

    @Override
    public UserLinkedProviderProto build() {
      return new UserLinkedProviderProto(status, code, account, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UserLinkedProviderProto extends ProtoAdapter<UserLinkedProviderProto> {
    public ProtoAdapter_UserLinkedProviderProto() {
      super(FieldEncoding.LENGTH_DELIMITED, UserLinkedProviderProto.class, "type.googleapis.com/proto.UserLinkedProviderProto");
    }

    @Override
    public int encodedSize(UserLinkedProviderProto value) {
      // Must match encode byte for byte, and a null field adds 0. Status 1 with code "ab" and no
      // account or unknown bytes gives 2 + 4 = 6: one tag byte and one varint byte for 1, then a
      // tag byte, a length byte and two bytes for "ab". A negative status takes 11 bytes, because
      // int32 negatives use a 10-byte varint.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.status)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.code)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.account)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserLinkedProviderProto value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.code);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.account);
      // Unknown bytes go after the known fields, so decoding this output yields the same unknown
      // bytes again.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserLinkedProviderProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag gives -1 at the end of this message. A repeated tag overwrites the earlier value,
      // so the last one wins, and an absent tag leaves its field null rather than setting a
      // DEFAULT constant.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.code(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.account(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 to 3 are buffered by the reader and handed back by
            // endMessageAndGetUnknownFields, which needs the token returned by beginMessage.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UserLinkedProviderProto redact(UserLinkedProviderProto value) {
      // Keeps status, code and account unchanged and drops only the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
