/*
 * Models an error report from a room socket as a message with three optional fields: an
 * ErrorSource, an ErrorType and a text message. ADAPTER converts it to and from the protocol
 * buffer wire format with Wire. encode writes the fields in tag order 1, 2, 3 and then replays any
 * unknown bytes, while decode fills a Builder and calls build. The two nested enums map wire
 * numbers to constants and back, and an enum number that neither knows is kept as an unknown field
 * instead of being dropped.
 */
package fm.awa.data.proto;

import okio.ByteString;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;


public final class RoomSocketErrorProto extends Message<RoomSocketErrorProto, RoomSocketErrorProto.Builder> {
    public static final ProtoAdapter<RoomSocketErrorProto> ADAPTER = new ProtoAdapter_RoomSocketErrorProto();
    /**
     * The DEFAULT_ constants name the value an absent field stands for, but the constructors never
     * apply them, so an absent field stays null on the instance.
     */
    public static final ErrorSource DEFAULT_SOURCE = ErrorSource.ERROR_SOURCE_UNKNOWN;
    public static final String DEFAULT_MESSAGE = "";
    public static final ErrorType DEFAULT_TYPE = ErrorType.ERROR_TYPE_UNKNOWN;
    private static final long serialVersionUID = 0;
    /**
     * Tags follow the wire schema, not declaration order: message is tag 3 and type is tag 2, and
     * the adapter reads and writes by tag.
     */
    @WireField(adapter = "fm.awa.data.proto.RoomSocketErrorProto$ErrorSource#ADAPTER", tag = 1)
    public final ErrorSource source;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String message;
    @WireField(adapter = "fm.awa.data.proto.RoomSocketErrorProto$ErrorType#ADAPTER", tag = 2)
    public final ErrorType type;

    public RoomSocketErrorProto(ErrorSource source, ErrorType type, String message) {
        this(source, type, message, ByteString.EMPTY);
    }

    /**
     * Any of the three fields may be null, meaning absent; unknownFields holds bytes for tags this
     * class does not model so they can be written back on encode.
     */
    public RoomSocketErrorProto(ErrorSource source, ErrorType type, String message, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.source = source;
        this.type = type;
        this.message = message;
    }

