/*
 * Defines an immutable Wire protobuf message that carries a subscription's numeric status codes,
 * timestamps, trial flags, billing cycle string and four nested messages, together with its
 * Builder and its binary ProtoAdapter. The adapter's decode reads tagged fields into a Builder and
 * calls build, which goes through the full constructor. newBuilder copies a message back into a
 * Builder so it can be changed and rebuilt. Encoding and size calculation walk fields 1 to 13 in
 * the same order and then append the unknown-field bytes kept from decoding, so tags this code
 * doesn't know survive a decode and encode round trip.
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

public final class SubscriptionStatusProto extends Message<SubscriptionStatusProto, SubscriptionStatusProto.Builder> {
    /**
     * Single adapter instance handed to the Message superclass by every constructor call and used
     * to encode, decode and redact this type.
     */
    public static final ProtoAdapter<SubscriptionStatusProto> ADAPTER = new ProtoAdapter_SubscriptionStatusProto();
    /**
     * Nothing in this class reads these constants. A decoded message leaves a field null when its
     * tag is absent rather than filling in these values.
     */
    public static final Boolean DEFAULT_ISOVERLAPPED = Boolean.FALSE;
    public static final Boolean DEFAULT_ISTRIALUSED = Boolean.FALSE;
    public static final Integer DEFAULT_PLATFORM = 0;
    public static final Integer DEFAULT_STATUS = 0;
    public static final Integer DEFAULT_TIMELEFT = 0;
    public static final Integer DEFAULT_TYPE = 0;
    public static final String DEFAULT_BILLINGCYCLE = "";
    public static final Long DEFAULT_EXPIRESAT = 0L;
    public static final Long DEFAULT_STARTAT = 0L;
    private static final long serialVersionUID = 0;

    /**
     * Each field may be null, meaning the tag was not present. The tag numbers here must match
     * encode, encodedSize and the decode switch, since the wire format identifies fields only by
     * number.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer status;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Integer type;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 3)
    public final Long expiresAt;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 4)
    public final Integer timeLeft;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
    public final Boolean isOverlapped;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 6)
    public final Integer platform;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 7)
    public final Boolean isTrialUsed;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String billingCycle;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 9)
    public final Long startAt;

    /**
     * plan and nextPlan share one nested adapter but stay distinct on the wire through tags 10 and
     * 11.
     */
    @WireField(adapter = "fm.awa.data.proto.SubscriptionPlanProto#ADAPTER", tag = 10)
    public final SubscriptionPlanProto plan;

    @WireField(adapter = "fm.awa.data.proto.SubscriptionPlanProto#ADAPTER", tag = 11)
    public final SubscriptionPlanProto nextPlan;

    @WireField(adapter = "fm.awa.data.proto.TrialDetailProto#ADAPTER", tag = 12)
    public final TrialDetailProto trialDetail;

    @WireField(adapter = "fm.awa.data.proto.TrialHistoryProto#ADAPTER", tag = 13)
    public final TrialHistoryProto trialHistory;

    /**
     * Builds a message with no unknown fields, so encoding it writes only the non-null known
     * fields.
     */
    public SubscriptionStatusProto(Integer status, Integer type, Long expiresAt, Integer timeLeft, Boolean isOverlapped, Integer platform, Boolean isTrialUsed, String billingCycle, Long startAt, SubscriptionPlanProto plan, SubscriptionPlanProto nextPlan, TrialDetailProto trialDetail, TrialHistoryProto trialHistory) {
        this(status, type, expiresAt, timeLeft, isOverlapped, platform, isTrialUsed, billingCycle, startAt, plan, nextPlan, trialDetail, trialHistory, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of unrecognised tags captured during decode. Message keeps
     * them, and encode writes them back after the known fields.
     */
    public SubscriptionStatusProto(Integer status, Integer type, Long expiresAt, Integer timeLeft, Boolean isOverlapped, Integer platform, Boolean isTrialUsed, String billingCycle, Long startAt, SubscriptionPlanProto plan, SubscriptionPlanProto nextPlan, TrialDetailProto trialDetail, TrialHistoryProto trialHistory, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.status = status;
        this.type = type;
        this.expiresAt = expiresAt;
        this.timeLeft = timeLeft;
        this.isOverlapped = isOverlapped;
        this.platform = platform;
        this.isTrialUsed = isTrialUsed;
        this.billingCycle = billingCycle;
        this.startAt = startAt;
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.trialDetail = trialDetail;
        this.trialHistory = trialHistory;
    }

    /**
     * Copies every field and the unknown-field bytes into a fresh Builder and leaves this message
     * untouched, so a changed copy must go through build() to become a new instance. redact
     * depends on this copy.
     */
    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.status = this.status;
        builder.type = this.type;
        builder.expiresAt = this.expiresAt;
        builder.timeLeft = this.timeLeft;
        builder.isOverlapped = this.isOverlapped;
        builder.platform = this.platform;
        builder.isTrialUsed = this.isTrialUsed;
        builder.billingCycle = this.billingCycle;
        builder.startAt = this.startAt;
        builder.plan = this.plan;
        builder.nextPlan = this.nextPlan;
        builder.trialDetail = this.trialDetail;
        builder.trialHistory = this.trialHistory;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SubscriptionStatusProto)) {
            return false;
        }
        SubscriptionStatusProto o = (SubscriptionStatusProto) other;
        // Two messages are equal only when their unknown-field bytes and all thirteen fields
        // match. Internal.equals treats two nulls as equal, so an absent field differs from one
        // explicitly set to 0 or false.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.status, o.status) || !Internal.equals(this.type, o.type) || !Internal.equals(this.expiresAt, o.expiresAt) || !Internal.equals(this.timeLeft, o.timeLeft) || !Internal.equals(this.isOverlapped, o.isOverlapped) || !Internal.equals(this.platform, o.platform) || !Internal.equals(this.isTrialUsed, o.isTrialUsed) || !Internal.equals(this.billingCycle, o.billingCycle) || !Internal.equals(this.startAt, o.startAt) || !Internal.equals(this.plan, o.plan) || !Internal.equals(this.nextPlan, o.nextPlan) || !Internal.equals(this.trialDetail, o.trialDetail) || !Internal.equals(this.trialHistory, o.trialHistory)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
        // message whose hash really comes out as 0 is recomputed on each call and gives the same
        // value, since the fields are final.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds in unknownFields and then the fields in declaration order, multiplying the running
        // total by 37 before each addition and counting a null field as 0. Int overflow simply
        // wraps.
        int result2 = ((unknownFields().hashCode() * 37) + (this.status != null ? this.status.hashCode() : 0)) * 37;
        int hashCode = this.type != null ? this.type.hashCode() : 0;
        int result3 = (((result2 + hashCode) * 37) + (this.expiresAt != null ? this.expiresAt.hashCode() : 0)) * 37;
        int hashCode2 = this.timeLeft != null ? this.timeLeft.hashCode() : 0;
        int result4 = (((result3 + hashCode2) * 37) + (this.isOverlapped != null ? this.isOverlapped.hashCode() : 0)) * 37;
        int hashCode3 = this.platform != null ? this.platform.hashCode() : 0;
        int result5 = (((result4 + hashCode3) * 37) + (this.isTrialUsed != null ? this.isTrialUsed.hashCode() : 0)) * 37;
        int hashCode4 = this.billingCycle != null ? this.billingCycle.hashCode() : 0;
        int result6 = (((result5 + hashCode4) * 37) + (this.startAt != null ? this.startAt.hashCode() : 0)) * 37;
        int hashCode5 = this.plan != null ? this.plan.hashCode() : 0;
        int result7 = (((result6 + hashCode5) * 37) + (this.nextPlan != null ? this.nextPlan.hashCode() : 0)) * 37;
        int hashCode6 = this.trialDetail != null ? this.trialDetail.hashCode() : 0;
        int result8 = ((result7 + hashCode6) * 37) + (this.trialHistory != null ? this.trialHistory.hashCode() : 0);
        this.hashCode = result8;
        return result8;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only non-null fields are appended, each prefixed with ", ".
        if (this.status != null) {
            builder.append(", status=").append(this.status);
        }
        if (this.type != null) {
            builder.append(", type=").append(this.type);
        }
        if (this.expiresAt != null) {
            builder.append(", expiresAt=").append(this.expiresAt);
        }
        if (this.timeLeft != null) {
            builder.append(", timeLeft=").append(this.timeLeft);
        }
        if (this.isOverlapped != null) {
            builder.append(", isOverlapped=").append(this.isOverlapped);
        }
        if (this.platform != null) {
            builder.append(", platform=").append(this.platform);
        }
        if (this.isTrialUsed != null) {
            builder.append(", isTrialUsed=").append(this.isTrialUsed);
        }
        if (this.billingCycle != null) {
            // billingCycle is the only string field and goes through Internal.sanitize instead of
            // being appended raw.
            builder.append(", billingCycle=").append(Internal.sanitize(this.billingCycle));
        }
        if (this.startAt != null) {
            builder.append(", startAt=").append(this.startAt);
        }
        if (this.plan != null) {
            builder.append(", plan=").append(this.plan);
        }
        if (this.nextPlan != null) {
            builder.append(", nextPlan=").append(this.nextPlan);
        }
        if (this.trialDetail != null) {
            builder.append(", trialDetail=").append(this.trialDetail);
        }
        if (this.trialHistory != null) {
            builder.append(", trialHistory=").append(this.trialHistory);
        }
        // Overwrites the leading ", " of the first appended field with the class name, so status=1
        // and type=2 give SubscriptionStatusProto{status=1, type=2}. With nothing appended,
        // replace works on an empty buffer and the result is SubscriptionStatusProto{}.
        StringBuilder replace = builder.replace(0, 2, "SubscriptionStatusProto{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Mutable holder used by decode and by callers. Each setter stores the value as given,
     * including null, and returns the Builder for chaining. Fields left unset stay null in the
     * built message.
     */
    public static final class Builder extends Message.Builder<SubscriptionStatusProto, Builder> {
        public String billingCycle;
        public Long expiresAt;
        public Boolean isOverlapped;
        public Boolean isTrialUsed;
        public SubscriptionPlanProto nextPlan;
        public SubscriptionPlanProto plan;
        public Integer platform;
        public Long startAt;
        public Integer status;
        public Integer timeLeft;
        public TrialDetailProto trialDetail;
        public TrialHistoryProto trialHistory;
        public Integer type;

        public Builder billingCycle(String billingCycle) {
            this.billingCycle = billingCycle;
            return this;
        }

        public Builder expiresAt(Long expiresAt) {
            this.expiresAt = expiresAt;
            return this;
        }

        public Builder isOverlapped(Boolean isOverlapped) {
            this.isOverlapped = isOverlapped;
            return this;
        }

        public Builder isTrialUsed(Boolean isTrialUsed) {
            this.isTrialUsed = isTrialUsed;
            return this;
        }

        public Builder nextPlan(SubscriptionPlanProto nextPlan) {
            this.nextPlan = nextPlan;
            return this;
        }

        public Builder plan(SubscriptionPlanProto plan) {
            this.plan = plan;
            return this;
        }

        public Builder platform(Integer platform) {
            this.platform = platform;
            return this;
        }

        public Builder startAt(Long startAt) {
            this.startAt = startAt;
            return this;
        }

        public Builder status(Integer status) {
            this.status = status;
            return this;
        }

        public Builder timeLeft(Integer timeLeft) {
            this.timeLeft = timeLeft;
            return this;
        }

        public Builder trialDetail(TrialDetailProto trialDetail) {
            this.trialDetail = trialDetail;
            return this;
        }

        public Builder trialHistory(TrialHistoryProto trialHistory) {
            this.trialHistory = trialHistory;
            return this;
        }

        public Builder type(Integer type) {
            this.type = type;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public SubscriptionStatusProto build() {
            // Hands the current field values and the unknown-field bytes gathered through
            // addUnknownFields to the full constructor.
            return new SubscriptionStatusProto(this.status, this.type, this.expiresAt, this.timeLeft, this.isOverlapped, this.platform, this.isTrialUsed, this.billingCycle, this.startAt, this.plan, this.nextPlan, this.trialDetail, this.trialHistory, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_SubscriptionStatusProto extends ProtoAdapter<SubscriptionStatusProto> {
        public ProtoAdapter_SubscriptionStatusProto() {
            // Registers the message as length-delimited, which is how it is written when nested
            // inside another message, under the type URL used when packing it into an Any.
            super(FieldEncoding.LENGTH_DELIMITED, SubscriptionStatusProto.class, "type.googleapis.com/proto.SubscriptionStatusProto");
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(SubscriptionStatusProto value) {
            // Adds key size plus payload size for each field, with null fields contributing 0,
            // then the raw unknown bytes. For example, a message with only status=1 needs 2 bytes:
            // one for the key of tag 1 and one for the varint 1. A negative INT32 is sign-extended
            // and takes 10 payload bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.status) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.type) + ProtoAdapter.INT64.encodedSizeWithTag(3, value.expiresAt) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.timeLeft) + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.isOverlapped) + ProtoAdapter.INT32.encodedSizeWithTag(6, value.platform) + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.isTrialUsed) + ProtoAdapter.STRING.encodedSizeWithTag(8, value.billingCycle) + ProtoAdapter.INT64.encodedSizeWithTag(9, value.startAt) + SubscriptionPlanProto.ADAPTER.encodedSizeWithTag(10, value.plan) + SubscriptionPlanProto.ADAPTER.encodedSizeWithTag(11, value.nextPlan) + TrialDetailProto.ADAPTER.encodedSizeWithTag(12, value.trialDetail) + TrialHistoryProto.ADAPTER.encodedSizeWithTag(13, value.trialHistory) + value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, SubscriptionStatusProto value) throws IOException {
            // Fields are written in tag order and null ones are skipped. The bytes written must
            // total exactly what encodedSize reports, since a length prefix for this message is
            // taken from that size.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.type);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.expiresAt);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.timeLeft);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.isOverlapped);
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.platform);
            ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.isTrialUsed);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.billingCycle);
            ProtoAdapter.INT64.encodeWithTag(writer, 9, value.startAt);
            SubscriptionPlanProto.ADAPTER.encodeWithTag(writer, 10, value.plan);
            SubscriptionPlanProto.ADAPTER.encodeWithTag(writer, 11, value.nextPlan);
            TrialDetailProto.ADAPTER.encodeWithTag(writer, 12, value.trialDetail);
            TrialHistoryProto.ADAPTER.encodeWithTag(writer, 13, value.trialHistory);
            // Unknown bytes are appended verbatim after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public SubscriptionStatusProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessageAndGetUnknownFields
            // once nextTag returns -1, which marks the end of this message's bytes.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    // Each case calls a setter, so if a tag appears twice the last occurrence
                    // wins, and a repeated nested message replaces the earlier one.
                    switch (tag) {
                        case 1:
                            builder.status(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 2:
                            builder.type(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 3:
                            builder.expiresAt(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 4:
                            builder.timeLeft(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 5:
                            builder.isOverlapped(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 6:
                            builder.platform(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 7:
                            builder.isTrialUsed(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 8:
                            builder.billingCycle(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 9:
                            builder.startAt(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 10:
                            builder.plan(SubscriptionPlanProto.ADAPTER.decode(reader));
                            break;
                        case 11:
                            builder.nextPlan(SubscriptionPlanProto.ADAPTER.decode(reader));
                            break;
                        case 12:
                            builder.trialDetail(TrialDetailProto.ADAPTER.decode(reader));
                            break;
                        case 13:
                            builder.trialHistory(TrialHistoryProto.ADAPTER.decode(reader));
                            break;
                        // Tags outside 1 to 13 are read and buffered by the reader instead of
                        // failing. They come back as unknown fields when the message ends.
                        default:
                            reader.readUnknownField(tag);
                            break;
                    }
                } else {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public SubscriptionStatusProto redact(SubscriptionStatusProto value) {
            // Returns a copy in which each non-null nested message is replaced by its own
            // adapter's redacted form and the unknown bytes are dropped. None of the scalar or
            // string fields is marked for redaction, so they are kept as they are.
            Builder newBuilder = value.newBuilder();
            // The null checks keep absent nested fields absent, because the nested adapters'
            // redact needs a value.
            if (newBuilder.plan != null) {
                newBuilder.plan = SubscriptionPlanProto.ADAPTER.redact(newBuilder.plan);
            }
            if (newBuilder.nextPlan != null) {
                newBuilder.nextPlan = SubscriptionPlanProto.ADAPTER.redact(newBuilder.nextPlan);
            }
            if (newBuilder.trialDetail != null) {
                newBuilder.trialDetail = TrialDetailProto.ADAPTER.redact(newBuilder.trialDetail);
            }
            if (newBuilder.trialHistory != null) {
                newBuilder.trialHistory = TrialHistoryProto.ADAPTER.redact(newBuilder.trialHistory);
            }
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
