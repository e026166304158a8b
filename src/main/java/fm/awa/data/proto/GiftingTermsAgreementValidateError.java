/*
 * Maps the three integer codes 0, 1 and 2 to enum constants and back, so fields of this type
 * travel as a small number on the wire. getValue gives the number used when encoding, and
 * fromValue, reached through the nested adapter when decoding, turns a number back into a
 * constant.
 */
package fm.awa.data.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum GiftingTermsAgreementValidateError implements WireEnum {
    GIFTING_TERMS_AGREEMENT_VALIDATE_ERROR_UNKNOWN(0),

    GIFTING_TERMS_AGREEMENT_VALIDATE_ERROR_LATEST_VERSION(1),

    GIFTING_TERMS_AGREEMENT_VALIDATE_ERROR_BIRTH_DATE(2);

    public static final ProtoAdapter<GiftingTermsAgreementValidateError> ADAPTER = new ProtoAdapter_GiftingTermsAgreementValidateError();

    private final int value;

    GiftingTermsAgreementValidateError(int value) {
        this.value = value;
    }

    /**
     * Matches the code exactly. Any other integer, such as 3 or -1, yields null rather than a
     * constant, so callers must handle an unrecognized code.
     */
    public static GiftingTermsAgreementValidateError fromValue(int value) {
        if (value == 0) {
            return GIFTING_TERMS_AGREEMENT_VALIDATE_ERROR_UNKNOWN;
        }
        if (value == 1) {
            return GIFTING_TERMS_AGREEMENT_VALIDATE_ERROR_LATEST_VERSION;
        }
        if (value == 2) {
            return GIFTING_TERMS_AGREEMENT_VALIDATE_ERROR_BIRTH_DATE;
        }
        return null;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Decoding goes through this adapter, so it recognizes exactly the codes that the static
     * fromValue recognizes.
     */
    public static final class ProtoAdapter_GiftingTermsAgreementValidateError extends EnumAdapter<GiftingTermsAgreementValidateError> {
        public ProtoAdapter_GiftingTermsAgreementValidateError() {
            super(GiftingTermsAgreementValidateError.class);
        }

        @Override
        public GiftingTermsAgreementValidateError fromValue(int value) {
            return GiftingTermsAgreementValidateError.fromValue(value);
        }
    }
}
