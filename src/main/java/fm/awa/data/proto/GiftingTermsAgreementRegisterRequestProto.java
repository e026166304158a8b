/*
 * Defines a request message whose single field, at tag 1, is a nested BirthDateValue, together
 * with its Builder and ProtoAdapter. Decode collects tag 1 through the nested adapter and buffers
 * all other tags as unknown bytes. Encode writes the birth date followed by those bytes. Redact
 * passes the birth date through the nested adapter's own redact and drops unknown bytes.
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

import text.ToStringHelper;

import fm.awa.data.proto.UserDemographicsProto.BirthDateValue;

import java.io.IOException;

public final class GiftingTermsAgreementRegisterRequestProto extends Message<GiftingTermsAgreementRegisterRequestProto, GiftingTermsAgreementRegisterRequestProto.Builder> {
    public static final ProtoAdapter<GiftingTermsAgreementRegisterRequestProto> ADAPTER = new ProtoAdapter_GiftingTermsAgreementRegisterRequestProto();
    private static final long serialVersionUID = 0;
    /**
     * Null when the request carried no tag 1; encode passes null straight to the nested adapter's
     * encodeWithTag.
     */
    @WireField(adapter = "fm.awa.data.proto.UserDemographicsProto$BirthDateValue#ADAPTER", tag = 1)
    public final BirthDateValue birthDate;

    public static final class Builder extends Message.Builder<GiftingTermsAgreementRegisterRequestProto, Builder> {
        public BirthDateValue birthDate;

        /**
         * Only birthDate and the buffered unknown bytes exist to build from.
         */
        public GiftingTermsAgreementRegisterRequestProto build() {
            return new GiftingTermsAgreementRegisterRequestProto(this.birthDate, buildUnknownFields());
        }

        public Builder birthDate(BirthDateValue birthDateValue) {
            this.birthDate = birthDateValue;
            return this;
        }
    }

    public static final class ProtoAdapter_GiftingTermsAgreementRegisterRequestProto extends ProtoAdapter<GiftingTermsAgreementRegisterRequestProto> {
        public ProtoAdapter_GiftingTermsAgreementRegisterRequestProto() {
            // LENGTH_DELIMITED, with a type URL in the type.googleapis.com form, as for the other
            // messages in this package.
            super(FieldEncoding.LENGTH_DELIMITED, GiftingTermsAgreementRegisterRequestProto.class, "type.googleapis.com/proto.GiftingTermsAgreementRegisterRequestProto");
        }

        /**
         * Here the message is finished and returned from inside the loop on tag -1, rather than
         * after breaking out. The effect is the same: unknown bytes are attached before build.
         */
        public GiftingTermsAgreementRegisterRequestProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                } else if (nextTag != 1) {
                    reader.readUnknownField(nextTag);
                } else {
                    builder.birthDate(BirthDateValue.ADAPTER.decode(reader));
                }
            }
        }

        public void encode(ProtoWriter protoWriter, GiftingTermsAgreementRegisterRequestProto giftingTermsAgreementRegisterRequestProto) throws IOException {
            BirthDateValue.ADAPTER.encodeWithTag(protoWriter, 1, giftingTermsAgreementRegisterRequestProto.birthDate);
            protoWriter.writeBytes(giftingTermsAgreementRegisterRequestProto.unknownFields());
        }

        /**
         * Mirrors encode: the nested message's tagged size plus the length of the unknown bytes.
         */
        public int encodedSize(GiftingTermsAgreementRegisterRequestProto giftingTermsAgreementRegisterRequestProto) {
            return giftingTermsAgreementRegisterRequestProto.unknownFields().size() + BirthDateValue.ADAPTER.encodedSizeWithTag(1, giftingTermsAgreementRegisterRequestProto.birthDate);
        }

        /**
         * The null check is required because the nested redact is only called on a present value.
         * An absent birth date stays null.
         */
        public GiftingTermsAgreementRegisterRequestProto redact(GiftingTermsAgreementRegisterRequestProto giftingTermsAgreementRegisterRequestProto) {
            Builder newBuilder = giftingTermsAgreementRegisterRequestProto.newBuilder();
            BirthDateValue birthDateValue = newBuilder.birthDate;
            if (birthDateValue != null) {
                newBuilder.birthDate = BirthDateValue.ADAPTER.redact(birthDateValue);
            }
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public GiftingTermsAgreementRegisterRequestProto(BirthDateValue birthDateValue) {
        this(birthDateValue, ByteString.EMPTY);
    }

    /**
     * Equal only when both the unknown bytes and birthDate match; birthDate is compared with
     * Internal.equals, which takes nulls into account.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GiftingTermsAgreementRegisterRequestProto)) {
            return false;
        }
        GiftingTermsAgreementRegisterRequestProto giftingTermsAgreementRegisterRequestProto = (GiftingTermsAgreementRegisterRequestProto) obj;
        return unknownFields().equals(giftingTermsAgreementRegisterRequestProto.unknownFields()) && Internal.equals(this.birthDate, giftingTermsAgreementRegisterRequestProto.birthDate);
    }

    /**
     * Cached with zero meaning not computed. For example, an unknown-fields hash of 1 and a
     * birthDate hash of 5 give 1 * 37 + 5 = 42.
     */
    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = this.birthDate != null ? this.birthDate.hashCode() : 0;
        int i2 = (unknownFields().hashCode() * 37) + hashCode;
        this.hashCode = i2;
        return i2;
    }

    /**
     * Prints birthDate only when it is set, using the nested message's own toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.birthDate != null) {
            sb.append(", birthDate=");
            sb.append(this.birthDate);
        }
        return ToStringHelper.wrap(sb, 0, 2, "GiftingTermsAgreementRegisterRequestProto{", '}');
    }

    public GiftingTermsAgreementRegisterRequestProto(BirthDateValue birthDateValue, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.birthDate = birthDateValue;
    }

    /**
     * Copies birthDate by reference together with the unknown bytes, so build on the result gives
     * an equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.birthDate = this.birthDate;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}
