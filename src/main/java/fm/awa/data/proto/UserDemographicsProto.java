/*
 * Holds a user's demographic profile as an immutable Wire protobuf message with five optional
 * parts: gender, birth date, Japanese prefecture, country and geographic coordinates, each held
 * with its own isVisible flag. Every message type here has the same shape: public final fields, a
 * mutable Builder that collects values and produces the message, and a static ADAPTER that sizes,
 * encodes, decodes and redacts it. The outer adapter hands each of its tags 1 to 5 to the matching
 * nested type's ADAPTER, so decoding reads the outer message and recurses into each part. Fields
 * with tags the code does not know are kept as unknown-field bytes; newBuilder, equals, hashCode
 * and encode all carry them, but redact drops them.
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


/**
 * Top-level profile message whose five fields are each a nested message or null; null means the
 * part is absent and is not written when encoding, since Wire's encodeWithTag skips null values.
 * Instances are only ever created through the constructors, which the Builder and the adapter both
 * call.
 */
public final class UserDemographicsProto extends Message<UserDemographicsProto, UserDemographicsProto.Builder> {
    /**
     * Shared adapter used for all encoding and decoding of this type. The constructor passes it to
     * Message, and each nested ADAPTER must also exist before this one's encode or decode runs.
     */
    public static final ProtoAdapter<UserDemographicsProto> ADAPTER = new ProtoAdapter_UserDemographicsProto();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1. The adapter string names GenderValue's static ADAPTER by binary class name ('$' for
     * the nesting, '#' before the field) so Wire can find it by reflection; renaming either side
     * without changing this string breaks that lookup.
     */
    @WireField(
            tag = 1,
            adapter = "fm.awa.data.proto.UserDemographicsProto$GenderValue#ADAPTER"
    )
    public final GenderValue gender;

    /**
     * Tag 2; the tag number here must match the numbers used in encodedSize, encode and the decode
     * switch, or bytes written by one path will not be read back by the other.
     */
    @WireField(
            tag = 2,
            adapter = "fm.awa.data.proto.UserDemographicsProto$BirthDateValue#ADAPTER"
    )
    public final BirthDateValue birthDate;

    /**
     * Tag 3, resolved to PrefectureJpValue's adapter the same way as the fields above.
     */
    @WireField(
            tag = 3,
            adapter = "fm.awa.data.proto.UserDemographicsProto$PrefectureJpValue#ADAPTER"
    )
    public final PrefectureJpValue prefectureJp;

    /**
     * Tag 4, resolved to CountryValue's adapter.
     */
    @WireField(
            tag = 4,
            adapter = "fm.awa.data.proto.UserDemographicsProto$CountryValue#ADAPTER"
    )
    public final CountryValue country;

    /**
     * Tag 5, resolved to GeoValue's adapter.
     */
    @WireField(
            tag = 5,
            adapter = "fm.awa.data.proto.UserDemographicsProto$GeoValue#ADAPTER"
    )
    public final GeoValue geo;

    /**
     * Convenience form for building a message with no unknown fields.
     */
    public UserDemographicsProto(GenderValue gender, BirthDateValue birthDate, PrefectureJpValue prefectureJp, CountryValue country, GeoValue geo) {
        this(gender, birthDate, prefectureJp, country, geo, ByteString.EMPTY);
    }

    /**
     * Stores the given references as they are, with no null checks or validation; unknownFields
     * goes to Message, which exposes it through unknownFields().
     */
    public UserDemographicsProto(GenderValue gender, BirthDateValue birthDate, PrefectureJpValue prefectureJp, CountryValue country, GeoValue geo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.gender = gender;
        this.birthDate = birthDate;
        this.prefectureJp = prefectureJp;
        this.country = country;
        this.geo = geo;
    }

    /**
     * Copies every field plus the unknown-field bytes, so calling build() on the result without
     * changes gives a message equal to this one. redact depends on this copy to start from the
     * current values.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.gender = this.gender;
        builder.birthDate = this.birthDate;
        builder.prefectureJp = this.prefectureJp;
        builder.country = this.country;
        builder.geo = this.geo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only if their unknown-field bytes match and every field matches;
     * Internal.equals treats two nulls as equal, so an absent part on both sides counts as a
     * match, but a null on one side and any value on the other does not.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UserDemographicsProto)) {
            return false;
        }
        UserDemographicsProto o = (UserDemographicsProto) other;
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.gender, o.gender) && Internal.equals(this.birthDate, o.birthDate) && Internal.equals(this.prefectureJp, o.prefectureJp) && Internal.equals(this.country, o.country) && Internal.equals(this.geo, o.geo);
    }

    /**
     * Caches the result in the hashCode field inherited from Message; 0 is read as "not yet
     * computed", so a message whose hash really works out to 0 recomputes it on every call, with
     * the same result.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds in the unknown-field hash first, then gender, birthDate, prefectureJp, country and
        // geo, multiplying by 37 at each step; a null field adds 0. The order matters only for the
        // value, not for correctness, but it must stay the same as the fields equals compares.
        int hashCode = (37 * ((37 * ((37 * ((37 * ((37 * unknownFields().hashCode()) + (this.gender != null ? this.gender.hashCode() : 0))) + (this.birthDate != null ? this.birthDate.hashCode() : 0))) + (this.prefectureJp != null ? this.prefectureJp.hashCode() : 0))) + (this.country != null ? this.country.hashCode() : 0))) + (this.geo != null ? this.geo.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    /**
     * Appends ", name=value" only for non-null fields, then overwrites the first two characters
     * with the type name and an opening brace. With only gender set the output is
     * "UserDemographicsProto{gender=GenderValue{...}}"; with every field null the builder is
     * empty, replace(0, 2, ...) clamps to the empty range, and the result is
     * "UserDemographicsProto{}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.gender != null) {
            builder.append(", gender=");
            builder.append(this.gender);
        }
        if (this.birthDate != null) {
            builder.append(", birthDate=");
            builder.append(this.birthDate);
        }
        if (this.prefectureJp != null) {
            builder.append(", prefectureJp=");
            builder.append(this.prefectureJp);
        }
        if (this.country != null) {
            builder.append(", country=");
            builder.append(this.country);
        }
        if (this.geo != null) {
            builder.append(", geo=");
            builder.append(this.geo);
        }
        // Removes the leading ", " added by whichever field came first, so the text does not start
        // with a comma after the brace.
        StringBuilder replace = builder.replace(0, 2, "UserDemographicsProto{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Mutable collector for the five parts; its fields are public and the setters return this for
     * chaining. No field is required, so build() never fails for missing values and simply leaves
     * them null.
     */
    public static final class Builder extends Message.Builder<UserDemographicsProto, Builder> {
        public BirthDateValue birthDate;
        public CountryValue country;
        public GenderValue gender;
        public GeoValue geo;
        public PrefectureJpValue prefectureJp;

        public Builder gender(GenderValue gender2) {
            this.gender = gender2;
            return this;
        }

        public Builder birthDate(BirthDateValue birthDate2) {
            this.birthDate = birthDate2;
            return this;
        }

        public Builder prefectureJp(PrefectureJpValue prefectureJp2) {
            this.prefectureJp = prefectureJp2;
            return this;
        }

        public Builder country(CountryValue country2) {
            this.country = country2;
            return this;
        }

        public Builder geo(GeoValue geo2) {
            this.geo = geo2;
            return this;
        }

        /**
         * Produces an immutable message from the current builder values; buildUnknownFields()
         * packs whatever unknown fields were added, which is how decode and newBuilder keep them
         * across a round trip.
         */
        public UserDemographicsProto build() {
            return new UserDemographicsProto(this.gender, this.birthDate, this.prefectureJp, this.country, this.geo, super.buildUnknownFields());
        }
    }

    /**
     * Adapter for the outer message. LENGTH_DELIMITED means that when this message is written
     * inside another one it is preceded by its byte length, which Wire takes from encodedSize.
     */
    public static final class ProtoAdapter_UserDemographicsProto extends ProtoAdapter<UserDemographicsProto> {
        public ProtoAdapter_UserDemographicsProto() {
            super(FieldEncoding.LENGTH_DELIMITED, UserDemographicsProto.class, "type.googleapis.com/proto.UserDemographicsProto");
        }

        /**
         * Sums each part's size including its tag and length prefix, with a null part adding 0,
         * plus the raw size of the unknown-field bytes. This must add up to exactly what encode
         * writes, since the length prefix is taken from here before the body is written.
         */
        public int encodedSize(UserDemographicsProto value) {
            return GenderValue.ADAPTER.encodedSizeWithTag(1, value.gender) + BirthDateValue.ADAPTER.encodedSizeWithTag(2, value.birthDate) + PrefectureJpValue.ADAPTER.encodedSizeWithTag(3, value.prefectureJp) + CountryValue.ADAPTER.encodedSizeWithTag(4, value.country) + GeoValue.ADAPTER.encodedSizeWithTag(5, value.geo) + value.unknownFields().size();
        }

        /**
         * Writes the parts in tag order 1 to 5, skipping nulls, then appends the unknown-field
         * bytes unchanged so fields this code does not know survive a decode and re-encode.
         */
        public void encode(ProtoWriter writer, UserDemographicsProto value) throws IOException {
            GenderValue.ADAPTER.encodeWithTag(writer, 1, value.gender);
            BirthDateValue.ADAPTER.encodeWithTag(writer, 2, value.birthDate);
            PrefectureJpValue.ADAPTER.encodeWithTag(writer, 3, value.prefectureJp);
            CountryValue.ADAPTER.encodeWithTag(writer, 4, value.country);
            GeoValue.ADAPTER.encodeWithTag(writer, 5, value.geo);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads fields until nextTag returns -1, which marks the end of this message. Each known
         * tag is decoded by the nested adapter and stored in the builder; if a tag appears twice,
         * the later value replaces the earlier one rather than being merged into it. Fields may
         * arrive in any order.
         */
        public UserDemographicsProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            builder.gender(GenderValue.ADAPTER.decode(reader));
                            break;
                        case 2:
                            builder.birthDate(BirthDateValue.ADAPTER.decode(reader));
                            break;
                        case 3:
                            builder.prefectureJp(PrefectureJpValue.ADAPTER.decode(reader));
                            break;
                        case 4:
                            builder.country(CountryValue.ADAPTER.decode(reader));
                            break;
                        case 5:
                            builder.geo(GeoValue.ADAPTER.decode(reader));
                            break;
                        default:
                            // Records the unrecognised field inside the reader so it is returned
                            // by endMessageAndGetUnknownFields below instead of being lost.
                            reader.readUnknownField(tag);
                            break;
                    }
                } else {
                    // The token from beginMessage has to be passed back here to close this
                    // message's scope; the unknown fields collected during the loop are then moved
                    // into the builder before build().
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
            }
        }

        /**
         * Returns a copy with each present part passed through its own adapter's redact and all
         * top-level unknown fields cleared. The nested redact methods only clear their own unknown
         * fields, so every known value, including coordinates and birth date, is kept in the
         * result.
         */
        public UserDemographicsProto redact(UserDemographicsProto value) {
            Builder builder = value.newBuilder();
            if (builder.gender != null) {
                builder.gender = GenderValue.ADAPTER.redact(builder.gender);
            }
            if (builder.birthDate != null) {
                builder.birthDate = BirthDateValue.ADAPTER.redact(builder.birthDate);
            }
            if (builder.prefectureJp != null) {
                builder.prefectureJp = PrefectureJpValue.ADAPTER.redact(builder.prefectureJp);
            }
            if (builder.country != null) {
                builder.country = CountryValue.ADAPTER.redact(builder.country);
            }
            if (builder.geo != null) {
                builder.geo = GeoValue.ADAPTER.redact(builder.geo);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Pairs a Gender enum value with an isVisible flag; both fields may be null, and encoding,
     * equality and hashing follow the same rules as the outer message.
     */
    public static final class GenderValue extends Message<GenderValue, GenderValue.Builder> {
        public static final ProtoAdapter<GenderValue> ADAPTER = new ProtoAdapter_GenderValue();
        /**
         * Nothing in this class puts these defaults into null fields; code that reads an absent
         * field gets null and can fall back to these constants.
         */
        public static final Boolean DEFAULT_ISVISIBLE = false;
        public static final Gender DEFAULT_VALUE = Gender.GENDER_UNKNOWN;
        private static final long serialVersionUID = 0;

        /**
         * Tag 1, encoded with Wire's built-in BOOL adapter; a non-null false is still written (tag
         * byte plus one value byte), while null is skipped.
         */
        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean isVisible;

        /**
         * Tag 2, encoded through Gender's ADAPTER as a varint enum number.
         */
        @WireField(
                tag = 2,
                adapter = "fm.awa.data.proto.Gender#ADAPTER"
        )
        public final Gender value;

        public GenderValue(Boolean isVisible2, Gender value2) {
            this(isVisible2, value2, ByteString.EMPTY);
        }

        public GenderValue(Boolean isVisible2, Gender value2, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.isVisible = isVisible2;
            this.value = value2;
        }

        /**
         * Copies both fields and the unknown-field bytes, so an enum number kept as an unknown
         * field is preserved in the copy.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.isVisible = this.isVisible;
            builder.value = this.value;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof GenderValue)) {
                return false;
            }
            GenderValue o = (GenderValue) other;
            // Compares unknown-field bytes too, so two GenderValues with null value but different
            // unrecognised enum numbers are not equal.
            return unknownFields().equals(o.unknownFields()) && Internal.equals(this.isVisible, o.isVisible) && Internal.equals(this.value, o.value);
        }

        public int hashCode() {
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            // For empty unknown fields with hash u, isVisible true (Boolean hash 1231) and a null
            // value, the result is 37 * (37 * u + 1231) + 0, that is 1369 * u + 45547.
            int hashCode = (37 * ((37 * unknownFields().hashCode()) + (this.isVisible != null ? this.isVisible.hashCode() : 0))) + (this.value != null ? this.value.hashCode() : 0);
            this.hashCode = hashCode;
            return hashCode;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.isVisible != null) {
                builder.append(", isVisible=");
                builder.append(this.isVisible);
            }
            if (this.value != null) {
                builder.append(", value=");
                builder.append(this.value);
            }
            // Same leading-comma replacement as the outer toString; with both fields null the
            // result is "GenderValue{}".
            StringBuilder replace = builder.replace(0, 2, "GenderValue{");
            replace.append('}');
            return replace.toString();
        }

        public static final class Builder extends Message.Builder<GenderValue, Builder> {
            public Boolean isVisible;
            public Gender value;

            public Builder isVisible(Boolean isVisible2) {
                this.isVisible = isVisible2;
                return this;
            }

            public Builder value(Gender value2) {
                this.value = value2;
                return this;
            }

            /**
             * Creates the message from the builder values plus any unknown fields, including an
             * enum number that decode could not map.
             */
            public GenderValue build() {
                return new GenderValue(this.isVisible, this.value, super.buildUnknownFields());
            }
        }

        /**
         * Adapter for GenderValue; the outer adapter calls it for tag 1.
         */
        public static final class ProtoAdapter_GenderValue extends ProtoAdapter<GenderValue> {
            public ProtoAdapter_GenderValue() {
                super(FieldEncoding.LENGTH_DELIMITED, GenderValue.class, "type.googleapis.com/proto.UserDemographicsProto.GenderValue");
            }

            /**
             * BOOL adds 2 bytes when isVisible is non-null; Gender's adapter adds its tag and
             * varint size; both add 0 when null.
             */
            public int encodedSize(GenderValue value) {
                return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isVisible) + Gender.ADAPTER.encodedSizeWithTag(2, value.value) + value.unknownFields().size();
            }

            public void encode(ProtoWriter writer, GenderValue value) throws IOException {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isVisible);
                Gender.ADAPTER.encodeWithTag(writer, 2, value.value);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Reads isVisible and value until the end marker. An enum number that Gender does not
             * define is not turned into an error for the whole message; it is handled in the catch
             * below.
             */
            public GenderValue decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    int tag = nextTag;
                    if (nextTag != -1) {
                        switch (tag) {
                            case 1:
                                builder.isVisible(ProtoAdapter.BOOL.decode(reader));
                                break;
                            case 2:
                                // Gender.ADAPTER.decode throws EnumConstantNotFoundException for a
                                // number with no matching constant, after the varint has been
                                // consumed.
                                try {
                                    builder.value(Gender.ADAPTER.decode(reader));
                                    break;
                                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                    // Keeps the unmapped number as an unknown varint field under
                                    // tag 2, so value stays null but encode writes the same number
                                    // back after the known fields.
                                    builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                    break;
                                }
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

            /**
             * Keeps isVisible and value but clears unknown fields, which also drops any
             * unrecognised enum number that decode stored there.
             */
            public GenderValue redact(GenderValue value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Pairs a PrefectureJp enum value with an isVisible flag; it follows the same encoding,
     * decoding and unknown-enum rules as GenderValue.
     */
    public static final class PrefectureJpValue extends Message<PrefectureJpValue, PrefectureJpValue.Builder> {
        public static final ProtoAdapter<PrefectureJpValue> ADAPTER = new ProtoAdapter_PrefectureJpValue();
        /**
         * As in GenderValue, these defaults are never substituted for null fields by this class.
         */
        public static final Boolean DEFAULT_ISVISIBLE = false;
        public static final PrefectureJp DEFAULT_VALUE = PrefectureJp.PREFECTURE_UNKNOWN;
        private static final long serialVersionUID = 0;

        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean isVisible;

        /**
         * Tag 2, encoded through PrefectureJp's ADAPTER as a varint enum number.
         */
        @WireField(
                tag = 2,
                adapter = "fm.awa.data.proto.PrefectureJp#ADAPTER"
        )
        public final PrefectureJp value;

        public PrefectureJpValue(Boolean isVisible2, PrefectureJp value2) {
            this(isVisible2, value2, ByteString.EMPTY);
        }

        public PrefectureJpValue(Boolean isVisible2, PrefectureJp value2, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.isVisible = isVisible2;
            this.value = value2;
        }

        /**
         * Copies both fields and the unknown-field bytes so a round trip through the builder keeps
         * any unmapped enum number.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.isVisible = this.isVisible;
            builder.value = this.value;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof PrefectureJpValue)) {
                return false;
            }
            PrefectureJpValue o = (PrefectureJpValue) other;
            return unknownFields().equals(o.unknownFields()) && Internal.equals(this.isVisible, o.isVisible) && Internal.equals(this.value, o.value);
        }

        public int hashCode() {
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            // Same 37-based fold as GenderValue: unknown fields, then isVisible, then value, with
            // null adding 0.
            int hashCode = (37 * ((37 * unknownFields().hashCode()) + (this.isVisible != null ? this.isVisible.hashCode() : 0))) + (this.value != null ? this.value.hashCode() : 0);
            this.hashCode = hashCode;
            return hashCode;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.isVisible != null) {
                builder.append(", isVisible=");
                builder.append(this.isVisible);
            }
            if (this.value != null) {
                builder.append(", value=");
                builder.append(this.value);
            }
            // Produces "PrefectureJpValue{...}" from whichever fields are non-null, or
            // "PrefectureJpValue{}" when both are null.
            StringBuilder replace = builder.replace(0, 2, "PrefectureJpValue{");
            replace.append('}');
            return replace.toString();
        }

        public static final class Builder extends Message.Builder<PrefectureJpValue, Builder> {
            public Boolean isVisible;
            public PrefectureJp value;

            public Builder isVisible(Boolean isVisible2) {
                this.isVisible = isVisible2;
                return this;
            }

            public Builder value(PrefectureJp value2) {
                this.value = value2;
                return this;
            }

            public PrefectureJpValue build() {
                return new PrefectureJpValue(this.isVisible, this.value, super.buildUnknownFields());
            }
        }

        /**
         * Adapter for PrefectureJpValue; the outer adapter calls it for tag 3.
         */
        public static final class ProtoAdapter_PrefectureJpValue extends ProtoAdapter<PrefectureJpValue> {
            public ProtoAdapter_PrefectureJpValue() {
                super(FieldEncoding.LENGTH_DELIMITED, PrefectureJpValue.class, "type.googleapis.com/proto.UserDemographicsProto.PrefectureJpValue");
            }

            /**
             * Must match encode exactly: optional bool at tag 1, optional enum at tag 2, then the
             * raw unknown bytes.
             */
            public int encodedSize(PrefectureJpValue value) {
                return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isVisible) + PrefectureJp.ADAPTER.encodedSizeWithTag(2, value.value) + value.unknownFields().size();
            }

            public void encode(ProtoWriter writer, PrefectureJpValue value) throws IOException {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isVisible);
                PrefectureJp.ADAPTER.encodeWithTag(writer, 2, value.value);
                writer.writeBytes(value.unknownFields());
            }

            public PrefectureJpValue decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    int tag = nextTag;
                    if (nextTag != -1) {
                        switch (tag) {
                            case 1:
                                builder.isVisible(ProtoAdapter.BOOL.decode(reader));
                                break;
                            case 2:
                                // A prefecture number with no PrefectureJp constant throws here
                                // and is handled by the catch below instead of failing the decode.
                                try {
                                    builder.value(PrefectureJp.ADAPTER.decode(reader));
                                    break;
                                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                    // Stores the unmapped number as an unknown varint under tag 2,
                                    // leaving value null while keeping the number for re-encoding.
                                    builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                    break;
                                }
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

            /**
             * Clears unknown fields, including any unmapped prefecture number, and keeps both
             * known fields unchanged.
             */
            public PrefectureJpValue redact(PrefectureJpValue value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Pairs a Country enum value with an isVisible flag, using the same rules as GenderValue.
     */
    public static final class CountryValue extends Message<CountryValue, CountryValue.Builder> {
        public static final ProtoAdapter<CountryValue> ADAPTER = new ProtoAdapter_CountryValue();
        /**
         * Defaults for callers to use when a field is null; the constructor and builder never
         * apply them.
         */
        public static final Boolean DEFAULT_ISVISIBLE = false;
        public static final Country DEFAULT_VALUE = Country.COUNTRY_UNKNOWN;
        private static final long serialVersionUID = 0;

        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean isVisible;

        /**
         * Tag 2, encoded through Country's ADAPTER as a varint enum number.
         */
        @WireField(
                tag = 2,
                adapter = "fm.awa.data.proto.Country#ADAPTER"
        )
        public final Country value;

        public CountryValue(Boolean isVisible2, Country value2) {
            this(isVisible2, value2, ByteString.EMPTY);
        }

        public CountryValue(Boolean isVisible2, Country value2, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.isVisible = isVisible2;
            this.value = value2;
        }

        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.isVisible = this.isVisible;
            builder.value = this.value;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof CountryValue)) {
                return false;
            }
            CountryValue o = (CountryValue) other;
            // A CountryValue whose value is null because decode hit an unknown number differs from
            // one whose value was never sent, because their unknown-field bytes differ.
            return unknownFields().equals(o.unknownFields()) && Internal.equals(this.isVisible, o.isVisible) && Internal.equals(this.value, o.value);
        }

        public int hashCode() {
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            // Same 37-based fold as the other value types; the result is cached in the inherited
            // field after the first call.
            int hashCode = (37 * ((37 * unknownFields().hashCode()) + (this.isVisible != null ? this.isVisible.hashCode() : 0))) + (this.value != null ? this.value.hashCode() : 0);
            this.hashCode = hashCode;
            return hashCode;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.isVisible != null) {
                builder.append(", isVisible=");
                builder.append(this.isVisible);
            }
            if (this.value != null) {
                builder.append(", value=");
                builder.append(this.value);
            }
            StringBuilder replace = builder.replace(0, 2, "CountryValue{");
            replace.append('}');
            return replace.toString();
        }

        public static final class Builder extends Message.Builder<CountryValue, Builder> {
            public Boolean isVisible;
            public Country value;

            public Builder isVisible(Boolean isVisible2) {
                this.isVisible = isVisible2;
                return this;
            }

            public Builder value(Country value2) {
                this.value = value2;
                return this;
            }

            public CountryValue build() {
                return new CountryValue(this.isVisible, this.value, super.buildUnknownFields());
            }
        }

        /**
         * Adapter for CountryValue; the outer adapter calls it for tag 4.
         */
        public static final class ProtoAdapter_CountryValue extends ProtoAdapter<CountryValue> {
            public ProtoAdapter_CountryValue() {
                super(FieldEncoding.LENGTH_DELIMITED, CountryValue.class, "type.googleapis.com/proto.UserDemographicsProto.CountryValue");
            }

            /**
             * Sizes tag 1 as a bool, tag 2 as an enum varint, and adds the unknown bytes, matching
             * encode field for field.
             */
            public int encodedSize(CountryValue value) {
                return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isVisible) + Country.ADAPTER.encodedSizeWithTag(2, value.value) + value.unknownFields().size();
            }

            public void encode(ProtoWriter writer, CountryValue value) throws IOException {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isVisible);
                Country.ADAPTER.encodeWithTag(writer, 2, value.value);
                writer.writeBytes(value.unknownFields());
            }

            public CountryValue decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    int tag = nextTag;
                    if (nextTag != -1) {
                        switch (tag) {
                            case 1:
                                builder.isVisible(ProtoAdapter.BOOL.decode(reader));
                                break;
                            case 2:
                                // Country.ADAPTER.decode throws for numbers with no Country
                                // constant; the catch below keeps the number instead of failing.
                                try {
                                    builder.value(Country.ADAPTER.decode(reader));
                                    break;
                                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                    // Keeps the unknown country number as a varint under tag 2 so
                                    // it is not lost when the message is encoded again.
                                    builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                    break;
                                }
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

            /**
             * Keeps isVisible and value and clears unknown fields, so an unmapped country number
             * does not survive redaction.
             */
            public CountryValue redact(CountryValue value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Holds year, month and day as three separate int32 fields plus an isVisible flag. Nothing
     * here checks that they form a real calendar date; any int value, including 0 or a negative
     * number, is stored and encoded as it is.
     */
    public static final class BirthDateValue extends Message<BirthDateValue, BirthDateValue.Builder> {
        public static final ProtoAdapter<BirthDateValue> ADAPTER = new ProtoAdapter_BirthDateValue();
        public static final Boolean DEFAULT_ISVISIBLE = false;
        /**
         * Zero defaults for the date parts; as with the other value types, this class never fills
         * null fields with them.
         */
        public static final Integer DEFAULT_YEAR = 0;
        public static final Integer DEFAULT_MONTH = 0;
        public static final Integer DEFAULT_DAY = 0;
        private static final long serialVersionUID = 0;

        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean isVisible;

        /**
         * Tag 2 using INT32: a negative value is written as a 10-byte varint under the protobuf
         * int32 rules, while a value from 0 to 127 takes 1 byte.
         */
        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        public final Integer year;

        @WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        public final Integer month;

        @WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        public final Integer day;

        public BirthDateValue(Boolean isVisible2, Integer year2, Integer month2, Integer day2) {
            this(isVisible2, year2, month2, day2, ByteString.EMPTY);
        }

        public BirthDateValue(Boolean isVisible2, Integer year2, Integer month2, Integer day2, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.isVisible = isVisible2;
            this.year = year2;
            this.month = month2;
            this.day = day2;
        }

        /**
         * Copies all four fields and the unknown-field bytes into a new builder.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.isVisible = this.isVisible;
            builder.year = this.year;
            builder.month = this.month;
            builder.day = this.day;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof BirthDateValue)) {
                return false;
            }
            BirthDateValue o = (BirthDateValue) other;
            // Compares unknown bytes, then isVisible, year, month and day; Integer values are
            // compared by value through Internal.equals, not by reference.
            return unknownFields().equals(o.unknownFields()) && Internal.equals(this.isVisible, o.isVisible) && Internal.equals(this.year, o.year) && Internal.equals(this.month, o.month) && Internal.equals(this.day, o.day);
        }

        public int hashCode() {
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            // Folds unknown fields, isVisible, year, month and day in that order with factor 37; a
            // null part adds 0, and Integer.hashCode is the int itself, so year 1990 adds 1990 at
            // its step.
            int hashCode = (37 * ((37 * ((37 * ((37 * unknownFields().hashCode()) + (this.isVisible != null ? this.isVisible.hashCode() : 0))) + (this.year != null ? this.year.hashCode() : 0))) + (this.month != null ? this.month.hashCode() : 0))) + (this.day != null ? this.day.hashCode() : 0);
            this.hashCode = hashCode;
            return hashCode;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.isVisible != null) {
                builder.append(", isVisible=");
                builder.append(this.isVisible);
            }
            if (this.year != null) {
                builder.append(", year=");
                builder.append(this.year);
            }
            if (this.month != null) {
                builder.append(", month=");
                builder.append(this.month);
            }
            if (this.day != null) {
                builder.append(", day=");
                builder.append(this.day);
            }
            // Lists only the non-null date parts, so a birth date with just year set prints as
            // "BirthDateValue{year=...}".
            StringBuilder replace = builder.replace(0, 2, "BirthDateValue{");
            replace.append('}');
            return replace.toString();
        }

        public static final class Builder extends Message.Builder<BirthDateValue, Builder> {
            public Integer day;
            public Boolean isVisible;
            public Integer month;
            public Integer year;

            public Builder isVisible(Boolean isVisible2) {
                this.isVisible = isVisible2;
                return this;
            }

            public Builder year(Integer year2) {
                this.year = year2;
                return this;
            }

            public Builder month(Integer month2) {
                this.month = month2;
                return this;
            }

            public Builder day(Integer day2) {
                this.day = day2;
                return this;
            }

            /**
             * Builds with whatever parts are set; a partial date such as a year with no month or
             * day is allowed.
             */
            public BirthDateValue build() {
                Integer num = this.day;
                return new BirthDateValue(this.isVisible, this.year, this.month, num, super.buildUnknownFields());
            }
        }

        /**
         * Adapter for BirthDateValue; the outer adapter calls it for tag 2.
         */
        public static final class ProtoAdapter_BirthDateValue extends ProtoAdapter<BirthDateValue> {
            public ProtoAdapter_BirthDateValue() {
                super(FieldEncoding.LENGTH_DELIMITED, BirthDateValue.class, "type.googleapis.com/proto.UserDemographicsProto.BirthDateValue");
            }

            public int encodedSize(BirthDateValue value) {
                // For isVisible true, year 1990, month 5, day 20 and no unknown fields: 2 bytes
                // for the bool, 1 tag byte plus a 2-byte varint for 1990, and 2 bytes each for 5
                // and 20, 9 bytes in total.
                return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isVisible) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.year) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.month) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.day) + value.unknownFields().size();
            }

            /**
             * Writes the fields in tag order 1 to 4, skipping nulls, then the unknown bytes; this
             * must stay in step with encodedSize.
             */
            public void encode(ProtoWriter writer, BirthDateValue value) throws IOException {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isVisible);
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.year);
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.month);
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.day);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Reads the four fields in any order until the end marker; there is no enum here, so
             * an out-of-range number cannot occur and every known tag sets its field directly.
             */
            public BirthDateValue decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    int tag = nextTag;
                    if (nextTag != -1) {
                        switch (tag) {
                            case 1:
                                builder.isVisible(ProtoAdapter.BOOL.decode(reader));
                                break;
                            case 2:
                                builder.year(ProtoAdapter.INT32.decode(reader));
                                break;
                            case 3:
                                builder.month(ProtoAdapter.INT32.decode(reader));
                                break;
                            case 4:
                                builder.day(ProtoAdapter.INT32.decode(reader));
                                break;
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

            /**
             * Clears only unknown fields; the date parts and flag are returned unchanged.
             */
            public BirthDateValue redact(BirthDateValue value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Holds latitude and longitude as strings plus an isVisible flag; the strings are stored and
     * encoded as given, with no parsing into numbers and no range checks.
     */
    public static final class GeoValue extends Message<GeoValue, GeoValue.Builder> {
        public static final ProtoAdapter<GeoValue> ADAPTER = new ProtoAdapter_GeoValue();
        public static final Boolean DEFAULT_ISVISIBLE = false;
        /**
         * Empty-string defaults for callers; as with the other types, the constructor and builder
         * leave null fields null.
         */
        public static final String DEFAULT_LATITUDE = "";
        public static final String DEFAULT_LONGITUDE = "";
        private static final long serialVersionUID = 0;

        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean isVisible;

        /**
         * Tag 2, written as length-prefixed UTF-8 by Wire's STRING adapter.
         */
        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String latitude;

        @WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String longitude;

        public GeoValue(Boolean isVisible2, String latitude2, String longitude2) {
            this(isVisible2, latitude2, longitude2, ByteString.EMPTY);
        }

        public GeoValue(Boolean isVisible2, String latitude2, String longitude2, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.isVisible = isVisible2;
            this.latitude = latitude2;
            this.longitude = longitude2;
        }

        /**
         * Copies all three fields and the unknown bytes into a new builder.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.isVisible = this.isVisible;
            builder.latitude = this.latitude;
            builder.longitude = this.longitude;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof GeoValue)) {
                return false;
            }
            GeoValue o = (GeoValue) other;
            // Strings are compared with equals, so "35.60" and "35.6" count as different
            // coordinates even if they mean the same number.
            return unknownFields().equals(o.unknownFields()) && Internal.equals(this.isVisible, o.isVisible) && Internal.equals(this.latitude, o.latitude) && Internal.equals(this.longitude, o.longitude);
        }

        public int hashCode() {
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            // Folds unknown fields, isVisible, latitude and longitude in that order with factor
            // 37; a null string adds 0.
            int hashCode = (37 * ((37 * ((37 * unknownFields().hashCode()) + (this.isVisible != null ? this.isVisible.hashCode() : 0))) + (this.latitude != null ? this.latitude.hashCode() : 0))) + (this.longitude != null ? this.longitude.hashCode() : 0);
            this.hashCode = hashCode;
            return hashCode;
        }

        /**
         * Unlike the Boolean flag, the two strings pass through Internal.sanitize before being
         * appended, so the text printed can differ from the stored value.
         */
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.isVisible != null) {
                builder.append(", isVisible=");
                builder.append(this.isVisible);
            }
            if (this.latitude != null) {
                builder.append(", latitude=");
                builder.append(Internal.sanitize(this.latitude));
            }
            if (this.longitude != null) {
                builder.append(", longitude=");
                builder.append(Internal.sanitize(this.longitude));
            }
            StringBuilder replace = builder.replace(0, 2, "GeoValue{");
            replace.append('}');
            return replace.toString();
        }

        /**
         * Mutable collector for the flag and the two coordinate strings.
         */
        public static final class Builder extends Message.Builder<GeoValue, Builder> {
            public Boolean isVisible;
            public String latitude;
            public String longitude;

            public Builder isVisible(Boolean isVisible2) {
                this.isVisible = isVisible2;
                return this;
            }

            public Builder latitude(String latitude2) {
                this.latitude = latitude2;
                return this;
            }

            public Builder longitude(String longitude2) {
                this.longitude = longitude2;
                return this;
            }

            public GeoValue build() {
                return new GeoValue(this.isVisible, this.latitude, this.longitude, super.buildUnknownFields());
            }
        }

        /**
         * Adapter for GeoValue; the outer adapter calls it for tag 5.
         */
        public static final class ProtoAdapter_GeoValue extends ProtoAdapter<GeoValue> {
            public ProtoAdapter_GeoValue() {
                super(FieldEncoding.LENGTH_DELIMITED, GeoValue.class, "type.googleapis.com/proto.UserDemographicsProto.GeoValue");
            }

            /**
             * For latitude "35.6" with isVisible and longitude null: 1 tag byte, 1 length byte and
             * 4 UTF-8 bytes, 6 bytes in total.
             */
            public int encodedSize(GeoValue value) {
                return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isVisible) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.latitude) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.longitude) + value.unknownFields().size();
            }

            public void encode(ProtoWriter writer, GeoValue value) throws IOException {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isVisible);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.latitude);
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.longitude);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Reads isVisible, latitude and longitude until the end marker; a repeated tag
             * replaces the earlier string.
             */
            public GeoValue decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    int tag = nextTag;
                    if (nextTag != -1) {
                        switch (tag) {
                            case 1:
                                builder.isVisible(ProtoAdapter.BOOL.decode(reader));
                                break;
                            case 2:
                                builder.latitude(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 3:
                                builder.longitude(ProtoAdapter.STRING.decode(reader));
                                break;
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

            /**
             * Clears unknown fields only; both coordinate strings and the flag stay in the result,
             * as they do in the outer redact.
             */
            public GeoValue redact(GeoValue value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
