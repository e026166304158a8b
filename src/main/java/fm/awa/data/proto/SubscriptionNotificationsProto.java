/*
 * Wraps a repeated list of SubscriptionNotificationProto under tag 1 as one immutable Wire
 * message, so several notifications travel as a single payload. Its adapter writes each element as
 * its own tag-1 record through SubscriptionNotificationProto.ADAPTER. decode appends those
 * records, in the order they arrive, to the Builder's list. The message holds an unmodifiable
 * list, while the Builder holds a mutable one that build turns into the message's copy.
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

public final class SubscriptionNotificationsProto extends Message<SubscriptionNotificationsProto, SubscriptionNotificationsProto.Builder> {
  public static final ProtoAdapter<SubscriptionNotificationsProto> ADAPTER = new ProtoAdapter_SubscriptionNotificationsProto();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.SubscriptionNotificationProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SubscriptionNotificationProto> notifications;

  public SubscriptionNotificationsProto(List<SubscriptionNotificationProto> notifications) {
    this(notifications, ByteString.EMPTY);
  }

  public SubscriptionNotificationsProto(List<SubscriptionNotificationProto> notifications,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // immutableCopyOf rejects a null list. It gives the message an unmodifiable list that later
    // changes to the caller's list cannot reach.
    this.notifications = Internal.immutableCopyOf("notifications", notifications);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy, so edits through it, including those made by redact, leave
    // this message's list untouched.
    builder.notifications = Internal.copyOf(notifications);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SubscriptionNotificationsProto)) return false;
    SubscriptionNotificationsProto o = (SubscriptionNotificationsProto) other;
    // Lists compare element by element in order, so the same notifications in a different order
    // are not equal.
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
    // An empty list is left out, which gives SubscriptionNotificationsProto{}.
    if (!notifications.isEmpty()) builder.append(", notifications=").append(notifications);
    return builder.replace(0, 2, "SubscriptionNotificationsProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SubscriptionNotificationsProto, Builder> {
    public List<SubscriptionNotificationProto> notifications;

    public Builder() {
      // The builder starts with an empty mutable list, so decode can append to it without setting
      // it first.
      notifications = Internal.newMutableList();
    }

    public Builder notifications(List<SubscriptionNotificationProto> notifications) {
      // Null elements are rejected here, but the list itself is stored rather than copied. Changes
      // the caller makes to it afterwards show up in the builder until build copies it.
      Internal.checkElementsNotNull(notifications);
      this.notifications = notifications;
      return this;
    }

    @Override
    public SubscriptionNotificationsProto build() {
      return new SubscriptionNotificationsProto(notifications, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SubscriptionNotificationsProto extends ProtoAdapter<SubscriptionNotificationsProto> {
    public ProtoAdapter_SubscriptionNotificationsProto() {
      super(FieldEncoding.LENGTH_DELIMITED, SubscriptionNotificationsProto.class, "type.googleapis.com/proto.SubscriptionNotificationsProto");
    }

    @Override
    public int encodedSize(SubscriptionNotificationsProto value) {
      // asRepeated counts one tag and one length prefix for each element, and an empty list
      // contributes 0 bytes.
      return SubscriptionNotificationProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.notifications)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SubscriptionNotificationsProto value) throws IOException {
      SubscriptionNotificationProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.notifications);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SubscriptionNotificationsProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record decodes one notification and appends it, so the order on the wire
          // becomes the order in the list.
          case 1: builder.notifications.add(SubscriptionNotificationProto.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SubscriptionNotificationsProto redact(SubscriptionNotificationsProto value) {
      Builder builder = value.newBuilder();
      // Each element is replaced in place with its redacted form, which drops its unknown fields
      // and redacts its nested plan and payment source.
      Internal.redactElements(builder.notifications, SubscriptionNotificationProto.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
