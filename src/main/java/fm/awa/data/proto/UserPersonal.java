/*
 * Defines an immutable protobuf message with six string fields and one PrefectureJp enum field,
 * plus a Builder and a Wire ProtoAdapter that converts it to and from the wire format. Instances
 * come from a constructor, from Builder.build, or from ProtoAdapter_UserPersonal.decode, which
 * reads tags into a Builder and then builds. Bytes under tags the adapter does not know are kept
 * as unknown fields; they are carried through newBuilder and equality and written back after the
 * known fields on encode. The shared ADAPTER is what the wrapper request and response messages use
 * to nest this message.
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

import util.StringBuilders;

import java.io.IOException;

public final class UserPersonal extends Message<UserPersonal, UserPersonal.Builder> {
    /**
     * The DEFAULT_ constants hold each field's empty-string or PREFECTURE_UNKNOWN default; the
     * constructors and decode below do not substitute them, so an absent field stays null.
     */
    public static final String DEFAULT_ADDRESSPRIMARY = "";

    public static final String DEFAULT_ADDRESSSECONDARY = "";

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_INVOICEREGISTRATIONNUMBER = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_POSTCODE = "";

    /**
     * Single shared adapter; the main constructor passes it to the Message superclass, and the
     * enclosing request and response messages use it to encode, size and decode a nested
     * UserPersonal.
     */
    public static final ProtoAdapter<UserPersonal> ADAPTER = new ProtoAdapter_UserPersonal();

    public static final PrefectureJp DEFAULT_PREFECTURE = PrefectureJp.PREFECTURE_UNKNOWN;

    private static final long serialVersionUID = 0L;

    /**
     * Fields are declared alphabetically, but the tag in each WireField annotation fixes the wire
     * identity, and encode writes them in tag order 1 to 7. Any field may be null, meaning it was
     * not set.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String addressPrimary;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String addressSecondary;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String invoiceRegistrationNumber;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String name;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String postCode;

    /**
     * Encoded as a varint through PrefectureJp.ADAPTER; a number with no matching enum constant
     * never lands here, because decode keeps it as an unknown field instead.
     */
    @WireField(adapter = "fm.awa.data.proto.PrefectureJp#ADAPTER", tag = 4)
    public final PrefectureJp prefecture;

    /**
     * Convenience constructor for callers that carry no unknown fields; it delegates with
     * ByteString.EMPTY.
     */
    public UserPersonal(String id, String name, String postCode, PrefectureJp prefecture, String addressPrimary, String addressSecondary, String invoiceRegistrationNumber) {
        this(id, name, postCode, prefecture, addressPrimary, addressSecondary, invoiceRegistrationNumber, ByteString.EMPTY);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserPersonal)) {
            return false;
        }
        UserPersonal userPersonal = (UserPersonal) obj;
        // Returns true only when the unknown-field bytes and all seven fields match;
        // Internal.equals treats two nulls as equal, and any single mismatch short-circuits the
        // chain to false.
        return !unknownFields().equals(userPersonal.unknownFields()) || !Internal.equals(this.id, userPersonal.id) || !Internal.equals(this.name, userPersonal.name) || !Internal.equals(this.postCode, userPersonal.postCode) || !Internal.equals(this.prefecture, userPersonal.prefecture) || !Internal.equals(this.addressPrimary, userPersonal.addressPrimary) || !Internal.equals(this.addressSecondary, userPersonal.addressSecondary) || !Internal.equals(this.invoiceRegistrationNumber, userPersonal.invoiceRegistrationNumber) ? false : true;
    }

    @Override
    public final int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a message whose hash really is 0 is recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            int unknownFieldsHash = (unknownFields().hashCode() * 37) + 0;
            String id = this.id;
            int lastHash = 0;
            // Each step adds a field's hash (0 when null) and multiplies by 37, wrapping on int
            // overflow. With every field null and an unknown-field hash U, the result is 37^7
            // times U.
            int hash2 = (unknownFieldsHash + (id != null ? id.hashCode() : 0)) * 37;
            String name = this.name;
            int hash3 = (hash2 + (name != null ? name.hashCode() : 0)) * 37;
            String postCode = this.postCode;
            int hash4 = (hash3 + (postCode != null ? postCode.hashCode() : 0)) * 37;
            PrefectureJp prefecture = this.prefecture;
            int hash5 = (hash4 + (prefecture != null ? prefecture.hashCode() : 0)) * 37;
            String addressPrimary = this.addressPrimary;
            int hash6 = (hash5 + (addressPrimary != null ? addressPrimary.hashCode() : 0)) * 37;
            String addressSecondary = this.addressSecondary;
            int hash7 = (hash6 + (addressSecondary != null ? addressSecondary.hashCode() : 0)) * 37;
            String invoiceRegistrationNumber = this.invoiceRegistrationNumber;
            if (invoiceRegistrationNumber != null) {
                lastHash = invoiceRegistrationNumber.hashCode();
            }
            // The last field is added without a final multiply, so its hash contributes unscaled.
            result = hash7 + lastHash;
            this.hashCode = result;
        }
        return result;
    }

    @Override
    // com.squareup.wire.Message
    public final Builder newBuilder() {
        // Copies every field and the unknown-field bytes into a fresh Builder, so build() on an
        // unmodified builder yields a message equal to this one; redact depends on this copy.
        Builder builder = new Builder();
        builder.id = this.id;
        builder.name = this.name;
        builder.postCode = this.postCode;
        builder.prefecture = this.prefecture;
        builder.addressPrimary = this.addressPrimary;
        builder.addressSecondary = this.addressSecondary;
        builder.invoiceRegistrationNumber = this.invoiceRegistrationNumber;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final String toString() {
        // Each present field is appended with a leading comma and space and null fields are left
        // out; strings go through Internal.sanitize while the enum is appended as is, and the text
        // is then handed to StringBuilders.wrap with the class-name prefix and closing brace.
        StringBuilder builder = new StringBuilder();
        if (this.id != null) {
            builder.append(", id=");
            builder.append(Internal.sanitize(this.id));
        }
        if (this.name != null) {
            builder.append(", name=");
            builder.append(Internal.sanitize(this.name));
        }
        if (this.postCode != null) {
            builder.append(", postCode=");
            builder.append(Internal.sanitize(this.postCode));
        }
        if (this.prefecture != null) {
            builder.append(", prefecture=");
            builder.append(this.prefecture);
        }
        if (this.addressPrimary != null) {
            builder.append(", addressPrimary=");
            builder.append(Internal.sanitize(this.addressPrimary));
        }
        if (this.addressSecondary != null) {
            builder.append(", addressSecondary=");
            builder.append(Internal.sanitize(this.addressSecondary));
        }
        if (this.invoiceRegistrationNumber != null) {
            builder.append(", invoiceRegistrationNumber=");
            builder.append(Internal.sanitize(this.invoiceRegistrationNumber));
        }
        return StringBuilders.wrap(builder, 0, 2, "UserPersonal{", '}');
    }

    public UserPersonal(String id, String name, String postCode, PrefectureJp prefecture, String addressPrimary, String addressSecondary, String invoiceRegistrationNumber, ByteString unknownFields) {
        // The superclass keeps ADAPTER and the unknown-field bytes, which unknownFields(),
        // equality and encode read back.
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
        this.postCode = postCode;
        this.prefecture = prefecture;
        this.addressPrimary = addressPrimary;
        this.addressSecondary = addressSecondary;
        this.invoiceRegistrationNumber = invoiceRegistrationNumber;
    }

    /**
     * Mutable counterpart with public fields; each setter assigns and returns this for chaining,
     * and build performs no checks, so unset fields become null in the message.
     */
    public static final class Builder extends Message.Builder<UserPersonal, Builder> {
        public String addressPrimary;
        public String addressSecondary;
        public String id;
        public String invoiceRegistrationNumber;
        public String name;
        public String postCode;
        public PrefectureJp prefecture;

        @Override
        // com.squareup.wire.Message.Builder
        public final UserPersonal build() {
            // buildUnknownFields gathers whatever was added through addUnknownFields or
            // addUnknownField, including enum numbers that decode could not map.
            return new UserPersonal(this.id, this.name, this.postCode, this.prefecture, this.addressPrimary, this.addressSecondary, this.invoiceRegistrationNumber, buildUnknownFields());
        }

        public final Builder addressPrimary(String addressPrimary) {
            this.addressPrimary = addressPrimary;
            return this;
        }

        public final Builder addressSecondary(String addressSecondary) {
            this.addressSecondary = addressSecondary;
            return this;
        }

        public final Builder id(String id) {
            this.id = id;
            return this;
        }

        public final Builder invoiceRegistrationNumber(String invoiceRegistrationNumber) {
            this.invoiceRegistrationNumber = invoiceRegistrationNumber;
            return this;
        }

        public final Builder name(String name) {
            this.name = name;
            return this;
        }

        public final Builder postCode(String postCode) {
            this.postCode = postCode;
            return this;
        }

        public final Builder prefecture(PrefectureJp prefecture) {
            this.prefecture = prefecture;
            return this;
        }
    }

    /**
     * Registered as length-delimited, so a nested UserPersonal is written as a length prefix
     * followed by its fields.
     */
    public static final class ProtoAdapter_UserPersonal extends ProtoAdapter<UserPersonal> {
        public ProtoAdapter_UserPersonal() {
            super(FieldEncoding.LENGTH_DELIMITED, UserPersonal.class, "type.googleapis.com/proto.UserPersonal");
        }

        @Override // com.squareup.wire.ProtoAdapter
        public final void encode(ProtoWriter protoWriter, UserPersonal userPersonal) throws IOException {
            // encodeWithTag writes nothing for a null value, so unset fields take no bytes; the
            // unknown-field bytes are appended last, after tags 1 to 7.
            ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
            protoAdapter.encodeWithTag(protoWriter, 1, userPersonal.id);
            protoAdapter.encodeWithTag(protoWriter, 2, userPersonal.name);
            protoAdapter.encodeWithTag(protoWriter, 3, userPersonal.postCode);
            PrefectureJp.ADAPTER.encodeWithTag(protoWriter, 4, userPersonal.prefecture);
            protoAdapter.encodeWithTag(protoWriter, 5, userPersonal.addressPrimary);
            protoAdapter.encodeWithTag(protoWriter, 6, userPersonal.addressSecondary);
            protoAdapter.encodeWithTag(protoWriter, 7, userPersonal.invoiceRegistrationNumber);
            protoWriter.writeBytes(userPersonal.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public final int encodedSize(UserPersonal userPersonal) {
            ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
            // Must equal the byte count encode writes, because a parent message writes this number
            // as the length prefix of a nested UserPersonal; the terms run in reverse tag order,
            // which gives the same sum. A new field has to be added to encode, encodedSize and
            // decode together.
            return userPersonal.unknownFields().size() + protoAdapter.encodedSizeWithTag(7, userPersonal.invoiceRegistrationNumber) + protoAdapter.encodedSizeWithTag(6, userPersonal.addressSecondary) + protoAdapter.encodedSizeWithTag(5, userPersonal.addressPrimary) + PrefectureJp.ADAPTER.encodedSizeWithTag(4, userPersonal.prefecture) + protoAdapter.encodedSizeWithTag(3, userPersonal.postCode) + protoAdapter.encodedSizeWithTag(2, userPersonal.name) + protoAdapter.encodedSizeWithTag(1, userPersonal.id);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public final UserPersonal decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessageAndGetUnknownFields needs in order to
            // close this message and return the skipped fields.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // nextTag returns -1 at the end of the message; only then are the unknown fields
                // collected and the message built.
                if (nextTag == -1) {
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                }
                // Each known tag overwrites the builder field, so when a tag appears twice the
                // last value wins.
                switch (nextTag) {
                    case 1:
                        builder.id(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 2:
                        builder.name(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 3:
                        builder.postCode(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 4:
                        try {
                            builder.prefecture(PrefectureJp.ADAPTER.decode(protoReader));
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(e.value));
                            break;
                        }
                    case 5:
                        builder.addressPrimary(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 6:
                        builder.addressSecondary(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 7:
                        builder.invoiceRegistrationNumber(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    default:
                        // Unrecognized tags are read and retained by the reader until
                        // endMessageAndGetUnknownFields returns them.
                        protoReader.readUnknownField(nextTag);
                        break;
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public final UserPersonal redact(UserPersonal userPersonal) {
            // No field of this message is marked for redaction, so redact only drops unknown
            // fields, including any unmapped prefecture number.
            Builder builder = userPersonal.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
