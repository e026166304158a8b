/*
 * Holds one payout history record as an immutable Wire protobuf message and converts it to and
 * from the binary wire format. The nested adapter's decode fills a Builder tag by tag and calls
 * build, which hands the fields to the nine-argument constructor. encode and encodedSize walk the
 * same eight tags, 1 to 8 in ascending order, and then append the retained unknown-field bytes.
 * newBuilder copies an instance back into a Builder so a changed copy can be built, and redact
 * uses it to drop unknown fields. equals and hashCode cover the eight fields plus the unknown
 * fields.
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

public final class UserRoomSalesPayoutHistoryProto extends Message<UserRoomSalesPayoutHistoryProto, UserRoomSalesPayoutHistoryProto.Builder> {
    public static final ProtoAdapter<UserRoomSalesPayoutHistoryProto> ADAPTER = new ProtoAdapter_UserRoomSalesPayoutHistoryProto();
    /**
     * Zero values for each field. The Builder does not fall back to them: a field that is never
     * set stays null in the built message, and null fields are left out when encoding.
     */
    public static final Long DEFAULT_CONSUMPTIONTAX = 0L;
    public static final Long DEFAULT_INCOME = 0L;
    public static final String DEFAULT_ID = "";
    public static final Long DEFAULT_NEXTPAYOUTSAT = 0L;
    public static final Long DEFAULT_PAIDOUTAT = 0L;
    public static final Long DEFAULT_PAYOUTAMOUNT = 0L;
    public static final UserRoomSalesPayoutHistoryStatus DEFAULT_STATUS = UserRoomSalesPayoutHistoryStatus.USER_ROOM_SALES_PAYOUT_HISTORY_STATUS_UNKNOWN;
    public static final Long DEFAULT_WITHHOLDINGTAX = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Tag numbers fix the wire layout, not declaration order. The fields below are sorted by name,
     * while encode, decode and the constructor follow tags 1 to 8. UINT64 values are carried in a
     * signed Long, so an amount above Long.MAX_VALUE on the wire appears here as a negative
     * number.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 4)
    public final Long consumptionTax;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long income;
    /**
     * INT64 rather than UINT64, so negative values can be represented; as a varint, any negative
     * value takes ten bytes on the wire.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 6)
    public final Long nextPayoutsAt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 7)
    public final Long paidOutAt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long payoutAmount;
    /**
     * Null when absent. It is also null when the wire held a number that fromValue does not map;
     * in that case decode keeps the raw number among the unknown fields.
     */
    @WireField(adapter = "fm.awa.data.proto.UserRoomSalesPayoutHistoryStatus#ADAPTER", tag = 8)
    public final UserRoomSalesPayoutHistoryStatus status;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 5)
    public final Long withholdingTax;

    /**
     * Mutable staging area used by decode and newBuilder. Each setter returns the builder for
     * chaining and accepts null, which leaves that field absent.
     */
    public static final class Builder extends Message.Builder<UserRoomSalesPayoutHistoryProto, Builder> {
        public Long consumptionTax;
        public String id;
        public Long income;
        public Long nextPayoutsAt;
        public Long paidOutAt;
        public Long payoutAmount;
        public UserRoomSalesPayoutHistoryStatus status;
        public Long withholdingTax;

        public Builder consumptionTax(Long consumptionTax) {
            this.consumptionTax = consumptionTax;
            return this;
        }

        public UserRoomSalesPayoutHistoryProto build() {
            // The arguments are positional and most of them share type Long, so this order must
            // match the constructor's tag order (id, payoutAmount, income, consumptionTax,
            // withholdingTax, nextPayoutsAt, paidOutAt, status); a swap would still compile and
            // would silently move values between fields.
            return new UserRoomSalesPayoutHistoryProto(this.id, this.payoutAmount, this.income, this.consumptionTax, this.withholdingTax, this.nextPayoutsAt, this.paidOutAt, this.status, buildUnknownFields());
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder income(Long income) {
            this.income = income;
            return this;
        }

        public Builder nextPayoutsAt(Long nextPayoutsAt) {
            this.nextPayoutsAt = nextPayoutsAt;
            return this;
        }

        public Builder paidOutAt(Long paidOutAt) {
            this.paidOutAt = paidOutAt;
            return this;
        }

        public Builder payoutAmount(Long payoutAmount) {
            this.payoutAmount = payoutAmount;
            return this;
        }

        public Builder status(UserRoomSalesPayoutHistoryStatus status) {
            this.status = status;
            return this;
        }

        public Builder withholdingTax(Long withholdingTax) {
            this.withholdingTax = withholdingTax;
            return this;
        }
    }

    public static final class ProtoAdapter_UserRoomSalesPayoutHistoryProto extends ProtoAdapter<UserRoomSalesPayoutHistoryProto> {
        public ProtoAdapter_UserRoomSalesPayoutHistoryProto() {
            // LENGTH_DELIMITED because an embedded message is written as a length prefix followed
            // by its bytes; the third argument is the type URL that identifies this message type.
            super(FieldEncoding.LENGTH_DELIMITED, UserRoomSalesPayoutHistoryProto.class, "type.googleapis.com/proto.UserRoomSalesPayoutHistoryProto");
        }

        /**
         * Reads fields until nextTag returns -1 at the end of this message. If a tag repeats, the
         * later value overwrites the earlier one through the setter, so the last occurrence wins;
         * fields that never appear stay null.
         */
        public UserRoomSalesPayoutHistoryProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        builder.id(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 2:
                        builder.payoutAmount(ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    case 3:
                        builder.income(ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    case 4:
                        builder.consumptionTax(ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    case 5:
                        builder.withholdingTax(ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    case 6:
                        builder.nextPayoutsAt(ProtoAdapter.INT64.decode(protoReader));
                        break;
                    case 7:
                        builder.paidOutAt(ProtoAdapter.INT64.decode(protoReader));
                        break;
                    case 8:
                        // A number outside 0 to 2 makes fromValue return null, which the enum
                        // adapter reports as EnumConstantNotFoundException. For example, a status
                        // of 5 leaves status null and is re-emitted as tag 8 with value 5 from the
                        // unknown fields on the next encode.
                        try {
                            builder.status(UserRoomSalesPayoutHistoryStatus.ADAPTER.decode(protoReader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Unknown enum values are kept as unknown varint fields
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default:
                        // Unrecognized tags are read and buffered by the reader rather than
                        // dropped, so they survive a decode followed by a re-encode.
                        protoReader.readUnknownField(nextTag);
                        break;
                }
            }
            // endMessageAndGetUnknownFields must get the token from beginMessage so the reader
            // returns to the enclosing message's limit; it also yields the fields buffered by
            // readUnknownField, which join any unknown enum value added above.
            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
            return builder.build();
        }

        /**
         * Writes tags in ascending order; encodeWithTag writes nothing for a null value, so absent
         * fields cost no bytes. Unknown fields are appended last as raw bytes that already carry
         * their own tags.
         */
        public void encode(ProtoWriter protoWriter, UserRoomSalesPayoutHistoryProto userRoomSalesPayoutHistoryProto) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, userRoomSalesPayoutHistoryProto.id);
            ProtoAdapter<Long> protoAdapter = ProtoAdapter.UINT64;
            protoAdapter.encodeWithTag(protoWriter, 2, userRoomSalesPayoutHistoryProto.payoutAmount);
            protoAdapter.encodeWithTag(protoWriter, 3, userRoomSalesPayoutHistoryProto.income);
            protoAdapter.encodeWithTag(protoWriter, 4, userRoomSalesPayoutHistoryProto.consumptionTax);
            protoAdapter.encodeWithTag(protoWriter, 5, userRoomSalesPayoutHistoryProto.withholdingTax);
            Long nextPayoutsAt = userRoomSalesPayoutHistoryProto.nextPayoutsAt;
            ProtoAdapter<Long> protoAdapter2 = ProtoAdapter.INT64;
            protoAdapter2.encodeWithTag(protoWriter, 6, nextPayoutsAt);
            protoAdapter2.encodeWithTag(protoWriter, 7, userRoomSalesPayoutHistoryProto.paidOutAt);
            UserRoomSalesPayoutHistoryStatus.ADAPTER.encodeWithTag(protoWriter, 8, userRoomSalesPayoutHistoryProto.status);
            protoWriter.writeBytes(userRoomSalesPayoutHistoryProto.unknownFields());
        }

        /**
         * Clears only the unknown fields; all eight declared fields are copied through unchanged.
         */
        public UserRoomSalesPayoutHistoryProto redact(UserRoomSalesPayoutHistoryProto userRoomSalesPayoutHistoryProto) {
            Builder newBuilder = userRoomSalesPayoutHistoryProto.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }

        /**
         * Must give exactly the byte count that encode writes, since a parent message uses it for
         * this message's length prefix; any change to encode needs the same change here. A null
         * field adds 0, matching encode's skip.
         */
        public int encodedSize(UserRoomSalesPayoutHistoryProto userRoomSalesPayoutHistoryProto) {
            ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
            int encodedSizeWithTag = protoAdapter.encodedSizeWithTag(1, userRoomSalesPayoutHistoryProto.id);
            ProtoAdapter<Long> protoAdapter2 = ProtoAdapter.UINT64;
            return encodedSizeWithTag + protoAdapter2.encodedSizeWithTag(2, userRoomSalesPayoutHistoryProto.payoutAmount) + protoAdapter2.encodedSizeWithTag(3, userRoomSalesPayoutHistoryProto.income) + protoAdapter2.encodedSizeWithTag(4, userRoomSalesPayoutHistoryProto.consumptionTax) + protoAdapter2.encodedSizeWithTag(5, userRoomSalesPayoutHistoryProto.withholdingTax) + ProtoAdapter.INT64.encodedSizeWithTag(6, userRoomSalesPayoutHistoryProto.nextPayoutsAt) + ProtoAdapter.INT64.encodedSizeWithTag(7, userRoomSalesPayoutHistoryProto.paidOutAt) + UserRoomSalesPayoutHistoryStatus.ADAPTER.encodedSizeWithTag(8, userRoomSalesPayoutHistoryProto.status) + userRoomSalesPayoutHistoryProto.unknownFields().size();
        }
    }

    /**
     * This convenience form passes ByteString.EMPTY as the unknown fields.
     */
    public UserRoomSalesPayoutHistoryProto(String id, Long payoutAmount, Long income, Long consumptionTax, Long withholdingTax, Long nextPayoutsAt, Long paidOutAt, UserRoomSalesPayoutHistoryStatus status) {
        this(id, payoutAmount, income, consumptionTax, withholdingTax, nextPayoutsAt, paidOutAt, status, ByteString.EMPTY);
    }

    /**
     * Two messages are equal only if their unknown-field bytes also match, so a decoded copy
     * carrying an unrecognized status number differs from one built without it. Internal.equals
     * treats two nulls as equal.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserRoomSalesPayoutHistoryProto)) {
            return false;
        }
        UserRoomSalesPayoutHistoryProto userRoomSalesPayoutHistoryProto = (UserRoomSalesPayoutHistoryProto) obj;
        if (unknownFields().equals(userRoomSalesPayoutHistoryProto.unknownFields()) && Internal.equals(this.id, userRoomSalesPayoutHistoryProto.id) && Internal.equals(this.payoutAmount, userRoomSalesPayoutHistoryProto.payoutAmount) && Internal.equals(this.income, userRoomSalesPayoutHistoryProto.income) && Internal.equals(this.consumptionTax, userRoomSalesPayoutHistoryProto.consumptionTax) && Internal.equals(this.withholdingTax, userRoomSalesPayoutHistoryProto.withholdingTax) && Internal.equals(this.nextPayoutsAt, userRoomSalesPayoutHistoryProto.nextPayoutsAt) && Internal.equals(this.paidOutAt, userRoomSalesPayoutHistoryProto.paidOutAt) && Internal.equals(this.status, userRoomSalesPayoutHistoryProto.status)) {
            return true;
        }
        return false;
    }

    /**
     * The result is cached in the inherited hashCode field, which holds because every field is
     * final. A computed hash of exactly 0 looks the same as "not yet computed", so such a message
     * recomputes it on every call.
     */
    public int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        int statusHash = 0;
        // Each step multiplies the running int by 37 (wrapping on overflow) before adding the next
        // field's hash, using 0 for null. For example, with unknown fields hashing to u and only
        // id set, with hash h, the result is (u*37 + h) * 37^7, since status is added without a
        // final multiply.
        int hashWithId = ((unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37;
        Long payoutAmount = this.payoutAmount;
        int hashWithPayoutAmount = (hashWithId + (payoutAmount != null ? payoutAmount.hashCode() : 0)) * 37;
        Long income = this.income;
        int hashWithIncome = (hashWithPayoutAmount + (income != null ? income.hashCode() : 0)) * 37;
        Long consumptionTax = this.consumptionTax;
        int hashWithConsumptionTax = (hashWithIncome + (consumptionTax != null ? consumptionTax.hashCode() : 0)) * 37;
        Long withholdingTax = this.withholdingTax;
        int hashWithWithholdingTax = (hashWithConsumptionTax + (withholdingTax != null ? withholdingTax.hashCode() : 0)) * 37;
        Long nextPayoutsAt = this.nextPayoutsAt;
        int hashWithNextPayoutsAt = (hashWithWithholdingTax + (nextPayoutsAt != null ? nextPayoutsAt.hashCode() : 0)) * 37;
        Long paidOutAt = this.paidOutAt;
        int hashWithPaidOutAt = (hashWithNextPayoutsAt + (paidOutAt != null ? paidOutAt.hashCode() : 0)) * 37;
        UserRoomSalesPayoutHistoryStatus status = this.status;
        if (status != null) {
            statusHash = status.hashCode();
        }
        int computed = hashWithPaidOutAt + statusHash;
        this.hashCode = computed;
        return computed;
    }

    /**
     * Each non-null field is appended with a leading ", ", and replace(0, 2, ...) then swaps the
     * first separator for the class name and brace. With no field set the buffer is empty, replace
     * clamps its end to the length, and the result is UserRoomSalesPayoutHistoryProto{}.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.id != null) {
            sb.append(", id=");
            sb.append(Internal.sanitize(this.id));
        }
        if (this.payoutAmount != null) {
            sb.append(", payoutAmount=");
            sb.append(this.payoutAmount);
        }
        if (this.income != null) {
            sb.append(", income=");
            sb.append(this.income);
        }
        if (this.consumptionTax != null) {
            sb.append(", consumptionTax=");
            sb.append(this.consumptionTax);
        }
        if (this.withholdingTax != null) {
            sb.append(", withholdingTax=");
            sb.append(this.withholdingTax);
        }
        if (this.nextPayoutsAt != null) {
            sb.append(", nextPayoutsAt=");
            sb.append(this.nextPayoutsAt);
        }
        if (this.paidOutAt != null) {
            sb.append(", paidOutAt=");
            sb.append(this.paidOutAt);
        }
        if (this.status != null) {
            sb.append(", status=");
            sb.append(this.status);
        }
        StringBuilder replace = sb.replace(0, 2, "UserRoomSalesPayoutHistoryProto{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Main constructor. It stores the values as given without validation, so nulls mean absent
     * fields, and passes unknownFields to Message for re-encoding, equality and hashing.
     */
    public UserRoomSalesPayoutHistoryProto(String id, Long payoutAmount, Long income, Long consumptionTax, Long withholdingTax, Long nextPayoutsAt, Long paidOutAt, UserRoomSalesPayoutHistoryStatus status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.payoutAmount = payoutAmount;
        this.income = income;
        this.consumptionTax = consumptionTax;
        this.withholdingTax = withholdingTax;
        this.nextPayoutsAt = nextPayoutsAt;
        this.paidOutAt = paidOutAt;
        this.status = status;
    }

    /**
     * Copies the field references and the unknown fields into a new Builder, so an altered message
     * can be built while this immutable one stays as it is.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.payoutAmount = this.payoutAmount;
        builder.income = this.income;
        builder.consumptionTax = this.consumptionTax;
        builder.withholdingTax = this.withholdingTax;
        builder.nextPayoutsAt = this.nextPayoutsAt;
        builder.paidOutAt = this.paidOutAt;
        builder.status = this.status;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}
