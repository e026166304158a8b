/*
 * Wraps a list of NotificationProto messages as one immutable Wire message under tag 1, with a
 * Builder to assemble it and a static ADAPTER to size, encode, decode and redact it. Each element
 * is encoded and decoded by NotificationProto.ADAPTER, so the per-item byte format comes from that
 * adapter. Unknown tags read while decoding are kept and written back on encoding.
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

public final class NotificationListProto extends Message<NotificationListProto, NotificationListProto.Builder> {
  public static final ProtoAdapter<NotificationListProto> ADAPTER = new ProtoAdapter_NotificationListProto();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.NotificationProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<NotificationProto> notifications;

  public NotificationListProto(List<NotificationProto> notifications) {
    this(notifications, ByteString.EMPTY);
  }

  public NotificationListProto(List<NotificationProto> notifications, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // An immutable copy separates the message from the builder's list, so reusing or changing a
    // builder after build() leaves earlier messages unchanged.
    this.notifications = Internal.immutableCopyOf("notifications", notifications);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy because the message's list is immutable.
    builder.notifications = Internal.copyOf(this.notifications);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NotificationListProto)) return false;
    NotificationListProto o = (NotificationListProto) other;
    // List equality depends on order, so the same notifications in a different order make the
    // messages unequal; differing unknown fields also do.
    return unknownFields().equals(o.unknownFields())
        && notifications.equals(o.notifications);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + notifications.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!notifications.isEmpty()) builder.append(", notifications=").append(notifications);
    // With an empty list nothing is appended and the result is NotificationListProto{}; otherwise
    // the leading ", " is replaced by the prefix.
    return builder.replace(0, 2, "NotificationListProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NotificationListProto, Builder> {
    public List<NotificationProto> notifications;

    public Builder() {
      // Starts empty rather than null, because decode appends to this list directly.
      notifications = Internal.newMutableList();
    }

    public Builder notifications(List<NotificationProto> notifications) {
      Internal.checkElementsNotNull(notifications);
      this.notifications = notifications;
      return this;
    }

    @Override
    public NotificationListProto build() {
      return new NotificationListProto(notifications, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_NotificationListProto extends ProtoAdapter<NotificationListProto> {
    public ProtoAdapter_NotificationListProto() {
      super(FieldEncoding.LENGTH_DELIMITED, NotificationListProto.class, "type.googleapis.com/proto.NotificationListProto");
    }

    @Override
    public int encodedSize(NotificationListProto value) {
      // Must agree with encode: the size of each element plus its tag and length prefix, plus the
      // raw size of the unknown fields.
      return NotificationProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.notifications)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NotificationListProto value) throws IOException {
      NotificationProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.notifications);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NotificationListProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record is one element, decoded with NotificationProto.ADAPTER and appended,
          // so elements keep the order they have in the input.
          case 1: builder.notifications.add(NotificationProto.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public NotificationListProto redact(NotificationListProto value) {
      Builder builder = value.newBuilder();
      // Redaction of each notification is delegated to NotificationProto.ADAPTER, then the unknown
      // fields are cleared.
      Internal.redactElements(builder.notifications, NotificationProto.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