    @Override
    public Builder newBuilder() {
        // Copies the three fields and the unknown bytes into a fresh Builder, so setting values on
        // it never changes this instance.
        Builder builder = new Builder();
        builder.source = this.source;
        builder.type = this.type;
        builder.message = this.message;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RoomSocketErrorProto)) {
            return false;
        }
        RoomSocketErrorProto o = (RoomSocketErrorProto) other;
        // Unknown bytes take part in equality, so two messages with the same source, type and
        // message but different extra bytes are not equal; Internal.equals lets two nulls match.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.source, o.source) && Internal.equals(this.type, o.type) && Internal.equals(this.message, o.message)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result with zero meaning not yet computed, so a
        // message whose hash really is zero is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int i2;
        // The hash is ((U*37 + S)*37 + T)*37 + M, with U the unknown-field hash and 0 for each
        // null field; for example U=1, S=2, T=3, M=4 gives ((37+2)*37+3)*37+4 = 53506.
        int hashCode = ((unknownFields().hashCode() * 37) + (this.source != null ? this.source.hashCode() : 0)) * 37;
        if (this.type != null) {
            i2 = this.type.hashCode();
        } else {
            i2 = 0;
        }
        i = (((hashCode + i2) * 37) + (this.message != null ? this.message.hashCode() : 0)) ;
        this.hashCode = i;
        return i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.source != null) {
            builder.append(", source=").append(this.source);
        }
        if (this.type != null) {
            builder.append(", type=").append(this.type);
        }
        if (this.message != null) {
            builder.append(", message=").append(Internal.sanitize(this.message));
        }
        // Each present field was appended with a leading ", " and replace(0, 2, ...) swaps the
        // first separator for the class name; on an empty builder it just inserts the prefix,
        // giving RoomSocketErrorProto{} when every field is null.
        return builder.replace(0, 2, "RoomSocketErrorProto{").append('}').toString();
    }

    /**
     * Wire numbers for where an error came from; getValue returns the number written on encode.
     */
    public enum ErrorSource implements WireEnum {
        ERROR_SOURCE_UNKNOWN(0),
        ERROR_SOURCE_MESSAGE(1),
        ERROR_SOURCE_JOIN(2),
        ERROR_SOURCE_QUEUE_EVENT_REGISTER(3),
        ERROR_SOURCE_REACTION(4),
        ERROR_SOURCE_USER_LEAVE(5),
        ERROR_SOURCE_GET_MESSAGE_HISTORY(6),
        ERROR_SOURCE_ROOM_ARCHIVE(7);

        public static final ProtoAdapter<ErrorSource> ADAPTER = new ProtoAdapter_ErrorSource();
        private final int value;

        private ErrorSource(int value) {
            this.value = value;
        }

        /**
         * Returns null for a number with no constant, such as 8; the enum adapter then raises
         * EnumConstantNotFoundException, which decode catches to keep the raw number as an unknown
         * field.
         */
        public static ErrorSource fromValue(int value) {
            switch (value) {
                case 0:
                    return ERROR_SOURCE_UNKNOWN;
                case 1:
                    return ERROR_SOURCE_MESSAGE;
                case 2:
                    return ERROR_SOURCE_JOIN;
                case 3:
                    return ERROR_SOURCE_QUEUE_EVENT_REGISTER;
                case 4:
                    return ERROR_SOURCE_REACTION;
                case 5:
                    return ERROR_SOURCE_USER_LEAVE;
                case 6:
                    return ERROR_SOURCE_GET_MESSAGE_HISTORY;
                case 7:
                    return ERROR_SOURCE_ROOM_ARCHIVE;
                default:
                    return null;
            }
        }

        @Override
        public int getValue() {
            return this.value;
        }

        /**
         * Lets Wire's EnumAdapter read and write ErrorSource as a varint, delegating the
         * number-to-constant lookup to ErrorSource.fromValue.
         */
        public static final class ProtoAdapter_ErrorSource extends EnumAdapter<ErrorSource> {
            public ProtoAdapter_ErrorSource() {
                super(ErrorSource.class);
            }

            @Override
            public ErrorSource fromValue(int value) {
                return ErrorSource.fromValue(value);
            }
        }
    }

    /**
     * Mutable holder used both by callers and by decode; build performs no checks, so any field
     * left unset is null in the result.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<RoomSocketErrorProto, Builder> {
        public String message;
        public ErrorSource source;
        public ErrorType type;

        public Builder source(ErrorSource source) {
            this.source = source;
            return this;
        }

        public Builder type(ErrorType type) {
            this.type = type;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        @Override
        public RoomSocketErrorProto build() {
            return new RoomSocketErrorProto(this.source, this.type, this.message, super.buildUnknownFields());
        }
    }

    public enum ErrorType implements WireEnum {
        ERROR_TYPE_UNKNOWN(0),
        ERROR_TYPE_BAD_PARAM(1),
        ERROR_TYPE_INTERNAL_ERROR(2),
        ERROR_TYPE_INCLUDE_NG_WORDS(3);

        public static final ProtoAdapter<ErrorType> ADAPTER = new ProtoAdapter_ErrorType();
        private final int value;

        private ErrorType(int value) {
            this.value = value;
        }

        /**
         * As with ErrorSource, any number other than 0 to 3 yields null and ends up as an unknown
         * field during decode.
         */
        public static ErrorType fromValue(int value) {
            switch (value) {
                case 0:
                    return ERROR_TYPE_UNKNOWN;
                case 1:
                    return ERROR_TYPE_BAD_PARAM;
                case 2:
                    return ERROR_TYPE_INTERNAL_ERROR;
                case 3:
                    return ERROR_TYPE_INCLUDE_NG_WORDS;
                default:
                    return null;
            }
        }

        @Override
        public int getValue() {
            return this.value;
        }

        public static final class ProtoAdapter_ErrorType extends EnumAdapter<ErrorType> {
            public ProtoAdapter_ErrorType() {
                super(ErrorType.class);
            }

            @Override
            public ErrorType fromValue(int value) {
                return ErrorType.fromValue(value);
            }
        }
    }

    public static final class ProtoAdapter_RoomSocketErrorProto extends ProtoAdapter<RoomSocketErrorProto> {
        public ProtoAdapter_RoomSocketErrorProto() {
            // Length-delimited encoding is how this message is framed when nested in another
            // message, and the type URL string names this message type.
            super(FieldEncoding.LENGTH_DELIMITED, RoomSocketErrorProto.class,
                    "type.googleapis.com/proto.RoomSocketErrorProto");
        }

        @Override
        public int encodedSize(RoomSocketErrorProto value) {
            // Must equal the number of bytes encode writes: each tagged field's size, zero for a
            // null field, plus the raw unknown bytes.
            return (ErrorSource.ADAPTER.encodedSizeWithTag(1, value.source) + ErrorType.ADAPTER.encodedSizeWithTag(2, value.type)) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.message) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RoomSocketErrorProto value) throws IOException {
            // Null fields are skipped by encodeWithTag, and the unknown bytes go last, after tags
            // 1 to 3.
            ErrorSource.ADAPTER.encodeWithTag(writer, 1, value.source);
            ErrorType.ADAPTER.encodeWithTag(writer, 2, value.type);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RoomSocketErrorProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessageAndGetUnknownFields so
            // the reader can close this message and return the unknown fields it collected.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // nextTag returns -1 at the end of this message; until then each field is handled
                // by its tag, and a repeated tag overwrites the earlier value in the builder.
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            // An enum number with no constant, say source 9, leaves source null
                            // and is stored as an unknown varint under tag 1, so re-encoding
                            // writes 9 back.
                            try {
                                builder.source(ErrorSource.ADAPTER.decode(reader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        case 2:
                            try {
                                builder.type(ErrorType.ADAPTER.decode(reader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e2) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e2.value);
                                break;
                            }
                        case 3:
                            builder.message(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Tags other than 1 to 3 are consumed by the reader and kept among the
                            // unknown fields it returns at the end.
                            reader.readUnknownField(tag);
                            break;
                    }
                } else {
                    // Merges the reader's unknown fields with any unknown enum values added above
                    // before building.
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
            }
        }

        @Override
        public RoomSocketErrorProto redact(RoomSocketErrorProto value) {
            // No field is marked redacted, so the known fields are copied unchanged and only the
            // unknown bytes are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
