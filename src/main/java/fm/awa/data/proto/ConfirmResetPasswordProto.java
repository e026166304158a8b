/*
 * Holds two optional strings, oobCode at tag 1 and newPassword at tag 2, as an immutable Wire
 * message. The nested adapter decodes them through a Builder and encodes them in tag order
 * followed by any unknown bytes kept from decoding. newBuilder and redact also go through the
 * Builder and build. Equality, hashing and toString treat a null string as absent.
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


public final class ConfirmResetPasswordProto extends Message<ConfirmResetPasswordProto, ConfirmResetPasswordProto.Builder> {

    private static final long serialVersionUID = 0L;

    /**
     * Neither constructor applies these defaults, so a field that was never set stays null.
     */
    public static final String DEFAULT_OOBCODE = "";

    public static final String DEFAULT_NEWPASSWORD = "";

    public static final ProtoAdapter<ConfirmResetPasswordProto> ADAPTER = new ProtoAdapter_ConfirmResetPasswordProto();

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String oobCode;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String newPassword;

    public ConfirmResetPasswordProto(String oobCode, String newPassword) {
        this(oobCode, newPassword, ByteString.EMPTY);
    }

    /**
     * The strings are stored as given, with no copy and no null check, so either may be null.
     */
    public ConfirmResetPasswordProto(String oobCode, String newPassword, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.oobCode = oobCode;
        this.newPassword = newPassword;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ConfirmResetPasswordProto)) return false;
        ConfirmResetPasswordProto o = (ConfirmResetPasswordProto) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(oobCode, o.oobCode)
                && Internal.equals(newPassword, o.newPassword);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not computed; with
        // both strings null each step adds 0, giving u*37*37 for unknown-field hash u.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (oobCode != null ? oobCode.hashCode() : 0);
            result = result * 37 + (newPassword != null ? newPassword.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present value goes through Internal.sanitize before being appended; the first ", "
        // is then replaced by the class prefix, so with only newPassword set the result reads
        // ConfirmResetPasswordProto{newPassword=...}.
        if (oobCode != null) builder.append(", oobCode=").append(Internal.sanitize(oobCode));
        if (newPassword != null) builder.append(", newPassword=").append(Internal.sanitize(newPassword));
        return builder.replace(0, 2, "ConfirmResetPasswordProto{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.oobCode = oobCode;
        builder.newPassword = newPassword;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class ProtoAdapter_ConfirmResetPasswordProto extends ProtoAdapter<ConfirmResetPasswordProto> {
        public ProtoAdapter_ConfirmResetPasswordProto() {
            super(FieldEncoding.LENGTH_DELIMITED, ConfirmResetPasswordProto.class, "type.googleapis.com/proto.ConfirmResetPasswordProto");
        }

        @Override
        public int encodedSize(ConfirmResetPasswordProto value) {
            // A null string adds 0 bytes here and is not written by encode, which keeps this sum
            // equal to the bytes encode writes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.oobCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.newPassword)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ConfirmResetPasswordProto value) throws IOException {
            // Tag order here, with unknown bytes last, must match the parts counted in
            // encodedSize.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.oobCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.newPassword);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ConfirmResetPasswordProto decode(ProtoReader reader) throws IOException {
            ConfirmResetPasswordProto.Builder builder = new ConfirmResetPasswordProto.Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag appears twice, the value read last wins.
                    case 1: builder.oobCode(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.newPassword(ProtoAdapter.STRING.decode(reader)); break;
                    // readUnknownField consumes the value so the next nextTag starts on a tag, and
                    // it keeps the bytes for endMessageAndGetUnknownFields.
                    default: reader.readUnknownField(tag); break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public ConfirmResetPasswordProto redact(ConfirmResetPasswordProto value) {
            // Both strings are carried over unchanged; only the unknown fields are dropped.
            ConfirmResetPasswordProto.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ConfirmResetPasswordProto, Builder> {
        public String oobCode;

        public String newPassword;

        /**
         * Both fields start null, and build passes them to the message as they are.
         */
        public Builder() {
        }

        public Builder oobCode(String oobCode) {
            this.oobCode = oobCode;
            return this;
        }

        public Builder newPassword(String newPassword) {
            this.newPassword = newPassword;
            return this;
        }

        @Override
        public ConfirmResetPasswordProto build() {
            return new ConfirmResetPasswordProto(oobCode, newPassword, super.buildUnknownFields());
        }
    }
}
