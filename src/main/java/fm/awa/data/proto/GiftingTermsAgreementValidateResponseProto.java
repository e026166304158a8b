/*
 * Holds one optional Boolean flag, allowGifting, as an immutable protobuf message under field tag
 * 1, and converts it to and from bytes. The Builder's build call passes the flag and any collected
 * unknown fields to the two-argument constructor, and newBuilder reverses this so a copy can be
 * changed. The nested adapter reads and writes the binary form. equals and hashCode cover both the
 * flag and the retained unknown fields, so two messages that differ only in unrecognized bytes are
 * unequal.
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

import strings.ToStringHelper;

import java.io.IOException;

public final class GiftingTermsAgreementValidateResponseProto extends Message<GiftingTermsAgreementValidateResponseProto, GiftingTermsAgreementValidateResponseProto.Builder> {
    public static final ProtoAdapter<GiftingTermsAgreementValidateResponseProto> ADAPTER = new ProtoAdapter_GiftingTermsAgreementValidateResponseProto();
    /**
     * Neither build nor decode applies this constant. A message whose flag was never set keeps
     * null, and code that wants false in that case must substitute this value itself.
     */
    public static final Boolean DEFAULT_ALLOWGIFTING = Boolean.valueOf(false);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
    public final Boolean allowGifting;

    public static final class Builder extends com.squareup.wire.Message.Builder<GiftingTermsAgreementValidateResponseProto, Builder> {
        public Boolean allowGifting;

        public Builder allowGifting(Boolean allowGifting) {
            this.allowGifting = allowGifting;
            return this;
        }

        @Override
        public GiftingTermsAgreementValidateResponseProto build() {
            return new GiftingTermsAgreementValidateResponseProto(this.allowGifting, buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_GiftingTermsAgreementValidateResponseProto extends ProtoAdapter<GiftingTermsAgreementValidateResponseProto> {
        public ProtoAdapter_GiftingTermsAgreementValidateResponseProto() {
            // The type URL names the message when it is packed inside a protobuf Any.
            // LENGTH_DELIMITED is how the whole message is framed when it is nested in another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, GiftingTermsAgreementValidateResponseProto.class, "type.googleapis.com/proto.GiftingTermsAgreementValidateResponseProto");
        }

        @Override
        public GiftingTermsAgreementValidateResponseProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up, which ends the loop.
                // If tag 1 appears more than once, each occurrence overwrites the previous one, so
                // the last value wins.
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            builder.allowGifting(ProtoAdapter.BOOL.decode(reader));
                            break;
                        default:
                            // Unrecognized fields are kept by the reader rather than dropped. They
                            // are handed over when the message ends, so re-encoding writes them
                            // back.
                            reader.readUnknownField(tag);
                            break;
                    }
                } else {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
            }
        }

        @Override
        public void encode(ProtoWriter writer, GiftingTermsAgreementValidateResponseProto value) throws IOException {
            // A null flag writes nothing. false is still written, because only null is skipped.
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.allowGifting);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(GiftingTermsAgreementValidateResponseProto value) {
            // Must add up exactly the parts that encode writes, or a length prefix computed from
            // it would not match the bytes produced.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.allowGifting) + value.unknownFields().size();
        }

        @Override
        public GiftingTermsAgreementValidateResponseProto redact(GiftingTermsAgreementValidateResponseProto value) {
            Builder builder = value.newBuilder();
            // Redaction only drops the unknown fields. The flag itself is kept unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public GiftingTermsAgreementValidateResponseProto(Boolean allowGifting) {
        this(allowGifting, ByteString.EMPTY);
    }

    public GiftingTermsAgreementValidateResponseProto(Boolean allowGifting, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.allowGifting = allowGifting;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.allowGifting = this.allowGifting;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GiftingTermsAgreementValidateResponseProto)) {
            return false;
        }
        GiftingTermsAgreementValidateResponseProto o = (GiftingTermsAgreementValidateResponseProto) other;
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.allowGifting, o.allowGifting)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Zero marks the cached hash as not yet computed. A hash that really comes out as zero is
        // therefore recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int base = unknownFields().hashCode() * 37;
        Boolean allowGifting = this.allowGifting;
        // For example, with allowGifting true the result is the unknown-fields hash times 37, plus
        // 1231, which is the hash of Boolean true.
        result = base + (allowGifting != null ? allowGifting.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.allowGifting != null) {
            builder.append(", allowGifting=");
            builder.append(this.allowGifting);
        }
        return ToStringHelper.replaceAndClose(builder, 0, 2, "GiftingTermsAgreementValidateResponseProto{", '}');
    }
}
