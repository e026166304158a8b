/*
 * Holds an immutable protobuf message whose single field is a repeated list of strings, whitelist,
 * and converts it to and from the wire format through ADAPTER. Decoding appends each tag 1 string
 * to a Builder list in the order read, then builds the message. Encoding writes the list back
 * under tag 1, followed by any unknown bytes kept from decoding.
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
import java.util.List;

import okio.ByteString;

/**
 * The auth callbacks of a client app (GET /v4/auth/{id}/callbacks): the whitelist of callback
 * URLs, repeated at tag 1; other fields are kept as unknown fields.
 */
public final class AuthCallbackProto extends Message<AuthCallbackProto, AuthCallbackProto.Builder> {
  public static final ProtoAdapter<AuthCallbackProto> ADAPTER = new ProtoAdapter_AuthCallbackProto();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> whitelist;

  public AuthCallbackProto(List<String> whitelist) {
    this(whitelist, ByteString.EMPTY);
  }

  public AuthCallbackProto(List<String> whitelist, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.whitelist = Internal.immutableCopyOf("whitelist", whitelist);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.whitelist = Internal.copyOf(whitelist);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AuthCallbackProto)) return false;
    AuthCallbackProto o = (AuthCallbackProto) other;
    // Two messages are equal only when their lists match element by element in the same order and
    // their unknown fields match.
    return unknownFields().equals(o.unknownFields())
        && whitelist.equals(o.whitelist);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + whitelist.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty whitelist is left out, giving AuthCallbackProto{}. The strings are printed through
    // the list's own toString, without Internal.sanitize.
    if (!whitelist.isEmpty()) builder.append(", whitelist=").append(whitelist);
    return builder.replace(0, 2, "AuthCallbackProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AuthCallbackProto, Builder> {
    public List<String> whitelist;

    public Builder() {
      // Starts empty so that decode can append each string as it arrives.
      whitelist = Internal.newMutableList();
    }

    public Builder whitelist(List<String> whitelist) {
      // After its elements are checked, the caller's own list object replaces the builder's list.
      Internal.checkElementsNotNull(whitelist);
      this.whitelist = whitelist;
      return this;
    }

    @Override
    public AuthCallbackProto build() {
      return new AuthCallbackProto(whitelist, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AuthCallbackProto extends ProtoAdapter<AuthCallbackProto> {
    ProtoAdapter_AuthCallbackProto() {
      super(FieldEncoding.LENGTH_DELIMITED, AuthCallbackProto.class, "type.googleapis.com/proto.AuthCallbackProto");
    }

    @Override
    public int encodedSize(AuthCallbackProto value) {
      // The repeated adapter sizes every string together with its tag; this sum must match what
      // encode writes.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.whitelist)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AuthCallbackProto value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.whitelist);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AuthCallbackProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For example, three tag 1 entries "a", "b", "a" decode to a list of three strings in
          // that order; duplicates are kept.
          case 1: builder.whitelist.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AuthCallbackProto redact(AuthCallbackProto value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; the whitelist strings are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
