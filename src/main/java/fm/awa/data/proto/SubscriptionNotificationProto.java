/*
 * Holds one subscription notification as an immutable Wire protobuf message: two strings, a nested
 * plan message, an int64, a boolean, two int32 values and a nested payment-source message, under
 * tags 1 to 8. Instances come from the constructors or the Builder, and newBuilder copies a
 * message back into a Builder so it can be edited and rebuilt. The nested adapter converts
 * messages to and from protobuf bytes. encode and encodedSize walk the tags in the same order, and
 * decode fills a Builder tag by tag. Unrecognised bytes survive a decode/encode round trip and
 * take part in equals and hashCode.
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

public final class SubscriptionNotificationProto extends Message<SubscriptionNotificationProto, SubscriptionNotificationProto.Builder> {
  /**
   * A single shared adapter is passed to every instance through super(ADAPTER, ...). Other
   * messages' WireField annotations refer to it by name, such as the repeated field in
   * SubscriptionNotificationsProto.
   */
  public static final ProtoAdapter<SubscriptionNotificationProto> ADAPTER = new ProtoAdapter_SubscriptionNotificationProto();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and Builder never apply the DEFAULT_ constants. A field that was never set
   * stays null, so readers must fall back to these values themselves.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_STATUS = "";

  public static final Long DEFAULT_EXPIRESAT = 0L;

  public static final Boolean DEFAULT_FIRSTTIME = false;

  public static final Integer DEFAULT_LEFTDAYS = 0;

  public static final Integer DEFAULT_PLATFORM = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String status;

  @WireField(
      tag = 3,
      adapter = "fm.awa.data.proto.SubscriptionPlanProto#ADAPTER"
  )
  public final SubscriptionPlanProto plan;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long expiresAt;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean firstTime;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer leftDays;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer platform;

  @WireField(
      tag = 8,
      adapter = "fm.awa.data.proto.PaymentSourceProto#ADAPTER"
  )
  public final PaymentSourceProto paymentSource;

  public SubscriptionNotificationProto(String id, String status, SubscriptionPlanProto plan,
      Long expiresAt, Boolean firstTime, Integer leftDays, Integer platform,
      PaymentSourceProto paymentSource) {
    this(id, status, plan, expiresAt, firstTime, leftDays, platform, paymentSource, ByteString.EMPTY);
  }

  public SubscriptionNotificationProto(String id, String status, SubscriptionPlanProto plan,
      Long expiresAt, Boolean firstTime, Integer leftDays, Integer platform,
      PaymentSourceProto paymentSource, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes. Fields are stored as given,
    // with no null checks and no default substitution.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.status = status;
    this.plan = plan;
    this.expiresAt = expiresAt;
    this.firstTime = firstTime;
    this.leftDays = leftDays;
    this.platform = platform;
    this.paymentSource = paymentSource;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.status = status;
    builder.plan = plan;
    builder.expiresAt = expiresAt;
    builder.firstTime = firstTime;
    builder.leftDays = leftDays;
    builder.platform = platform;
    builder.paymentSource = paymentSource;
    // Carrying the unknown bytes over means that calling build on an unchanged builder yields an
    // equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SubscriptionNotificationProto)) return false;
    SubscriptionNotificationProto o = (SubscriptionNotificationProto) other;
    // Unknown fields are compared first. Two messages with identical known fields but different
    // unrecognised wire bytes are therefore not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(status, o.status)
        && Internal.equals(plan, o.plan)
        && Internal.equals(expiresAt, o.expiresAt)
        && Internal.equals(firstTime, o.firstTime)
        && Internal.equals(leftDays, o.leftDays)
        && Internal.equals(platform, o.platform)
        && Internal.equals(paymentSource, o.paymentSource);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message caches the result, and 0 means not yet computed. A
    // message whose hash really is 0 recomputes it on each call, which gives the same answer
    // because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the field's hash, with null adding
      // 0. For example, unknown-field hash 0 and id "a" (hash 97) give 0*37+97 = 97 before status
      // is folded in.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (plan != null ? plan.hashCode() : 0);
      result = result * 37 + (expiresAt != null ? expiresAt.hashCode() : 0);
      result = result * 37 + (firstTime != null ? firstTime.hashCode() : 0);
      result = result * 37 + (leftDays != null ? leftDays.hashCode() : 0);
      result = result * 37 + (platform != null ? platform.hashCode() : 0);
      result = result * 37 + (paymentSource != null ? paymentSource.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields are left out. String values go through Internal.sanitize, while numbers and
    // nested messages are appended as they are.
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (status != null) builder.append(", status=").append(Internal.sanitize(status));
    if (plan != null) builder.append(", plan=").append(plan);
    if (expiresAt != null) builder.append(", expiresAt=").append(expiresAt);
    if (firstTime != null) builder.append(", firstTime=").append(firstTime);
    if (leftDays != null) builder.append(", leftDays=").append(leftDays);
    if (platform != null) builder.append(", platform=").append(platform);
    if (paymentSource != null) builder.append(", paymentSource=").append(paymentSource);
    // Every part starts with ", ", so replacing the first two characters with the prefix gives
    // output such as SubscriptionNotificationProto{id=a, leftDays=3}. With no fields set the
    // builder is empty, replace clamps the end index to 0, and the result is
    // SubscriptionNotificationProto{}.
    return builder.replace(0, 2, "SubscriptionNotificationProto{").append('}').toString();
  }

  /**
   * This is the mutable counterpart used by decode, newBuilder and callers. Its public fields can
   * be set directly or through the chaining setters, and nothing is validated before build.
   */
  public static final class Builder extends Message.Builder<SubscriptionNotificationProto, Builder> {
    public String id;

    public String status;

    public SubscriptionPlanProto plan;

    public Long expiresAt;

    public Boolean firstTime;

    public Integer leftDays;

    public Integer platform;

    public PaymentSourceProto paymentSource;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder status(String status) {
      this.status = status;
      return this;
    }

    public Builder plan(SubscriptionPlanProto plan) {
      this.plan = plan;
      return this;
    }

    public Builder expiresAt(Long expiresAt) {
      this.expiresAt = expiresAt;
      return this;
    }

    public Builder firstTime(Boolean firstTime) {
      this.firstTime = firstTime;
      return this;
    }

    public Builder leftDays(Integer leftDays) {
      this.leftDays = leftDays;
      return this;
    }

    public Builder platform(Integer platform) {
      this.platform = platform;
      return this;
    }

    public Builder paymentSource(PaymentSourceProto paymentSource) {
      this.paymentSource = paymentSource;
      return this;
    }

    @Override
    public SubscriptionNotificationProto build() {
      // buildUnknownFields returns the bytes collected through addUnknownFields, so unrecognised
      // tags met during decoding reach the new message.
      return new SubscriptionNotificationProto(id, status, plan, expiresAt, firstTime, leftDays, platform, paymentSource, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SubscriptionNotificationProto extends ProtoAdapter<SubscriptionNotificationProto> {
    public ProtoAdapter_SubscriptionNotificationProto() {
      // LENGTH_DELIMITED means that when this message sits inside another it is written as a
      // length prefix followed by its bytes. The string is the type URL that names this message
      // type.
      super(FieldEncoding.LENGTH_DELIMITED, SubscriptionNotificationProto.class, "type.googleapis.com/proto.SubscriptionNotificationProto");
    }

    @Override
    public int encodedSize(SubscriptionNotificationProto value) {
      // For a null value each encodedSizeWithTag returns 0, so unset fields cost no bytes. The sum
      // must equal exactly what encode writes, because an enclosing message uses it as the length
      // prefix.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.status)
          + SubscriptionPlanProto.ADAPTER.encodedSizeWithTag(3, value.plan)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.expiresAt)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.firstTime)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.leftDays)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.platform)
          + PaymentSourceProto.ADAPTER.encodedSizeWithTag(8, value.paymentSource)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SubscriptionNotificationProto value) throws IOException {
      // Null fields are skipped by each adapter. Unknown bytes kept from decoding are written
      // after the known fields, unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.status);
      SubscriptionPlanProto.ADAPTER.encodeWithTag(writer, 3, value.plan);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.expiresAt);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.firstTime);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.leftDays);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.platform);
      PaymentSourceProto.ADAPTER.encodeWithTag(writer, 8, value.paymentSource);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SubscriptionNotificationProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token. It must be passed back to endMessageAndGetUnknownFields once
      // nextTag returns -1 at the end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the later value replaces the earlier one in the
          // builder. This holds for the nested plan and paymentSource messages too.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.status(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.plan(SubscriptionPlanProto.ADAPTER.decode(reader)); break;
          case 4: builder.expiresAt(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.firstTime(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.leftDays(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.platform(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.paymentSource(PaymentSourceProto.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read past and buffered by the reader, so fields from a newer
            // schema are kept rather than lost.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SubscriptionNotificationProto redact(SubscriptionNotificationProto value) {
      // String and number fields are copied unchanged, and only the two nested messages go through
      // their own redact. Unknown bytes are cleared because their content cannot be inspected.
      Builder builder = value.newBuilder();
      if (builder.plan != null) builder.plan = SubscriptionPlanProto.ADAPTER.redact(builder.plan);
      if (builder.paymentSource != null) builder.paymentSource = PaymentSourceProto.ADAPTER.redact(builder.paymentSource);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
