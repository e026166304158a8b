/*
 * Carries the result of joining a room as an optional int32 status and an optional text message,
 * each null when absent, and converts it to and from the wire format. Instances are immutable.
 * Edits go through Builder, which newBuilder fills and build turns back into a message. The nested
 * adapter writes status under tag 1 and message under tag 2 and carries unrecognised fields
 * through decode and encode. On redact it drops only those unknown bytes.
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

import util.ToStringUtil;

import java.io.IOException;

public final class RoomEventJoinAckProto extends Message<RoomEventJoinAckProto, RoomEventJoinAckProto.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RoomEventJoinAckProto> ADAPTER = new ProtoAdapter_RoomEventJoinAckProto();

  /**
   * Not applied by this class: a message decoded without tag 1, or built without calling status,
   * holds null rather than 0.
   */
  public static final Integer DEFAULT_STATUS = 0;

  public static final String DEFAULT_MESSAGE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String message;

  public RoomEventJoinAckProto(Integer status, String message) {
    this(status, message, ByteString.EMPTY);
  }

  /**
   * No copying or validation is done; either field may be null, meaning absent.
   */
  public RoomEventJoinAckProto(Integer status, String message, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.message = message;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.message = message;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomEventJoinAckProto)) return false;
    RoomEventJoinAckProto o = (RoomEventJoinAckProto) other;
    // Uses null-tolerant comparison, so two messages with null status are equal, while a null
    // status differs from an explicit 0.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(message, o.message);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Starts from the unknown-field hash and multiplies by 37 before each field, so field order
    // matters. For example, status 1 with a null message gives unknownHash * 1369 + 37.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (message != null ? message.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    // Only non-null fields are shown, and the message text passes through sanitize first.
    if (message != null) builder.append(", message=").append(Internal.sanitize(message));
    return ToStringUtil.wrapFields(builder, 0, 2, "RoomEventJoinAckProto{", '}');
  }

  public static final class Builder extends Message.Builder<RoomEventJoinAckProto, Builder> {
    public Integer status;

    public String message;

    public Builder() {
    }

    public Builder status(Integer status) {
      this.status = status;
      return this;
    }

    public Builder message(String message) {
      this.message = message;
      return this;
    }

    @Override
    public RoomEventJoinAckProto build() {
      return new RoomEventJoinAckProto(status, message, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RoomEventJoinAckProto extends ProtoAdapter<RoomEventJoinAckProto> {
    public ProtoAdapter_RoomEventJoinAckProto() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomEventJoinAckProto.class, "type.googleapis.com/proto.RoomEventJoinAckProto");
    }

    @Override
    public int encodedSize(RoomEventJoinAckProto value) {
      // A null field contributes zero bytes. Status 5 costs 2 bytes (key 0x08 plus one varint
      // byte), while a negative status takes a ten-byte varint because int32 values are
      // sign-extended.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.status)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomEventJoinAckProto value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomEventJoinAckProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last status and message on the
          // wire win.
          case 1: builder.status(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.message(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Must run after the loop, because the token closes this message and returns the unknown
      // bytes gathered while reading it.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RoomEventJoinAckProto redact(RoomEventJoinAckProto value) {
      // Neither field is marked for redaction, so status and message stay and only the unknown
      // bytes are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
