/*
 * Models a payout-confirmation response as an immutable Wire protobuf message with five unsigned
 * 64-bit amounts, one signed 64-bit value and a string. Instances come from the Builder or from
 * the nested adapter's decode, which fills a Builder tag by tag and then calls build. newBuilder
 * goes the other way, copying every field and the retained unknown bytes back into a Builder.
 * encodedSize and encode walk the same seven tags in the same order. Any field may be null,
 * meaning it is absent on the wire.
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

import util.ToStringHelper;

import java.io.IOException;

public final class UserRoomSalesPayoutConfirmResponseProto extends Message<UserRoomSalesPayoutConfirmResponseProto, UserRoomSalesPayoutConfirmResponseProto.Builder> {
    public static final ProtoAdapter<UserRoomSalesPayoutConfirmResponseProto> ADAPTER = new ProtoAdapter_UserRoomSalesPayoutConfirmResponseProto();
    /**
     * The constructors and build never substitute these defaults, so an unset field stays null
     * instead of taking its default value.
     */
    public static final String DEFAULT_INVOICEREGISTRATIONNUMBER = "";
    public static final Long DEFAULT_PAYOUTAMOUNT = 0L;
    /**
     * Each numeric default is initialised from the one before it, so all six resolve to 0L, and
     * changing DEFAULT_PAYOUTAMOUNT would change every later one too.
     */
    public static final Long DEFAULT_INCOME = DEFAULT_PAYOUTAMOUNT;
    public static final Long DEFAULT_PREVIOUSINCOME = DEFAULT_INCOME;
    public static final Long DEFAULT_CONSUMPTIONTAX = DEFAULT_PREVIOUSINCOME;
    public static final Long DEFAULT_WITHHOLDINGTAX = DEFAULT_CONSUMPTIONTAX;
    public static final Long DEFAULT_NEXTPAYOUTSAT = DEFAULT_WITHHOLDINGTAX;
    private static final long serialVersionUID = 0;
    /**
     * Tags 1 to 5 use UINT64, so the Long holds the unsigned bit pattern: a wire value above
     * Long.MAX_VALUE reads back as a negative Long.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long payoutAmount;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long income;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 3
    )
    public final Long previousIncome;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 4
    )
    public final Long consumptionTax;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 5
    )
    public final Long withholdingTax;

    /**
     * Tag 6 alone is signed INT64, so a negative value is written as a ten-byte varint.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 6
    )
    public final Long nextPayoutsAt;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 7
    )
    public final String invoiceRegistrationNumber;

    public UserRoomSalesPayoutConfirmResponseProto(Long payoutAmount, Long income, Long previousIncome, Long consumptionTax, Long withholdingTax, Long nextPayoutsAt, String invoiceRegistrationNumber) {
        this(payoutAmount, income, previousIncome, consumptionTax, withholdingTax, nextPayoutsAt, invoiceRegistrationNumber, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given, with no null checks or defaults; unknownFields holds the raw
     * bytes of tags this class does not read, kept so that re-encoding reproduces them.
     */
    public UserRoomSalesPayoutConfirmResponseProto(Long payoutAmount, Long income, Long previousIncome, Long consumptionTax, Long withholdingTax, Long nextPayoutsAt, String invoiceRegistrationNumber, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.payoutAmount = payoutAmount;
        this.income = income;
        this.previousIncome = previousIncome;
        this.consumptionTax = consumptionTax;
        this.withholdingTax = withholdingTax;
        this.nextPayoutsAt = nextPayoutsAt;
        this.invoiceRegistrationNumber = invoiceRegistrationNumber;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.payoutAmount = this.payoutAmount;
        builder.income = this.income;
        builder.previousIncome = this.previousIncome;
        builder.consumptionTax = this.consumptionTax;
        builder.withholdingTax = this.withholdingTax;
        builder.nextPayoutsAt = this.nextPayoutsAt;
        builder.invoiceRegistrationNumber = this.invoiceRegistrationNumber;
        // Carrying the unknown bytes over keeps them through a modify-and-rebuild round trip;
        // without this line, fields read under other tags would be dropped.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof UserRoomSalesPayoutConfirmResponseProto)) {
            return false;
        } else {
            UserRoomSalesPayoutConfirmResponseProto o = (UserRoomSalesPayoutConfirmResponseProto)other;
            // Unknown bytes are compared first, so messages with equal field values but different
            // retained unknown fields are unequal; Internal.equals counts two nulls as equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.payoutAmount, o.payoutAmount) && Internal.equals(this.income, o.income) && Internal.equals(this.previousIncome, o.previousIncome) && Internal.equals(this.consumptionTax, o.consumptionTax) && Internal.equals(this.withholdingTax, o.withholdingTax) && Internal.equals(this.nextPayoutsAt, o.nextPayoutsAt) && Internal.equals(this.invoiceRegistrationNumber, o.invoiceRegistrationNumber);
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        // Zero means not yet computed, so a hash that really comes out as 0 is recomputed on every
        // call. Example: if the empty unknown bytes hash to u, payoutAmount 5 and all other fields
        // null give (u*37+5)*37^6, that is u*37^7 + 5*37^6, with int overflow wrapping.
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.payoutAmount != null ? this.payoutAmount.hashCode() : 0);
            result = result * 37 + (this.income != null ? this.income.hashCode() : 0);
            result = result * 37 + (this.previousIncome != null ? this.previousIncome.hashCode() : 0);
            result = result * 37 + (this.consumptionTax != null ? this.consumptionTax.hashCode() : 0);
            result = result * 37 + (this.withholdingTax != null ? this.withholdingTax.hashCode() : 0);
            result = result * 37 + (this.nextPayoutsAt != null ? this.nextPayoutsAt.hashCode() : 0);
            result = result * 37 + (this.invoiceRegistrationNumber != null ? this.invoiceRegistrationNumber.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Only non-null fields are listed, each with a leading ", ", and ToStringHelper.buildString
     * joins them with the class-name prefix and the closing brace.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.payoutAmount != null) {
            builder.append(", payoutAmount=").append(this.payoutAmount);
        }

        if (this.income != null) {
            builder.append(", income=").append(this.income);
        }

        if (this.previousIncome != null) {
            builder.append(", previousIncome=").append(this.previousIncome);
        }

        if (this.consumptionTax != null) {
            builder.append(", consumptionTax=").append(this.consumptionTax);
        }

        if (this.withholdingTax != null) {
            builder.append(", withholdingTax=").append(this.withholdingTax);
        }

        if (this.nextPayoutsAt != null) {
            builder.append(", nextPayoutsAt=").append(this.nextPayoutsAt);
        }

        if (this.invoiceRegistrationNumber != null) {
            // Only the string field goes through Internal.sanitize before it is appended; the
            // numeric fields print as plain numbers.
            builder.append(", invoiceRegistrationNumber=").append(Internal.sanitize(this.invoiceRegistrationNumber));
        }

        return ToStringHelper.buildString(builder, 0, 2, "UserRoomSalesPayoutConfirmResponseProto{", '}');
    }

    /**
     * With LENGTH_DELIMITED, a copy nested in another message is written as a length prefix
     * followed by the bytes that encodedSize counts. The last super argument is the type URL that
     * names this message when it is packed into an Any.
     */
    public static final class ProtoAdapter_UserRoomSalesPayoutConfirmResponseProto extends ProtoAdapter<UserRoomSalesPayoutConfirmResponseProto> {
        public ProtoAdapter_UserRoomSalesPayoutConfirmResponseProto() {
            super(FieldEncoding.LENGTH_DELIMITED, UserRoomSalesPayoutConfirmResponseProto.class, "type.googleapis.com/proto.UserRoomSalesPayoutConfirmResponseProto");
        }

        @Override
        public int encodedSize(UserRoomSalesPayoutConfirmResponseProto value) {
            // The result must equal the byte count that encode writes, because the length prefix
            // of a nested copy is taken from it, and a null field adds 0. Example: payoutAmount
            // 300 alone costs a tag byte plus two varint bytes, 3 in all, and
            // invoiceRegistrationNumber "T123" adds a tag byte, a length byte and 4 bytes, 6 more.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.payoutAmount) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.income) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.previousIncome) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.consumptionTax) + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.withholdingTax) + ProtoAdapter.INT64.encodedSizeWithTag(6, value.nextPayoutsAt) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.invoiceRegistrationNumber) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserRoomSalesPayoutConfirmResponseProto value) throws IOException {
            // encodeWithTag skips null values, so unset fields are absent from the output rather
            // than written as zero; a new field must be added here and in encodedSize alike.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.payoutAmount);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.income);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.previousIncome);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.consumptionTax);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.withholdingTax);
            ProtoAdapter.INT64.encodeWithTag(writer, 6, value.nextPayoutsAt);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.invoiceRegistrationNumber);
            // The retained unknown bytes go after the known fields, so a decode-then-encode pass
            // keeps data this class cannot read.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserRoomSalesPayoutConfirmResponseProto decode(ProtoReader reader) throws IOException {
            UserRoomSalesPayoutConfirmResponseProto.Builder builder = new UserRoomSalesPayoutConfirmResponseProto.Builder();
            long token = reader.beginMessage();

            while(true) {
                // nextTag returns -1 at the end of this message's bytes; only then are the unknown
                // fields collected with the token from beginMessage and the Builder built. If a
                // tag appears twice, its setter keeps the later value.
                int tag = reader.nextTag();
                if (tag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        builder.payoutAmount(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.income(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.previousIncome(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.consumptionTax(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        builder.withholdingTax(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 6:
                        builder.nextPayoutsAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 7:
                        builder.invoiceRegistrationNumber(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read and kept as an unknown field instead of failing
                        // the decode.
                        reader.readUnknownField(tag);
                }
            }
        }

        /**
         * No field is marked for redaction, so redacting only drops the unknown bytes and every
         * value survives.
         */
        @Override
        public UserRoomSalesPayoutConfirmResponseProto redact(UserRoomSalesPayoutConfirmResponseProto value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable companion with public fields and chaining setters; all fields start as null, and
     * build passes them with the collected unknown bytes to the full constructor, so one Builder
     * can produce several messages.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<UserRoomSalesPayoutConfirmResponseProto, Builder> {
        public Long payoutAmount;
        public Long income;
        public Long previousIncome;
        public Long consumptionTax;
        public Long withholdingTax;
        public Long nextPayoutsAt;
        public String invoiceRegistrationNumber;

        public Builder() {
        }

        public Builder payoutAmount(Long payoutAmount) {
            this.payoutAmount = payoutAmount;
            return this;
        }

        public Builder income(Long income) {
            this.income = income;
            return this;
        }

        public Builder previousIncome(Long previousIncome) {
            this.previousIncome = previousIncome;
            return this;
        }

        public Builder consumptionTax(Long consumptionTax) {
            this.consumptionTax = consumptionTax;
            return this;
        }

        public Builder withholdingTax(Long withholdingTax) {
            this.withholdingTax = withholdingTax;
            return this;
        }

        public Builder nextPayoutsAt(Long nextPayoutsAt) {
            this.nextPayoutsAt = nextPayoutsAt;
            return this;
        }

        public Builder invoiceRegistrationNumber(String invoiceRegistrationNumber) {
            this.invoiceRegistrationNumber = invoiceRegistrationNumber;
            return this;
        }

        @Override
        public UserRoomSalesPayoutConfirmResponseProto build() {
            return new UserRoomSalesPayoutConfirmResponseProto(this.payoutAmount, this.income, this.previousIncome, this.consumptionTax, this.withholdingTax, this.nextPayoutsAt, this.invoiceRegistrationNumber, this.buildUnknownFields());
        }
    }
}
